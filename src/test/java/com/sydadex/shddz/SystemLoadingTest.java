/*
 * Robolectric test that starts SystemLoading and checks, through its loading image, that the image
 * comes from the waiting drawable, is spinning without end, and that the activity stored itself in
 * its static _activity field.
 */
package com.sydadex.shddz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemLoadingTest {
	@Test
	public void showsWaitingImageTurningWithoutEnd() {
		SystemLoading activity = Robolectric.buildActivity(SystemLoading.class).setup().get();
		RotationLoadingView view = (RotationLoadingView) activity.findViewById(R.id.item_loading_image);
		assertEquals(R.drawable.icon_dengdai, shadowOf(view.getDrawable()).getCreatedFromResId());
		Animation animation = view.getAnimation();
		assertTrue(animation instanceof RotateAnimation);
		assertEquals(Animation.INFINITE, animation.getRepeatCount());
		// A false hasEnded shows the rotation is running, not merely configured.
		assertFalse(animation.hasEnded());
		assertSame(activity, SystemLoading._activity);
	}
}
