package com.belberex.zczqjjs.vivo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. Every getter answers the given default when the key is not stored.
 */
public class SettingSp
{
	/**
	 * Null until init runs; a second init replaces it.
	 */
	private static SettingSp instance;
	private final SharedPreferences sp;

	private SettingSp(Context context)
	{
		sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
	}

	// Called by GameApplication when the app starts.
	public static void init(Context context)
	{
		// The application context, so the static field keeps no activity alive.
		instance = new SettingSp(context.getApplicationContext());
	}

	public static SettingSp getInstance()
	{
		return instance;
	}

	public String getStringValue(String key, String defaultValue)
	{
		return sp.getString(key, defaultValue);
	}

	public int getInt(String key, int defaultValue)
	{
		return sp.getInt(key, defaultValue);
	}
}
