// Stand-in for the vivo ad SDK's unified ad request. The stand-in ads show no back button and play
// their videos through at once, so only the position and the native express size are kept.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams
{
	public final String positionId;
	public final int nativeExpressWidth;
	public final int nativeExpressHeight;

	private AdParams(Builder builder)
	{
		positionId = builder.positionId;
		nativeExpressWidth = builder.nativeExpressWidth;
		nativeExpressHeight = builder.nativeExpressHeight;
	}

	public static class Builder
	{
		private final String positionId;
		private int nativeExpressWidth;
		private int nativeExpressHeight;

		public Builder(String positionId) { this.positionId = positionId; }

		public Builder setBackUrlInfo(BackUrlInfo info) { return this; }

		public Builder setSplashOrientation(int orientation) { return this; }

		public Builder setVideoPolicy(int policy) { return this; }

		public Builder setNativeExpressWidth(int width)
		{
			nativeExpressWidth = width;
			return this;
		}

		public Builder setNativeExpressHegiht(int height)
		{
			nativeExpressHeight = height;
			return this;
		}

		public AdParams build() { return new AdParams(this); }
	}
}
