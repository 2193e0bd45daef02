/*
 * Builds short debug strings: caller locations read from a fresh stack trace, and resource entry
 * names for ids and views, with fallback text when the id is -1 or the lookup throws.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.nio.CharBuffer;

@SuppressLint({"LogConditional"})
public class DebugUtils {
  public static String callerTag() {
    // Index 0 is this method itself, so index 1 is its caller.
    StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    return ".(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ") " + stackTraceElement.getMethodName() + "()";
  }

  public static String callerLocation() {
    StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
    return ".(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")";
  }

  public static String resourceNameOrUnknown(Context context, int id) {
    try {
      // An id of -1 gives "UNKNOWN" without a lookup; an id that fails to resolve gives "?"
      // followed by the id, such as "?42".
      return id != -1 ? context.getResources().getResourceEntryName(id) : "UNKNOWN";
    } catch (Exception unused) {
      return "?" + id;
    }
  }

  public static String viewResourceName(View view) {
    try {
      return view.getContext().getResources().getResourceEntryName(view.getId());
    } catch (Exception unused) {
      return "UNKNOWN";
    }
  }

  public static String abbreviatedResourceName(MotionLayout motionLayout, int id) {
    return abbreviateResourceName(motionLayout, id, -1);
  }

  public static String abbreviateResourceName(MotionLayout motionLayout, int id, int maxLength) {
    if (id == -1) {
      return "UNDEFINED";
    }
    String resourceEntryName = motionLayout.getContext().getResources().getResourceEntryName(id);
    // A maxLength of -1 returns the full entry name unchanged.
    if (maxLength != -1) {
      if (resourceEntryName.length() > maxLength) {
        // Drops vowel runs that follow a non-underscore character, so "button_submit" becomes
        // "bttn_sbmt"; a vowel right after an underscore is kept.
        resourceEntryName = resourceEntryName.replaceAll("([^_])[aeiou]+", "$1");
      }
      if (resourceEntryName.length() > maxLength) {
        int length = resourceEntryName.replaceAll("[^_]", "").length();
        if (length > 0) {
          // Builds a pattern of n dots plus "_", where n is the excess divided by the underscore
          // count. For "bttn_sbmt_lbl" with maxLength 8, n = (13 - 8) / 2 = 2, giving "bt_sb_lbl",
          // which can still be longer than maxLength.
          resourceEntryName = resourceEntryName.replaceAll(CharBuffer.allocate((resourceEntryName.length() - maxLength) / length).toString().replace((char) 0, '.') + "_", "_");
        }
      }
    }
    return resourceEntryName;
  }

  public static void logStackTrace(String tag, String message, int depth) {
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    // The depth is capped at the frames above this method, so a large depth cannot index past the
    // trace.
    int min = Math.min(depth, stackTrace.length - 1);
    String indent = " ";
    for (int i = 1; i <= min; i++) {
      StackTraceElement stackTraceElement = stackTrace[i];
      String location = ".(" + stackTrace[i].getFileName() + ":" + stackTrace[i].getLineNumber() + ") " + stackTrace[i].getMethodName();
      indent = indent + " ";
      // The line is built but not written anywhere.
      new StringBuilder().append(message).append(indent).append(location).append(indent);
    }
  }
}
