/*
 * Entry point for callbacks from the WeChat app. Whether the activity is created or handed a new
 * Intent, it gives the Intent to the API handle, which calls onReq or onResp. onResp sends pay
 * results with their raw error code to the game through the native requestPayResult, sends the
 * login code from a successful auth through onSendAuthResp, and then finishes. PayActivity also
 * calls requestPayResult to report a request it failed to send.
 */
package com.sydadex.shddz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sydadex.shddz.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	
	/**
	 * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
	 */
	private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.handleIntent(getIntent(), this);
        
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored Intent so that later getIntent calls return this one rather than the
		// launch Intent.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
		Log.e("onReq", "openid = "+req.openId);
		
		// Only a default branch exists, so incoming requests are logged and ignored.
		switch (req.getType()) {
		default:
			break;
		}
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {
		String message = "onResp, openid=" + resp.openId
				+ " errCode = " + resp.errCode + ", errStr = "
				+ resp.errStr;
		Log.e("onResp", message);
		if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH)
		{
		}
		
		// Every code finishes the activity, and a pay result reaches the game whatever its code.
		switch (resp.errCode)
		{
		case BaseResp.ErrCode.ERR_OK:	// 0
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)	// 5
			{
				requestPayResult(resp.errCode);
			}
			else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH)	// 1
			{
				// The cast holds because the type was checked just before. An auth code is
				// forwarded only on success, so the game gets nothing for a failed login.
				onSendAuthResp(((SendAuth.Resp) resp).code);
			}
			finish();
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:	// -2
		case BaseResp.ErrCode.ERR_AUTH_DENIED:	// -4
		// Every nonzero code lands here. A cancelled payment, for example, reaches the game as -2,
		// while a failed auth is not forwarded.
		default:
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
			{
				requestPayResult(resp.errCode);
			}
			finish();
			break;
		}
	}
	
	/**
	 * Implemented in native code; the library that provides it must be loaded before any call, or
	 * the call throws UnsatisfiedLinkError.
	 */
	public static native void requestPayResult(int result);
	public static native void onShareResp(String message);
	public static native void onSendAuthResp(String code);
}
