/*
 * Binds the add-audience layout, exposing a text field, the input layout around it, and a title on
 * a ConstraintLayout root. Both inflate methods inflate the tree and then call bind, which can
 * also be used on a tree inflated elsewhere. bind looks up the three child views in order and
 * throws on the first one absent, so every field of a built binding refers to a view.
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

public final class FragmentAddAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edAudience;

  @NonNull
  public final ExtendTextInputLayout editAudience;

  @NonNull
  public final AppCompatTextView title;

  private FragmentAddAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edAudience, @NonNull ExtendTextInputLayout editAudience,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.edAudience = edAudience;
    this.editAudience = editAudience;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent gives only layout params and the layout's
    // root, not the parent, is bound.
    View root = inflater.inflate(R.layout.fragment_add_audience, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAudienceBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.edAudience;
      // Returns null rather than throwing when the id is not found below rootView, which is what
      // the check below relies on.
      TextInputEditText edAudience = ViewBindings.findChildViewById(rootView, id);
      if (edAudience == null) {
        break missingId;
      }

      // This id names the input layout, while edAudience names the text field inside it; they are
      // separate lookups of different types.
      id = R.id.editAudience;
      ExtendTextInputLayout editAudience = ViewBindings.findChildViewById(rootView, id);
      if (editAudience == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after all three views were
      // found.
      return new FragmentAddAudienceBinding((ConstraintLayout) rootView, edAudience, editAudience,
          title);
    }
    // If, for example, title is absent, id is still R.id.title here, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
