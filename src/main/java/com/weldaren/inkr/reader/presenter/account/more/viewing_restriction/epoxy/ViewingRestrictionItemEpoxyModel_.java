/*
 * Implements the row builder on top of the hand-written viewing-restriction model, holding the
 * optional bound, unbound and visibility callbacks itself and storing the item and checked-change
 * listener in the parent class. Each setter calls onMutation before changing state, so the library
 * can report changes made after the model was added to a controller. During binding the library
 * calls handlePreBind, the parent bind, then handlePostBind, and both hooks check that the model's
 * state still matches what was added. equals and hashCode compare the item by value but each
 * listener only by whether it is set, so the list diff ignores swapped listener instances.
 */
package com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.epoxy;

import android.view.ViewParent;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.ViewingRestrictionItem;

public class ViewingRestrictionItemEpoxyModel_ extends ViewingRestrictionItemEpoxyModel implements GeneratedModel<ViewingRestrictionItemEpoxyModel.ViewHolder>, ViewingRestrictionItemEpoxyModelBuilder {
  /**
   * Each optional callback below stays null until its setter is called, and reset clears it again.
   */
  private OnModelBoundListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller this model was added to, so later mutations and state checks can be
    // compared against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewingRestrictionItemEpoxyModel.ViewHolder object, final int position) {
    // Fails if any setter ran after the model was added, since the diff would otherwise be based
    // on stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewingRestrictionItemEpoxyModel.ViewHolder object, int position) {
    // The bound callback runs after the parent has bound the view; the state check afterwards
    // catches a callback that mutates the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ onBind(
      OnModelBoundListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViewingRestrictionItemEpoxyModel.ViewHolder object) {
    // The parent unbinds first, so the unbound callback sees a holder the parent has already
    // cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViewingRestrictionItemEpoxyModel.ViewHolder object) {
    // The user callback runs before the parent's own handling, which is the reverse of the unbind
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViewingRestrictionItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ viewingRestrictionItem(
      ViewingRestrictionItem viewingRestrictionItem) {
    // onMutation must run before the store, so a change made after adding is reported rather than
    // silently applied.
    onMutation();
    super.setViewingRestrictionItem(viewingRestrictionItem);
    return this;
  }

  /**
   * Getter overload with no argument, distinguished from the setter above only by its parameter
   * list.
   */
  public ViewingRestrictionItem viewingRestrictionItem() {
    return super.getViewingRestrictionItem();
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ onCheckedChangeListener(
      final OnModelCheckedChangeListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder> onCheckedChangeListener) {
    onMutation();
    // A null argument clears the listener instead of wrapping null.
    if (onCheckedChangeListener == null) {
      super.setOnCheckedChangeListener(null);
    } else {
      // Adapts the model-aware listener into a plain CompoundButton listener, the only type the
      // parent class stores.
      super.setOnCheckedChangeListener(
          new WrappedEpoxyModelCheckedChangeListener<ViewingRestrictionItemEpoxyModel_, ViewingRestrictionItemEpoxyModel.ViewHolder>(onCheckedChangeListener));
    }
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ onCheckedChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    onMutation();
    super.setOnCheckedChangeListener(onCheckedChangeListener);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener onCheckedChangeListener() {
    return super.getOnCheckedChangeListener();
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ id(long id) {
    // The id and layout overloads forward to EpoxyModel and narrow the return type, so chaining
    // keeps this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide only narrow the return type of the EpoxyModel versions, so visibility can be set
   * mid-chain.
   */
  @Override
  public ViewingRestrictionItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ViewingRestrictionItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each bound view gets a fresh holder; the parent model fills its views when binding.
    return new ViewingRestrictionItemEpoxyModel.ViewHolder();
  }

  @Override
  public ViewingRestrictionItemEpoxyModel_ reset() {
    // Clears every property back to its unset value so the model can be reused, then lets
    // EpoxyModel reset its id and layout state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setViewingRestrictionItem(null);
    super.setOnCheckedChangeListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another instance of this exact class can be equal, and super.equals first compares the
    // base model's state.
    if (!(o instanceof ViewingRestrictionItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewingRestrictionItemEpoxyModel_ that = (ViewingRestrictionItemEpoxyModel_) o;
    // Listeners are compared only by whether they are set: two models that both have a bound
    // listener are equal even if the listeners differ, but a model with one is unequal to a model
    // without.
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
    // Null-safe comparison: both items null counts as equal, and exactly one null counts as
    // unequal.
    if (getViewingRestrictionItem() != null ? !getViewingRestrictionItem().equals(that.getViewingRestrictionItem()) : that.getViewingRestrictionItem() != null) {
      return false;
    }
    if ((getOnCheckedChangeListener() == null) != (that.getOnCheckedChangeListener() == null))
     {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, and only the item contributes its real hash. For
    // example, with an item whose hash is h and only a bound listener set, the result is
    // ((((((s*31+1)*31+0)*31+0)*31+0)*31+h)*31+0), where s is the parent hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getViewingRestrictionItem() != null ? getViewingRestrictionItem().hashCode() : 0);
    result = 31 * result + (getOnCheckedChangeListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed by its own toString, and the base model's fields are appended after
    // the closing brace.
    return "ViewingRestrictionItemEpoxyModel_{" +
        "viewingRestrictionItem=" + getViewingRestrictionItem() +
        ", onCheckedChangeListener=" + getOnCheckedChangeListener() +
        "}" + super.toString();
  }
}
