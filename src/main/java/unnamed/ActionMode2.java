/*
 * Abstract action mode. Subclasses supply the title, subtitle, custom view, menu and inflater, and
 * implement finish and invalidate. The base class itself only stores a caller tag and a focusable
 * flag. An ActionModeCallback receives the create, prepare, item-click and destroy events with the
 * action mode they belong to.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode2 {
    /**
     * Any object the caller attaches; nothing in this class reads it except getTag.
     */
    public Object tag;
    /**
     * Stored flag with no behaviour of its own in this class; subclasses or callers decide what it
     * affects.
     */
    public boolean focusable;

    /**
     * Callback interface for action modes.
     */
    public interface ActionModeCallback {
        /**
         * The callback returns true when it handled the clicked item.
         */
        boolean onActionItemClicked(ActionMode2 actionMode, MenuItem menuItem);

        void onDestroyActionMode(ActionMode2 actionMode);

        boolean onCreateActionMode(ActionMode2 actionMode, Menu menu);

        boolean onPrepareActionMode(ActionMode2 actionMode, Menu menu);
    }

    /**
     * @return 最后一个通过{link #setTag(Object)}设置的Tag对象，否则为null
     */
    public Object getTag() {
        return this.tag;
    }

    public boolean isFocusable() {
        return this.focusable;
    }

    public void setTag(Object obj) {
        this.tag = obj;
    }

    public abstract void setCustomView(View view);

    public void setFocusable(boolean z) {
        this.focusable = z;
    }

    /**
     * Takes a string resource id, unlike setSubtitle, which takes the text itself.
     */
    public abstract void setSubtitleResId(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void finish();

    public abstract void invalidate();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract boolean isTitleOptional();

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitleResId(int i);
}
