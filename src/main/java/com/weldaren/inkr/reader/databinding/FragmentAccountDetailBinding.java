/*
 * Builds the typed view holder for the account detail screen: it keeps a final reference to each
 * view in that layout that has an id or a bound value, plus the seven values the layout binds. The
 * setters are abstract, so storing a value and scheduling a view update happen in
 * FragmentAccountDetailBindingImpl, while the getters here only return the stored fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with fragment_account_detail, and bind
 * attaches to a view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, so binding adapters resolve the same way on every path.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.Avatar;
import com.briravia.ui.kit.AvatarDecorator;
import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

/**
 * FragmentAccountDetailBindingImpl extends this class, picks the constructor's view arguments out
 * of its binding array and implements every setter.
 */
public abstract class FragmentAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountDeletionArea;

  @NonNull
  public final FlatButton accountDeletionID;

  @NonNull
  public final Avatar avatar;

  @NonNull
  public final AvatarDecorator avatarDecorator;

  @NonNull
  public final LinearLayout avatarSpace;

  @NonNull
  public final FlatButton btnReferralCode;

  @NonNull
  public final IconButton close;

  @NonNull
  public final AppCompatTextView displayName;

  @NonNull
  public final AppCompatTextView displayNameTitle;

  @NonNull
  public final FlatButton editAvatar;

  @NonNull
  public final IconButton editName;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final AppCompatTextView emailTitle;

  @NonNull
  public final ImageView imgAccountDeletionInfo;

  @NonNull
  public final ConstraintLayout infoArea;

  @NonNull
  public final ProgressBar loadingAvatar;

  @NonNull
  public final ProgressBar loadingName;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final AppCompatTextView refererCode;

  @NonNull
  public final AppCompatTextView refererTitle;

  @NonNull
  public final Group referrerGroup;

  @NonNull
  public final RelativeLayout resetArea;

  @NonNull
  public final FlatButton resetPassword;

  @NonNull
  public final FlatButton signOut;

  @NonNull
  public final RelativeLayout signOutArea;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPendingDeletion;

  @NonNull
  public final AppCompatTextView tvSubscriptionLabelID;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final View userIdDivider;

  @NonNull
  public final ConstraintLayout userIdGroup;

  @NonNull
  public final AppCompatTextView userIdTitle;

  @NonNull
  public final EpoxyRecyclerView vRecyclerViewSubscriptionID;

  @NonNull
  public final RelativeLayout vSubscriptionAreaID;

  /**
   * The seven bindable fields are written by the subclass setters and read back unchanged by the
   * getters, so a getter reflects the last set call even before the next bind pass runs.
   */
  @Bindable
  protected String mEmailText;

  @Bindable
  protected String mName;

  @Bindable
  protected String mUserIdText;

  @Bindable
  protected String mReferrerCode;

  /**
   * These values are held as LiveData rather than Boolean so the subclass can observe them and
   * rebind when their values change; a null LiveData or a null value is bound as false.
   */
  @Bindable
  protected LiveData<Boolean> mIsInkrExtra;

  @Bindable
  protected LiveData<Boolean> mIsLoadingAvatar;

  @Bindable
  protected LiveData<Boolean> mIsLoadingName;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes 3, one for each LiveData value. The view arguments are stored as they are into final
   * fields, so each field points to one view for the life of the binding.
   */
  protected FragmentAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountDeletionArea, FlatButton accountDeletionID, Avatar avatar,
      AvatarDecorator avatarDecorator, LinearLayout avatarSpace, FlatButton btnReferralCode,
      IconButton close, AppCompatTextView displayName, AppCompatTextView displayNameTitle,
      FlatButton editAvatar, IconButton editName, AppCompatTextView email, View emailDivider,
      AppCompatTextView emailTitle, ImageView imgAccountDeletionInfo, ConstraintLayout infoArea,
      ProgressBar loadingAvatar, ProgressBar loadingName, View nameDivider,
      AppCompatTextView refererCode, AppCompatTextView refererTitle, Group referrerGroup,
      RelativeLayout resetArea, FlatButton resetPassword, FlatButton signOut,
      RelativeLayout signOutArea, AppCompatTextView title, Toolbar toolbar,
      TextView tvPendingDeletion, AppCompatTextView tvSubscriptionLabelID, AppCompatTextView userId,
      View userIdDivider, ConstraintLayout userIdGroup, AppCompatTextView userIdTitle,
      EpoxyRecyclerView vRecyclerViewSubscriptionID, RelativeLayout vSubscriptionAreaID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDeletionArea = accountDeletionArea;
    this.accountDeletionID = accountDeletionID;
    this.avatar = avatar;
    this.avatarDecorator = avatarDecorator;
    this.avatarSpace = avatarSpace;
    this.btnReferralCode = btnReferralCode;
    this.close = close;
    this.displayName = displayName;
    this.displayNameTitle = displayNameTitle;
    this.editAvatar = editAvatar;
    this.editName = editName;
    this.email = email;
    this.emailDivider = emailDivider;
    this.emailTitle = emailTitle;
    this.imgAccountDeletionInfo = imgAccountDeletionInfo;
    this.infoArea = infoArea;
    this.loadingAvatar = loadingAvatar;
    this.loadingName = loadingName;
    this.nameDivider = nameDivider;
    this.refererCode = refererCode;
    this.refererTitle = refererTitle;
    this.referrerGroup = referrerGroup;
    this.resetArea = resetArea;
    this.resetPassword = resetPassword;
    this.signOut = signOut;
    this.signOutArea = signOutArea;
    this.title = title;
    this.toolbar = toolbar;
    this.tvPendingDeletion = tvPendingDeletion;
    this.tvSubscriptionLabelID = tvSubscriptionLabelID;
    this.userId = userId;
    this.userIdDivider = userIdDivider;
    this.userIdGroup = userIdGroup;
    this.userIdTitle = userIdTitle;
    this.vRecyclerViewSubscriptionID = vRecyclerViewSubscriptionID;
    this.vSubscriptionAreaID = vSubscriptionAreaID;
  }

  /**
   * Each setter accepts null; the implementation stores the value and marks it for the next bind
   * pass.
   */
  public abstract void setEmailText(@Nullable String emailText);

  @Nullable
  public String getEmailText() {
    return mEmailText;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setUserIdText(@Nullable String userIdText);

  @Nullable
  public String getUserIdText() {
    return mUserIdText;
  }

  public abstract void setReferrerCode(@Nullable String referrerCode);

  @Nullable
  public String getReferrerCode() {
    return mReferrerCode;
  }

  public abstract void setIsInkrExtra(@Nullable LiveData<Boolean> isInkrExtra);

  @Nullable
  public LiveData<Boolean> getIsInkrExtra() {
    return mIsInkrExtra;
  }

  public abstract void setIsLoadingAvatar(@Nullable LiveData<Boolean> isLoadingAvatar);

  @Nullable
  public LiveData<Boolean> getIsLoadingAvatar() {
    return mIsLoadingAvatar;
  }

  public abstract void setIsLoadingName(@Nullable LiveData<Boolean> isLoadingName);

  @Nullable
  public LiveData<Boolean> getIsLoadingName() {
    return mIsLoadingName;
  }

  /**
   * When root is non-null it supplies layout params for the new hierarchy, and the hierarchy is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_account_detail and builds the binding for its root,
    // passing component through so that binding adapters are looked up from it.
    return ViewDataBinding.<FragmentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_account_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything and has no parent
   * layout params.
   */
  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_account_detail, null, false, component);
  }

  /**
   * Use this when the layout was inflated by other means, for example by a fragment, and only the
   * binding object is still needed.
   */
  @NonNull
  public static FragmentAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so view must be the root of a
    // fragment_account_detail hierarchy for the cast to hold.
    return (FragmentAccountDetailBinding)bind(component, view, R.layout.fragment_account_detail);
  }
}
