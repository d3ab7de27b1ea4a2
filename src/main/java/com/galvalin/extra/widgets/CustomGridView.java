package com.galvalin.extra.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class CustomGridView extends GridView {

	public CustomGridView(Context context) {
		super(context);
	}

	public CustomGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int heightSpec;

		// With wrap_content, the grid is measured against the largest size a spec can hold, so it
		// takes the height of all its rows. Integer.MAX_VALUE >> 2 = 536870911 fits the 30-bit
		// size field.
		if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			//  The two leftmost bits in the height measure spec have
			//  a special meaning, hence we can't use them to describe height.
			heightSpec = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		} else {
			//  Any other height should be respected as is.
			heightSpec = heightMeasureSpec;
		}

		super.onMeasure(widthMeasureSpec, heightSpec);

	}
}
