// Stand-in for the vivo banner ad: a placeholder view, ready when the device is online, kept until destroyed.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.AdNetwork;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd
{
	private final View adView;
	private boolean destroyed;

	public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener)
	{
		adView = AdNetwork.placeholder(activity, "横幅广告", Color.rgb(255, 200, 0));
		AdNetwork.load(activity, "banner " + params.positionId + " refresh " + params.refreshIntervalSeconds + " s", () -> {
			if (!destroyed) {
				listener.onAdReady();
				listener.onAdShow();
			}
		}, () -> {
			if (!destroyed) listener.onAdFailed(new VivoAdError(AdNetwork.NO_NETWORK, AdNetwork.NO_NETWORK_MSG));
		});
	}

	public View getAdView() { return adView; }

	public void destroy() { destroyed = true; }
}
