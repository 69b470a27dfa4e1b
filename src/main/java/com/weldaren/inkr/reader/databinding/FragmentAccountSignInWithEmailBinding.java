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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.Avatar;
import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.google.android.material.textfield.ExtendTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.weldaren.inkr.reader.R;

public abstract class FragmentAccountSignInWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final Avatar avatar;

  @NonNull
  public final IconButton close;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final FlatButton forgotPassword;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ExtendTextInputLayout pwlLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SolidButton signIn;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView userName;

  @Bindable
  protected String mEmailText;

  protected FragmentAccountSignInWithEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Avatar avatar, IconButton close, TextInputEditText edPassword,
      AppCompatTextView email, FlatButton forgotPassword, ProgressBar loading,
      ExtendTextInputLayout pwlLayout, LinearLayout root, SolidButton signIn,
      AppCompatTextView title, Toolbar toolbar, AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.close = close;
    this.edPassword = edPassword;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.loading = loading;
    this.pwlLayout = pwlLayout;
    this.root = root;
    this.signIn = signIn;
    this.title = title;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  public abstract void setEmailText(@Nullable String emailText);

  @Nullable
  public String getEmailText() {
    return mEmailText;
  }

  @NonNull
  public static FragmentAccountSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSignInWithEmailBinding>inflateInternal(inflater, R.layout.fragment_account_sign_in_with_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSignInWithEmailBinding>inflateInternal(inflater, R.layout.fragment_account_sign_in_with_email, null, false, component);
  }

  public static FragmentAccountSignInWithEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSignInWithEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountSignInWithEmailBinding)bind(component, view, R.layout.fragment_account_sign_in_with_email);
  }
}
