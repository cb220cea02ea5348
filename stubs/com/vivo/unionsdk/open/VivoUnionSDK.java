// Stand-in for the vivo account service: signs in a local guest and asks before quitting.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK
{
	static final String TAG = "VivoUnionSDK";
	private static VivoAccountCallback accountCallback;

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback)
	{
		Log.d(TAG, "registerAccountCallback");
		accountCallback = callback;
	}

	public static void login(Activity activity)
	{
		Log.d(TAG, "login: local guest");
		VivoAccountCallback callback = accountCallback;
		new Handler(Looper.getMainLooper()).post(() -> callback.onVivoAccountLogin("guest", UUID.randomUUID().toString(), UUID.randomUUID().toString()));
	}

	public static void exit(Activity activity, VivoExitCallback callback)
	{
		Log.d(TAG, "exit dialog");
		new AlertDialog.Builder(activity)
				.setMessage("确定要退出游戏吗？")
				.setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
				.setNegativeButton("继续游戏", (dialog, which) -> callback.onExitCancel())
				.show();
	}
}
