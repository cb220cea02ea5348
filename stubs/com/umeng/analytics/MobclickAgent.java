// Stand-in for Umeng analytics: there is no server to report to, so each call is logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent
{
	static final String TAG = "Umeng";

	/**
	 * Umeng's enum also has AUTO, MANUAL, LEGACY_AUTO.
	 */
	public enum PageMode { LEGACY_MANUAL }

	public static void setPageCollectionMode(PageMode mode) { Log.d(TAG, "setPageCollectionMode " + mode); }

	public static void onResume(Context context) { Log.d(TAG, "onResume " + context.getClass().getSimpleName()); }

	public static void onPause(Context context) { Log.d(TAG, "onPause " + context.getClass().getSimpleName()); }

	public static void onKillProcess(Context context) { Log.d(TAG, "onKillProcess"); }
}
