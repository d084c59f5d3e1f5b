package com.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims a view while it is pressed. Returns false, so the view's click still fires.
 */
public class TouchEffect implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// CANCEL must also restore full alpha, or a press dragged off the view would leave it
		// dimmed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setAlpha(0.5f);
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			v.setAlpha(1f);
		}
		return false;
	}

}
