// Stand-in for the vivo interstitial video ad: ready when the device is online; showing it plays
// the video through at once.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdNetwork;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd
{
	private final Activity activity;
	private final AdParams params;
	private final UnifiedVivoInterstitialAdListener listener;
	private MediaListener mediaListener;

	public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener)
	{
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	public void setMediaListener(MediaListener mediaListener) { this.mediaListener = mediaListener; }

	public void loadVideoAd()
	{
		AdNetwork.load(activity, "interstitial video " + params.positionId, listener::onAdReady,
				() -> listener.onAdFailed(new VivoAdError(AdNetwork.NO_NETWORK, AdNetwork.NO_NETWORK_MSG)));
	}

	public void showVideoAd(Activity activity)
	{
		listener.onAdShow();
		mediaListener.onVideoStart();
		mediaListener.onVideoCompletion();
		listener.onAdClose();
	}
}
