// Stand-in for the vivo ad SDK's back button info. The stand-in ads show no back button, so
// nothing is kept.
package com.vivo.mobilead.model;

public class BackUrlInfo
{
	public BackUrlInfo(String backUrl, String btnName) { }
}
