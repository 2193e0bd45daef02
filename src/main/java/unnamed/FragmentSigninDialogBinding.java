/*
 * Wraps the fragment_signin_dialog layout, whose root must be a FrameLayout, and exposes that
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.seltevio.access.R;

public final class FragmentSigninDialogBinding {

    public final FrameLayout rootView;

    public FragmentSigninDialogBinding(FrameLayout frameLayout, FrameLayout layout) {
        this.rootView = frameLayout;
    }

    public static FragmentSigninDialogBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not a
        // FrameLayout throws ClassCastException at the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            FrameLayout layout = (FrameLayout) view;
            return new FragmentSigninDialogBinding(layout, layout);
        }
    }

    public static FragmentSigninDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated without attaching and then added by hand when attach is true, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.fragment_signin_dialog, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
