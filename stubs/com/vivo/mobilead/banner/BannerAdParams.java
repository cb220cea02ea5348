// Stand-in for the vivo ad SDK's banner request.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams
{
	final String positionId;
	final int refreshIntervalSeconds;

	private BannerAdParams(Builder builder)
	{
		positionId = builder.positionId;
		refreshIntervalSeconds = builder.refreshIntervalSeconds;
	}

	public static class Builder
	{
		private final String positionId;
		private int refreshIntervalSeconds;

		public Builder(String positionId) { this.positionId = positionId; }

		public Builder setRefreshIntervalSeconds(int seconds)
		{
			refreshIntervalSeconds = seconds;
			return this;
		}

		// The stand-in banner shows no back button.
		public Builder setBackUrlInfo(BackUrlInfo info) { return this; }

		public BannerAdParams build() { return new BannerAdParams(this); }
	}
}
