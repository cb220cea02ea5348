// Stand-in for the vivo ad SDK's loading: an ad is ready when the device has an active network.
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public final class AdNetwork
{
	public static final String TAG = "VivoAd";
	public static final int NO_NETWORK = 402;
	public static final String NO_NETWORK_MSG = "no network";
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	// Posts ready to the main thread when the device has an active network, else failed.
	public static void load(Context context, String what, Runnable ready, Runnable failed)
	{
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		boolean online = network != null && network.isConnected();
		Log.d(TAG, "load " + what + (online ? "" : ": " + NO_NETWORK_MSG));
		MAIN.post(online ? ready : failed);
	}

	// The ad's picture: a solid box with a dark word on it.
	public static TextView placeholder(Context context, String word, int color)
	{
		TextView view = new TextView(context);
		view.setText(word);
		view.setTextColor(Color.BLACK);
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(color);
		return view;
	}
}
