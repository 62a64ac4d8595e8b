// Stand-in for the ad and analytics SDK: no ads, analytics or privacy server.
package com.pp.sdk;

import android.app.Activity;
import android.app.AlertDialog;

public class WindPPUtil {
	public static int version;
	public static boolean needGetPriv;
	public static String canal_str = "";
	public static String pkgname;
	public static boolean bannerHidden;
	private static int showDate;

	public enum GDTVERSION {
		V_V2_0;
		public int getValue() { return ordinal(); }
	}

	public static void Init(Activity activity, String appId, String bannerId, String splashId, String flashId, int date) {
		pkgname = activity.getPackageName();
		showDate = date;
	}

	public static boolean canShow() {
		return Integer.parseInt(String.format("%tY%<tm%<td", System.currentTimeMillis())) >= showDate;
	}

	public static void HidBanner(boolean hide) {
		bannerHidden = hide;
	}

	public static void dialog(Activity activity, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle("Quit the game?")
				.setPositiveButton(android.R.string.ok, (d, w) -> activity.finish())
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	public static void SetShowCommAgent(boolean show) {}
	public static void InitUmeng(Activity activity, String key) {}
	public static void LogOnOff(boolean on) {}
	public static void BannerFull(boolean full) {}
	public static void ProcessAd(Activity activity) {}
	public static void SplashInitBanner(Activity activity) {}
	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {}
}
