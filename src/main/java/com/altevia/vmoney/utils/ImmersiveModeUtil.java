/*
 * Hides or shows the system bars on API 19 and above by editing only the immersive bits of the
 * decor view's system UI flags. The enable and disable calls mirror each other, so any other flags
 * the view holds are kept.
 */
package com.altevia.vmoney.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;

@TargetApi(19)
public class ImmersiveModeUtil {

	private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_IMMERSIVE;

	public static void enableImmersiveMode(Activity activity) {
		if (Build.VERSION.SDK_INT >= 19) {
			View rootView = activity.getWindow().getDecorView();
			ImmersiveModeUtil.addSystemUiFlags(rootView, IMMERSIVE_FLAGS);
		}
	}

	public static void addSystemUiFlags(View v, int flags) {
		// Reading the current flags first and OR-ing keeps bits that other code has already set.
		v.setSystemUiVisibility(v.getSystemUiVisibility() | flags);
	}

	public static void disableImmersiveMode(Activity activity) {
		if (Build.VERSION.SDK_INT >= 19) {
			clearSystemUiFlags(activity.getWindow().getDecorView(), IMMERSIVE_FLAGS);
		}
	}

	public static void clearSystemUiFlags(View v, int flags) {
		// AND with the complement clears only the given bits, e.g. removes the three immersive
		// flags and leaves the rest.
		v.setSystemUiVisibility(v.getSystemUiVisibility() & ~flags);
	}
}
