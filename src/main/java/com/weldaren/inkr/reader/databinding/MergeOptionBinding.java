/*
 * Exposes a single text view from a layout inflated directly into a caller-supplied parent, with
 * the parent serving as the binding's root. inflate rejects a null parent, attaches the layout,
 * then delegates to bind. bind throws, naming textViewId, if that child cannot be found.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class MergeOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textViewId;

  private MergeOptionBinding(@NonNull View rootView, @NonNull AppCompatTextView textViewId) {
    this.rootView = rootView;
    this.textViewId = textViewId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_option, parent);
    // bind searches all of parent's descendants, so if parent already held a view with textViewId,
    // the lookup may return that one.
    return bind(parent);
  }

  @NonNull
  public static MergeOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textViewId;
      AppCompatTextView textViewId = ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any container type works as the root here.
      return new MergeOptionBinding(rootView, textViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
