package com.seltevio.files.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltevio.files.ui.filesmodel.FileItem;

import unnamed.BoundsDelegate;
import unnamed.Colors;
import unnamed.DragAndDropListener;
import unnamed.DragHost;
import unnamed.DragInfo;
import unnamed.DragTarget;
import unnamed.FilesDragImageProvider;
import unnamed.ResourceColors;
import unnamed.ViewUtils;

/**
 * This view type is bound to a {@link FileItem} and will show information on the {@link FileItem}
 * which can be presented by the different components in the UI.
 */
public abstract class FileView extends LinearLayout implements DragTarget, DragHost.Listener {

  public final BoundsDelegate boundsDelegate = new BoundsDelegate() {
    @Override
    public View getView() {
      return FileView.this;
    }
  };

  public final Paint overlayPaint = new Paint();

  public DragAndDropListener dragAndDropListener;

  public BehaviorStrategy behaviorStrategy;

  public boolean reactOnHover;

  public interface BehaviorStrategy {
    boolean isEnabled();
  }

  public FileView(Context context) {
    this(context, null);
  }

  public FileView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * This constructor configures overlayPaint; the other two delegate to it.
   */
  public FileView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    overlayPaint.setStyle(Paint.Style.FILL);
    overlayPaint
        .setColor(ResourceColors.getColor(context, Colors.files_disabling_overlay));
  }

  /**
   * This method will attach the given {@link FileItem} to this view.
   *
   * @param fileItem       the {@link FileItem}.
   * @param pasteConfig    the current {@link FilesDragImageProvider}.
   */
  public abstract void bindItem(FileItem fileItem, FilesDragImageProvider pasteConfig);

  @Override
  public void onDragStart(DragInfo dragInfo) {
    // Forward callbacks
    if (dragAndDropListener != null) {
      dragAndDropListener.onDragStart(dragInfo);
    }
  }

  @Override
  public void onDragMove(DragInfo dragInfo) {
    // Redraw on each move so drawing that depends on drag state can update.
    invalidate();
  }

  @Override
  public void onDragEnd(DragInfo dragInfo) {
    invalidate();
    // Hover is cleared when a drag ends or enters, and restored on exit only if hover reactions
    // are enabled.
    ViewUtils.clearHover(this);
  }

  @Override
  public void onDragEnter(DragInfo dragInfo) {
    // Clearing hover first keeps the hover look from showing under a drag.
    ViewUtils.clearHover(this);

    if (dragAndDropListener != null) {
      dragAndDropListener.onDragEnter(dragInfo);
    }
  }

  @Override
  public void onDragExit(DragInfo dragInfo) {
    if (isHoverEnabled()) {
      ViewUtils.applyHover(this);
    }

    if (dragAndDropListener != null) {
      dragAndDropListener.onDragExit(dragInfo);
    }
  }

  /**
   * With no strategy set, interaction is treated as not allowed.
   */
  public boolean isBehaviorAllowed() {
    return behaviorStrategy != null && behaviorStrategy.isEnabled();
  }

  /**
   * Whether the view reacts on hover.
   */
  public boolean isHoverEnabled() {
    return reactOnHover;
  }

  /**
   * Set a behavior strategy to get the information if the user can interact or just be presented
   * with the content.
   *
   * @param behaviorStrategy the {@link BehaviorStrategy}.
   */
  public void setBehaviorStrategy(BehaviorStrategy behaviorStrategy) {
    this.behaviorStrategy = behaviorStrategy;
  }

  public void setDragAndDropListener(DragAndDropListener dragAndDropListener) {
    this.dragAndDropListener = dragAndDropListener;
  }

  public void setShouldReactOnHover(boolean reactOnHover) {
    this.reactOnHover = reactOnHover;
  }

  @Override
  public Rect getBounds() {
    // Bounds and weight come from the delegate, which measures this view itself.
    return boundsDelegate.getBounds();
  }

  @Override
  public int getWeight() {
    return boundsDelegate.getWeight();
  }

  public Paint getOverlayPaint() {
    return overlayPaint;
  }

}
