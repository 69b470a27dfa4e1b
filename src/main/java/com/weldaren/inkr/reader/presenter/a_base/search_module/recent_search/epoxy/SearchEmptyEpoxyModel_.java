/*
 * Implements the Epoxy model for the empty search row, adding four optional listeners and fluent
 * setters on top of SearchEmptyEpoxyModel. A model is configured through the setters, added to a
 * controller, then bound, shown and unbound. Each stage calls the matching listener if one is set.
 * Epoxy's debug checks compare the model's hashCode at add time against its value before and after
 * binding, and equals and hashCode depend on the listeners only through whether each one is null.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Provide implementation of {@link com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy.SearchEmptyEpoxyModel}.
 */
public class SearchEmptyEpoxyModel_ extends SearchEmptyEpoxyModel implements GeneratedModel<SearchEmptyEpoxyModel.ViewHolder>, SearchEmptyEpoxyModelBuilder {
  /**
   * All four listener fields start as null and change only through their fluent setters or reset.
   * A null field means that callback is skipped.
   */
  private OnModelBoundListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo runs first, then addWithDebugValidation records the model's state at add time.
    // The later validateStateHasNotChangedSinceAdded calls compare against that recorded state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchEmptyEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before the view is bound. If the model's hashCode no longer matches the value recorded
    // when it was added, Epoxy reports the change with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final SearchEmptyEpoxyModel.ViewHolder object, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check. If a listener changes the model, for example by
      // setting a listener that was null, the hashCode flips and the check reports the change as
      // happening during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchEmptyEpoxyModel_ onBind(
      OnModelBoundListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field is assigned, which gives Epoxy the chance to reject a
    // change to a model that is already added, before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchEmptyEpoxyModel.ViewHolder object) {
    // The base unbind runs before the listener. The two visibility handlers below use the reverse
    // order and call the listener before super.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchEmptyEpoxyModel_ onUnbind(
      OnModelUnboundListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SearchEmptyEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchEmptyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SearchEmptyEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchEmptyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchEmptyEpoxyModel_, SearchEmptyEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ id(long id) {
    // Each of these overrides calls the base method and then returns this typed as
    // SearchEmptyEpoxyModel_. Chained calls keep the subclass type, which also satisfies the
    // return types of SearchEmptyEpoxyModelBuilder.
    super.id(id);
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchEmptyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchEmptyEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and every holder starts as a fresh SearchEmptyEpoxyModel.ViewHolder
    // with no arguments.
    return new SearchEmptyEpoxyModel.ViewHolder();
  }

  @Override
  public SearchEmptyEpoxyModel_ reset() {
    // The listeners are cleared before super.reset, so one call returns both this class's state
    // and the base state to defaults. Unlike the setters, this method does not call onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchEmptyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchEmptyEpoxyModel_ that = (SearchEmptyEpoxyModel_) o;
    // Only null-ness is compared. Two models whose bound listeners are different lambdas still
    // count as equal, so swapping one listener for another does not make Epoxy's diff see a
    // change, while adding or removing a listener does.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: if super.hashCode() is 0 and only the bound listener is set, result goes 1,
    // then 31, then 961, then 29791. Setting or clearing any listener changes the result, which
    // the bind-time validation notices.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No listener fields are printed, so the braces stay empty and the base class's description
    // follows.
    return "SearchEmptyEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
