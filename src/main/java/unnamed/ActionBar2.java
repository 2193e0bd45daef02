/*
 * Base action bar contract: subclasses must supply display options, popup dismissal, tab
 * population, home-button enabling and subtitle resources. The remaining hooks have defaults that
 * do nothing or return false or null, so a subclass overrides only what it supports. Nested types
 * provide a visibility callback, an abstract tab, and margin layout params that carry a gravity
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBar2 {

    public interface VisibilityListener {
        void onVisibilityChanged(boolean z);
    }

    public abstract int getDisplayOptions();

    public abstract void dismissPopups();

    public abstract void populateTabs();

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract void setSubtitleResource(int i);

    public void setBackgroundDrawable(Drawable drawable) {
    }
    public void setHomeAsUpEnabled(boolean enabled) {
    }

    public void setLogoResource(int resId) {
    }

    public void setShowHideAnimationEnabled(boolean enabled) {
    }

    public void setHasEmbeddedTabs(boolean hasEmbeddedTabs) {
    }

    public boolean isTitleEnabled() {
        return false;
    }

    public void setWindowTitle(CharSequence title) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
    public void onPostResume() {}

    public boolean hasMenuKey() {
        return false;
    }

    /**
     * The default is null, so callers must handle a missing themed context unless a subclass
     * overrides this.
     */
    public Context getThemedContext() {
        return null;
    }

    public ActionMode2 createActionMode(ActionMode2.ActionModeCallback callback) {
        return null;
    }

    public boolean hasIcon() {
        return false;
    }

    public boolean isShowing() {
        return false;
    }

    public boolean onMenuKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        return false;
    }

    @Deprecated
    public static abstract class Tab {
        public abstract View getCustomView();

        public abstract CharSequence getContentDescription();

        public abstract Drawable getIcon();

        public abstract CharSequence getTitle();

        public abstract void select();
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.gravity = 0;
            // Reads layout_gravity from the ActionBarLayout styleable, keeping 0 when the
            // attribute is absent; the TypedArray is recycled once the value is read.
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ActionBarLayout);
            this.gravity = a.getInt(Styleable.ActionBarLayout_android_layout_gravity, 0);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            this.gravity = 0;
            // Size-only params get a fixed default gravity rather than 0.
            this.gravity = 8388627;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = 0;
            this.gravity = source.gravity;
        }

        /**
         * Generic ViewGroup params carry no gravity, so it stays 0; an ActionBar2.LayoutParams
         * whose static type is ViewGroup.LayoutParams resolves to this overload and loses its
         * gravity.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            this.gravity = 0;
        }
    }
}
