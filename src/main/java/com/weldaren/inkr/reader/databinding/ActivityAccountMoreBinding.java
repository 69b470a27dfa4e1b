/*
 * Wraps the root View of the activity_account_more layout without referencing any child view.
 * inflate creates the layout unattached, adds it to the parent when asked, and then wraps it
 * through bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;

public final class ActivityAccountMoreBinding implements ViewBinding {
  private final View rootView;

  private ActivityAccountMoreBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityAccountMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root the inflated view. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_account_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountMoreBinding bind(View rootView) {
    // No child lookup touches rootView here, so this explicit check is the only thing that stops a
    // null root from being stored and returned later by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAccountMoreBinding(rootView);
  }
}
