/*
 * Static helpers that read the default locale, the OS release, the device model and brand, and the
 * telephony device id, each returned as a string.
 */
package com.altevia.vmoney.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class DeviceInfoUtil {
	public static String getLanguage() {
		return Locale.getDefault().getLanguage() + "";
	}

	public static Locale[] getAvailableLocales() {
		return Locale.getAvailableLocales();
	}

	public static String getSystemVersion() {
		return "" + Build.VERSION.RELEASE;
	}

	public static String getDeviceModel() {
		return "" + Build.MODEL;
	}

	public static String getDeviceBrand() {
		return "" + Build.BRAND;
	}

	public static String getDeviceId(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null) {
			// Concatenating with "" turns a null id into the text "null"; a real null comes back
			// only when the telephony service is missing.
			return "" + tm.getDeviceId();
		}
		return null;
	}
}
