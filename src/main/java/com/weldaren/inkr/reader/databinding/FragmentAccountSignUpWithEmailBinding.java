/*
 * Holds typed references to the views of the email sign-up layout: a close button, name, password
 * and repeated-password fields with their input layouts, an email text, a sign-up button, a
 * progress bar, title texts and a toolbar. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an existing view tree straight to bind.
 * bind looks up all thirteen child views in field order and either builds the object with every
 * one of them or throws, so a constructed binding never holds a null view.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.ExtendTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class FragmentAccountSignUpWithEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton close;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ExtendTextInputLayout nameLayout;

  @NonNull
  public final ExtendTextInputLayout pwlLayout;

  @NonNull
  public final TextInputEditText reEdPassword;

  @NonNull
  public final ExtendTextInputLayout rePwlLayout;

  @NonNull
  public final SolidButton signUp;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after it has found every view, so the references are stored
   * as given with no further checks.
   */
  private FragmentAccountSignUpWithEmailBinding(@NonNull LinearLayout rootView,
      @NonNull IconButton close, @NonNull TextInputEditText edName,
      @NonNull TextInputEditText edPassword, @NonNull AppCompatTextView email,
      @NonNull AppCompatTextView header, @NonNull ProgressBar loading,
      @NonNull ExtendTextInputLayout nameLayout, @NonNull ExtendTextInputLayout pwlLayout,
      @NonNull TextInputEditText reEdPassword, @NonNull ExtendTextInputLayout rePwlLayout,
      @NonNull SolidButton signUp, @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.edName = edName;
    this.edPassword = edPassword;
    this.email = email;
    this.header = header;
    this.loading = loading;
    this.nameLayout = nameLayout;
    this.pwlLayout = pwlLayout;
    this.reEdPassword = reEdPassword;
    this.rePwlLayout = rePwlLayout;
    this.signUp = signUp;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, even when the caller asked to attach, lets the parent
    // supply layout params while the returned view stays the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_account_sign_up_with_email, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it directly
    // and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSignUpWithEmailBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.close;
      // The lookup searches the views below rootView and returns null when no view with this id is
      // found there.
      IconButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edPassword;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ExtendTextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.pwlLayout;
      ExtendTextInputLayout pwlLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwlLayout == null) {
        break missingId;
      }

      id = R.id.reEdPassword;
      TextInputEditText reEdPassword = ViewBindings.findChildViewById(rootView, id);
      if (reEdPassword == null) {
        break missingId;
      }

      id = R.id.rePwlLayout;
      ExtendTextInputLayout rePwlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rePwlLayout == null) {
        break missingId;
      }

      id = R.id.signUp;
      SolidButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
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

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new FragmentAccountSignUpWithEmailBinding((LinearLayout) rootView, close, edName,
          edPassword, email, header, loading, nameLayout, pwlLayout, reEdPassword, rePwlLayout,
          signUp, title, toolbar);
    }
    // Because id still holds the failing lookup, a missing toolbar, for example, leaves id as
    // R.id.toolbar, and the message ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
