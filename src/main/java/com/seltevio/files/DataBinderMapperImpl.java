/*
 * Acts as the data-binding mapper for the com.seltevio.files package, but it holds no layouts of
 * its own and hands lookups to two dependency mappers returned by collectDependencies. Its layout
 * table is empty, so both getDataBinder methods return null, getLayoutId returns 0 and
 * convertBrIdToString returns null.
 */
package com.seltevio.files;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids to positive indexes, but nothing in this class fills it, so every get returns
   * SparseIntArray's default of 0.
   */
  public static final SparseIntArray layoutIds;
  static {
    final int totalCount = 0;

    layoutIds = new SparseIntArray(totalCount);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added: the AndroidX base-adapters mapper and the
    // access package's mapper.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seltevio.access.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An absent key yields 0, so with the empty table this tag check is skipped and the method
    // falls through to null.
    if (layoutIds.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
