/*
 * View binding for the fragment_signin layout. inflate creates the layout and hands it to bind,
 * which looks up every required child by id and fails fast on the first one missing. Otherwise it
 * builds the binding holding direct references to the three sign-in buttons, their progress bars,
 * the pager, the title indicator and the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.seltevio.access.R;
import com.seltevio.access.ui.common.ViewPagerDisableable;
import com.viewpagerindicator.TabPageIndicator;

/**
 * Holds final view references, each fixed once at construction.
 */
public final class SigninFragmentBinding {
    public final FrameLayout appleSigninButton;
    public final ProgressBar appleProgress;
    public final FrameLayout facebookSigninButton;
    public final ProgressBar facebookProgress;
    public final FrameLayout googleSigninButton;
    public final ProgressBar googleProgress;
    public final ViewPagerDisableable signinPager;
    public final TabPageIndicator viewTitles;
    /**
     * The root must be a LinearLayout, because bind casts the root view to it.
     */
    public final LinearLayout root;

    /**
     * The parameters come in a different order from the fields: the root first, then the buttons,
     * the progress bars, the pager and the titles. bind passes them in exactly this order.
     */
    public SigninFragmentBinding(LinearLayout rootView, FrameLayout appleSigninButton,
                                 FrameLayout facebookSigninButton, FrameLayout googleSigninButton,
                                 ProgressBar appleProgress, ProgressBar facebookProgress,
                                 ProgressBar googleProgress, ViewPagerDisableable signinPager,
                                 TabPageIndicator viewTitles) {
        this.root = rootView;
        this.appleSigninButton = appleSigninButton;
        this.facebookSigninButton = facebookSigninButton;
        this.googleSigninButton = googleSigninButton;
        this.appleProgress = appleProgress;
        this.facebookProgress = facebookProgress;
        this.googleProgress = googleProgress;
        this.signinPager = signinPager;
        this.viewTitles = viewTitles;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SigninFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the view layout params from
        // the parent without adding it. The view is added explicitly below, so parent must be
        // non-null when attachToParent is true.
        final View view = inflater.inflate(R.layout.fragment_signin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SigninFragmentBinding bind(View rootView) {
        // Holds the id of the first lookup that returned null, which the error message reports.
        int id;
        // Lookups run in a fixed order and stop at the first miss. Each cast throws
        // ClassCastException if a view with that id has a different type.
        FrameLayout appleSigninButton = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.view_apple_signin_button);
        if (appleSigninButton == null) {
            id = R.id.view_apple_signin_button;
        } else {
            FrameLayout facebookSigninButton = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.view_facebook_signin_button);
            if (facebookSigninButton == null) {
                id = R.id.view_facebook_signin_button;
            } else {
                FrameLayout googleSigninButton = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.view_google_signin_button);
                if (googleSigninButton == null) {
                    id = R.id.view_google_signin_button;
                } else {
                    ProgressBar appleProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.view_signin_apple_progress);
                    if (appleProgress == null) {
                        id = R.id.view_signin_apple_progress;
                    } else {
                        ProgressBar facebookProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.view_signin_facebook_progress);
                        if (facebookProgress == null) {
                            id = R.id.view_signin_facebook_progress;
                        } else {
                            ProgressBar googleProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.view_signin_google_progress);
                            if (googleProgress == null) {
                                id = R.id.view_signin_google_progress;
                            } else {
                                ViewPagerDisableable signinPager = (ViewPagerDisableable) ViewBindings.findChildViewById(rootView, R.id.view_signin_pager);
                                if (signinPager == null) {
                                    // Example: if every view before the pager is found but
                                    // view_signin_pager is missing, the id recorded here ends up
                                    // in the exception message.
                                    id = R.id.view_signin_pager;
                                } else {
                                    TabPageIndicator viewTitles = (TabPageIndicator) ViewBindings.findChildViewById(rootView, R.id.view_titles);
                                    if (viewTitles == null) {
                                        id = R.id.view_titles;
                                    } else {
                                        // Reached only when all eight children are found.
                                        return new SigninFragmentBinding((LinearLayout) rootView, appleSigninButton,
                                                facebookSigninButton, googleSigninButton, appleProgress, facebookProgress,
                                                googleProgress, signinPager, viewTitles);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName gives the full
        // "package:type/entry" form, so the message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
