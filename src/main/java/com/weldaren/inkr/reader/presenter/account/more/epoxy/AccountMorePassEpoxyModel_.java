/*
 * Wraps the pass row model in a fluent setter API that an EpoxyController can chain, recording
 * each change and checking that the model is not altered once it is in use. Each data or callback
 * setter calls onMutation before writing a field or a base-class property, and then returns this.
 * The four listener fields hold optional callbacks that the bind, unbind and visibility hooks call
 * around the base behaviour. equals and hashCode compare data fields by value but compare
 * callbacks only by whether they are set. reset returns every property to null.
 */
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

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AccountMorePassEpoxyModel_ extends AccountMorePassEpoxyModel implements GeneratedModel<AccountMorePassEpoxyModel.ViewHolder>, AccountMorePassEpoxyModelBuilder {
  /**
   * Stays null until onBind is called; it is read only in handlePostBind, and equals and hashCode
   * look only at whether it is null.
   */
  private OnModelBoundListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation records the model's state at add time
    // so that the later validate calls have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AccountMorePassEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before binding, so a change made between adding and binding is reported with this
    // message rather than shown on screen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AccountMorePassEpoxyModel.ViewHolder object, int position) {
    // The listener runs after the base bind and before the second check, so a listener that
    // changes the model is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountMorePassEpoxyModel_ onBind(
      OnModelBoundListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment so the base class can reject the change before any
    // field is touched; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public void unbind(AccountMorePassEpoxyModel.ViewHolder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // base teardown.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AccountMorePassEpoxyModel_ onUnbind(
      OnModelUnboundListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AccountMorePassEpoxyModel.ViewHolder object) {
    // The listener is told before the base handler runs; the size-based visibility hook below uses
    // the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountMorePassEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final AccountMorePassEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountMorePassEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMorePassEpoxyModel_, AccountMorePassEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ expiredAt(Date expiredAt) {
    onMutation();
    // expiredAt is kept behind the base class's setter and getter rather than in a field here, and
    // the no-argument method below reads it back the same way.
    super.setExpiredAt(expiredAt);
    return this;
  }

  public Date expiredAt() {
    return super.getExpiredAt();
  }

  @Override
  public AccountMorePassEpoxyModel_ isPass(Boolean isPass) {
    onMutation();
    // isPass is a boxed Boolean, so null, meaning not set, is a separate state from false; reset
    // puts it back to null.
    this.isPass = isPass;
    return this;
  }

  public Boolean isPass() {
    return isPass;
  }

  @Override
  public AccountMorePassEpoxyModel_ isActiveChallenge(Boolean isActiveChallenge) {
    onMutation();
    this.isActiveChallenge = isActiveChallenge;
    return this;
  }

  public Boolean isActiveChallenge() {
    return isActiveChallenge;
  }

  @Override
  public AccountMorePassEpoxyModel_ challengeURL(String challengeURL) {
    onMutation();
    this.challengeURL = challengeURL;
    return this;
  }

  public String challengeURL() {
    return challengeURL;
  }

  @Override
  public AccountMorePassEpoxyModel_ onLearnMoreClick(Function1<? super View, Unit> onLearnMoreClick) {
    // The handler is stored through the base setter; equals and hashCode only note whether it is
    // null, not which function it is.
    onMutation();
    super.setOnLearnMoreClick(onLearnMoreClick);
    return this;
  }

  public Function1<? super View, Unit> onLearnMoreClick() {
    return super.getOnLearnMoreClick();
  }

  @Override
  public AccountMorePassEpoxyModel_ onMoreClick(Function1<? super View, Unit> onMoreClick) {
    onMutation();
    super.setOnMoreClick(onMoreClick);
    return this;
  }

  public Function1<? super View, Unit> onMoreClick() {
    return super.getOnMoreClick();
  }

  @Override
  public AccountMorePassEpoxyModel_ id(long id) {
    // Unlike the data setters, the id, layout and show overloads call only the base method and
    // return this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountMorePassEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AccountMorePassEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call makes a new empty holder; the parent argument is not used.
    return new AccountMorePassEpoxyModel.ViewHolder();
  }

  @Override
  public AccountMorePassEpoxyModel_ reset() {
    // Listeners and data are cleared before super.reset so that the base reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setExpiredAt(null);
    isPass = null;
    isActiveChallenge = null;
    challengeURL = null;
    super.setOnLearnMoreClick(null);
    super.setOnMoreClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run from cheapest to costliest: identity, then type, then base fields, then each
    // property; the first mismatch returns false.
    if (o == this) return true;
    if (!(o instanceof AccountMorePassEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AccountMorePassEpoxyModel_ that = (AccountMorePassEpoxyModel_) o;
    // Only whether a callback is set is compared: two models that each have a different non-null
    // bound listener are still equal, but one with a listener and one with null are not.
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
    if (getExpiredAt() != null ? !getExpiredAt().equals(that.getExpiredAt()) : that.getExpiredAt() != null) {
      return false;
    }
    if (isPass != null ? !isPass.equals(that.isPass) : that.isPass != null) {
      return false;
    }
    if (isActiveChallenge != null ? !isActiveChallenge.equals(that.isActiveChallenge) : that.isActiveChallenge != null) {
      return false;
    }
    if (challengeURL != null ? !challengeURL.equals(that.challengeURL) : that.challengeURL != null) {
      return false;
    }
    if ((getOnLearnMoreClick() == null) != (that.getOnLearnMoreClick() == null)) {
      return false;
    }
    if ((getOnMoreClick() == null) != (that.getOnMoreClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so equal models always hash the same: each callback adds 1 if set and 0 if
    // not. For example, two models that differ only in which onMoreClick handler they hold get the
    // same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getExpiredAt() != null ? getExpiredAt().hashCode() : 0);
    result = 31 * result + (isPass != null ? isPass.hashCode() : 0);
    result = 31 * result + (isActiveChallenge != null ? isActiveChallenge.hashCode() : 0);
    result = 31 * result + (challengeURL != null ? challengeURL.hashCode() : 0);
    result = 31 * result + (getOnLearnMoreClick() != null ? 1 : 0);
    result = 31 * result + (getOnMoreClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the four data properties are printed, because callbacks have no useful text form; the
    // base string is appended after the closing brace.
    return "AccountMorePassEpoxyModel_{"
        + "expiredAt=" + getExpiredAt()
        + ", isPass=" + isPass
        + ", isActiveChallenge=" + isActiveChallenge
        + ", challengeURL=" + challengeURL
        + "}"
        + super.toString();
  }
}
