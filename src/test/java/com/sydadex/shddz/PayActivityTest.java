package com.sydadex.shddz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
	private static final String[] EXTRAS = {"appId", "partnerid", "prepayid", "noncestr", "timeStamp", "packageid", "sign"};
	private static final String[] FIELDS = {"appId", "partnerId", "prepayId", "nonceStr", "timeStamp", "packageValue", "sign"};

	// The game's intent with the first `count` extras, each with a value of its own
	private PayActivity startWith(int count) {
		Intent intent = new Intent();
		for (int i = 0; i < count; i++) {
			intent.putExtra(EXTRAS[i], "value" + i);
		}
		return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
	}

	private List<String> payLog() {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("java WXPay")) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void sendsPayRequestBuiltFromExtrasThenCloses() {
		PayActivity activity = startWith(EXTRAS.length);
		List<String> lines = payLog();
		for (int i = 0; i < FIELDS.length; i++) {
			assertTrue(lines.toString(), lines.contains("req." + FIELDS[i] + ":value" + i));
		}
		assertEquals("准备微信支付", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingSignLeavesItNullAndStillCloses() {
		PayActivity activity = startWith(EXTRAS.length - 1);
		assertTrue(payLog().contains("req.sign:null"));
		assertTrue(activity.isFinishing());
	}
}
