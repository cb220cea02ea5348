// Stand-in for the vivo ad SDK's unified ad request.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams
{
	public final String positionId;
	public final BackUrlInfo backUrlInfo;
	public final int splashOrientation;
	public final int videoPolicy;
	public final int nativeExpressWidth;
	public final int nativeExpressHeight;

	private AdParams(Builder builder)
	{
		positionId = builder.positionId;
		backUrlInfo = builder.backUrlInfo;
		splashOrientation = builder.splashOrientation;
		videoPolicy = builder.videoPolicy;
		nativeExpressWidth = builder.nativeExpressWidth;
		nativeExpressHeight = builder.nativeExpressHeight;
	}

	public static class Builder
	{
		private final String positionId;
		private BackUrlInfo backUrlInfo;
		private int splashOrientation;
		private int videoPolicy;
		private int nativeExpressWidth;
		private int nativeExpressHeight;

		public Builder(String positionId) { this.positionId = positionId; }

		public Builder setBackUrlInfo(BackUrlInfo info)
		{
			backUrlInfo = info;
			return this;
		}

		public Builder setSplashOrientation(int orientation)
		{
			splashOrientation = orientation;
			return this;
		}

		public Builder setVideoPolicy(int policy)
		{
			videoPolicy = policy;
			return this;
		}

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
