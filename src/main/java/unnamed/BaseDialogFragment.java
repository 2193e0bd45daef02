/*
 * Base for dialog fragments that share one layout: a title area, content supplied by a subclass
 * through createContent, and a footer holding up to three buttons or a progress line. Setters
 * store state in fields and call an update method that pushes it into the views. Before
 * onViewCreated looks the views up, those methods return early, and onViewCreated then replays all
 * of them. Texts and flags round-trip through the instance-state Bundle between
 * onSaveInstanceState and onCreate. onCreateDialog builds and sizes the window, and onStart plays
 * a show animation once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltevio.access.ui.common.FixedOrientationDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * Implements DialogInterface so button and cancel listeners receive the fragment itself.
 * Implements AnimatorListener with empty callbacks that subclasses may override to follow the show
 * animation started in onStart.
 */
public abstract class BaseDialogFragment extends FixedOrientationDialogFragment implements DialogInterface, Animator.AnimatorListener {
    public String negativeText;
    public String positiveText;
    public String neutralText;
    public String title;
    public String progressText;

    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;

    public TextView titleView;
    public View customTitleView;
    public ViewGroup customTitleContainer;
    public ViewGroup titleContainer;
    public TextView neutralButton;
    public TextView negativeButton;
    public TextView positiveButton;
    public View threeButtonFooter;
    public View progressFooter;
    public TextView progressTextView;
    public ViewGroup rootView;
    public View contentView;
    public View footerView;

    public OnClickListener negativeListener;
    public OnClickListener positiveListener;
    public OnClickListener neutralListener;

    /**
     * Set by dismiss and cleared again in onCreate.
     */
    public boolean dismissed;
    /**
     * Extra Bundle kept across recreation under its own key.
     */
    public Bundle data;
    public boolean titleVisible = true;
    /**
     * Read only in onCreateView to pick the footer layout, so it must be set before the view is
     * created.
     */
    public boolean verticalButtons = false;
    /**
     * Read only in onViewCreated; when true the negative button takes the right slot and the
     * positive button takes the left.
     */
    public boolean buttonOrderReversed = false;
    public boolean negativeVisible = true;
    public boolean positiveVisible = true;
    public boolean neutralVisible = false;
    public boolean negativeEnabled = true;
    public boolean positiveEnabled = true;
    public boolean neutralEnabled = true;
    public boolean progressVisible = false;
    public boolean titleEnabled = true;
    public boolean contentEnabled = true;
    public boolean footerVisible = true;
    public boolean customTitleVisible = false;
    /**
     * Marks customTitleView as not yet placed, so updateTitle swaps it into the container once the
     * views exist.
     */
    public boolean customTitleChanged = false;
    /**
     * Chooses between the material and the plain back-handling dialog in onCreateDialog.
     */
    public boolean useMaterialStyle = true;
    /**
     * Passed to setCanceledOnTouchOutside when the dialog is built; later changes do not reach a
     * dialog that already exists.
     */
    public boolean cancelableOnTouchOutside = true;
    /** The window fills the screen instead of taking the theme's dialog size. */
    public boolean fullScreen = false;

    /**
     * Cleared after the first show animation and saved with the state, so a recreated fragment
     * does not replay it.
     */
    public boolean needAnimation = true;
    /**
     * Set at the end of onViewCreated's lookups; updateTitle does nothing until then.
     */
    public boolean viewsReady = false;

    /**
     * May return null, in which case the content container stays empty and updateContent does
     * nothing.
     */
    public abstract View createContent(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Overridable; the returned layout must contain every id looked up in onCreateView and
     * onViewCreated. It is inflated without attaching to container, and the fragment adds the
     * returned view itself.
     */
    public ViewGroup inflateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (ViewGroup) inflater.inflate(LayoutRes.pax_dialog, container, false);
    }

    /**
     * Only the show listener reads this, so it takes effect the next time the window is shown.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setVerticalButtons(boolean vertical) {
        verticalButtons = vertical;
    }

    public void setTitle(String title) {
        this.title = title;
        updateTitle();
    }

    public void setTitleVisible(boolean visible) {
        if (titleVisible == visible) {
            return;
        }

        titleVisible = visible;
        updateTitle();
    }

    public void setCustomTitleView(View titleView) {
        // Compared by identity; passing the current view again leaves the pending flag untouched.
        if (customTitleView == titleView) {
            return;
        }

        customTitleView = titleView;
        customTitleChanged = true;
        updateTitle();
    }

    public final void updateTitle() {
        // Setters call this at any time. Before the views exist, or without a dialog, it returns
        // early and leaves customTitleChanged set so the pending view is placed on a later call.
        if (!viewsReady || getDialog() == null) {
            return;
        }

        if (customTitleChanged) {
            // The container is emptied first so it holds at most one custom view; a null
            // customTitleView just clears it.
            customTitleContainer.removeAllViews();
            if (customTitleView != null) {
                customTitleContainer.addView(customTitleView);
            }
            customTitleChanged = false;
        }

        titleView.setText(title);
        titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        customTitleContainer.setVisibility(customTitleVisible ? View.VISIBLE : View.GONE);
        // The container hides only when both titles are off. For example, titleVisible false with
        // customTitleVisible true leaves titleView GONE but the container VISIBLE.
        titleContainer.setVisibility(titleVisible || customTitleVisible ? View.VISIBLE : View.GONE);
        ViewUtils.setEnabledRecursively(titleContainer, titleEnabled);
    }

    public int showTransaction(FragmentTransaction fragmentTransaction, String str) {
        // Showing twice throws; otherwise the fragment is added under the given tag and committed,
        // and the method always returns -1.
        if (isAdded()) {
            throw new IllegalStateException("show() has already been called on this PaxDialog.");
        } else {
            fragmentTransaction.add(this, str).commit();
            return -1;
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        // Builds a new transaction and goes through showTransaction, so the same already-added
        // check applies.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        showTransaction(fragmentTransaction, str);
    }

    /**
     * Returned as the result of the back-pressed handler set in onCreateDialog; subclasses
     * override it to change back handling.
     */
    public boolean shouldDismissOnBack() {
        return false;
    }

    public boolean isDismissed() {
        return this.dismissed;
    }

    @Override
    public void cancel() {
        // The cancel listener runs before the fragment is removed.
        onCancel(this);
        dismiss();
    }

    @Override
    public void dismiss() {
        // Removes the fragment with its own transaction instead of the superclass dismiss. When
        // the fragment is not added nothing happens and dismissed is left unchanged.
        if (!isAdded()) {
            return;
        }

        this.dismissed = true;
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The superclass runs first, then the listener registered with setOnDismissListener.
        super.onDismiss(dialogInterface);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnPositiveClickListener(OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setOnNegativeClickListener(OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setProgressVisible(boolean visible) {
        // Showing progress swaps the button row for the progress line; see updateProgress.
        progressVisible = visible;
        updateProgress();
    }

    public void setProgressText(String text) {
        progressText = text;
        updateProgress();
    }

    public void setContentEnabled(boolean enabled) {
        this.contentEnabled = enabled;
        updateContent();
    }

    public void setCustomTitleVisible(boolean visible) {
        if (customTitleVisible == visible) {
            return;
        }

        customTitleVisible = visible;
        updateTitle();
    }

    public void setFooterVisible(boolean visible) {
        if (footerVisible == visible) {
            return;
        }

        this.footerVisible = visible;
        updateFooter();
    }

    public void setNegativeVisible(boolean visible) {
        this.negativeVisible = visible;
        updateNegativeButton();
    }

    public void setNeutralVisible(boolean visible) {
        this.neutralVisible = visible;
        updateNeutralButton();
    }

    public void setPositiveVisible(boolean visible) {
        this.positiveVisible = visible;
        updatePositiveButton();
    }

    public void setPositiveText(String text) {
        positiveText = text;
        updatePositiveButton();
    }

    public void setNeutralText(String text) {
        neutralText = text;
        updateNeutralButton();
    }

    public void setNegativeText(String text) {
        negativeText = text;
        updateNegativeButton();
    }

    public void setPositiveEnabled(boolean enabled) {
        positiveEnabled = enabled;
        updatePositiveButton();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getContext();
        BackHandlingDialog dialog;
        if (useMaterialStyle) {
            dialog = new MaterialBackHandlingDialog(context, getTheme());
        } else {
            dialog = new BackHandlingDialog(context, getTheme());
        }

        // Feature 1 is the platform's no-title window feature, so only the layout's own title area
        // shows.
        dialog.supportRequestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        // Back presses are answered by shouldDismissOnBack, which returns false in this class.
        dialog.setBackPressedHandler(new Function1<DialogInterface, Boolean>() {
            @Override
            public Boolean invoke(DialogInterface dialogInterface) {
                return shouldDismissOnBack();
            }
        });

        // Size the window from the PaxDialog theme attributes once it is shown.
        dialog.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                TypedArray typedArray = context.obtainStyledAttributes(null, ResStyleable.PaxDialog, 0, getTheme());
                // -2 is WRAP_CONTENT, used when the theme leaves an attribute unset.
                int width = typedArray.getLayoutDimension(ResStyleable.PaxDialog_dialogWidth, -2);
                int height = typedArray.getLayoutDimension(ResStyleable.PaxDialog_dialogHeight, -2);
                typedArray.recycle();
                // fullScreen wins over whatever size the theme gave.
                if (fullScreen) {
                    width = height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                ((Dialog) dialogInterface).getWindow().setLayout(width, height);
                // The hook runs after the window size is applied.
                onDialogShown();
            }
        });
        return dialog;
    }

    /**
     * Empty hook called from the show listener after the window is sized.
     */
    public void onDialogShown() {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Plays the show animation on the window's decor view, with a duration read from an
        // integer resource. It then clears the flag so later starts of the same fragment do not
        // replay it.
        if (needAnimation) {
            View decorView = getDialog().getWindow().getDecorView();
            AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), AnimatorRes.dialog_show);
            animatorSet.setTarget(decorView);
            animatorSet.setDuration((long) getResources().getInteger(17694720));
            animatorSet.addListener(this);
            animatorSet.start();
            this.needAnimation = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The root comes from inflateRootView. The content from createContent goes into the
        // content container, and verticalButtons chooses the button footer layout.
        rootView = inflateRootView(layoutInflater, container, savedInstanceState);

        ViewGroup contentContainer = (ViewGroup) rootView.findViewById(ViewResourceIds.view_pax_dialog_content);
        contentView = createContent(layoutInflater, container, savedInstanceState);
        if (contentView != null) {
            contentContainer.addView(contentView);
        }

        ViewGroup footerContainer = (ViewGroup) rootView.findViewById(ViewResourceIds.view_pax_dialog_footer);

        View buttons = layoutInflater.inflate(verticalButtons ? LayoutRes.dialog_three_button_footer_vertical : LayoutRes.dialog_three_button_footer, container, false);
        footerContainer.addView(buttons);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        titleView = view.findViewById(ViewResourceIds.view_dialog_title);
        customTitleContainer = (ViewGroup) view.findViewById(ViewResourceIds.view_dialog_custom_title_container);
        titleContainer = (ViewGroup) view.findViewById(ViewResourceIds.view_dialog_title_container);
        // buttonOrderReversed decides which side each button takes; the neutral button always uses
        // the center slot.
        this.negativeButton = (TextView) view.findViewById(buttonOrderReversed ? ViewResourceIds.view_dialog_button_right : ViewResourceIds.view_dialog_button_left);
        this.positiveButton = (TextView) view.findViewById(buttonOrderReversed ? ViewResourceIds.view_dialog_button_left : ViewResourceIds.view_dialog_button_right);
        this.neutralButton = (TextView) view.findViewById(ViewResourceIds.view_dialog_button_center);
        threeButtonFooter = view.findViewById(ViewResourceIds.dialog_three_button_footer);
        progressFooter = view.findViewById(ViewResourceIds.dialog_progress_footer);
        progressTextView = view.findViewById(ViewResourceIds.view_dialog_progress);
        footerView = view.findViewById(ViewResourceIds.view_pax_dialog_footer);

        LayoutTransition layoutTransition = new LayoutTransition();
        titleContainer.setLayoutTransition(layoutTransition);
        // Each button is refreshed from the stored fields before its click listener is attached,
        // because the setters may have run while the views were still null.
        updateNegativeButton();
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNegativeButton();
            }
        });
        updatePositiveButton();
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositiveButton();
            }
        });
        updateNeutralButton();

        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNeutralButton();
            }
        });
        threeButtonFooter.setVisibility(positiveVisible || negativeVisible || neutralVisible ? View.VISIBLE : View.GONE);
        ViewUtils.setEnabledRecursively(progressFooter, false);
        // viewsReady must be set before updateTitle, which checks it; the other update methods
        // check their own view fields instead.
        viewsReady = true;
        updateTitle();
        updateContent();
        updateProgress();
        updateFooter();
    }

    /**
     * The negative and neutral buttons call cancel, so the cancel listener also runs; the positive
     * button only dismisses.
     */
    public void onNegativeButton() {
        performNegativeClick();
        cancel();
    }

    public void onNeutralButton() {
        performNeutralClick();
        cancel();
    }

    public void onPositiveButton() {
        performPositiveClick();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden only when the activity is not being recreated for a configuration
        // change.
        if (!getActivity().isChangingConfigurations()) {
            ViewUtils.hideKeyboard(getView());
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Each key written here is read back under the same name in onCreate.
        super.onSaveInstanceState(bundle);
        bundle.putBundle("KEY_PAX_DIALOG_DATA", data);
        bundle.putString("KEY_PAX_DIALOG_TITLE", title);
        bundle.putString("KEY_PAX_DIALOG_NEGATIVE_TEXT", negativeText);
        bundle.putString("KEY_PAX_DIALOG_POSITIVE_TEXT", positiveText);
        bundle.putString("KEY_PAX_DIALOG_NEUTRAL_TEXT", neutralText);
        bundle.putString("KEY_PAX_DIALOG_PROGRESS_TEXT", progressText);
        bundle.putBoolean("KEY_PAX_DIALOG_TITLE_VISIBLE", titleVisible);
        bundle.putBoolean("KEY_PAX_DIALOG_NEGATIVE_VISIBLE", negativeVisible);
        bundle.putBoolean("KEY_PAX_DIALOG_POSITIVE_VISIBLE", positiveVisible);
        bundle.putBoolean("KEY_PAX_DIALOG_NEUTRAL_VISIBLE", neutralVisible);
        bundle.putBoolean("KEY_PAX_DIALOG_NEGATIVE_ENABLED", negativeEnabled);
        bundle.putBoolean("KEY_PAX_DIALOG_POSITIVE_ENABLED", positiveEnabled);
        bundle.putBoolean("KEY_PAX_DIALOG_NEUTRAL_ENABLED", neutralEnabled);
        bundle.putBoolean("KEY_PAX_DIALOG_PROGRESS_VISIBLE", progressVisible);
        bundle.putBoolean("KEY_PAX_DIALOG_TITLE_ENABLED", titleEnabled);
        bundle.putBoolean("KEY_PAX_DIALOG_CONTENT_ENABLED", contentEnabled);
        bundle.putBoolean("KEY_PAX_DIALOG_FOOTER_VISIBLE", footerVisible);
        bundle.putBoolean("KEY_PAX_DIALOG_NEED_ANIMATION", needAnimation);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment's no-title style, applied with the dialog theme before the
        // dialog is built.
        setStyle(1, StyleIds.PrlTheme_PaxDialog);
        this.dismissed = false;
        // Saved values replace the field initializers only on recreation; a first creation keeps
        // the defaults.
        if (bundle != null) {
            data = bundle.getBundle("KEY_PAX_DIALOG_DATA");
            title = bundle.getString("KEY_PAX_DIALOG_TITLE");
            negativeText = bundle.getString("KEY_PAX_DIALOG_NEGATIVE_TEXT");
            positiveText = bundle.getString("KEY_PAX_DIALOG_POSITIVE_TEXT");
            neutralText = bundle.getString("KEY_PAX_DIALOG_NEUTRAL_TEXT");
            progressText = bundle.getString("KEY_PAX_DIALOG_PROGRESS_TEXT");
            titleVisible = bundle.getBoolean("KEY_PAX_DIALOG_TITLE_VISIBLE");
            negativeVisible = bundle.getBoolean("KEY_PAX_DIALOG_NEGATIVE_VISIBLE");
            positiveVisible = bundle.getBoolean("KEY_PAX_DIALOG_POSITIVE_VISIBLE");
            neutralVisible = bundle.getBoolean("KEY_PAX_DIALOG_NEUTRAL_VISIBLE");
            negativeEnabled = bundle.getBoolean("KEY_PAX_DIALOG_NEGATIVE_ENABLED");
            positiveEnabled = bundle.getBoolean("KEY_PAX_DIALOG_POSITIVE_ENABLED");
            neutralEnabled = bundle.getBoolean("KEY_PAX_DIALOG_NEUTRAL_ENABLED");
            progressVisible = bundle.getBoolean("KEY_PAX_DIALOG_PROGRESS_VISIBLE");
            titleEnabled = bundle.getBoolean("KEY_PAX_DIALOG_TITLE_ENABLED");
            contentEnabled = bundle.getBoolean("KEY_PAX_DIALOG_CONTENT_ENABLED");
            footerVisible = bundle.getBoolean("KEY_PAX_DIALOG_FOOTER_VISIBLE");
            needAnimation = bundle.getBoolean("KEY_PAX_DIALOG_NEED_ANIMATION");
        }
    }

    /**
     * The which codes -1, -2 and -3 match DialogInterface's positive, negative and neutral button
     * constants.
     */
    public final void performPositiveClick() {
        if (positiveListener != null) {
            positiveListener.onClick(this, -1);
        }
    }

    public final void performNegativeClick() {
        if (negativeListener != null) {
            negativeListener.onClick(this, -2);
        }
    }

    public final void performNeutralClick() {
        if (neutralListener != null) {
            neutralListener.onClick(this, -3);
        }
    }

    public final void updateNeutralButton() {
        // Null until onViewCreated looks the button up; onViewCreated calls this again afterwards.
        if (neutralButton == null) {
            return;
        }

        // Text is replaced only when set; otherwise the layout's own text stays.
        if (neutralText != null) {
            neutralButton.setText(neutralText);
        }
        neutralButton.setVisibility(neutralVisible ? View.VISIBLE : View.GONE);
        neutralButton.setEnabled(neutralEnabled);
    }

    public final void updateNegativeButton() {
        if (negativeButton == null) {
            return;
        }

        if (negativeText != null) {
            negativeButton.setText(negativeText);
        }
        negativeButton.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        negativeButton.setEnabled(negativeEnabled);
    }

    public final void updatePositiveButton() {
        if (positiveButton == null) {
            return;
        }

        if (positiveText != null) {
            positiveButton.setText(positiveText);
        }
        positiveButton.setVisibility(positiveVisible ? View.VISIBLE : View.GONE);
        positiveButton.setEnabled(positiveEnabled);
    }

    public final void updateProgress() {
        if (progressTextView == null) {
            return;
        }

        if (progressText != null) {
            progressTextView.setText(progressText);
        }
        boolean buttonsVisible = true;
        // Progress and buttons swap places: progressVisible true shows the progress line and hides
        // the button row. INVISIBLE rather than GONE keeps the footer's size.
        progressFooter.setVisibility(progressVisible ? View.VISIBLE : View.INVISIBLE);

        if (progressVisible) {
            buttonsVisible = false;
        }
        threeButtonFooter.setVisibility(buttonsVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public final void updateContent() {
        // Null before the views exist, or when createContent returned null.
        if (contentView == null) {
            return;
        }

        ViewUtils.setEnabledRecursively(contentView, contentEnabled);
    }

    public final void updateFooter() {
        // Null until onViewCreated, which then refreshes the footer from footerVisible.
        if (footerView == null) {
            return;
        }

        footerView.setVisibility(footerVisible ? View.VISIBLE : View.GONE);
    }
}
