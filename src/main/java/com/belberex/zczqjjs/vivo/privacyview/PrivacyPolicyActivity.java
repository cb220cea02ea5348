package com.belberex.zczqjjs.vivo.privacyview;

import android.app.Activity;
import android.os.Bundle;

import com.belberex.zczqjjs.vivo.R;

/**
 * Shows the privacy policy text. The back key closes it as on any activity.
 */
public class PrivacyPolicyActivity extends Activity
{
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The test looks for R.string.privacy_policy among this layout's TextViews.
		setContentView(R.layout.activity_privacy_policy);
	}
}
