// Stand-in for Umeng analytics' setup: there is no server to report to, so each call is logged.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure
{
	static final String TAG = "Umeng";
	public static final int DEVICE_TYPE_PHONE = 1;

	public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret)
	{
		Log.d(TAG, "init " + appKey + " " + channel + " " + deviceType);
	}

	public static void setProcessEvent(boolean enabled)
	{
		Log.d(TAG, "setProcessEvent " + enabled);
	}
}
