package com.belberex.zczqjjs.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belberex.zczqjjs.vivo.privacyview.PrivacyPolicyActivity;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest
{
	private final Context app = RuntimeEnvironment.getApplication();

	private ActivityController<UnityPlayerActivity> launch()
	{
		// setup() runs create, start, resume and makes the window visible.
		return Robolectric.buildActivity(UnityPlayerActivity.class).setup();
	}

	private static void runFor(long millis)
	{
		// Advances the paused main looper's clock, running every task due by then; 0 runs only
		// what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	// What reached a stand-in, read from its log.
	private static List<String> log(String tag)
	{
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
		return messages;
	}

	private static long count(String tag, String start)
	{
		// Prefix match, so "load banner" counts loads of any banner id.
		return log(tag).stream().filter(message -> message.startsWith(start)).count();
	}

	private static List<View> content(UnityPlayerActivity activity, Class<?> type)
	{
		ViewGroup content = activity.findViewById(android.R.id.content);
		List<View> views = new ArrayList<>();
		for (int i = 0; i < content.getChildCount(); i++) {
			// Exact class match, so subclasses of type are not counted.
			if (content.getChildAt(i).getClass() == type) views.add(content.getChildAt(i));
		}
		return views;
	}

	private void goOffline()
	{
		// With no active network every ad load in the test reports failure.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private void store(String key, Object value)
	{
		// The same file SettingSp reads; commit writes it before the activity starts.
		android.content.SharedPreferences.Editor editor = app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
		// Any value that is not an Integer is cast to String.
		if (value instanceof Integer) editor.putInt(key, (Integer) value);
		else editor.putString(key, (String) value);
		editor.commit();
	}

	@Test public void startFromLauncherPassesCommandLineShowsUnityAndLogsIn()
	{
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
		intent.putExtra("unity", "-force-gles");
		UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
		assertTrue(log("UnityPlayer").contains("command line: -force-gles"));
		assertEquals(1, content(activity, UnityPlayer.class).size());
		assertTrue(log("VivoUnionSDK").contains("login: local guest"));
		// 1900 then 100 ms brackets the 2 s delay: none before, one at 2000.
		runFor(1900);
		assertEquals(0, count("Umeng", "init"));
		runFor(100);
		assertEquals(1, count("Umeng", "init"));
	}

	@Test public void afterLoginAdTagAndInterstitialAt2sBannerAt5s()
	{
		launch();
		runFor(1900);
		assertEquals(0, count("UnityPlayer", "UnitySendMessage"));
		runFor(100);
		assertTrue(log("UnityPlayer").contains("UnitySendMessage ADEMPTY.SetAdTagToTrue()"));
		assertEquals(1, count("VivoAd", "load interstitial video"));
		// 2000 + 2900 = 4900 ms, still no banner; it loads at 5000 with a 35 s refresh.
		runFor(2900);
		assertEquals(0, count("VivoAd", "load banner"));
		runFor(100);
		assertEquals(1, count("VivoAd", "load banner YOUR_BANNER_POSITION_ID refresh 35 s"));
	}

	@Test public void bannerHiddenUntilReadyAndTwoCallsLeaveOneContainer()
	{
		UnityPlayerActivity activity = launch().get();
		activity.ADShowBanner();
		activity.ADShowBanner();
		List<View> banners = content(activity, LinearLayout.class);
		assertEquals(1, banners.size());
		assertEquals(View.GONE, banners.get(0).getVisibility());
		// The ad's ready callback is posted, so the container stays GONE until the looper runs.
		runFor(0);
		assertEquals(View.VISIBLE, banners.get(0).getVisibility());
		assertEquals(1, ((ViewGroup) banners.get(0)).getChildCount());
	}

	// A stored banner_ad_time sets the retry interval.
	@Test public void bannerFailureRetriesAfterStoredInterval()
	{
		store("banner_ad_time", 10);
		goOffline();
		launch();
		// At 5000 ms the banner load fails offline and shows the stored 10 s.
		runFor(5000);
		assertEquals(1, count("VivoAd", "load banner YOUR_BANNER_POSITION_ID refresh 10 s: no network"));
		// Retry is due 10 s after the failure: 14900 ms still one load, 15000 two.
		runFor(9900);
		assertEquals(1, count("VivoAd", "load banner"));
		runFor(100);
		assertEquals(2, count("VivoAd", "load banner"));
	}

	@Test public void rewardReachesUnityThenSuccessToastAfter2s()
	{
		launch().get().ADShowReward("7");
		runFor(0);
		assertTrue(log("UnityPlayer").contains("UnitySendMessage ADEMPTY.ReceiveRewardFromAndroid(7)"));
		// The success toast waits 2 s after the reward.
		runFor(1900);
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		runFor(100);
		assertEquals("恭喜您,成功获取奖励", ShadowToast.getTextOfLatestToast());
	}

	@Test public void rewardLoadFailureSendsFailAndFailureToast()
	{
		goOffline();
		launch().get().ADShowReward("7");
		// Failure and its toast come at once, well inside 500 ms, unlike the 2 s success toast.
		runFor(500);
		assertTrue(log("UnityPlayer").contains("UnitySendMessage ADEMPTY.ReceiveRewardFromAndroid(fail)"));
		assertEquals("广告播放失败,很遗憾,您未获取奖励", ShadowToast.getTextOfLatestToast());
	}

	// The ad ids come from the stored settings.
	@Test public void firstChaPingPlaysInterstitialThenNativeAndIcon()
	{
		store("interstitial_video_position_id", "chaping-1");
		store("video_position_id", "video-1");
		UnityPlayerActivity activity = launch().get();
		activity.ADShowChaPing();
		activity.ADShowReward("1");
		runFor(0);
		assertEquals(1, count("VivoAd", "load interstitial video chaping-1"));
		assertEquals(1, count("VivoAd", "load reward video video-1"));
		// The expected message ends in a space, as logged.
		assertTrue(log(UnityPlayerActivity.TAG).contains("adListener.onAdShow() 插屏广告显示 "));
		activity.ADShowChaPing();
		runFor(0);
		// Still one: only the first call plays the interstitial; later calls load native and icon.
		assertEquals(1, count("VivoAd", "load interstitial video"));
		assertEquals(1, count("VivoAd", "load native express"));
		assertEquals(1, count("VivoAd", "load float icon"));
	}

	@Test public void nativeHiddenUntilReadyThenShowsAdView()
	{
		UnityPlayerActivity activity = launch().get();
		activity.ADShowNative();
		ViewGroup container = (ViewGroup) content(activity, LinearLayout.class).get(0);
		assertEquals(View.GONE, container.getVisibility());
		runFor(0);
		assertEquals(View.VISIBLE, container.getVisibility());
		assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);
		// A second call keeps one container and loads no second icon once one has loaded.
		activity.ADShowNative();
		runFor(0);
		assertEquals(1, content(activity, LinearLayout.class).size());
		assertEquals(1, count("VivoAd", "load float icon"));
	}

	@Test public void iconLoadsAgainAfterFailure()
	{
		goOffline();
		UnityPlayerActivity activity = launch().get();
		activity.ADShowNative();
		// Offline the first icon load fails, so the next call loads it again.
		runFor(0);
		activity.ADShowNative();
		runFor(0);
		assertEquals(2, count("VivoAd", "load float icon"));
	}

	@Test public void privacyPolicyOpensAndShowsPolicy()
	{
		UnityPlayerActivity activity = launch().get();
		activity.YinSiZhengCe();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
		PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
		assertEquals(app.getString(R.string.privacy_policy_title), policy.getTitle().toString());
		assertTrue(Start.text(policy.findViewById(android.R.id.content)).contains(app.getString(R.string.privacy_policy)));
	}

	// Only cancel is pressed: confirming would end the JVM through System.exit.
	@Test public void backOpensExitDialogAndCancelKeepsPlaying()
	{
		UnityPlayerActivity activity = launch().get();
		// Keys other than back go unhandled: onKeyDown returns false.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		runFor(0);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// Cancel must not report the process kill to Umeng.
		assertEquals(0, count("Umeng", "onKillProcess"));
	}

	@Test public void lifecycleEventsAndCriticalTrimReachUnity()
	{
		ActivityController<UnityPlayerActivity> controller = launch();
		UnityPlayerActivity activity = controller.get();
		// RUNNING_LOW must not reach Unity; only RUNNING_CRITICAL calls lowMemory.
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		assertEquals(0, count("UnityPlayer", "lowMemory"));
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		assertEquals(1, count("UnityPlayer", "lowMemory"));
		// The touch must reach UnityPlayer.injectEvent.
		assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0)));
		assertEquals(1, count("UnityPlayer", "injectEvent MotionEvent"));
		// Destroying must pause and quit the player and report onPause to Umeng.
		controller.pause().stop().destroy();
		assertTrue(log("Umeng").contains("onPause UnityPlayerActivity"));
		assertTrue(log("UnityPlayer").containsAll(List.of("pause", "quit")));
	}

	/**
	 * Static so Robolectric can build it with no test instance; it checks the command-line hook.
	 */
	public static class WithArguments extends UnityPlayerActivity
	{
		@Override protected String updateUnityCommandLineArguments(String cmdLine)
		{
			return cmdLine + " -batchmode";
		}
	}

	@Test public void subclassArgumentsReachUnity()
	{
		Robolectric.buildActivity(WithArguments.class, new Intent().putExtra("unity", "-a")).setup();
		assertTrue(log("UnityPlayer").contains("command line: -a -batchmode"));
	}
}
