/*
 * Wraps the purchased-list header model in Epoxy's model lifecycle. Each attribute and listener
 * setter calls onMutation() before storing its value, so changes are checked against the state the
 * model had when it was added to a controller, and every setter returns this for chaining. Bind,
 * unbind and visibility callbacks reach four optional listeners, each invoked only when it is
 * non-null. equals and hashCode compare the membership-expired flag by value but the listeners and
 * click callbacks only by whether they are set, and this decides when Epoxy's diffing sees the
 * model as changed.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy;

import androidx.annotation.LayoutRes;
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

public class PurchasedListByFreeHeaderEpoxy_ extends PurchasedListByFreeHeaderEpoxy implements GeneratedModel<PurchasedListByFreeHeaderEpoxy.ViewHolder>, PurchasedListByFreeHeaderEpoxyBuilder {
  /**
   * This and the three listener fields below are set only through their matching builder methods
   * and cleared by reset; equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model already belongs to the controller when its state is
    // captured for the validateStateHasNotChangedSinceAdded checks in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PurchasedListByFreeHeaderEpoxy.ViewHolder object,
      final int position) {
    // Fails if the model's state differs from when it was added, which catches setters called
    // after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PurchasedListByFreeHeaderEpoxy.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ onBind(
      OnModelBoundListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> listener) {
    // onMutation() runs before the field is written, so Epoxy's check against changing an added
    // model sees the old state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PurchasedListByFreeHeaderEpoxy.ViewHolder object) {
    // super.unbind runs before the listener, so the listener is told only after the base model's
    // own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ onUnbind(
      OnModelUnboundListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PurchasedListByFreeHeaderEpoxy.ViewHolder object) {
    // Here the listener is told before the base class handles the new state, the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PurchasedListByFreeHeaderEpoxy.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PurchasedListByFreeHeaderEpoxy_, PurchasedListByFreeHeaderEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ showMembershipExpiredView(Boolean showMembershipExpiredView) {
    onMutation();
    // Null is accepted and is also what reset restores. equals compares this value with equals(),
    // so a change from TRUE to FALSE makes the model differ.
    super.setShowMembershipExpiredView(showMembershipExpiredView);
    return this;
  }

  public Boolean showMembershipExpiredView() {
    return super.getShowMembershipExpiredView();
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ onClickResumeMembership(
      Function1<? super View, Unit> onClickResumeMembership) {
    onMutation();
    // Any two non-null callbacks count as equal, so replacing one lambda with another does not by
    // itself make Epoxy see a changed model.
    super.setOnClickResumeMembership(onClickResumeMembership);
    return this;
  }

  public Function1<? super View, Unit> onClickResumeMembership() {
    return super.getOnClickResumeMembership();
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ onClickSeeTitles(
      Function1<? super View, Unit> onClickSeeTitles) {
    onMutation();
    super.setOnClickSeeTitles(onClickSeeTitles);
    return this;
  }

  public Function1<? super View, Unit> onClickSeeTitles() {
    return super.getOnClickSeeTitles();
  }

  /**
   * The id, layout, span and visibility overrides only narrow the return type for chaining. Unlike
   * the attribute setters, they call no onMutation here and leave any checks to the base methods.
   */
  @Override
  public PurchasedListByFreeHeaderEpoxy_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ show() {
    super.show();
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PurchasedListByFreeHeaderEpoxy.ViewHolder createNewHolder(ViewParent parent) {
    // The holder starts empty and the parent argument is not used.
    return new PurchasedListByFreeHeaderEpoxy.ViewHolder();
  }

  @Override
  public PurchasedListByFreeHeaderEpoxy_ reset() {
    // Listeners and attributes are cleared before super.reset, so all of these fields return to
    // null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setShowMembershipExpiredView(null);
    super.setOnClickResumeMembership(null);
    super.setOnClickSeeTitles(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PurchasedListByFreeHeaderEpoxy_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PurchasedListByFreeHeaderEpoxy_ that = (PurchasedListByFreeHeaderEpoxy_) o;
    // Listeners compare only by presence: a model with a listener never equals one without a
    // listener, but two models holding different listeners can be equal.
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
    // Null-safe value comparison of the Boolean: null equals only null, and TRUE differs from
    // FALSE.
    if (getShowMembershipExpiredView() != null ? !getShowMembershipExpiredView().equals(that.getShowMembershipExpiredView()) : that.getShowMembershipExpiredView() != null) {
      return false;
    }
    if ((getOnClickResumeMembership() == null) != (that.getOnClickResumeMembership() == null)) {
      return false;
    }
    if ((getOnClickSeeTitles() == null) != (that.getOnClickSeeTitles() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 at its step and each null one adds 0, matching equals. For example,
    // with only the bound listener set, result becomes 31 * super.hashCode() + 1 here and is then
    // multiplied by 31 at each of the six later steps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getShowMembershipExpiredView() != null ? getShowMembershipExpiredView().hashCode() : 0);
    result = 31 * result + (getOnClickResumeMembership() != null ? 1 : 0);
    result = 31 * result + (getOnClickSeeTitles() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the flag is printed. The callbacks and listeners are left out, and the base model's
    // text follows the closing brace.
    return "PurchasedListByFreeHeaderEpoxy_{"
        + "showMembershipExpiredView=" + getShowMembershipExpiredView()
        + "}"
        + super.toString();
  }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the layout whenever layout(int) has not supplied a different one.
    return com.weldaren.inkr.reader.R.layout.layout_purchased_list_by_free_header;
  }
}
