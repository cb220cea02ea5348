package com.belberex.zczqjjs.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts the app under Robolectric as the phone does, then makes the Unity game's calls given in
 * -Dcalls: a public method of the Activity by name, with the next word as its argument when it
 * takes one; back presses the back key; ok and cancel press the dialog's buttons. -Dunity gives
 * the Unity command line. Run by main() through exec:java (README); the test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	public static void main(String[] args)
	{
		Result result = JUnitCore.runClasses(Start.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test public void start() throws Exception
	{
		// Sends every Log call made during the run to the console.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// With no -Dunity this puts a null extra.
		launch.putExtra("unity", System.getProperty("unity"));
		Activity activity = show(launch);
		// Trimmed so surrounding spaces give no empty words; an empty property still yields one
		// empty word, skipped below.
		String[] calls = System.getProperty("calls", "").trim().split("\\s+");
		for (int i = 0; i < calls.length; i++) {
			String call = calls[i];
			if (call.isEmpty()) continue;
			System.out.println("> " + call);
			if (call.equals("back")) {
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else if (call.equals("ok") || call.equals("cancel")) {
				// Acts on the most recent dialog only.
				ShadowAlertDialog.getLatestAlertDialog().getButton(call.equals("ok") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			} else {
				try {
					// A no-argument method wins; only when none exists is a String one tried,
					// taking the next word.
					activity.getClass().getMethod(call).invoke(activity);
				} catch (NoSuchMethodException e) {
					// Advancing i keeps the argument from being read as a call.
					activity.getClass().getMethod(call, String.class).invoke(activity, calls[++i]);
				}
			}
			runFor(activity);
		}
	}

	private static Activity show(Intent intent) throws ClassNotFoundException
	{
		// setup() takes the activity through create, start and resume before anything is called.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		runFor(activity);
		return activity;
	}

	// Lets the main thread run 6 s of app time, then prints the toast and any activity started.
	private static void runFor(Activity activity) throws ClassNotFoundException
	{
		// Only tasks due within the 6 s run; longer delays carry over to the next call.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			// Reset so one toast is printed once, not after every later call.
			ShadowToast.reset();
		}
		// Only one started activity is shown per call; further ones wait for the next call.
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null) {
			Activity shown = show(started);
			System.out.println(shown.getClass().getSimpleName() + " shows: " + shown.getTitle() + "\n" + text(shown.getWindow().getDecorView()));
		}
	}

	// All the text that the TextViews under the view show.
	static String text(View view)
	{
		// Buttons count too, being TextViews.
		if (view instanceof TextView) return ((TextView) view).getText() + "\n";
		StringBuilder text = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(text(((ViewGroup) view).getChildAt(i)));
		}
		return text.toString();
	}
}
