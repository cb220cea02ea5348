// Stand-in for the vivo native express ad's view: a placeholder box of the requested size in dp,
// with no video, so its media listener is never called.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

import com.vivo.mobilead.AdNetwork;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout
{
	VivoNativeExpressView(Context context, AdParams params)
	{
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		addView(AdNetwork.placeholder(context, "原生广告", Color.rgb(120, 200, 255)),
				new LayoutParams((int) (params.nativeExpressWidth * density), (int) (params.nativeExpressHeight * density)));
	}

	public void setMediaListener(MediaListener mediaListener) { }

	public void destroy() { Log.d(AdNetwork.TAG, "destroy native express view"); }
}
