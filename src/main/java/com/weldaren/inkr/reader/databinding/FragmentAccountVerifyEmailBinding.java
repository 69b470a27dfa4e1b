/*
 * Binds the email-verification layout, keeping references to its close button, a help button, a
 * toolbar and title, and the verification icon, title and message. The inflate methods create the
 * view tree and then pass it to bind; bind can also be called on an existing tree. bind finds the
 * seven child views in order and throws on the first one that is absent, so a binding that exists
 * always has all of them.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class FragmentAccountVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton close;

  @NonNull
  public final FlatButton havingProblem;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View verifyIcon;

  @NonNull
  public final AppCompatTextView verifyMessage;

  @NonNull
  public final AppCompatTextView verifyTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAccountVerifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull IconButton close, @NonNull FlatButton havingProblem, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolbar, @NonNull View verifyIcon, @NonNull AppCompatTextView verifyMessage,
      @NonNull AppCompatTextView verifyTitle) {
    this.rootView = rootView;
    this.close = close;
    this.havingProblem = havingProblem;
    this.title = title;
    this.toolbar = toolbar;
    this.verifyIcon = verifyIcon;
    this.verifyMessage = verifyMessage;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; attachment, when asked for, happens
    // below, so the layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_account_verify_email, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountVerifyEmailBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.close;
      IconButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camel case; the lookup goes by the
      // id, not the field name.
      id = R.id.having_problem;
      FlatButton havingProblem = ViewBindings.findChildViewById(rootView, id);
      if (havingProblem == null) {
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

      id = R.id.verifyIcon;
      View verifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyIcon == null) {
        break missingId;
      }

      id = R.id.verifyMessage;
      AppCompatTextView verifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyMessage == null) {
        break missingId;
      }

      id = R.id.verifyTitle;
      AppCompatTextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentAccountVerifyEmailBinding((LinearLayout) rootView, close, havingProblem,
          title, toolbar, verifyIcon, verifyMessage, verifyTitle);
    }
    // id still names the view that was not found, so the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
