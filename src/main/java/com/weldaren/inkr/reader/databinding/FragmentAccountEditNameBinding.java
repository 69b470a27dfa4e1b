/*
 * Holds the root and three child views of the edit-name layout, which are found by id rather than
 * through data binding. inflate creates the layout and hands it to bind, which looks up each
 * required view in turn and throws if one is absent, naming the first id that could not be found.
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

import com.google.android.material.textfield.ExtendTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.weldaren.inkr.reader.R;

public final class FragmentAccountEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edDisplayName;

  @NonNull
  public final ExtendTextInputLayout editName;

  @NonNull
  public final AppCompatTextView title;

  private FragmentAccountEditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edDisplayName, @NonNull ExtendTextInputLayout editName,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.edDisplayName = edDisplayName;
    this.editName = editName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching, so parent only supplies
    // layout params and the root is added explicitly below. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountEditNameBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block with break missingId keeps the id whose lookup failed, so the exception
    // names that view.
    missingId: {
      id = R.id.edDisplayName;
      TextInputEditText edDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (edDisplayName == null) {
        break missingId;
      }

      id = R.id.editName;
      ExtendTextInputLayout editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes that the root of this layout is a ConstraintLayout.
      return new FragmentAccountEditNameBinding((ConstraintLayout) rootView, edDisplayName,
          editName, title);
    }
    // getResourceName turns the numeric id into its resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
