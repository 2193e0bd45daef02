package com.seltevio.pax;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ct;
import unnamed.dt;

public class DataBinderMapperImpl extends ct {
  public static final SparseIntArray idMap = new SparseIntArray(0);

  @Override
  public List<ct> a(){
    List<ct> result = new ArrayList<ct>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seltevio.access.DataBinderMapperImpl());
    result.add(new com.seltevio.files.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(dt component, View view, int layoutId) {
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
  public ViewDataBinding c(dt component, View[] view, int layoutId) {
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
}
