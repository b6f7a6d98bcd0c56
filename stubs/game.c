/* Stand-in for the game's native library (its C++ side, not in this repo): it only logs,
 * under the tag "native", what WXEntryActivity hands it. */
#include <jni.h>
#include <stdio.h>

static void logNative(JNIEnv *env, const char *line)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID e = (*env)->GetStaticMethodID(env, log, "e", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, e, (*env)->NewStringUTF(env, "native"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_sydadex_shddz_wxapi_WXEntryActivity_requestPayResult(JNIEnv *env, jclass cls, jint result)
{
	char line[64];
	snprintf(line, sizeof line, "requestPayResult %d", result);
	logNative(env, line);
}

JNIEXPORT void JNICALL Java_com_sydadex_shddz_wxapi_WXEntryActivity_onSendAuthResp(JNIEnv *env, jclass cls, jstring code)
{
	const char *chars = (*env)->GetStringUTFChars(env, code, NULL);
	char line[256];
	snprintf(line, sizeof line, "onSendAuthResp %s", chars);
	(*env)->ReleaseStringUTFChars(env, code, chars);
	logNative(env, line);
}
