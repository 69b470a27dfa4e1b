/*
 * Holds typed references to the views of the account sign-in layout and creates them by inflating
 * that layout or by binding a view that already exists. The inflate and bind overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and pass it to the overload that takes a
 * component. That overload casts the result of the base-class call, so the concrete binding comes
 * from that call. The fields are set once in the constructor and never change afterward.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.ExtendTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.briravia.ui.kit.SolidButton;

import androidx.databinding.DataBindingUtil;
import com.weldaren.inkr.reader.R;

public abstract class FragmentAccountSignInBinding extends ViewDataBinding {
  /**
   * Takes the already-located views from the concrete subclass and stores them, so callers reach
   * each widget through a field instead of a findViewById lookup.
   */
  protected FragmentAccountSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLoginWithApple, TextInputEditText edEmail,
      TextInputEditText edPassword, ExtendTextInputLayout emailLayout,
      AppCompatTextView indicator, ProgressBar loading, ExtendTextInputLayout pwlLayout,
      SolidButton signIn) {
    // The base class must receive the root and the local field count first, because Java requires
    // the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginWithApple = btnLoginWithApple;
    this.edEmail = edEmail;
    this.edPassword = edPassword;
    this.emailLayout = emailLayout;
    this.indicator = indicator;
    this.loading = loading;
    this.pwlLayout = pwlLayout;
    this.signIn = signIn;
  }

  /**
   * Public and final: callers read it directly, and it cannot be replaced after construction, so
   * it always points at the view found when the binding was built.
   */
  public final Button btnLoginWithApple;

  public final TextInputEditText edEmail;

  public final TextInputEditText edPassword;

  public final ExtendTextInputLayout emailLayout;

  public final AppCompatTextView indicator;

  public final ProgressBar loading;

  public final ExtendTextInputLayout pwlLayout;

  public final SolidButton signIn;

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent(),
   * so every entry point uses the same default.
   */
  public static FragmentAccountSignInBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSignInBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout and builds its binding; the cast holds because the
    // layout id passed in is this class's own layout.
    return (FragmentAccountSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_sign_in, root, attachToRoot, component);
  }

  public static FragmentAccountSignInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSignInBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent with attachToRoot false returns a detached view, so a LayoutInflater
    // ignores any layout params the root tag declares until the view is added to a parent.
    return (FragmentAccountSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_sign_in, null, false, component);
  }

  public static FragmentAccountSignInBinding bind(View view) {
    // Binds a view that is already inflated, using the default component as the inflate overloads
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSignInBinding bind(View view, Object component) {
    // The cast only holds if the view was inflated from this same layout.
    return (FragmentAccountSignInBinding)bind(component, view, R.layout.fragment_account_sign_in);
  }
}
