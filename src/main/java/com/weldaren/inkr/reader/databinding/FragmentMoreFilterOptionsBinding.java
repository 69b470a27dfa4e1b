/*
 * Binds the fragment_more_filter_options layout to typed fields for its close button, list, title,
 * toolbar and vQuestionMark button. Inflating runs the layout through bind, which resolves each
 * child by id in a fixed order and throws on the first one that is absent. rootView is cast to
 * ConstraintLayout when the instance is built.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class FragmentMoreFilterOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconButton close;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FlatButton vQuestionMark;

  private FragmentMoreFilterOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton close, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar,
      @NonNull FlatButton vQuestionMark) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.vQuestionMark = vQuestionMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the view is added to parent
    // afterwards, and a null parent in that case fails inside addView.
    View root = inflater.inflate(R.layout.fragment_more_filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreFilterOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // A break jumps past the return with id set to the failed lookup. If close and title are both
    // missing, only close is reported, because the checks stop at the first miss.
    missingId: {
      id = R.id.close;
      IconButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vQuestionMark;
      FlatButton vQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionMark == null) {
        break missingId;
      }

      // All five views are non-null here, matching the @NonNull fields, and the cast requires the
      // top view to be a ConstraintLayout.
      return new FragmentMoreFilterOptionsBinding((ConstraintLayout) rootView, close, recyclerView,
          title, toolbar, vQuestionMark);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
