/*
 * Binds layout_item_search_less_than_3_char, whose ConstraintLayout root holds three
 * AppCompatTextViews: enter3Char, reEnterKeyword and searchIsShort. inflate creates the tree and
 * calls bind, which resolves all three by id before building the binding. A returned instance
 * therefore never has a null field; any lookup failure ends in a NullPointerException instead.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemSearchLessThan3CharBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enter3Char;

  @NonNull
  public final AppCompatTextView reEnterKeyword;

  @NonNull
  public final AppCompatTextView searchIsShort;

  private LayoutItemSearchLessThan3CharBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enter3Char, @NonNull AppCompatTextView reEnterKeyword,
      @NonNull AppCompatTextView searchIsShort) {
    this.rootView = rootView;
    this.enter3Char = enter3Char;
    this.reEnterKeyword = reEnterKeyword;
    this.searchIsShort = searchIsShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSearchLessThan3CharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSearchLessThan3CharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without adding the view.
    // addView below does the attaching, so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_item_search_less_than_3_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSearchLessThan3CharBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in constructor order, and the first null breaks out with id still set to that
    // view's id. A layout lacking reEnterKeyword reports R.id.reEnterKeyword even if searchIsShort
    // is also missing.
    missingId: {
      id = R.id.enter3Char;
      AppCompatTextView enter3Char = ViewBindings.findChildViewById(rootView, id);
      if (enter3Char == null) {
        break missingId;
      }

      id = R.id.reEnterKeyword;
      AppCompatTextView reEnterKeyword = ViewBindings.findChildViewById(rootView, id);
      if (reEnterKeyword == null) {
        break missingId;
      }

      id = R.id.searchIsShort;
      AppCompatTextView searchIsShort = ViewBindings.findChildViewById(rootView, id);
      if (searchIsShort == null) {
        break missingId;
      }

      return new LayoutItemSearchLessThan3CharBinding((ConstraintLayout) rootView, enter3Char,
          reEnterKeyword, searchIsShort);
    }
    // The resource name, not the bare int, goes into the message so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
