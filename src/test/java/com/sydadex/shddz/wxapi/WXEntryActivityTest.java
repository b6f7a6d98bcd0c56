/*
 * Robolectric tests that give WXEntryActivity the kind of intent WeChat sends back after a pay or
 * sign-in request, then check what the native library logged under the "native" tag and whether
 * the activity closed. fromWeChat builds each intent with the SDK's own sender so the extras
 * match. open drives the activity through setup. One test drops the token extra to show such
 * intents are refused, and another shows that a later intent to an already open instance is still
 * handled.
 */
package com.sydadex.shddz.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	static {
		// The game loads its native library before WeChat can call back; here stubs/game.c stands in for it.
		System.loadLibrary("game");
	}

	// The intent as WeChat sends it to this app
	private static Intent fromWeChat(BaseResp resp) {
		Bundle bundle = new Bundle();
		// toBundle writes the response's type and fields, so the activity can rebuild the matching
		// response class (pay or sign-in) from the extras.
		resp.toBundle(bundle);
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = "com.sydadex.shddz";
		args.targetClassName = "com.sydadex.shddz.wxapi.WXEntryActivity";
		args.bundle = bundle;
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric records the start instead of launching anything, so getNextStartedActivity
		// below returns the intent that send built.
		MMessageActV2.send(app, args);
		// The token extra is set on a copy of the recorded intent; removing it is how the refusal
		// tests make the activity reject an intent.
		return new Intent(shadowOf(app).getNextStartedActivity())
				.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
	}

	private static PayResp pay(int errCode) {
		PayResp resp = new PayResp();
		resp.errCode = errCode;
		return resp;
	}

	private static WXEntryActivity open(Intent intent) {
		return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
	}

	private static List<String> log(String tag) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void paySuccessReachesNativeSideAndCloses() {
		WXEntryActivity activity = open(fromWeChat(pay(BaseResp.ErrCode.ERR_OK)));
		// ERR_OK is 0, so the native side logs "requestPayResult 0"; the cancel test below sees -2
		// for ERR_USER_CANCEL.
		assertEquals(List.of("requestPayResult 0"), log("native"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void signInCodeReachesNativeSideAndCloses() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		resp.code = "auth-code-7";
		WXEntryActivity activity = open(fromWeChat(resp));
		assertEquals(List.of("onSendAuthResp auth-code-7"), log("native"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelledPayReachesNativeSideAndCloses() {
		WXEntryActivity activity = open(fromWeChat(pay(BaseResp.ErrCode.ERR_USER_CANCEL)));
		assertEquals(List.of("requestPayResult -2"), log("native"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void intentWithoutWeChatTokenIsRefused() {
		Intent intent = fromWeChat(pay(BaseResp.ErrCode.ERR_OK));
		intent.removeExtra("wx_token_key");
		WXEntryActivity activity = open(intent);
		// An empty onResp log shows the response never reached the handler, and the activity is
		// left open.
		assertTrue(log("onResp").isEmpty());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void laterCallbackToOpenInstanceIsHandled() {
		Intent first = fromWeChat(pay(BaseResp.ErrCode.ERR_OK));
		first.removeExtra("wx_token_key");
		ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class, first).setup();
		// newIntent delivers a second, valid intent to the instance that refused the first; the
		// single native line shows that only this one reached the game.
		controller.newIntent(fromWeChat(pay(BaseResp.ErrCode.ERR_OK)));
		assertEquals(List.of("requestPayResult 0"), log("native"));
		assertTrue(controller.get().isFinishing());
	}
}
