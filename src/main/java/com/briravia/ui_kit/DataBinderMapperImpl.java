package com.briravia.ui_kit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui_kit.databinding.ItemBottomSheetActionBindingImpl;
import com.briravia.ui_kit.databinding.ItemBottomSheetHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMBOTTOMSHEETACTION = 1;

  private static final int LAYOUT_ITEMBOTTOMSHEETHEADER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_action, LAYOUT_ITEMBOTTOMSHEETACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_header, LAYOUT_ITEMBOTTOMSHEETHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBOTTOMSHEETACTION: {
          if ("layout/item_bottom_sheet_action_0".equals(tag)) {
            return new ItemBottomSheetActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETHEADER: {
          if ("layout/item_bottom_sheet_header_0".equals(tag)) {
            return new ItemBottomSheetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_bottom_sheet_action_0", R.layout.item_bottom_sheet_action);
      sKeys.put("layout/item_bottom_sheet_header_0", R.layout.item_bottom_sheet_header);
    }
  }
}
