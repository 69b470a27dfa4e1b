/*
 * Wraps AccountPromptCardEpoxyModel as a chainable Epoxy model for an account prompt card. Every
 * setter calls onMutation() before storing its value, so Epoxy's checks can catch a change made
 * after the model was added to a controller. Four optional lifecycle listeners are held here and
 * called around the superclass's bind, unbind and visibility callbacks. The sign-up click handler
 * and InkPackage live in the superclass and are reached through its getters and setters. equals
 * and hashCode, which Epoxy uses when diffing models, compare the listeners only by whether they
 * are set, but compare the handler and the package by value.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AccountPromptCardEpoxyModel_ extends AccountPromptCardEpoxyModel implements GeneratedModel<AccountPromptCardEpoxyModel.ViewHolder>, AccountPromptCardEpoxyModelBuilder {
  /**
   * Set through onBind and called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then lets Epoxy, when its
    // validation is on, check that the model is not changed afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AccountPromptCardEpoxyModel.ViewHolder object, final int position) {
    // Fails if a setter changed the model between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AccountPromptCardEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountPromptCardEpoxyModel_ onBind(
      OnModelBoundListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment, so Epoxy can reject changing a model it already
    // holds before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AccountPromptCardEpoxyModel.ViewHolder object) {
    // The unbound listener is told only after the superclass has unbound the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AccountPromptCardEpoxyModel_ onUnbind(
      OnModelUnboundListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final AccountPromptCardEpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener runs before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountPromptCardEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final AccountPromptCardEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountPromptCardEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ onSignUpClick(
      Function1<? super View, Unit> onSignUpClick) {
    onMutation();
    // The handler takes part in equals, so a handler that is not equal to the previous one makes
    // the model differ and forces a rebind.
    super.setOnSignUpClick(onSignUpClick);
    return this;
  }

  /**
   * Reading does not change state, so no onMutation call is needed.
   */
  public Function1<? super View, Unit> onSignUpClick() {
    return super.getOnSignUpClick();
  }

  @Override
  public AccountPromptCardEpoxyModel_ inkPackage(InkPackage inkPackage) {
    onMutation();
    super.setInkPackage(inkPackage);
    return this;
  }

  public InkPackage inkPackage() {
    return super.getInkPackage();
  }

  /**
   * The id overloads only forward to EpoxyModel and return this subtype, so calls keep chaining
   * with the card's own setters.
   */
  @Override
  public AccountPromptCardEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountPromptCardEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AccountPromptCardEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder is created empty for Epoxy to attach to the inflated
    // view.
    return new AccountPromptCardEpoxyModel.ViewHolder();
  }

  @Override
  public AccountPromptCardEpoxyModel_ reset() {
    // Clears every listener and both card properties before the superclass reset, so a reused
    // model carries no stale callback or package.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnSignUpClick(null);
    super.setInkPackage(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AccountPromptCardEpoxyModel_)) return false;
    // Base-model fields are compared first; only if they match are this card's fields checked.
    if (!super.equals(o)) return false;
    AccountPromptCardEpoxyModel_ that = (AccountPromptCardEpoxyModel_) o;
    // Listeners count only by presence: two models with different non-null listeners are still
    // equal, so swapping a listener alone does not cause a rebind.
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
    if (getOnSignUpClick() != null ? !getOnSignUpClick().equals(that.getOnSignUpClick()) : that.getOnSignUpClick() != null) {
      return false;
    }
    if (getInkPackage() != null ? !getInkPackage().equals(that.getInkPackage()) : that.getInkPackage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with each listener adding 1 or 0. With super.hashCode() of 0, only the bound
    // listener set, and null handler and package, the steps give 1, 31, 961, 29791, 923521,
    // 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnSignUpClick() != null ? getOnSignUpClick().hashCode() : 0);
    result = 31 * result + (getInkPackage() != null ? getInkPackage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only inkPackage is printed here, followed by the superclass's own text.
    return "AccountPromptCardEpoxyModel_{" +
        "inkPackage=" + getInkPackage() +
        "}" + super.toString();
  }
}
