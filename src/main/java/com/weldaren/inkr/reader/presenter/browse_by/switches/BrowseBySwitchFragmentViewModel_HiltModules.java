/*
 * Implements getNanoTime for view trees: IconCompatParcelizer turns a view's on-screen position
 * and size into a JSONObject through hasFixedSize.write, and read hands each direct child of a
 * ViewGroup, plus this object and the shared JSONObject, to a visitor callback. Children go in
 * index order, or grouped by ascending Z when requested on API 21 and later.
 */
package com.weldaren.inkr.reader.presenter.browse_by.switches;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import o.getNanoTime;
import o.hasFixedSize;

import org.json.JSONObject;

public final class BrowseBySwitchFragmentViewModel_HiltModules implements getNanoTime {
  /**
   * Reused by every IconCompatParcelizer call rather than allocated per view.
   */
  private final int[] location = new int[2];

  private void visitChildren(ViewGroup group, JSONObject json, getNanoTime.CustomActionResultReceiver visitor) {
    for (int i = 0; i < group.getChildCount(); i++) {
      visitor.MediaBrowserCompat$CustomActionResultReceiver(group.getChildAt(i), this, json);
    }
  }

  @Override
  public final JSONObject IconCompatParcelizer(View view) {
    if (view == null) {
      // A null view yields a zero-position, zero-size result instead of throwing.
      return hasFixedSize.write(0, 0, 0, 0);
    }
    int width = view.getWidth();
    int height = view.getHeight();
    view.getLocationOnScreen(location);
    return hasFixedSize.write(location[0], location[1], width, height);
  }

  @Override
  public final void read(View view, JSONObject json, getNanoTime.CustomActionResultReceiver visitor, boolean sortByZ) {
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    if (sortByZ && Build.VERSION.SDK_INT >= 21) {
      // Visit children grouped by ascending Z value
      HashMap<Float, ArrayList<View>> childrenByZ = new HashMap<>();
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        // Example: children with Z 2, 0, 2 give sorted keys [0, 2]; the Z-0 child is visited
        // first, then both Z-2 children in child-index order.
        ArrayList<View> children = childrenByZ.get(child.getZ());
        if (children == null) {
          children = new ArrayList<>();
          childrenByZ.put(child.getZ(), children);
        }
        children.add(child);
      }
      ArrayList<Float> zValues = new ArrayList<>(childrenByZ.keySet());
      Collections.sort(zValues);
      for (Float z : zValues) {
        for (View child : childrenByZ.get(z)) {
          visitor.MediaBrowserCompat$CustomActionResultReceiver(child, this, json);
        }
      }
      return;
    }
    // Without sortByZ, or below API 21 where View.getZ() does not exist, children go in index
    // order.
    visitChildren(group, json, visitor);
  }

  public static final class KeyModule {
    public static String write() {
      return "com.weldaren.inkr.reader.presenter.browse_by.switches.BrowseBySwitchFragmentViewModel";
    }
  }
}
