// Stand-in for the vivo ad SDK's float icon listener.
package com.vivo.mobilead.unified.icon;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoFloatIconAdListener
{
	void onAdShow();

	void onAdFailed(VivoAdError vivoAdError);

	void onAdReady();

	void onAdClick();

	void onAdClose();
}
