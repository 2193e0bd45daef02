package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A dialog with a title, a message and up to two buttons, made with a DialogBuilder. The texts
 * and the cancelable flag are kept in the arguments, so a recreated dialog shows the same; the
 * listeners are not, so owners attach them again. A dialog given no button gets an OK button, so
 * that it can always be closed.
 */
public class AlertDialogFragment extends BaseDialogFragment {
    public static final String KEY_TITLE = "AlertDialogFragment.KEY_TITLE";
    public static final String KEY_MESSAGE = "AlertDialogFragment.KEY_MESSAGE";
    public static final String KEY_POSITIVE = "AlertDialogFragment.KEY_POSITIVE";
    public static final String KEY_NEGATIVE = "AlertDialogFragment.KEY_NEGATIVE";
    public static final String KEY_CANCELABLE = "AlertDialogFragment.KEY_CANCELABLE";

    public static DialogBuilder builder(Context context) {
        return new DialogBuilder(context);
    }

    /**
     * The listener hears the positive button. The negative button cancels the dialog, which the
     * cancel listener hears.
     */
    public void setOnClickListener(OnClickListener listener) {
        setOnPositiveClickListener(listener);
    }

    @Override
    public View createContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String title = args.getString(KEY_TITLE);
        String positive = args.getString(KEY_POSITIVE);
        String negative = args.getString(KEY_NEGATIVE);
        setTitleVisible(title != null);
        if (title != null) {
            setTitle(title);
        }
        if (positive == null && negative == null) {
            positive = getString(android.R.string.ok);
        }
        setPositiveVisible(positive != null);
        if (positive != null) {
            setPositiveText(positive);
        }
        setNegativeVisible(negative != null);
        if (negative != null) {
            setNegativeText(negative);
        }
        setCancelable(args.getBoolean(KEY_CANCELABLE, true));
        return messageView(inflater.getContext(), args.getString(KEY_MESSAGE));
    }

    public static TextView messageView(Context context, CharSequence message) {
        TextView view = new TextView(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(message);
        return view;
    }

    public static final class DialogBuilder {
        public final Context context;
        public final Bundle args = new Bundle();
        public OnClickListener positiveListener;
        public OnClickListener negativeListener;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setTitle(int titleRes) {
            args.putString(KEY_TITLE, context.getString(titleRes));
            return this;
        }

        public DialogBuilder setMessage(String message) {
            args.putString(KEY_MESSAGE, message);
            return this;
        }

        public DialogBuilder setMessageResource(int messageRes) {
            return setMessage(context.getString(messageRes));
        }

        public DialogBuilder setPositiveButton(int textRes, OnClickListener listener) {
            args.putString(KEY_POSITIVE, context.getString(textRes));
            positiveListener = listener;
            return this;
        }

        public DialogBuilder setNegativeButton(int textRes, OnClickListener listener) {
            args.putString(KEY_NEGATIVE, context.getString(textRes));
            negativeListener = listener;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            args.putBoolean(KEY_CANCELABLE, cancelable);
            return this;
        }

        public AlertDialogFragment build() {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setArguments(args);
            fragment.setOnPositiveClickListener(positiveListener);
            fragment.setOnNegativeClickListener(negativeListener);
            return fragment;
        }
    }
}
