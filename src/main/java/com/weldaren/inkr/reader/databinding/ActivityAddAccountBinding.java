/*
 * Declares typed handles for the views of the add-account layout and the static ways to obtain
 * them. Callers either inflate R.layout.activity_add_account through an inflate overload or attach
 * to an already inflated view with bind. Both routes go through ViewDataBinding, which creates the
 * layout-specific subclass and passes the found views to the protected constructor. Each handle is
 * a final field set once in that constructor, so a binding stays tied to one view tree. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.briravia.ui.kit.Thumbnail;
import com.briravia.ui.kit.slide_up.SlideUpView;
import com.weldaren.inkr.reader.R;

/**
 * Kept abstract; instances come from inflate or bind, which return the subclass built by the data
 * binding runtime typed as this class.
 */
public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  /**
   * Every handle below is final and set exactly once from its matching constructor argument, so a
   * field is non-null only if the view passed in was.
   */
  @NonNull
  public final IconButton addAccountCloseButton;

  @NonNull
  public final AppCompatImageView addAccountImage;

  @NonNull
  public final Thumbnail addAccountImageThumbnail;

  @NonNull
  public final AppCompatTextView addAccountMessage;

  @NonNull
  public final AppCompatImageView addAccountSubImage;

  @NonNull
  public final AppCompatTextView addAccountSubMessage;

  @NonNull
  public final ProgressBar appleLoading;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final AppCompatTextView btnNotNow;

  @NonNull
  public final View btnNotNowDivider;

  @NonNull
  public final ProgressBar googleLoading;

  @NonNull
  public final AppCompatTextView learnMoreAccount;

  @NonNull
  public final LinearLayout lnlActionButton;

  @NonNull
  public final SolidButton signInAppleButton;

  @NonNull
  public final RelativeLayout signInAppleGroup;

  @NonNull
  public final SolidButton signInEmailButton;

  @NonNull
  public final SolidButton signInGoogleButton;

  @NonNull
  public final RelativeLayout signInGoogleGroup;

  @NonNull
  public final SlideUpView slideUpView;

  @NonNull
  public final AppCompatTextView termAndPolicy;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, which uses it for observable-field
   * tracking. The view arguments follow the alphabetical order of the field names, not the layout
   * order, so a subclass must pass them in exactly this sequence.
   */
  protected ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButton addAccountCloseButton, AppCompatImageView addAccountImage,
      Thumbnail addAccountImageThumbnail, AppCompatTextView addAccountMessage,
      AppCompatImageView addAccountSubImage, AppCompatTextView addAccountSubMessage,
      ProgressBar appleLoading, View backgroundView, RelativeLayout bottomSheet,
      AppCompatTextView btnNotNow, View btnNotNowDivider, ProgressBar googleLoading,
      AppCompatTextView learnMoreAccount, LinearLayout lnlActionButton,
      SolidButton signInAppleButton, RelativeLayout signInAppleGroup, SolidButton signInEmailButton,
      SolidButton signInGoogleButton, RelativeLayout signInGoogleGroup, SlideUpView slideUpView,
      AppCompatTextView termAndPolicy, View viewDivider) {
    // Runs before any field is assigned, as Java requires, and records the component and root view
    // in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountCloseButton = addAccountCloseButton;
    this.addAccountImage = addAccountImage;
    this.addAccountImageThumbnail = addAccountImageThumbnail;
    this.addAccountMessage = addAccountMessage;
    this.addAccountSubImage = addAccountSubImage;
    this.addAccountSubMessage = addAccountSubMessage;
    this.appleLoading = appleLoading;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.btnNotNow = btnNotNow;
    this.btnNotNowDivider = btnNotNowDivider;
    this.googleLoading = googleLoading;
    this.learnMoreAccount = learnMoreAccount;
    this.lnlActionButton = lnlActionButton;
    this.signInAppleButton = signInAppleButton;
    this.signInAppleGroup = signInAppleGroup;
    this.signInEmailButton = signInEmailButton;
    this.signInGoogleButton = signInGoogleButton;
    this.signInGoogleGroup = signInGoogleGroup;
    this.slideUpView = slideUpView;
    this.termAndPolicy = termAndPolicy;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_account into root, attaching it only when
    // attachToRoot is true, and returns the binding made for the inflated view.
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain ends in inflateInternal with a null root and attachToRoot false, so the view comes
    // back detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component, like the
   * parameterless inflate.
   */
  public static ActivityAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding built for R.layout.activity_add_account; the
    // cast narrows it to this type.
    return (ActivityAddAccountBinding)bind(component, view, R.layout.activity_add_account);
  }
}
