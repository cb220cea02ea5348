// Stand-in for the vivo native express ad: when the device is online it hands over a placeholder
// view, which shows as soon as it is handed over.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.AdNetwork;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd
{
	private final Activity activity;
	private final AdParams params;
	private final UnifiedVivoNativeExpressAdListener listener;

	public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener)
	{
		this.activity = activity;
		this.params = params;
		this.listener = listener;
	}

	public void loadAd()
	{
		AdNetwork.load(activity, "native express " + params.positionId, () -> {
			VivoNativeExpressView view = new VivoNativeExpressView(activity, params);
			listener.onAdReady(view);
			listener.onAdShow(view);
		}, () -> listener.onAdFailed(new VivoAdError(AdNetwork.NO_NETWORK, AdNetwork.NO_NETWORK_MSG)));
	}
}
