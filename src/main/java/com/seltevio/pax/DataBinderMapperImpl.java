/*
 * Data binding mapper for this module that binds none of its own layouts and passes lookups on to
 * three other mappers. Both getDataBinder variants translate layoutId through idMap. They check
 * the root view's tag only when a positive entry exists, and otherwise return null.
 */
package com.seltevio.pax;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray idMap = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies(){
    // The data binding framework also consults each returned mapper, so layouts belonging to these
    // libraries and modules are resolved by them rather than here.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seltevio.access.DataBinderMapperImpl());
    result.add(new com.seltevio.files.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so an unmapped layout skips the tag check and
    // falls through to null.
    int localizedLayoutId = idMap.get(layoutId);
    // find which dynamic layout was matched.
    if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    int localizedLayoutId = idMap.get(layoutId);
    // find which dynamic layout was matched.
    if(localizedLayoutId > 0) {
        if(view == null || view.length == 0) {
            // nothing to merge, take the fallback.
            return null;
        }
        final Object tag = view[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  /** None of this module's layouts is bound by its tag alone. */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
