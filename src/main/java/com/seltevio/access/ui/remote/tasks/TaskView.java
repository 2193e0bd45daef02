/*
 * Shows one task row: app icon, title, badge, close button, up to three window thumbnails, and an
 * expand button that shows the window count when the task has more than one window. setTask resets
 * the view and binds a task. refreshContent then picks between thumbnails and the expanded look,
 * and animateExpandButton resizes the expand button and swaps its two arrows. Expanding and
 * collapsing flip the expanded flag and report to listeners, which the adapter uses to track the
 * expanded row. Child views are looked up in onFinishInflate, so the view must be inflated from a
 * layout holding them before other methods run.
 */
package com.seltevio.access.ui.remote.tasks;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.utils.protobuffers.Window_proto;

import java.util.List;

import unnamed.AppNode;
import unnamed.AppNodeFactory;
import unnamed.CollectionUtils;
import unnamed.DimenIds;
import unnamed.IconLoader;
import unnamed.Task;
import unnamed.ViewResourceIds;
import unnamed.WindowImageLoader;

public class TaskView extends FrameLayout {

    /**
     * Filled in onFinishInflate with the image views of the three thumbnail containers, in order.
     * updateThumbnails fills these slots from the task's windows by index.
     */
    public final List<ImageView> thumbnailViews = CollectionUtils.newList();

    public ImageView icon;
    public TextView labelView;
    public TextView badgeLabel;
    public View closeButton;
    public View expandButton;
    public View collapseArrow;

    public TextView expandArrow;

    public View expandButtonContainer;

    public Task task;

    public boolean expanded;
    public OnExpandWindowsListener expandWindowsListener;
    public OnCollapseWindowsListener collapseWindowsListener;
    public OnActivateTaskListener activateTaskListener;
    public OnCloseTaskListener closeTaskListener;

    /**
     * The running height animation of the expand button, or null. It is cleared when the animation
     * ends or is cancelled, and animateExpandButton reads it to start the next animation from the
     * current height.
     */
    public ValueAnimator heightAnimator;

    /**
     * When false, the title fades out while the row is expanded.
     */
    public boolean showExpandedTaskTitle = true;

    /**
     * The new height is written back through setLayoutParams so the button is laid out again at
     * that height.
     */
    private void setExpandButtonHeight(int height) {
        ViewGroup.LayoutParams layoutParams = expandButton.getLayoutParams();
        layoutParams.height = height;
        expandButton.setLayoutParams(layoutParams);
    }

    private void setLabelViewVisibility(final int visibility) {
        // Skips the fade when the label already has the target visibility and matching alpha (1
        // for visible, 0 otherwise), so repeated refreshes do not restart it.
        if (labelView.getVisibility() == visibility && labelView.getAlpha() == (visibility == VISIBLE ? 1f : 0f)) {
            return;
        }

        // The label is made visible at the start so a fade-out can be seen. It only gets its final
        // visibility at the end, so it hides after fading.
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                labelView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                labelView.setVisibility(visibility);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };

        // Cancelling first stops any fade still running in the other direction.
        labelView.animate().cancel();
        labelView.animate().alpha(visibility == VISIBLE ? 1f : 0f).setListener(animatorListener).start();
    }

    /**
     * Returns the view to an empty, collapsed state before it is bound again. It clears the text,
     * icon and thumbnail loads, hides the expand button, stops any height animation, and snaps the
     * button to its collapsed height with the expand arrow showing.
     */
    public final void reset() {
        labelView.setText("");
        icon.setImageBitmap(null);
        clearThumbnails();

        expandButtonContainer.setVisibility(INVISIBLE);
        expanded = false;

        // Dropped here so the animateExpandButton call below does not start from the old
        // animation's value.
        if (heightAnimator != null) {
            heightAnimator.cancel();
            heightAnimator = null;
        }
        animateExpandButton(false, false);
    }

    public Task getTask() {
        return task;
    }

    /**
     * Returns false when already collapsed, so the listener fires only on a real change.
     * expandTask below mirrors this for expanding.
     */
    public boolean collapseTask() {
        if (!isExpanded()) {
            return false;
        }

        expanded = false;
        // Content is refreshed before the listener is told, so the listener sees the view already
        // in its new state.
        refreshContent();
        animateExpandButton(false, true);
        notifyCollapseListener();
        return true;
    }

    public boolean expandTask() {
        if (isExpanded()) {
            return false;
        }

        expanded = true;
        refreshContent();
        animateExpandButton(true, true);
        notifyExpandListener();
        return true;
    }

    public final void notifyCollapseListener() {
        if (collapseWindowsListener != null) {
            collapseWindowsListener.onCollapseWindows(this);
        }
    }

    public final void notifyExpandListener() {
        if (expandWindowsListener != null) {
            expandWindowsListener.onExpandWindows(this);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Shows or hides one of the two arrows: expandArrow when expand is true, collapseArrow when it
     * is false.
     */
    public final void setArrowVisibility(boolean expand, boolean visible) {
        View view = expand ? expandArrow : collapseArrow;
        view.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Sizes the expand button for the target state. Expanded uses the collapse height and ends
     * with the collapse arrow showing; collapsed uses the expand height and ends with the expand
     * arrow. An animated change starts from a running animation's current height, or else from the
     * other state's height. The default duration is scaled by the share of the full distance left
     * to cover: with heights 48 and 24, stopping at 36 gives half the duration.
     */
    public final void animateExpandButton(final boolean expand, boolean animated) {
        final int expandHeight = getResources().getDimensionPixelSize(DimenIds.expand_task_button_height);
        final int collapseHeight = getResources().getDimensionPixelSize(DimenIds.collapse_task_button_height);
        final int diff = Math.abs(expandHeight - collapseHeight);

        int currentHeight = 0;
        if (heightAnimator != null) {
            // The running animator's value is read before it is cancelled, because the cancel
            // callback also clears the field.
            currentHeight = (Integer) heightAnimator.getAnimatedValue();
            heightAnimator.cancel();
            heightAnimator = null;
        }

        if (animated) {
            if (currentHeight == 0) {
                currentHeight = expand ? expandHeight : collapseHeight;
            }
            final int nextHeight = expand ? collapseHeight : expandHeight;
            float durationScale = Math.abs((float) (nextHeight - currentHeight) / diff);

            heightAnimator = ValueAnimator.ofInt(currentHeight, nextHeight);
            heightAnimator.setDuration((long) (heightAnimator.getDuration() * durationScale));

            heightAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    setArrowVisibility(expand, false);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The arrow for the new state appears only once the height change has run to
                    // its end.
                    setArrowVisibility(!expand, true);
                    heightAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    heightAnimator = null;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int value = (Integer) animator.getAnimatedValue();
                    setExpandButtonHeight(value);
                }
            });
            heightAnimator.start();
        } else {
            setExpandButtonHeight(expand ? collapseHeight : expandHeight);
            setArrowVisibility(expand, false);
            setArrowVisibility(!expand, true);
        }
    }

    /**
     * Fills the thumbnail slots from the task's windows by index, up to the number of slots. Five
     * windows fill all three slots, and two windows fill two. With no windows, the first slot
     * shows the loader's placeholder for a default window instead.
     */
    public final void updateThumbnails() {
        final List<Window_proto.Window> windows = task.getWindows();

        // check if no windows is returned
        if (windows.isEmpty() && !thumbnailViews.isEmpty()) {
            ImageView thumbnailView = thumbnailViews.get(0);
            WindowImageLoader.getInstance().showPlaceholder(thumbnailView, Window_proto.Window.getDefaultInstance());
        } else {
            int count = Math.min(thumbnailViews.size(), windows.size());
            for (int i = 0; i < count; ++i) {
                ImageView thumbnailView = thumbnailViews.get(i);
                WindowImageLoader.getInstance().loadWindow(thumbnailView, windows.get(i));
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Each thumbnail container wraps its own image view, and the three are collected in order
        // for updateThumbnails.
        View thumbnailContainer = findViewById(ViewResourceIds.view_thumbnail_container);
        WindowThumbnailView thumbnail1 = thumbnailContainer.findViewById(ViewResourceIds.view_thumbnail_image1);
        thumbnailViews.add(thumbnail1.getThumbnailView());

        WindowThumbnailView thumbnail2 = thumbnailContainer.findViewById(ViewResourceIds.view_thumbnail_image2);
        thumbnailViews.add(thumbnail2.getThumbnailView());

        WindowThumbnailView thumbnail3 = thumbnailContainer.findViewById(ViewResourceIds.view_thumbnail_image3);
        thumbnailViews.add(thumbnail3.getThumbnailView());

        icon = findViewById(ViewResourceIds.view_task_icon);
        labelView = findViewById(ViewResourceIds.view_task_label);
        badgeLabel = findViewById(ViewResourceIds.view_badge_label);

        closeButton = findViewById(ViewResourceIds.view_close_task_button);

        expandButton = findViewById(ViewResourceIds.view_expand_button);
        expandArrow = findViewById(ViewResourceIds.view_expand_arrow);
        collapseArrow = findViewById(ViewResourceIds.view_collapse_arrow);
        // Tapping the thumbnail area activates the task, the close button closes it, and the
        // expand container toggles expansion. Each handler reads its listener at click time, so
        // the listener may be set later.
        thumbnailContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activateTaskListener != null) {
                    activateTaskListener.onActivateTask(TaskView.this);
                }
            }
        });

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeTaskListener != null) {
                    closeTaskListener.onCloseTask(TaskView.this);
                }
            }
        });

        expandButtonContainer = findViewById(ViewResourceIds.view_expand_button_container);
        expandButtonContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpanded()) {
                    collapseTask();
                } else {
                    expandTask();
                }
            }
        });
    }

    /**
     * While expanded, down events are intercepted so they go to this view's onTouchEvent instead
     * of its children. While collapsed, the children receive touches normally.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isExpanded()) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        return actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_POINTER_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claims every touch that reaches this view by returning true.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // force left corner of badge not to go behind icon center
        float centerX = icon.getX() + icon.getWidth() / 2.0f;
        // This only moves the badge left; a badge already left of the icon center stays where it
        // is.
        if (badgeLabel.getX() > centerX) {
            badgeLabel.setX(centerX);
        }
    }

    /**
     * Cancels each slot's pending load as well as clearing its image.
     */
    public final void clearThumbnails() {
        for (ImageView thumbnailView : thumbnailViews) {
            WindowImageLoader.getInstance().cancel(thumbnailView);
            thumbnailView.setImageDrawable(null);
        }
    }

    /**
     * Applies the expanded flag to the content and does nothing until a task is set. With one
     * window or none, a collapsed row hides the expand button and shows thumbnails, while an
     * expanded row only notifies the collapse listener. With several windows, thumbnails are
     * cleared while expanded or loaded while collapsed, and the expand button shows the count, for
     * example 4.
     */
    public final void refreshContent() {
        if (task == null) {
            return;
        }

        // The title hides only when the row is expanded and showExpandedTaskTitle is off.
        setLabelViewVisibility(expanded && !showExpandedTaskTitle ? INVISIBLE : VISIBLE);

        int windowsCount = task.getWindows().size();
        if (windowsCount <= 1) {
            if (expanded) {
                notifyCollapseListener();
            } else {
                expandButtonContainer.setVisibility(INVISIBLE);
                updateThumbnails();
            }
        } else {
            if (expanded) {
                clearThumbnails();
            } else {
                updateThumbnails();
            }

            expandArrow.setText(Integer.toString(windowsCount), TextView.BufferType.NORMAL);
            expandButtonContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Requires a non-null task, which setTask ensures before calling it.
     */
    public final void bindTask() {
        labelView.setText(task.getTitle());

        AppNode appItem = AppNodeFactory.create(task.getApp());
        IconLoader.getInstance().loadIcon(icon, appItem, null);

        // INVISIBLE rather than GONE keeps the same layout whether or not the task can be closed.
        closeButton.setVisibility(task.canClose() ? VISIBLE : INVISIBLE);

        refreshContent();
    }

    public void setBadgeLabel(CharSequence text) {
        badgeLabel.setText(text);
        // An empty label hides the badge; the text must not be null.
        badgeLabel.setVisibility(text.length() != 0 ? VISIBLE : INVISIBLE);
    }

    /**
     * Sets expansion from outside without animation or listener calls, as TaskAdapter does on
     * bind. It does nothing when the value is unchanged.
     */
    public void setExpanded(boolean expanded) {
        if (this.expanded == expanded) {
            return;
        }

        this.expanded = expanded;
        refreshContent();
        animateExpandButton(this.expanded, false);
    }

    public void setOnActivateTaskListener(OnActivateTaskListener handler) {
        activateTaskListener = handler;
    }

    public void setOnCloseTaskListener(OnCloseTaskListener handler) {
        closeTaskListener = handler;
    }

    public void setOnCollapseWindowsListener(OnCollapseWindowsListener listener) {
        collapseWindowsListener = listener;
    }

    public void setOnExpandWindowsListener(OnExpandWindowsListener listener) {
        expandWindowsListener = listener;
    }

    public void setShowExpandedTaskTitle(boolean showExpandedTaskTitle) {
        this.showExpandedTaskTitle = showExpandedTaskTitle;
    }

    /**
     * Always resets first, so a null task leaves an empty, collapsed view.
     */
    public void setTask(Task task) {
        reset();
        this.task = task;
        if (task == null) {
            return;
        }

        bindTask();
    }

    // region Constructors
    public TaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    // endregion

    public interface OnExpandWindowsListener {
        void onExpandWindows(TaskView taskView);
    }

    public interface OnCollapseWindowsListener {
        void onCollapseWindows(TaskView taskView);
    }

    public interface OnActivateTaskListener {
        void onActivateTask(TaskView taskView);
    }

    public interface OnCloseTaskListener {
        void onCloseTask(TaskView taskView);
    }
}
