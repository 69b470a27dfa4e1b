package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.google.android.material.textfield.ExtendTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.weldaren.inkr.reader.R;

public abstract class FragmentAccountEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final IconButton close;

  @NonNull
  public final SolidButton continueId;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final ExtendTextInputLayout emailLayout;

  @NonNull
  public final ProgressBar loading;

  protected FragmentAccountEnterEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconButton close, SolidButton continueId, TextInputEditText edEmail,
      ExtendTextInputLayout emailLayout, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.continueId = continueId;
    this.edEmail = edEmail;
    this.emailLayout = emailLayout;
    this.loading = loading;
  }

  @NonNull
  public static FragmentAccountEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_account_enter_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_account_enter_email, null, false, component);
  }

  public static FragmentAccountEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountEnterEmailBinding)bind(component, view, R.layout.fragment_account_enter_email);
  }
}
