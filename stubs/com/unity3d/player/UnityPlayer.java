// Stand-in for the Unity engine's player view: a plain coloured view that logs what reaches it.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	static final String TAG = "UnityPlayer";

	public UnityPlayer(Activity activity)
	{
		super(activity);
		setBackgroundColor(Color.rgb(30, 60, 90));
		Log.d(TAG, "command line: " + activity.getIntent().getStringExtra("unity"));
	}

	/**
	 * Only logs; Unity calls that method on the named scene object.
	 */
	public static void UnitySendMessage(String object, String method, String message)
	{
		Log.d(TAG, "UnitySendMessage " + object + "." + method + "(" + message + ")");
	}

	public void pause() { Log.d(TAG, "pause"); }

	public void resume() { Log.d(TAG, "resume"); }

	public void quit() { Log.d(TAG, "quit"); }

	public void lowMemory() { Log.d(TAG, "lowMemory"); }

	public void configurationChanged(Configuration newConfig) { Log.d(TAG, "configurationChanged " + newConfig); }

	public void windowFocusChanged(boolean hasFocus) { Log.d(TAG, "windowFocusChanged " + hasFocus); }

	public boolean injectEvent(InputEvent event)
	{
		Log.d(TAG, "injectEvent " + event);
		return true;
	}
}
