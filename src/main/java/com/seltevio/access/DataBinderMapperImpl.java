/*
 * Connects three layout resources to their generated binding classes, so data binding can build
 * the right binding for an inflated root view. layoutIds turns a layout resource id into a local
 * index from 1 to 3. getDataBinder switches on that index, checks the root view's tag against
 * "layout/<name>_0", and constructs the matching binding. getLayoutId runs the other way, from a
 * tag to the resource id. collectDependencies returns the base adapters mapper as its single
 * dependency.
 */
package com.seltevio.access;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPinLockBinding;
import unnamed.FragmentEnterPinBindingImpl;
import unnamed.LayoutRes;
import unnamed.PinLockLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get gives 0 for a missing key, so the local indices start at 1 and 0 means
     * the layout is not one of these three.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(LayoutRes.activity_pin_lock, 1);
        layoutIds.put(LayoutRes.fragment_enter_pin, 2);
        layoutIds.put(LayoutRes.view_pin_keyboard, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId gives 0 here and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1:
                    // For example, layout fragment_enter_pin maps to index 2, and its root must
                    // carry exactly "layout/fragment_enter_pin_0". Any other tag throws
                    // IllegalArgumentException instead of returning null.
                    if ("layout/activity_pin_lock_0".equals(tag)) {
                        return new ActivityPinLockBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pin_lock is invalid. Received: " + tag);
                case  2:
                    if ("layout/fragment_enter_pin_0".equals(tag)) {
                        return new FragmentEnterPinBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_pin is invalid. Received: " + tag);
                case  3:
                    if ("layout/view_pin_keyboard_0".equals(tag)) {
                        return new PinLockLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_pin_keyboard is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout, an untagged first view
            // throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** The layout whose root carries the tag ("layout/<name>_0"), or 0 for another tag. */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is swapped for a non-matching string, because a switch on a null String
        // throws NullPointerException. It then reaches the default and gives 0.
        switch (tag == null ? "" : tag) {
            case "layout/activity_pin_lock_0":
                return LayoutRes.activity_pin_lock;
            case "layout/fragment_enter_pin_0":
                return LayoutRes.fragment_enter_pin;
            case "layout/view_pin_keyboard_0":
                return LayoutRes.view_pin_keyboard;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
