package com.weldaren.inkr.reader.presenter.account.more.epoxy;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AccountMoreShareYourCodeEpoxy_ extends AccountMoreShareYourCodeEpoxy implements GeneratedModel<AccountMoreShareYourCodeEpoxy.ViewHolder>, AccountMoreShareYourCodeEpoxyBuilder {
  private OnModelBoundListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AccountMoreShareYourCodeEpoxy.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AccountMoreShareYourCodeEpoxy.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ onBind(
      OnModelBoundListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AccountMoreShareYourCodeEpoxy.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ onUnbind(
      OnModelUnboundListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AccountMoreShareYourCodeEpoxy.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AccountMoreShareYourCodeEpoxy.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMoreShareYourCodeEpoxy_, AccountMoreShareYourCodeEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ referralCode(String referralCode) {
    onMutation();
    super.setReferralCode(referralCode);
    return this;
  }

  public String referralCode() {
    return super.getReferralCode();
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ earnInk(Integer earnInk) {
    onMutation();
    super.setEarnInk(earnInk);
    return this;
  }

  public Integer earnInk() {
    return super.getEarnInk();
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ onShareCodeClick(Function1<? super View, Unit> onShareCodeClick) {
    onMutation();
    super.setOnShareCodeClick(onShareCodeClick);
    return this;
  }

  public Function1<? super View, Unit> onShareCodeClick() {
    return super.getOnShareCodeClick();
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected AccountMoreShareYourCodeEpoxy.ViewHolder createNewHolder(ViewParent parent) {
    return new AccountMoreShareYourCodeEpoxy.ViewHolder();
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AccountMoreShareYourCodeEpoxy_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setReferralCode(null);
    super.setEarnInk(null);
    super.setOnShareCodeClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AccountMoreShareYourCodeEpoxy_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AccountMoreShareYourCodeEpoxy_ that = (AccountMoreShareYourCodeEpoxy_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getReferralCode() != null ? !getReferralCode().equals(that.getReferralCode()) : that.getReferralCode() != null) {
      return false;
    }
    if (getEarnInk() != null ? !getEarnInk().equals(that.getEarnInk()) : that.getEarnInk() != null) {
      return false;
    }
    if ((getOnShareCodeClick() == null) != (that.getOnShareCodeClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getReferralCode() != null ? getReferralCode().hashCode() : 0);
    _result = 31 * _result + (getEarnInk() != null ? getEarnInk().hashCode() : 0);
    _result = 31 * _result + (getOnShareCodeClick() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "AccountMoreShareYourCodeEpoxy_{"
        + "referralCode=" + getReferralCode()
        + ", earnInk=" + getEarnInk()
        + "}"
        + super.toString();
  }
}
