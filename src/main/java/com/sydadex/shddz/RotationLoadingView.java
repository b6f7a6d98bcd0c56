/*
 * An image view that, once startRotationAnimation is called, keeps turning its image as a waiting
 * indicator; the constructor only passes layout attributes through.
 */
package com.sydadex.shddz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RotationLoadingView extends ImageView
{
	public RotationLoadingView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	// 绕中心不停旋转
	public void startRotationAnimation()
	{
		// A pivot of 0.5 relative to self keeps the centre fixed whatever the size: a 48-pixel
		// view turns around (24, 24).
		RotateAnimation rotation = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotation.setDuration(1000);
		rotation.setInterpolator(new LinearInterpolator());
		rotation.setRepeatCount(Animation.INFINITE);
		startAnimation(rotation);
	}
}
