/*
 * Declares the data-binding type for the signed-in account item, holding typed references to the
 * avatar, the settings and more buttons, the coin and ink balance areas and related views, all
 * assigned once in the constructor. The static inflate and bind overloads go through
 * ViewDataBinding, which resolves the binding class for R.layout.layout_item_me_account; the
 * overloads without a component argument use DataBindingUtil's default component. Because the
 * class is abstract, callers obtain instances only through these factory methods.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.Avatar;
import com.briravia.ui.kit.AvatarDecorator;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.CircleLottieView;

public abstract class LayoutItemMeAccountBinding extends ViewDataBinding {
  @NonNull
  public final Avatar avatar;

  @NonNull
  public final AvatarDecorator avatarDecorator;

  @NonNull
  public final CardView btnGetIE;

  @NonNull
  public final IconButton btnMoreCoinID;

  @NonNull
  public final IconButton btnMoreInkID;

  @NonNull
  public final IconButton btnSettingsID;

  /**
   * Typed as the app's own CircleLottieView rather than a kit widget, so the view with this ID
   * must be of that class.
   */
  @NonNull
  public final CircleLottieView dailyFreeInkCircleLottieView;

  @NonNull
  public final AppCompatTextView tvCoinAmountID;

  @NonNull
  public final AppCompatTextView tvInkAmountID;

  @NonNull
  public final AppCompatTextView tvInkExpiredID;

  @NonNull
  public final AppCompatTextView tvtNameID;

  @NonNull
  public final HorizontalScrollView vBalanceAreaID;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast; the
   * same holds for vDividerID, vMidCoinID and vMidInkID.
   */
  @NonNull
  public final View vBetweenTwoCurrencyID;

  @NonNull
  public final ConstraintLayout vCoinAreaID;

  @NonNull
  public final View vDividerID;

  @NonNull
  public final ConstraintLayout vInkAreaID;

  @NonNull
  public final AppCompatImageView vInkIconID;

  @NonNull
  public final ConstraintLayout vInkInfoID;

  @NonNull
  public final View vMidCoinID;

  @NonNull
  public final View vMidInkID;

  @NonNull
  public final FrameLayout vNameAreaID;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group vNonIeGroupID;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields it tracks
   * for this binding; the Impl subclass passes 0.
   */
  protected LayoutItemMeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Avatar avatar, AvatarDecorator avatarDecorator, CardView btnGetIE,
      IconButton btnMoreCoinID, IconButton btnMoreInkID, IconButton btnSettingsID,
      CircleLottieView dailyFreeInkCircleLottieView, AppCompatTextView tvCoinAmountID,
      AppCompatTextView tvInkAmountID, AppCompatTextView tvInkExpiredID,
      AppCompatTextView tvtNameID, HorizontalScrollView vBalanceAreaID,
      View vBetweenTwoCurrencyID, ConstraintLayout vCoinAreaID, View vDividerID,
      ConstraintLayout vInkAreaID, AppCompatImageView vInkIconID, ConstraintLayout vInkInfoID,
      View vMidCoinID, View vMidInkID, FrameLayout vNameAreaID, Group vNonIeGroupID) {
    // super must run first; it records the root view and binding component before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarDecorator = avatarDecorator;
    this.btnGetIE = btnGetIE;
    this.btnMoreCoinID = btnMoreCoinID;
    this.btnMoreInkID = btnMoreInkID;
    this.btnSettingsID = btnSettingsID;
    this.dailyFreeInkCircleLottieView = dailyFreeInkCircleLottieView;
    this.tvCoinAmountID = tvCoinAmountID;
    this.tvInkAmountID = tvInkAmountID;
    this.tvInkExpiredID = tvInkExpiredID;
    this.tvtNameID = tvtNameID;
    this.vBalanceAreaID = vBalanceAreaID;
    this.vBetweenTwoCurrencyID = vBetweenTwoCurrencyID;
    this.vCoinAreaID = vCoinAreaID;
    this.vDividerID = vDividerID;
    this.vInkAreaID = vInkAreaID;
    this.vInkIconID = vInkIconID;
    this.vInkInfoID = vInkInfoID;
    this.vMidCoinID = vMidCoinID;
    this.vMidInkID = vMidInkID;
    this.vNameAreaID = vNameAreaID;
    this.vNonIeGroupID = vNonIeGroupID;
  }

  @NonNull
  public static LayoutItemMeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, attaching to root only when attachToRoot
    // is true; the type argument fixes the return type.
    return ViewDataBinding.<LayoutItemMeAccountBinding>inflateInternal(inflater, R.layout.layout_item_me_account, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and carries no parent layout
    // params.
    return ViewDataBinding.<LayoutItemMeAccountBinding>inflateInternal(inflater, R.layout.layout_item_me_account, null, false, component);
  }

  public static LayoutItemMeAccountBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout ID so the binding class for that layout
    // is chosen; the cast requires that class to extend LayoutItemMeAccountBinding.
    return (LayoutItemMeAccountBinding)bind(component, view, R.layout.layout_item_me_account);
  }
}
