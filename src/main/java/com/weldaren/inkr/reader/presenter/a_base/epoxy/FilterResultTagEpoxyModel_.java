/*
 * Concrete Epoxy model for the tag-list row: it extends FilterResultTagEpoxyModel, implements the
 * builder interface, and adds optional bound, unbound and visibility listeners. Each setter for
 * the tags, the click handler or a listener calls onMutation before writing. The bind hooks
 * re-check that the model's state has not changed since it was added to a controller, so a model
 * must be fully configured inside the controller's build pass. equals and hashCode cover the tag
 * list, the click function and only the presence of each listener, and Epoxy's diffing uses them
 * to decide whether a row needs rebinding.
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
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class FilterResultTagEpoxyModel_ extends FilterResultTagEpoxyModel implements GeneratedModel<FilterResultTagEpoxyModel.ViewHolder>, FilterResultTagEpoxyModelBuilder {
  /**
   * Optional callbacks fired around binding and visibility; null means none is set, and only
   * whether each is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FilterResultTagEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo; when the controller has debug validation on, Epoxy records the
    // model's hashCode here, and the validate calls below compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FilterResultTagEpoxyModel.ViewHolder object, final int position) {
    // Fails fast if a setter changed the model after it was added, before the view is populated.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterResultTagEpoxyModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes this model's fields
      // is caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterResultTagEpoxyModel_ onBind(
      OnModelBoundListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> listener) {
    // Counts as a change: onMutation lets Epoxy flag setter calls made after the model was added
    // to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FilterResultTagEpoxyModel.ViewHolder holder) {
    // The base class unbinds first, so the listener sees the holder after it has been unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FilterResultTagEpoxyModel_ onUnbind(
      OnModelUnboundListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final FilterResultTagEpoxyModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, here the listener is told before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FilterResultTagEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FilterResultTagEpoxyModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public FilterResultTagEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterResultTagEpoxyModel_, FilterResultTagEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ listTag(List<? extends FilterTagGroupView.FilterTag> listTag) {
    onMutation();
    // Stores the list through the base class setter; null is accepted here and is the value reset
    // restores.
    super.setListTag(listTag);
    return this;
  }

  /**
   * Plain getter with no onMutation call, since reading does not change the model.
   */
  public List<? extends FilterTagGroupView.FilterTag> listTag() {
    return super.getListTag();
  }

  @Override
  public FilterResultTagEpoxyModel_ onAddClick(Function1<? super View, Unit> onAddClick) {
    onMutation();
    super.setOnAddClick(onAddClick);
    return this;
  }

  public Function1<? super View, Unit> onAddClick() {
    return super.getOnAddClick();
  }

  @Override
  public FilterResultTagEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type to this class so
    // chained calls keep the concrete type; they do not call onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterResultTagEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FilterResultTagEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Builds a fresh holder on each call; the parent view is not used.
    return new FilterResultTagEpoxyModel.ViewHolder();
  }

  @Override
  public FilterResultTagEpoxyModel_ reset() {
    // Clears every listener and both properties before super.reset, so a reused instance starts
    // with no tags, no click handler and no callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListTag(null);
    super.setOnAddClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FilterResultTagEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    FilterResultTagEpoxyModel_ that = (FilterResultTagEpoxyModel_) o;
    // Listeners are compared by presence only: two models that each have a different bound
    // listener still count as equal, so swapping one listener for another does not make Epoxy
    // rebind the row.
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
    // The tag list uses List.equals, so lists with equal elements in the same order match even
    // when they are different list objects.
    if (getListTag() != null ? !getListTag().equals(that.getListTag()) : that.getListTag() != null) {
      return false;
    }
    // The click function is compared with its own equals, so passing a new function object on each
    // build can make otherwise identical models unequal.
    if (getOnAddClick() != null ? !getOnAddClick().equals(that.getOnAddClick()) : that.getOnAddClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0 after multiplying by 31; for example, a super hash of 7 with
    // only the bound listener set gives 7*31+1 = 218, then 218*31 = 6758 after the unbound term.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListTag() != null ? getListTag().hashCode() : 0);
    result = 31 * result + (getOnAddClick() != null ? getOnAddClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only listTag is printed; the click function and listeners are left out, and the base
    // description follows.
    return "FilterResultTagEpoxyModel_{" +
        "listTag=" + getListTag() +
        "}" + super.toString();
  }
}
