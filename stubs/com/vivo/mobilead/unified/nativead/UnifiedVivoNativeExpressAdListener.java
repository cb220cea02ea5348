// Stand-in for the vivo ad SDK's native express listener.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener
{
	void onAdReady(VivoNativeExpressView nativeExpressView);

	void onAdFailed(VivoAdError vivoAdError);

	void onAdClick(VivoNativeExpressView nativeExpressView);

	void onAdShow(VivoNativeExpressView nativeExpressView);

	void onAdClose(VivoNativeExpressView nativeExpressView);
}
