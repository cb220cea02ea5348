package com.belberex.zczqjjs.vivo;

import android.app.Application;

import com.belberex.zczqjjs.vivo.util.SettingSp;

/**
 * Hands the application context to SettingSp before any activity is created, because
 * UnityPlayerActivity reads its settings in field initialisers.
 */
public class GameApplication extends Application
{
	@Override public void onCreate()
	{
		super.onCreate();
		// Must run before any activity: getInstance returns null until init has run.
		SettingSp.init(this);
	}
}
