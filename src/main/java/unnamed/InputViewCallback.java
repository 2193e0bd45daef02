/*
 * Callback that a view uses to request soft-keyboard actions: showing, restarting, hiding by
 * window token, and reporting extracted text and selection or candidate ranges.
 */
package unnamed;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.ExtractedText;

public interface InputViewCallback {

	void showSoftInput(View view);

	void restartInput(View view);

	void hideSoftInput(IBinder token);

	void updateExtractedText(View view, int token, ExtractedText text);

	void updateSelection(View view, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd);
}
