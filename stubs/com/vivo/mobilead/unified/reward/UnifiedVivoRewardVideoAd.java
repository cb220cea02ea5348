// Stand-in for the vivo rewarded video ad: ready when the device is online; showing it plays the
// video through and verifies the reward at once.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.AdNetwork;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd
{
	private final Activity activity;
	private final AdParams params;
	private final UnifiedVivoRewardVideoAdListener listener;
	private MediaListener mediaListener;

	public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener)
	{
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	public void setMediaListener(MediaListener mediaListener) { this.mediaListener = mediaListener; }

	public void loadAd()
	{
		AdNetwork.load(activity, "reward video " + params.positionId, listener::onAdReady,
				() -> listener.onAdFailed(new VivoAdError(AdNetwork.NO_NETWORK, AdNetwork.NO_NETWORK_MSG)));
	}

	public void showAd(Activity activity)
	{
		listener.onAdShow();
		mediaListener.onVideoStart();
		mediaListener.onVideoCompletion();
		listener.onRewardVerify();
		listener.onAdClose();
	}
}
