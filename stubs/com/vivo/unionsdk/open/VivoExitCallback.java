// Stand-in for the vivo account service's exit dialog callback.
package com.vivo.unionsdk.open;

public interface VivoExitCallback
{
	void onExitConfirm();

	void onExitCancel();
}
