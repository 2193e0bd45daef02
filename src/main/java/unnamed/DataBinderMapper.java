package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout ID to its binding for one view or several.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for a single view.
     *
     * @param bindingComponent The binding component in use.
     * @param view The View that is being bound.
     * @param layoutId The layout ID.
     * @return a ViewDataBinding for the View.
     */
    public abstract ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Returns the binding for several views.
     *
     * @param bindingComponent The binding component in use.
     * @param views An array of Views that are being bound.
     * @param layoutId The layout ID.
     * @return a ViewDataBinding for the views.
     */
    public abstract ViewDataBinding getDataBinderForViews(BindingComponent bindingComponent,
            View[] views, int layoutId);

    /**
     * Returns a List of sibling DataBinderMappers. By default, this
     * will be empty.
     */
    public List<DataBinderMapper> getChildMappers() {
        // Collections.emptyList() is immutable and throws UnsupportedOperationException on add.
        // Subclasses with siblings must override this and return their own list.
        return Collections.emptyList();
    }
}
