/*
 * ScrollView that reports every scroll change to an optional listener. After a fling it calls
 * onReset once the motion slows, reaches the top or passes the measured height.
 */
package com.galvalin.extra.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;


public class MyScrollView extends ScrollView {
	public boolean flinging;
	public OnEndScrollListener endScrollListener;

	public interface OnEndScrollListener {
		void onScrollChanged(MyScrollView v, int l, int t, int oldl, int oldt);

		void onReset();
	}

	public MyScrollView(Context context) {
		super(context, null, 0);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void fling(int velocityY) {
		super.fling(velocityY);
		flinging = true;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		// Example: a fling whose step shrinks to t=800, oldt=799 differs by 1, so onReset fires
		// once and flinging stays false until the next fling.
		if (flinging && (Math.abs(t - oldt) < 2 || t >= getMeasuredHeight() || t == 0)) {
			if (endScrollListener != null) {
				endScrollListener.onReset();
			}
			flinging = false;
		}

		if (endScrollListener != null) {
			endScrollListener.onScrollChanged(this, l, t, oldl, oldt);
		}
	}

	public void setOnEndScrollListener(OnEndScrollListener onEndScrollListener) {
		endScrollListener = onEndScrollListener;
	}
}
