/*
 * Binds the confirm unlock chapters layout: a PopulatingView, an EpoxyRecyclerView, and the
 * RelativeLayout root, which is exposed twice, as root2 and through getRoot. Instances come from
 * bind, directly or after either inflate overload. bind finds the two children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.PopulatingView;
import com.weldaren.inkr.reader.R;

public final class FragmentConfirmUnlockChaptersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopulatingView populatingView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * The same object that getRoot returns. bind assigns the root here without a lookup.
   */
  @NonNull
  public final RelativeLayout root2;

  private FragmentConfirmUnlockChaptersBinding(@NonNull RelativeLayout rootView,
      @NonNull PopulatingView populatingView, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull RelativeLayout root2) {
    this.rootView = rootView;
    this.populatingView = populatingView;
    this.recyclerView = recyclerView;
    this.root2 = root2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmUnlockChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmUnlockChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root, so the view passed to bind is always the
    // new root, whether or not it is then attached.
    View root = inflater.inflate(R.layout.fragment_confirm_unlock_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmUnlockChaptersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Only populatingView and recyclerView can lead to the error path. root2 is taken after both
    // have been found.
    missingId: {
      id = R.id.populatingView;
      PopulatingView populatingView = ViewBindings.findChildViewById(rootView, id);
      if (populatingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast is unchecked. A root that is not a RelativeLayout throws ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout root2 = (RelativeLayout) rootView;

      return new FragmentConfirmUnlockChaptersBinding((RelativeLayout) rootView, populatingView,
          recyclerView, root2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
