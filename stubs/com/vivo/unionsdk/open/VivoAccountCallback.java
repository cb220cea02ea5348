// Stand-in for the vivo account service's login callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback
{
	void onVivoAccountLogin(String userName, String openId, String authToken);

	void onVivoAccountLogout(int code);

	void onVivoAccountLoginCancel();
}
