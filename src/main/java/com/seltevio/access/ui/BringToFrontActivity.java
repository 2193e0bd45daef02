/*
 * Activity that only logs a line and finishes in onCreate. createIntent adds
 * FLAG_ACTIVITY_NEW_TASK so callers can start it from a context that is not an activity.
 */
package com.seltevio.access.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.seltevio.access.utils.PLog;

public class BringToFrontActivity extends Activity {
  private static final String TAG = "BringToFrontActivity";

  public static Intent createIntent(Context context) {
    Intent cls = new Intent(context, BringToFrontActivity.class);
    cls.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return cls;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    PLog.i(TAG, "onCreate");
    super.onCreate(savedInstanceState);
    // finish is called inside onCreate, so no content is ever shown.
    finish();
  }
}
