/*
 * Backs a genre filter row in an Epoxy list. Each setter for this model's own properties and
 * listeners first calls onMutation, then stores the value in the parent model's state and returns
 * this so calls can chain. Once addTo has placed the model in a controller, its state is checked
 * again before and after binding so that later changes are caught. Bind, unbind and visibility
 * events are passed on to optional listeners held here. equals and hashCode decide whether Epoxy
 * sees a changed row: callbacks count only by whether they are set, while isQuickFilter and genres
 * count by value.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView;
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FilterGenreEpoxyModel_ extends FilterGenreEpoxyModel
    implements GeneratedModel<FilterGenreEpoxyModel.ViewHolder>, FilterGenreEpoxyModelBuilder {
  /**
   * The four listener fields are optional: null means no callback, and reset sets all of them back
   * to null.
   */
  private OnModelBoundListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FilterGenreEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the model's state when it is added, so the bind checks below can detect
    // changes. It runs after super.addTo, once the model is in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FilterGenreEpoxyModel.ViewHolder object, final int position) {
    // If the state no longer matches what addTo recorded, this check reports the message along
    // with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterGenreEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the model
      // triggers the "during the bind call" failure.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterGenreEpoxyModel_ onBind(
      OnModelBoundListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the write, so a model that is already added is rejected before its
    // listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FilterGenreEpoxyModel.ViewHolder object) {
    // The parent unbind runs first, and the unbound listener sees the holder only after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FilterGenreEpoxyModel_ onUnbind(
      OnModelUnboundListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FilterGenreEpoxyModel.ViewHolder object) {
    // This is the opposite order from unbind: the listener is told first, then the parent handles
    // the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilterGenreEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FilterGenreEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilterGenreEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterGenreEpoxyModel_, FilterGenreEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ onRecyclerViewFocus(LiveData<Integer> onRecyclerViewFocus) {
    onMutation();
    super.setOnRecyclerViewFocus(onRecyclerViewFocus);
    return this;
  }

  /**
   * Each setter has a no-argument getter of the same name, which reads back through the parent's
   * accessor.
   */
  public LiveData<Integer> onRecyclerViewFocus() {
    return super.getOnRecyclerViewFocus();
  }

  @Override
  public FilterGenreEpoxyModel_ onClick(OnFilterTagClick onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public OnFilterTagClick onClick() {
    return super.getOnClick();
  }

  @Override
  public FilterGenreEpoxyModel_ onInlineSearchFocus(Function1<? super View, Unit> onInlineSearchFocus) {
    onMutation();
    super.setOnInlineSearchFocus(onInlineSearchFocus);
    return this;
  }

  public Function1<? super View, Unit> onInlineSearchFocus() {
    return super.getOnInlineSearchFocus();
  }

  @Override
  public FilterGenreEpoxyModel_ isQuickFilter(boolean isQuickFilter) {
    onMutation();
    // isQuickFilter is written directly as a parent field, unlike the other properties, which use
    // setters.
    this.isQuickFilter = isQuickFilter;
    return this;
  }

  public boolean isQuickFilter() {
    return isQuickFilter;
  }

  @Override
  public FilterGenreEpoxyModel_ genres(List<? extends FilterTagGroupView.FilterTag> genres) {
    onMutation();
    super.setGenres(genres);
    return this;
  }

  public List<? extends FilterTagGroupView.FilterTag> genres() {
    return super.getGenres();
  }

  @Override
  public FilterGenreEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides delegate to the parent. They only
    // narrow the return type, so chaining keeps access to this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterGenreEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FilterGenreEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each holder starts empty, and the parent view is not used.
    return new FilterGenreEpoxyModel.ViewHolder();
  }

  @Override
  public FilterGenreEpoxyModel_ reset() {
    // This model's own properties are cleared before super.reset, so a reused instance starts with
    // no listeners, no callbacks, isQuickFilter false and no genres.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnRecyclerViewFocus(null);
    super.setOnClick(null);
    super.setOnInlineSearchFocus(null);
    isQuickFilter = false;
    super.setGenres(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A null argument also lands here, because instanceof is false for null.
    if (!(o instanceof FilterGenreEpoxyModel_)) {
      return false;
    }
    // The base state must match first. After that, listeners and callbacks are compared only by
    // whether each is null, while isQuickFilter and genres are compared by value.
    if (!super.equals(o)) return false;
    FilterGenreEpoxyModel_ that = (FilterGenreEpoxyModel_) o;
    // Since only presence is compared, replacing one non-null handler with another leaves the
    // models equal.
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
    if ((getOnRecyclerViewFocus() == null) != (that.getOnRecyclerViewFocus() == null)) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if ((getOnInlineSearchFocus() == null) != (that.getOnInlineSearchFocus() == null)) {
      return false;
    }
    if (isQuickFilter != that.isQuickFilter) {
      return false;
    }
    // Genres are compared with List.equals. Two null lists match, but a null list and an empty
    // list do not.
    if (getGenres() != null ? !getGenres().equals(that.getGenres()) : that.getGenres() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and callback adds one step of 31 * result plus 0 or 1, matching the
    // null-only part of equals; isQuickFilter adds 1 if true and genres add the hash of their
    // contents (0 if null).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnRecyclerViewFocus() != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getOnInlineSearchFocus() != null ? 1 : 0);
    // Two models that differ only here differ in hash by exactly 31, because this 1 is multiplied
    // by 31 once more in the genres step.
    result = 31 * result + (isQuickFilter ? 1 : 0);
    result = 31 * result + (getGenres() != null ? getGenres().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only isQuickFilter is printed here, followed by the parent's toString.
    return "FilterGenreEpoxyModel_{" +
        "isQuickFilter=" + isQuickFilter +
        "}" + super.toString();
  }
}
