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
	static {
		// The game's native library, here stubs/game.c, which learns of a failed hand-off
		System.loadLibrary("game");
	}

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

	private List<String> log(String tag) {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void sendsPayRequestBuiltFromExtrasAndReportsFailedHandOff() {
		PayActivity activity = startWith(EXTRAS.length);
		List<String> lines = log("java WXPay");
		for (int i = 0; i < FIELDS.length; i++) {
			assertTrue(lines.toString(), lines.contains("req." + FIELDS[i] + ":value" + i));
		}
		// No WeChat here, so the hand-off fails: the game hears ERR_SENT_FAILED and no toast claims otherwise.
		assertEquals(List.of("requestPayResult -3"), log("native"));
		assertEquals(0, ShadowToast.shownToastCount());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingSignLeavesItNullAndStillCloses() {
		PayActivity activity = startWith(EXTRAS.length - 1);
		assertTrue(log("java WXPay").contains("req.sign:null"));
		assertTrue(activity.isFinishing());
	}
}
