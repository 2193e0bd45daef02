/*
 * Activity that, when launched through start, clears every existing activity in its task and then
 * finishes itself in onCreate.
 */
package com.seltevio.access.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.seltevio.access.utils.PLog;

public class ExitActivity extends Activity {

  private final static String TAG = "ExitActivity";

  public static void start(Context context) {
    Intent intent = new Intent(context, ExitActivity.class);
    // setFlags replaces any earlier flags. CLEAR_TASK only takes effect together with NEW_TASK,
    // which is why both are set.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    PLog.i(TAG, "[onCreate]");
    super.onCreate(savedInstanceState);
    finish();
  }
}
