// Stand-in for the vivo ad SDK's banner error.
package com.vivo.mobilead.model;

public class VivoAdError
{
	private final int code;
	private final String msg;

	public VivoAdError(int code, String msg)
	{
		this.code = code;
		this.msg = msg;
	}

	public String getErrorMsg() { return msg; }

	public int getErrorCode() { return code; }
}
