/*
 * Adds one image header in the constructor and inspects every touch before normal dispatch. A
 * downward drag while the list sits at its top grows the header by the drag distance, and lifting
 * or cancelling snaps it back to the base height.
 */
package com.pritavio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

// list with one header image that zooms while the list is pulled down at its top
public class KingRootPullToZoomListView extends ListView {

	ImageView headerImage;
	int headerHeight;
	float lastY;

	public KingRootPullToZoomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Base height is 160 dp in pixels; at density 2 that is 320.
		headerHeight = (int) (160 * getResources().getDisplayMetrics().density);
		headerImage = new ImageView(context);
		headerImage.setImageResource(R.drawable.zoom_header);
		headerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		headerImage.setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, headerHeight));
		addHeaderView(headerImage);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		ViewGroup.LayoutParams params = headerImage.getLayoutParams();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Grows by the finger's travel since the last event and never drops below base: with
			// base 320 and height 320, a finger moving up 50 gives max(320, 270) = 320.
			int height = Math.max(headerHeight,
					params.height + (int) (ev.getY() - lastY));
			lastY = ev.getY();
			// lastY is already updated above, so a drag made while scrolled away never builds up
			// into a jump later.
			if (getFirstVisiblePosition() == 0 && headerImage.getTop() >= 0
					&& height != params.height) {
				params.height = height;
				headerImage.requestLayout();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			params.height = headerHeight;
			headerImage.requestLayout();
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
