// Stand-in for the vivo float icon ad: ready when the device is online, kept until destroyed.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;

import com.vivo.mobilead.AdNetwork;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd
{
	private final Activity activity;
	private final AdParams params;
	private final UnifiedVivoFloatIconAdListener listener;
	private boolean destroyed;

	public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener)
	{
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	public void loadAd()
	{
		AdNetwork.load(activity, "float icon " + params.positionId, () -> {
			if (!destroyed) listener.onAdReady();
		}, () -> {
			if (!destroyed) listener.onAdFailed(new VivoAdError(AdNetwork.NO_NETWORK, AdNetwork.NO_NETWORK_MSG));
		});
	}

	public void showAd(Activity activity)
	{
		if (!destroyed) listener.onAdShow();
	}

	public void destroy() { destroyed = true; }
}
