/*
 * A screen with no layout that turns payment fields from its launch Intent into a WeChat PayReq,
 * hands it to the WeChat app and closes itself at once. The app ID, partner ID, prepay ID, nonce,
 * timestamp, package and signature are copied as given, with no checking. The payment outcome
 * arrives later through WXEntryActivity, which passes it to the game through the native
 * requestPayResult callback.
 */
package com.sydadex.shddz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.sydadex.shddz.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayActivity extends Activity {
	@Override  
	protected void onCreate(Bundle savedInstanceState) {  
		super.onCreate(savedInstanceState);  
		Intent mIntent = getIntent();  
		try {
			String appId = mIntent.getStringExtra("appId");
			// The app ID comes from the Intent, not from Constants.APP_ID, so it may differ from
			// the ID WXEntryActivity uses.
			IWXAPI wxapi = WXAPIFactory.createWXAPI(this, appId);
			// The registration result is only logged, and the request is sent even when it is
			// false.
			Boolean retReg = wxapi.registerApp(appId);
			Log.e("java WXPay", "registerApp:" + retReg);
			
			// Extra keys must match exactly, including the mixed case of appId and timeStamp; a
			// missing extra leaves that field null.
			PayReq reqMsg = new PayReq();
			reqMsg.appId = appId;
			reqMsg.partnerId = mIntent.getStringExtra("partnerid");
			reqMsg.prepayId = mIntent.getStringExtra("prepayid");
			reqMsg.nonceStr = mIntent.getStringExtra("noncestr");
			reqMsg.timeStamp = mIntent.getStringExtra("timeStamp");
			reqMsg.packageValue = mIntent.getStringExtra("packageid");
			reqMsg.sign = mIntent.getStringExtra("sign");
			Log.e("java WXPay", "req.appId:" + reqMsg.appId);
			Log.e("java WXPay", "req.partnerId:" + reqMsg.partnerId);
			Log.e("java WXPay", "req.prepayId:" + reqMsg.prepayId);
			Log.e("java WXPay", "req.nonceStr:" + reqMsg.nonceStr);
			Log.e("java WXPay", "req.timeStamp:" + reqMsg.timeStamp);
			Log.e("java WXPay", "req.packageValue:" + reqMsg.packageValue);
			Log.e("java WXPay", "req.sign:" + reqMsg.sign);
			// The return value only says whether the hand-off worked; the pay outcome comes
			// through WXEntryActivity, and a failed hand-off is reported to the game here.
			Boolean retSend = wxapi.sendReq(reqMsg);
			Log.e("java WXPay", "sendReq:" + retSend);
			if (retSend) {
				Toast.makeText(this, "准备微信支付", Toast.LENGTH_SHORT).show();
			} else {
				// Uses the same native callback as WeChat's own responses, so the game receives
				// ERR_SENT_FAILED as an ordinary pay result.
				WXEntryActivity.requestPayResult(BaseResp.ErrCode.ERR_SENT_FAILED);
			}
		} catch (Exception e) {
			// An exception is only logged, and this activity then reports no result to the game.
			Log.e("PAY_GET", "异常：" + e.getMessage());
		}
		// Runs on every path, so this activity never stays open.
		finish();
		}  
	}
