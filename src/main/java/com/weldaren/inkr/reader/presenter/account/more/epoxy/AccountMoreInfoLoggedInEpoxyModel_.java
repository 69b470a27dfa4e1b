/*
 * Holds the state for the logged-in account info row in an Epoxy list: the user, a verified flag,
 * the subscription state and an info click callback. Chainable setters return this model, and each
 * calls onMutation before storing. addTo records the model's state, so handlePreBind and
 * handlePostBind can check through hashCode that nothing changed between adding and binding. Four
 * optional lifecycle listeners are kept here and fired around the parent's bind, unbind and
 * visibility callbacks. equals and hashCode look only at whether those listeners are set.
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
import com.weldaren.inkr.reader.domain.entities.account.User;
import com.weldaren.inkr.reader.domain.payment.SubscriptionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AccountMoreInfoLoggedInEpoxyModel_ extends AccountMoreInfoLoggedInEpoxyModel implements GeneratedModel<AccountMoreInfoLoggedInEpoxyModel.ViewHolder>, AccountMoreInfoLoggedInEpoxyModelBuilder {
  /**
   * Lifecycle listeners set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set and is cleared again by reset.
   */
  private OnModelBoundListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is registered first. It then records the current state
    // for later validateStateHasNotChangedSinceAdded calls to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AccountMoreInfoLoggedInEpoxyModel.ViewHolder object,
      final int position) {
    // Fails if any setter ran after addTo, because the recorded state would no longer match
    // hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AccountMoreInfoLoggedInEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is caught by
    // the same validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ onBind(
      OnModelBoundListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // is checked before the field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AccountMoreInfoLoggedInEpoxyModel.ViewHolder object) {
    // The parent unbind runs first, so the unbound listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ onUnbind(OnModelUnboundListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AccountMoreInfoLoggedInEpoxyModel.ViewHolder object) {
    // The listener fires before the parent's handling, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AccountMoreInfoLoggedInEpoxyModel.ViewHolder object) {
    // Same order as the visibility-state callback: listener first, then the parent with the same
    // four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountMoreInfoLoggedInEpoxyModel_, AccountMoreInfoLoggedInEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ currentUser(User currentUser) {
    onMutation();
    super.setCurrentUser(currentUser);
    return this;
  }

  /**
   * Getters call no onMutation because they do not change state.
   */
  public User currentUser() {
    return super.getCurrentUser();
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ isVerified(Boolean isVerified) {
    onMutation();
    // isVerified is written as a field directly, while the other properties go through the
    // parent's setters. Null is accepted and is what reset restores.
    this.isVerified = isVerified;
    return this;
  }

  public Boolean isVerified() {
    return this.isVerified;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ subscriptionState(SubscriptionState subscriptionState) {
    onMutation();
    super.setSubscriptionState(subscriptionState);
    return this;
  }

  public SubscriptionState subscriptionState() {
    return super.getSubscriptionState();
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ onInfoClickListener(
      Function1<? super View, Unit> onInfoClickListener) {
    onMutation();
    super.setOnInfoClickListener(onInfoClickListener);
    return this;
  }

  public Function1<? super View, Unit> onInfoClickListener() {
    return super.getOnInfoClickListener();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate and return this model,
   * so chains keep the concrete type. They make no onMutation call of their own here.
   */
  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AccountMoreInfoLoggedInEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Builds a fresh holder on each call; parent is not used.
    return new AccountMoreInfoLoggedInEpoxyModel.ViewHolder();
  }

  @Override
  public AccountMoreInfoLoggedInEpoxyModel_ reset() {
    // Every listener and property goes back to null before super.reset, so a reused model starts
    // with no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCurrentUser(null);
    this.isVerified = null;
    super.setSubscriptionState(null);
    super.setOnInfoClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AccountMoreInfoLoggedInEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AccountMoreInfoLoggedInEpoxyModel_ that = (AccountMoreInfoLoggedInEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Replacing one lambda with another keeps
    // the models equal, so the row is not seen as changed.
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
    // Data properties use full equals, and two nulls count as equal.
    if (getCurrentUser() != null ? !getCurrentUser().equals(that.getCurrentUser()) : that.getCurrentUser() != null) {
      return false;
    }
    if (this.isVerified != null ? !this.isVerified.equals(that.isVerified) : that.isVerified != null) {
      return false;
    }
    if (getSubscriptionState() != null ? !getSubscriptionState().equals(that.getSubscriptionState()) : that.getSubscriptionState() != null) {
      return false;
    }
    // Like the lifecycle listeners, the info click listener counts only by its presence.
    if ((getOnInfoClickListener() == null) != (that.getOnInfoClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term multiplies by 31 and adds a value. For example, with super.hashCode() = s, only
    // the bound listener set and everything else null, result becomes 31*s+1 and is then
    // multiplied by 31 for each of the seven zero terms, giving (31*s+1)*31^7. Listener identity
    // never changes the hash, which matches equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCurrentUser() != null ? getCurrentUser().hashCode() : 0);
    result = 31 * result + (isVerified != null ? isVerified.hashCode() : 0);
    result = 31 * result + (getSubscriptionState() != null ? getSubscriptionState().hashCode() : 0);
    result = 31 * result + (getOnInfoClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three data properties followed by the parent's text; listeners are left out.
    return "AccountMoreInfoLoggedInEpoxyModel_{"
        + "currentUser=" + getCurrentUser()
        + ", isVerified=" + isVerified
        + ", subscriptionState=" + getSubscriptionState()
        + "}"
        + super.toString();
  }
}
