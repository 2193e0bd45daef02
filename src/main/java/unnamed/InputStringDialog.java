/*
 * Dialog with one single-line text field whose positive action works only when the trimmed text is
 * not blank. Every edit copies the field into text and enables or disables the positive button.
 * Done or Enter triggers the same guarded positive action. setText may run before the view exists,
 * and createContent then applies the stored value. After a state restore, setText is ignored and
 * the field is not reset.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.PLog;

public class InputStringDialog extends BaseDialogFragment {
    public EditText editText;

    /**
     * Starts empty so getTrimmedText works before any setText or edit.
     */
    public String text = "";
    public boolean restored;

    public InputStringDialog() {
        super();
    }

    public void setText(String text) {
        // restored is set in onCreate, so calls made before onCreate are still accepted.
        if (restored) {
            // Don't accept other state on restore
            return;
        }
        // Guava's checkState throws IllegalStateException on null.
        Preconditions.checkState(text != null);
        this.text = text;
        if (editText != null) {
            editText.setText(text);
            // Selecting everything lets the first keystroke replace the preset text.
            editText.selectAll();
        }
    }

    public String getTrimmedText() {
        return text.trim();
    }

    @Override
    public void onPositiveButton() {
        // Whitespace-only input is logged and the positive action is not passed on.
        if (!hasText()) {
            PLog.e("InputStringPaxDialog", "onPositiveButtonClick: invalid data");
            return;
        }
        super.onPositiveButton();
    }

    public boolean hasText() {
        // Example: "  " trims to "" with length 0, so the result is false.
        return editText.getText().toString().trim().length() > 0;
    }

    public void setInputEnabled(boolean enabled) {
        if (editText != null) {
            editText.setEnabled(enabled);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, StyleIds.PrlTheme_InputStringDialog);
        restored = savedInstanceState != null;
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes.view_input_string_dialog, container, false);
        editText = root.findViewById(ViewResourceIds.view_dialog_edit);
        editText.setSingleLine();
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.addTextChangedListener(
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeping text in sync makes getTrimmedText reflect what the user typed.
                    text = editText.getText().toString();
                    boolean hasText = hasText();
                    setPositiveEnabled(hasText);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            }
        );
        editText.setOnEditorActionListener(
            new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // event is null for most IME actions, hence the null check before reading the
                    // key code.
                    if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                        ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)))
                    {
                        // This goes through the override, so blank input is refused, yet the
                        // action is still reported as handled.
                        onPositiveButton();
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        );
        // Only on fresh creation is the stored text applied and the keyboard shown; on restore the
        // field is left as it is.
        if (savedInstanceState == null) {
            editText.setText(text);
            editText.selectAll();
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return root;
    }
}
