package com.synero.zhongsheng.base;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Base activity that handles horizontal fling gestures.
 *
 */

public abstract class GestureActivity extends BaseActivity implements
		GestureDetector.OnGestureListener {
	/**
	 * Used by dispatchTouchEvent, so it must exist before the first touch,
	 * which is why it is created in onCreate.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Minimum horizontal travel in pixels. With the velocity threshold at 0, any nonzero
	 * horizontal speed qualifies.
	 */
	private int flingDistanceThreshold = 300;
	private int flingVelocityThreshold = 0;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every event goes to the detector before the children see it, so flings over clickable
		// children still count. The result is ignored, so normal dispatch is unchanged.
		gestureDetector.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gestureDetector = new GestureDetector(context, this);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	/**
	 * 这里是设置滑动手势，1、左滑回调 onSwipeLeft() ,2、右滑 关闭 的功能
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Only X travel is tested, so a diagonal fling counts once it moves more than 300 px
		// sideways. Returns false, so the fling is never reported as consumed.
		if (Math.abs(velocityX) > flingVelocityThreshold) {
			if (e1.getX() - e2.getX() > flingDistanceThreshold) {
				// swipe left
				onSwipeLeft();
			} else if (e2.getX() - e1.getX() > flingDistanceThreshold
					&& !isSwipeBackDisabled()) {
				// swipe right
				finish();
			}
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	public abstract void onSwipeLeft();

	public abstract boolean isSwipeBackDisabled();

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
}
