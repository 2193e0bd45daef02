/*
 * Toolbar that writes its title and subtitle into descendant TextViews found by id when they
 * exist. Otherwise it falls back to Toolbar's built-in text handling. The lookup runs on every
 * call, so a layout may or may not supply either view.
 */
package com.seltevio.access.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import unnamed.ViewResourceIds;

public class HorizontalSubtitleToolbar extends Toolbar {

  public HorizontalSubtitleToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HorizontalSubtitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    final TextView view = findViewById(ViewResourceIds.toolbar_subtitle);
    if(view != null) {
      // The built-in subtitle is cleared first, so the text does not appear both in Toolbar's own
      // view and in the custom one.
      super.setSubtitle(null);
      view.setText(subtitle);
    } else {
      super.setSubtitle(subtitle);
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    final TextView view = findViewById(ViewResourceIds.toolbar_title);
    if(view != null) {
      // Clears the built-in title for the same reason before filling the custom TextView.
      super.setTitle(null);
      view.setText(title);
    } else {
      super.setTitle(title);
    }
  }
}
