/*
 * Generated Epoxy model for the account-screen coin row, adding typed builder setters and
 * lifecycle listener hooks on top of AccountMoreCoinEpoxyModel. Setters call onMutation before
 * writing, so Epoxy can catch changes made after the model was added to a controller. Bind, unbind
 * and visibility events first reach the optional stored listener, then fall through to the
 * superclass. Equality and hashing use numCoin by value but every listener only by whether it is
 * set, which decides when Epoxy's diff sees this row as changed.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The four listener fields below are null until the matching builder method sets them, and reset
 * clears them again.
 */
public class AccountMoreCoinEpoxyModel_ extends AccountMoreCoinEpoxyModel implements GeneratedModel<AccountMoreCoinEpoxyModel.ViewHolder>, AccountMoreCoinEpoxyModelBuilder {
  private OnModelBoundListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; the debug validation step then records the model's
    // state so later binds can detect mutation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AccountMoreCoinEpoxyModel.ViewHolder object,
      final int position) {
    // Before binding, Epoxy compares current state with the state recorded when the model was
    // added and fails with this message if they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AccountMoreCoinEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the post-bind state check, so a listener that mutates the
    // model is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountMoreCoinEpoxyModel_ onBind(OnModelBoundListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation is called before every setter's write so Epoxy can reject changes made after the
    // model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(AccountMoreCoinEpoxyModel.ViewHolder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after the model's own
    // cleanup has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AccountMoreCoinEpoxyModel_ onUnbind(OnModelUnboundListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AccountMoreCoinEpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener here runs before the superclass handler, and the same holds for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountMoreCoinEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AccountMoreCoinEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountMoreCoinEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AccountMoreCoinEpoxyModel_, AccountMoreCoinEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Setter returning this for chaining; numCoin takes part in equals and hashCode by value, so a
   * new count makes the diff rebind the row.
   */
  @Override
  public AccountMoreCoinEpoxyModel_ numCoin(String numCoin) {
    onMutation();
    super.setNumCoin(numCoin);
    return this;
  }

  public String numCoin() {
    return super.getNumCoin();
  }

  /**
   * Only whether this listener is null affects equality, so swapping one non-null lambda for
   * another does not by itself trigger a rebind.
   */
  @Override
  public AccountMoreCoinEpoxyModel_ onCellClickListener(
      Function1<? super View, Unit> onCellClickListener) {
    onMutation();
    super.setOnCellClickListener(onCellClickListener);
    return this;
  }

  public Function1<? super View, Unit> onCellClickListener() {
    return super.getOnCellClickListener();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate and narrow the return
   * type so builder chains keep this type.
   */
  @Override
  public AccountMoreCoinEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AccountMoreCoinEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountMoreCoinEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountMoreCoinEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountMoreCoinEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountMoreCoinEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountMoreCoinEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountMoreCoinEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AccountMoreCoinEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountMoreCoinEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountMoreCoinEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AccountMoreCoinEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new AccountMoreCoinEpoxyModel.ViewHolder();
  }

  @Override
  public AccountMoreCoinEpoxyModel_ reset() {
    // Every generated field is cleared before super.reset so the model can be reused as if newly
    // created.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumCoin(null);
    super.setOnCellClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AccountMoreCoinEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    AccountMoreCoinEpoxyModel_ that = (AccountMoreCoinEpoxyModel_) o;
    // Listeners are compared only by null versus set, since lambdas rarely compare equal by
    // identity or value.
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
    // Null-safe value comparison: two null counts are equal, while a null and a non-null count are
    // not.
    if (getNumCoin() != null ? !getNumCoin().equals(that.getNumCoin()) : that.getNumCoin() != null) {
      return false;
    }
    if ((getOnCellClickListener() == null) != (that.getOnCellClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0. For example, if only the bound listener is set,
    // the first step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getNumCoin() != null ? getNumCoin().hashCode() : 0);
    result = 31 * result + (getOnCellClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only numCoin is printed here; the superclass text follows for id and layout details.
    return "AccountMoreCoinEpoxyModel_{" +
        "numCoin=" + getNumCoin() +
        "}" + super.toString();
  }
}
