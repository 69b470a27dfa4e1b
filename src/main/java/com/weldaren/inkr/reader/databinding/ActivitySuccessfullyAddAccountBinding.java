/*
 * Declares the data binding class for the activity_successfully_add_account layout: seventeen
 * final view fields set once by a protected constructor, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding's bind with the same id. The overloads not marked deprecated pass
 * DataBindingUtil.getDefaultComponent() as the binding component. Unlike a plain view binding, the
 * instance comes from the data binding library rather than from lookups written in this class.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.SolidButton;
import com.briravia.ui.kit.slide_up.SlideUpView;
import com.weldaren.inkr.reader.R;

/**
 * Abstract, so it is never constructed here. Callers receive the instance that the data binding
 * library creates for this layout id and cast to this type.
 */
public abstract class ActivitySuccessfullyAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addAccountImage;

  @NonNull
  public final AppCompatTextView addAccountMessage;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final SolidButton btnContinueFakeID;

  @NonNull
  public final SolidButton btnContinueID;

  @NonNull
  public final AppCompatImageView imgWelcomeGiftID;

  @NonNull
  public final SlideUpView slideUpView;

  @NonNull
  public final AppCompatTextView tvAccessingChapterID;

  @NonNull
  public final AppCompatTextView tvChapterPriceID;

  @NonNull
  public final AppCompatTextView tvWelcomeGiftDescriptionID;

  @NonNull
  public final AppCompatTextView tvWelcomeGiftID;

  @NonNull
  public final AppCompatTextView tvWelcomeGiftValueID;

  @NonNull
  public final ConstraintLayout vClaimGiftAreaID;

  @NonNull
  public final CardView vGiftAreaID;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references rather than
   * holding children itself.
   */
  @NonNull
  public final Group vProgressGroupID;

  @NonNull
  public final ProgressBar vProgressbarID;

  protected ActivitySuccessfullyAddAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addAccountImage, AppCompatTextView addAccountMessage,
      View backgroundView, RelativeLayout bottomSheet, SolidButton btnContinueFakeID,
      SolidButton btnContinueID, AppCompatImageView imgWelcomeGiftID, SlideUpView slideUpView,
      AppCompatTextView tvAccessingChapterID, AppCompatTextView tvChapterPriceID,
      AppCompatTextView tvWelcomeGiftDescriptionID, AppCompatTextView tvWelcomeGiftID,
      AppCompatTextView tvWelcomeGiftValueID, ConstraintLayout vClaimGiftAreaID,
      CardView vGiftAreaID, Group vProgressGroupID, ProgressBar vProgressbarID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountImage = addAccountImage;
    this.addAccountMessage = addAccountMessage;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.btnContinueFakeID = btnContinueFakeID;
    this.btnContinueID = btnContinueID;
    this.imgWelcomeGiftID = imgWelcomeGiftID;
    this.slideUpView = slideUpView;
    this.tvAccessingChapterID = tvAccessingChapterID;
    this.tvChapterPriceID = tvChapterPriceID;
    this.tvWelcomeGiftDescriptionID = tvWelcomeGiftDescriptionID;
    this.tvWelcomeGiftID = tvWelcomeGiftID;
    this.tvWelcomeGiftValueID = tvWelcomeGiftValueID;
    this.vClaimGiftAreaID = vClaimGiftAreaID;
    this.vGiftAreaID = vGiftAreaID;
    this.vProgressGroupID = vProgressGroupID;
    this.vProgressbarID = vProgressbarID;
  }

  @NonNull
  public static ActivitySuccessfullyAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the deprecated overload only by supplying the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessfullyAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root, when requested, is left to inflateInternal; this class does not call
    // addView itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_successfully_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessfullyAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessfullyAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the result is detached whatever component is given.
    return ViewDataBinding.<ActivitySuccessfullyAddAccountBinding>inflateInternal(inflater, R.layout.activity_successfully_add_account, null, false, component);
  }

  @NonNull
  public static ActivitySuccessfullyAddAccountBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessfullyAddAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts its result to this type.
    return (ActivitySuccessfullyAddAccountBinding)bind(component, view, R.layout.activity_successfully_add_account);
  }
}
