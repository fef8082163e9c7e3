/*
 * Turns an inflated view and its layout resource id into a data-binding object for one of three
 * activity layouts. A static table maps each supported layout id to a small index. A switch on
 * that index checks the view's tag and builds the matching binding class. Bindings from the base
 * adapters library are supplied as a dependency mapper.
 */
package com.elleno.leso;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import binding.ActivityAgreementBindingImpl;
import binding.ActivityMainBindingImpl;
import binding.ActivitySearchBindingImpl;

import common.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to the indices 1, 2 and 3. SparseIntArray.get returns 0 for an id
   * that is not present, and index 0 means the layout is not handled by this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.activity_agreement, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_search, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds one dependency mapper, so the data-binding framework can also look up bindings that
    // belong to the library's base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding b(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a layout that is not in the table the lookup yields 0, so the method skips every check
    // and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A supported layout needs a tag on its view. A view with no tag gets a RuntimeException
      // instead of a binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("",""));
      }
      // Each case compares the tag with a string from StringDecoder. A match builds that layout's
      // binding. A mismatch throws IllegalArgumentException, and its message ends with the tag
      // that was actually found.
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoder.decode("","").equals(tag)) {
            return new ActivityAgreementBindingImpl(view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
        }
        case  2: {
          if(StringDecoder.decode("","").equals(tag)) {
            return new ActivityMainBindingImpl(view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
        }
        case  3: {
          if(StringDecoder.decode("","").equals(tag)) {
            return new ActivitySearchBindingImpl(view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
        }
      }
    }
    return null;
  }
}
