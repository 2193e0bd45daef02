/*
 * EditText that lets a listener take the back key before the input method sees it.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ExtendedEditText extends AppCompatEditText {

	public OnBackKeyListener backKeyListener;

	public ExtendedEditText(Context context, AttributeSet attrs) {

		super(context, attrs);
	}

	public ExtendedEditText(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {

		// Only the back key's release is diverted, and the listener's result is returned as
		// handled; with no listener, false is returned without calling super. Presses and other
		// keys go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			return backKeyListener != null && backKeyListener.onBackKey();
		}
		return super.onKeyPreIme(keyCode, event);
	}

	public void setOnBackKeyListener(OnBackKeyListener backKeyListener) {

		this.backKeyListener = backKeyListener;
	}

	public interface OnBackKeyListener {

		boolean onBackKey();
	}
}
