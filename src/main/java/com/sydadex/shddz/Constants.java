/*
 * Holds the app ID that WXEntryActivity uses to create its WeChat API handle.
 */
package com.sydadex.shddz;

public class Constants {
	public static final String APP_ID="YOUR_WECHAT_APP_ID";
}
