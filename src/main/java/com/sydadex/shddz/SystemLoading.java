/*
 * Loading screen that shows the loading layout, starts its rotating image and keeps a static
 * reference to the latest instance.
 */
package com.sydadex.shddz;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class SystemLoading extends Activity
{
	/**
	 * Set in onCreate to the newest instance; nothing here clears it.
	 */
	public static Activity _activity;
	
	@Override  
	protected void onCreate(Bundle savedInstanceState) 
	{  
		super.onCreate(savedInstanceState);  
		_activity = this;
		setContentView(R.layout.loading);
		// If the view is missing or of another type, the error is logged and the screen shows
		// without animation.
		try
		{
			// 找到Loading图片
			RotationLoadingView mItemLoadingImage =(RotationLoadingView)findViewById(R.id.item_loading_image);
			// 开始动画
			mItemLoadingImage.startRotationAnimation();
		}
		catch (Exception e)
		{
			Log.e("SystemLoading", "异常：" + e.getMessage());
		}
	}
}
