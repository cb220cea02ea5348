// Stand-in for the vivo ad SDK's banner request.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams
{
	final String positionId;
	final int refreshIntervalSeconds;
	final BackUrlInfo backUrlInfo;

	private BannerAdParams(Builder builder)
	{
		positionId = builder.positionId;
		refreshIntervalSeconds = builder.refreshIntervalSeconds;
		backUrlInfo = builder.backUrlInfo;
	}

	public static class Builder
	{
		private final String positionId;
		private int refreshIntervalSeconds;
		private BackUrlInfo backUrlInfo;

		public Builder(String positionId) { this.positionId = positionId; }

		public Builder setRefreshIntervalSeconds(int seconds)
		{
			refreshIntervalSeconds = seconds;
			return this;
		}

		public Builder setBackUrlInfo(BackUrlInfo info)
		{
			backUrlInfo = info;
			return this;
		}

		public BannerAdParams build() { return new BannerAdParams(this); }
	}
}
