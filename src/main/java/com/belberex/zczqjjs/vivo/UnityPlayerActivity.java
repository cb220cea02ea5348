package com.belberex.zczqjjs.vivo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belberex.zczqjjs.vivo.privacyview.PrivacyPolicyActivity;
import com.belberex.zczqjjs.vivo.util.SettingSp;
import com.belberex.zczqjjs.vivo.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Hosts the Unity player and drives the vivo account login, ad display and Umeng analytics around
 * it. Ad views are added as extra content views laid over the Unity surface, so every ad view must
 * be detached or hidden before it is added again.
 */
public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code

	private String chapingVedioId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
	private VivoNativeExpressView nativeExpressView;
	public static final String TAG = "logcatTag";

	private BannerAdParams adParams;
	private AdParams videoAdParams;
	private AdParams m_iconAdParams;
	private String positionId = "YOUR_NATIVE_POSITION_ID";

	private VivoBannerAd vivoBannerAd;
	private UnifiedVivoInterstitialAd vivoInterstitialAd;
	public UnifiedVivoRewardVideoAd vivoRewardVideoAd;
	private UnifiedVivoNativeExpressAd nativeAdLoader;
	private UnifiedVivoFloatIconAd vivoFloatIconAd;

	public static final Handler MainHandler = new Handler(Looper.getMainLooper());

	FrameLayout.LayoutParams layout_banner;
	FrameLayout.LayoutParams layout_native;
	private LinearLayout NativeFrameLayout;
	private LinearLayout banneradFrameLayout;

	private int delayTODO = 2000;
	private int delay_banner = 3000;
	private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 35);
	private String rewardIndex = "";//奖励广告类别

	// ------------------------JAVA Code for vivo-------------------------------------//
	public static String QuDao = "Vivo";
	public static String platformName = "VIVO";
	public UnityPlayerActivity act;
    @Override
	protected void onCreate(Bundle savedInstanceState)
	{

		Log.d(TAG,"UnityPlayerActivity.onCreate() 游戏主界面进入....");
        // Must run before super.onCreate and setContentView, because window features cannot be
        // requested after the content is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// 处理 command line 参数
		String _inputCmdArgs = getIntent().getStringExtra("unity");
		// Subclasses can override this to change the arguments. The result is written back into
		// the intent so the Unity player, created right after, reads the updated value.
		_inputCmdArgs = updateUnityCommandLineArguments(_inputCmdArgs);
		getIntent().putExtra("unity", _inputCmdArgs);

		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		act = this;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		//------Vivo添加的代码 开始---------//
		MainHandler.postDelayed(() -> {
            // Umeng starts 2 s after creation, so it runs after the first frame instead of
            // blocking onCreate. The page mode must be set right after init.
            UMConfigure.init(act, "YOUR_UMENG_APPKEY", QuDao, UMConfigure.DEVICE_TYPE_PHONE,null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
            UMConfigure.setProcessEvent(true);
        }, 2000);

        // 账户登录
		vivoLogin();

	}



	public void vivoLogin(){
		Log.d(TAG,"vivoLogin() 账户登录方法调用...");
		VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String s, String s1, String s2) {
				Log.d(TAG,"vivoLogin.onVivoAccountLogin() viov账户登录成功!");
				// 不输出登录令牌
				Log.d(TAG,  "s=" + s + " |s1=" + s1);
				DelayTODO();
			}

			@Override
			public void onVivoAccountLogout(int code) {
				Log.d(TAG, "vivoLogin.onVivoAccountLogout() 登录出去: " + code);
			}

			@Override
			public void onVivoAccountLoginCancel() {
				Log.d(TAG,"vivoLogin.onVivoAccountLoginCancel() 登录取消");
			}
		});
		VivoUnionSDK.login(this);
	}


	/**
	 * Runs only after a successful login. After delayTODO, which is 2000 ms, it sets the Unity tag
	 * and queues the banner for another delay_banner, which is 3000 ms. With those values the
	 * banner is requested about 5 s after login. The interstitial is requested at the 2 s mark.
	 */
	private  void DelayTODO() {

		Log.d(TAG,"DelayTODO() 进入游戏主界面需要做的事情....");
		UnityPlayerActivity.MainHandler.postDelayed(() -> {
            //延迟设置游戏 Tag 标签为True
            SetAdTagToTrue();
            //延迟展示横幅广告
            delayShowBannerAd();
            ADShowChaPing();
        }, delayTODO);
	}

	private void SetAdTagToTrue() {
		Log.d(TAG,"设置游戏Tag标签=true!");
		UnityPlayer.UnitySendMessage("ADEMPTY","SetAdTagToTrue","");
	}

	//------------------------SDK 相关平台代码 开始------------------------

	private void delayShowBannerAd() {
		Log.d(TAG,"delayShowBannerAd() 延迟展示横幅广告方法调用...");
		//延迟横幅广告
		UnityPlayerActivity.MainHandler.postDelayed(() -> act.runOnUiThread(this::ShowBanner), delay_banner);
	}
//退出游戏
	public void ADShowQuit() {
		Log.d(TAG,"ADShowQuit()退出游戏..");
		MobclickAgent.onKillProcess(getApplication());
		finish();
		System.exit(0);
	}
	//跳转到隐私政策
	public void YinSiZhengCe() {
		Log.d(TAG,"YinSiZhengCe() 展示隐私政策");
		Intent intent_sec = new Intent(UnityPlayerActivity.this, PrivacyPolicyActivity.class);
		startActivity(intent_sec);
	}

	public  void ADShowBanner() {
		Log.d(TAG,"ADShowBanner() 播放横幅广告!");
		act.runOnUiThread(this::ShowBanner);
	}

	/**
	 * Rebuilds the banner from scratch on each call. It drops the old container, destroys the old
	 * ad, adds a fresh container and keeps it GONE until onAdReady reports the ad as loaded.
	 */
	public void ShowBanner() {

		if (banneradFrameLayout != null) {
			// The old container is emptied and detached, so only one container stays over the Unity view.
			banneradFrameLayout.removeAllViews();
			ViewGroup parentV = (ViewGroup) banneradFrameLayout.getParent();
			if (parentV != null) {
				parentV.removeView(banneradFrameLayout);
			}
			banneradFrameLayout = null;
		}

		BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
		builder.setRefreshIntervalSeconds(refreshInterval);
		builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));

		adParams = builder.build();
		if (vivoBannerAd != null) {
			vivoBannerAd.destroy();
			vivoBannerAd = null;
		}
		if (banneradFrameLayout == null) {
			banneradFrameLayout = new LinearLayout(act);
			banneradFrameLayout.setOrientation(LinearLayout.HORIZONTAL);
		}

		if (null == layout_banner){
			// The banner is a fixed 900x142 px box centered at the bottom. The negative margin
			// pushes it 30 px below the bottom edge. These values are in pixels, not dp, so the
			// visible size changes with screen density.
			layout_banner = new FrameLayout.LayoutParams(900,142);
			layout_banner.gravity= Gravity.BOTTOM|Gravity.CENTER;
			layout_banner.bottomMargin = -30;
		}
		act.addContentView(banneradFrameLayout , layout_banner);

		banneradFrameLayout.setVisibility(View.GONE);
		if (vivoBannerAd == null) {
			vivoBannerAd = new VivoBannerAd(this, adParams, new IAdListener() {

				@Override
				public void onAdShow() {
					// 广告展示
					Log.d(TAG,"ShowBanner.onAdShow() 横幅广告展示成功 ");
				}

				@Override
				public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
					Log.e(TAG,String.format("ShowBanner.onAdFailed() 横幅广告展示失败 ，错误消息:%s , 错误码:%d", vivoAdError.getErrorMsg(), vivoAdError.getErrorCode()));
					// Retries after the same interval the SDK uses for refresh. With the default
					// of 35 s, that is 35 * 1000 = 35000 ms. A failure and a close each schedule
					// their own retry, and nothing cancels retries that are already queued.
					UnityPlayerActivity.MainHandler.postDelayed(() -> ADShowBanner(), refreshInterval * 1000);
				}

				@Override
				public void onAdReady() {
					// 广告加载成功,影响广告是否可以展示
					Log.d(TAG,"ShowBanner.onAdReady() 横幅广告准备");
					banneradFrameLayout.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAdClick() {
					// 广告点击回调
					Log.d(TAG,"ShowBanner.onAdClick() 横幅广告点击 ");
				}

				@Override
				public void onAdClosed() {
					// 广告关闭后延迟重新展示
					Log.d(TAG,"ShowBanner.onAdClick() 横幅广告关闭 ");
					UnityPlayerActivity.MainHandler.postDelayed(() -> ADShowBanner(), refreshInterval * 1000);
				}
			});
		}
		// The view is taken right after construction. If it is null at this point, the container
		// stays empty until the next ShowBanner call.
		View adView = vivoBannerAd.getAdView();
		// 获取广告view，将此adView添加到自己的view中
		if (adView != null) {
			banneradFrameLayout.addView(adView);
		}
	}

	/**
	 * Success toasts appear after 2 s, so they are less likely to overlap the closing ad. Failure
	 * toasts appear after 0.5 s. The application context keeps the toast independent of this
	 * activity's window.
	 */
	private void DelayShowRewardText(boolean isSuccessful) {
		if (isSuccessful){
			MainHandler.postDelayed(() -> {
				Toast.makeText(this.getApplicationContext(), "恭喜您,成功获取奖励", Toast.LENGTH_LONG).show();
			}, 2000);

		}else {
			MainHandler.postDelayed(() -> {
				Toast.makeText(this.getApplicationContext(), "广告播放失败,很遗憾,您未获取奖励", Toast.LENGTH_LONG).show();
			}, 500);
		}
	}

	/**
	 * rewardIndex is stored before the load starts and is sent back to Unity only on
	 * onRewardVerify. A second call that arrives before the reward comes in overwrites the index
	 * for the first one.
	 */
	public void ADShowReward(String index){
		Log.d(TAG,"ADShowReward() 播放激励广告!");
		rewardIndex = index;
		act.runOnUiThread(this::ShowRewardVideo);
	}

	/**
	 * A new reward ad object and load start on every call. The ad is shown from onAdReady, so
	 * playback always follows a completed load.
	 */
	public void ShowRewardVideo() {
		String vedioId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
		AdParams.Builder builder = new AdParams.Builder(vedioId);
		AdParams rewardAdParams = builder.build();
		vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, rewardAdParams, RewardadListener);
		vivoRewardVideoAd.setMediaListener(mediaRewardListener);
		vivoRewardVideoAd.loadAd();
	}

	/**
	 * The first call shows the interstitial video. Every later call shows the native express ad
	 * and the float icon instead, because the flag is set here and is never cleared.
	 */
	public void ADShowChaPing() {
		// The flag is read and set without locking. This is consistent only while calls go through
		// the UI thread; a call from the Unity thread can race with another call.
		if (!isChangedToShowNative) {
			Log.d(TAG, "ADShowChaPing() 播放插屏广告！");
			isChangedToShowNative = true;
			act.runOnUiThread(this::ShowChapingVideoAd);
		} else {
			ADShowNative();
		}
	}

	private boolean isChangedToShowNative = false;

	/**
	 * The splash orientation and back URL apply only to this interstitial request. The ad plays
	 * automatically from adListener.onAdReady.
	 */
	private void ShowChapingVideoAd() {

		AdParams.Builder builder = new AdParams.Builder(chapingVedioId);
		builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
		builder.setSplashOrientation(2);
		videoAdParams = builder.build();
		loadVideoAd();

	}

	private void loadVideoAd() {
		vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, videoAdParams, adListener);
		vivoInterstitialAd.setMediaListener(mediaListener);
		vivoInterstitialAd.loadVideoAd();
	}


	/**
	 * Tears down the native container only if an ad view was ever received. Before the first
	 * onAdReady, this method does nothing.
	 */
	private void DestroyNativeAd() {
		if (nativeExpressView != null){
			nativeExpressView.destroy();
			if (NativeFrameLayout != null) {
				NativeFrameLayout.removeAllViews();
				ViewGroup parentV = (ViewGroup) NativeFrameLayout.getParent();
				if (parentV != null) {
					parentV.removeView(NativeFrameLayout);
				}
			}
		}
	}
	
	public void ADShowNative() {
		Log.d(TAG,"ADShowNative() 播放原生广告！");
		act.runOnUiThread(this::loadNativeAd);
		act.runOnUiThread(this::LoadIconNativeAd);
	}
	
	/**
	 * Allows only one float icon at a time. A new one can load only after a failure or close has
	 * cleared the field through DestroyIconAd.
	 */
	private void LoadIconNativeAd() {
		if (vivoFloatIconAd != null){
			return;
		}
		AdParams.Builder builder = new AdParams.Builder("YOUR_FLOAT_ICON_POSITION_ID");

		m_iconAdParams = builder.build();
		vivoFloatIconAd = new UnifiedVivoFloatIconAd(this, m_iconAdParams, floatIconAdListener);
		vivoFloatIconAd.loadAd();
		
	}
	
	protected void ShowIconAd() {
		if (vivoFloatIconAd != null){
			vivoFloatIconAd.showAd(this);
		}
	}

	protected void DestroyIconAd() {
		if (vivoFloatIconAd != null){
			vivoFloatIconAd.destroy();
			vivoFloatIconAd = null;
		}
	}
	
	
	/**
	 * Detaches any previous container before adding it again, because addContentView on a view
	 * that still has a parent would throw. The container stays GONE until the ad view arrives in
	 * onAdReady.
	 */
	public void loadNativeAd() {
		DestroyNativeAd();
		if (NativeFrameLayout == null) {
			NativeFrameLayout = new LinearLayout(act);
			NativeFrameLayout.setOrientation(LinearLayout.HORIZONTAL);
		}
		if (null == layout_native){
			layout_native = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			layout_native.gravity= Gravity.CENTER;
		}
		
		if (NativeFrameLayout != null) {
			ViewGroup parentV = (ViewGroup) NativeFrameLayout.getParent();
			if (parentV != null) {
				parentV.removeView(NativeFrameLayout);
			}
		}

		//重新添加view进入布局
		act.addContentView(NativeFrameLayout , layout_native);
		NativeFrameLayout.setVisibility(View.GONE);
		Utils.hideSoftInput(this);
		AdParams.Builder builder = new AdParams.Builder(positionId);
		builder.setVideoPolicy(1);
		// Requested size of 360 by 200 for the express view. The host container wraps its content,
		// so the SDK view decides the final on-screen size.
		builder.setNativeExpressWidth(360);
		builder.setNativeExpressHegiht(200);


		AdParams nativeAdParams = builder.build();
		nativeAdLoader = new UnifiedVivoNativeExpressAd(this, nativeAdParams, nativeAdListener);
		nativeAdLoader.loadAd();
	}

	private UnifiedVivoRewardVideoAdListener RewardadListener = new UnifiedVivoRewardVideoAdListener() {
		@Override
		public void onAdReady() {
			// 广告素材加载完毕，调用show方法播放广告
			Log.d(TAG,"RewardadListener.onAdReady() 激励广告加载成功 ");
			// The ad is shown as soon as it is ready. The null check guards against the field
			// having been cleared, but it cannot tell this ad apart from a newer one created by
			// another ShowRewardVideo call.
			if (vivoRewardVideoAd != null) {
				vivoRewardVideoAd.showAd(act);
			}
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.e(TAG,String.format("Reward.onAdFailed() 激励广告展示失败 ，错误消息:%s , 错误码:%d", vivoAdError.getMsg(), vivoAdError.getCode()));
			// Unity receives "fail" on a load failure and on a playback error. It may therefore
			// receive "fail" more than once for a single request.
			UnityPlayer.UnitySendMessage("ADEMPTY", "ReceiveRewardFromAndroid", "fail");
			DelayShowRewardText(false);
		}

		@Override
		public void onAdClick() {
			// 广告被点击的回调
			Log.d(TAG,"RewardadListener.onAdClick()  激励广告被点击 ");
		}

		@Override
		public void onAdShow() {
			// 广告展示的回调
			Log.d(TAG,"RewardadListener.onAdShow()  激励广告显示 ");
		}

		@Override
		public void onAdClose() {
			// 广告关闭的回调
			Log.d(TAG,"RewardadListener.onAdClose()  激励广告关闭 ");
		}
		@Override
		public void onRewardVerify() {
			//激励视频的奖励回调
			Log.d(TAG,"RewardadListener.onRewardVerify()  激励广告奖励回调 ");
			// Sends the index stored by ADShowReward. If that index is an empty string, Unity
			// receives an empty string here.
			UnityPlayer.UnitySendMessage("ADEMPTY", "ReceiveRewardFromAndroid", rewardIndex);
			DelayShowRewardText(true);
		}
	};

	private MediaListener mediaRewardListener = new MediaListener() {
		@Override
		public void onVideoStart() {
			// 相关视频播放开始时的回调
			Log.d(TAG,"mediaRewardListener.onVideoStart() 激励视频启动 ");
		}

		@Override
		public void onVideoPause() {
			// 相关视频播放暂停时的回调
			Log.d(TAG,"mediaRewardListener.onVideoPause()  激励视频暂停 ");
		}

		@Override
		public void onVideoPlay() {
			// 相关视频播放继续时的回调
			Log.d(TAG,"mediaRewardListener.onVideoPlay()  激励视频播放");
		}

		@Override
		public void onVideoError(VivoAdError vivoAdError) {
			// 广告展示异常回调
			Log.e(TAG,String.format("mediaRewardListener.onVideoError() 激励视频异常 ，错误消息:%s , 错误码:%d", vivoAdError.getMsg(), vivoAdError.getCode()));
			UnityPlayer.UnitySendMessage("ADEMPTY", "ReceiveRewardFromAndroid", "fail");
			DelayShowRewardText(false);
		}

		@Override
		public void onVideoCompletion() {
			// 视频播放完成回调
			Log.d(TAG,"mediaRewardListener.onVideoCompletion() 激励视频完成");
		}

		@Override
		public void onVideoCached() {
			// 视频缓存完成
			Log.d(TAG,"mediaRewardListener.onVideoCached() 激励视频缓存 ");
		}
	};

	// 视频加载监听
	private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
		@Override
		public void onAdReady() {
			Log.d(TAG,"adListener.onAdReady() 插屏广告准备 ");
			if (vivoInterstitialAd != null) {
				vivoInterstitialAd.showVideoAd(UnityPlayerActivity.this);
			}
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.e(TAG,String.format("adListener.onAdFailed() 插屏广告异常 ，错误消息:%s , 错误码=%d ", vivoAdError.getMsg(),vivoAdError.getCode()));
		}

		@Override
		public void onAdClick() {
			// 广告被点击的回调
			Log.d(TAG,"adListener.onAdClick() 插屏广告点击 ");
		}

		@Override
		public void onAdShow() {
			// 广告展示的回调
			Log.d(TAG,"adListener.onAdShow() 插屏广告显示 ");
		}

		@Override
		public void onAdClose() {
			// 广告关闭的回调
			Log.d(TAG,"adListener.onAdClose() 插屏广告关闭 ");
		}
	};

	// 视频回调监听
	private MediaListener mediaListener = new MediaListener() {
		@Override
		public void onVideoStart() {
			// 相关视频播放开始时的回调
			Log.d(TAG,"mediaListener.onVideoStart() 插屏广告启动 ");
		}

		@Override
		public void onVideoPause() {
			// 相关视频播放暂停时的回调
			Log.d(TAG,"mediaListener.onVideoPause() 插屏广告暂停 ");
		}

		@Override
		public void onVideoPlay() {
			// 相关视频播放继续时的回调
			Log.d(TAG,"mediaListener.onVideoPlay() 插屏广告播放 ");
		}

		@Override
		public void onVideoError(VivoAdError vivoAdError) {
			// 广告展示异常回调
			Log.e(TAG,String.format("mediaListener.onVideoError() 插屏广告异常，错误消息:%s  , 错误码=%d ", vivoAdError.getMsg(),vivoAdError.getCode()));
		}

		@Override
		public void onVideoCompletion() {
			// 视频播放完成回调
			Log.d(TAG,"mediaListener.onVideoCompletion() 插屏广告完成 ");
		}

		@Override
		public void onVideoCached() {
			// 视频缓存完成
			Log.d(TAG,"mediaListener.onVideoCached() 插屏广告缓存 ");
		}
	};

	private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
		@Override
		public void onAdShow() {
			Log.d(TAG,"onAdShow");
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.d(TAG,"onAdFailed ： "+vivoAdError.getMsg());
			// Clearing the field lets a later ADShowNative load a new icon.
			DestroyIconAd();
		}

		@Override
		public void onAdReady() {
			Log.d(TAG,"onAdReady");
			ShowIconAd();
		}

		@Override
		public void onAdClick() {
			Log.d(TAG,"onAdClick");
		}

		@Override
		public void onAdClose() {
			Log.d(TAG,"onAdClose");
			DestroyIconAd();
		}
	};

	private UnifiedVivoNativeExpressAdListener nativeAdListener = new UnifiedVivoNativeExpressAdListener() {
		@Override
		public void onAdReady(VivoNativeExpressView nativeExpressView) {
			Log.d(TAG,"expressListener.onAdReady()  原生广告准备完毕，成功获取到原生广告对象 ");
			
			if (nativeExpressView != null ) {
				// Keeps the view so DestroyNativeAd can destroy it before the next load.
				UnityPlayerActivity.this.nativeExpressView = nativeExpressView;
				
				UnityPlayerActivity.this.nativeExpressView.setMediaListener(new MediaListener() {
					@Override
					public void onVideoStart() {
						Log.d(TAG,"expressListener.onAdReady()  原生广告准备 ");
					}

					@Override
					public void onVideoPause() {
						Log.d(TAG,"expressListener.onVideoPause()  原生广告暂停 ");
					}

					@Override
					public void onVideoPlay() {
						Log.d(TAG,"expressListener.onVideoPlay()  原生广告播放 ");
					}

					@Override
					public void onVideoError(VivoAdError vivoAdError) {
						Log.e(TAG,String.format("expressListener.onVideoError()  原生广告异常 , 错误消息:%s , 错误码=%d ", vivoAdError.getMsg(), vivoAdError.getCode()));
					}

					@Override
					public void onVideoCompletion() {
						Log.d(TAG,"expressListener.onVideoCompletion()  原生广告完成 ");
					}

					@Override
					public void onVideoCached() {
						Log.d(TAG,"expressListener.onVideoCached()  原生广告缓存 ");
					}
				});

				if (NativeFrameLayout != null) {
					NativeFrameLayout.removeAllViews();
					NativeFrameLayout.addView(nativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
					NativeFrameLayout.setVisibility(View.VISIBLE);
				}
			}
		}

		@Override
		public void onAdFailed(VivoAdError vivoAdError) {
			Log.e(TAG,String.format("expressListener.onAdFailed()  原生广告失败 , 错误消息:%s  ,  错误码=%d ", vivoAdError.getMsg(), vivoAdError.getCode()));
		}

		@Override
		public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
			Log.d(TAG,"expressListener.onAdClick()  原生广告点击");
		}

		@Override
		public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
			Log.d(TAG,"expressListener.onAdShow()  原生广告显示 ");
		}

		@Override
		public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
			Log.d(TAG,"expressListener.onAdClose()  原生广告关闭 ");
			// Only the ad view is removed here. The container stays attached until the next
			// loadNativeAd or DestroyNativeAd call.
			NativeFrameLayout.removeAllViews();
		}
	};

	//------------------------SDK 相关平台代码 结束------------------------
	// ------------------------JAVA Code for vivo-------------------------------------//

	// Keep the latest intent available through getIntent()
	@Override protected void onNewIntent(Intent intent)
	{
		setIntent(intent);
	}

	// Quit Unity
	@Override protected void onDestroy ()
	{
		// Queued banner retries and other delayed tasks must not reach the destroyed activity.
		MainHandler.removeCallbacksAndMessages(null);
		if (vivoBannerAd != null) {
			vivoBannerAd.destroy();
		}
		DestroyNativeAd();
		DestroyIconAd();
		mUnityPlayer.quit();
		super.onDestroy();
	}

	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
		mUnityPlayer.pause();
	}



	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
		mUnityPlayer.resume();
	}

	// Start Unity
	@Override protected void onStart()
	{
		super.onStart();
		mUnityPlayer.resume();
	}

	// Stop Unity
	@Override protected void onStop()
	{
		super.onStop();
		mUnityPlayer.pause();
	}

	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	@Override public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		// Only the critical level is forwarded to Unity. Milder trim levels are ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
		{
			mUnityPlayer.lowMemory();
		}
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events go straight to Unity here. Other key events follow the
		// normal path into onKeyDown and onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		//Android 中返回退出
		if( KeyEvent.KEYCODE_BACK == keyCode){
			VivoUnionSDK.exit(UnityPlayerActivity.this, new VivoExitCallback() {
				@Override
				public void onExitConfirm() {
					ADShowQuit();
				}
				@Override
				public void onExitCancel() {
					//用户取消“退出应用”
				}
			});
			return true;
		}

		// Non-back key presses are reported as unhandled and are not injected into Unity, although
		// key releases are.
		return false;
	}

	@Override public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	/*API12*/ @Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	protected String updateUnityCommandLineArguments(String cmdLine)
	{
		return cmdLine;
	}
}
