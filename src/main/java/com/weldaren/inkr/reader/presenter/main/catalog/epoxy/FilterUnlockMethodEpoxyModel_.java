/*
 * Wraps the base filter-unlock model with Epoxy's generated layer: chainable setters, lifecycle
 * listener slots, and the equality and hash that Epoxy uses to diff models. Each setter first
 * calls onMutation, which in Epoxy rejects changes once the model has been added to a controller.
 * addTo records the model's state, and the pre-bind and post-bind hooks check that the state still
 * matches. The four listener fields are separate from the superclass's own properties (click
 * callbacks, tags, isQuickFilter), but equals, hashCode and reset cover both groups.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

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
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FilterUnlockMethodEpoxyModel_ extends FilterUnlockMethodEpoxyModel
    implements GeneratedModel<FilterUnlockMethodEpoxyModel.ViewHolder>, FilterUnlockMethodEpoxyModelBuilder {
  /**
   * Each listener slot stays null until its chainable setter assigns it, and reset clears it
   * again; a null slot means the hook skips the callback.
   */
  private OnModelBoundListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FilterUnlockMethodEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state when it joins the controller, so the bind hooks can later
    // detect a change made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FilterUnlockMethodEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound; a model edited after addTo fails here with the given message
    // instead of showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterUnlockMethodEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so if the listener mutates the model,
      // the check below catches it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // A second check after binding catches changes made by the bind itself or by the listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ onBind(
      OnModelBoundListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> listener) {
    // Must come before the assignment, so that a model already added is rejected before any of its
    // state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FilterUnlockMethodEpoxyModel.ViewHolder object) {
    // The superclass releases its view work first, and only then is the unbound listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ onUnbind(
      OnModelUnboundListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final FilterUnlockMethodEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new visibility state before the superclass handles it; the
      // unit-level variant below keeps the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FilterUnlockMethodEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterUnlockMethodEpoxyModel_, FilterUnlockMethodEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ onClick(@org.jetbrains.annotations.Nullable
      OnFilterTagClick onClick) {
    onMutation();
    // onClick is stored by the superclass property, so this builder only routes the value and
    // returns itself for chaining.
    super.setOnClick(onClick);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public OnFilterTagClick onClick() {
    return super.getOnClick();
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ onHeaderClick(
      @org.jetbrains.annotations.Nullable Function1<? super View, Unit> onHeaderClick) {
    onMutation();
    super.setOnHeaderClick(onHeaderClick);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function1<? super View, Unit> onHeaderClick() {
    return super.getOnHeaderClick();
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ isQuickFilter(boolean isQuickFilter) {
    onMutation();
    // isQuickFilter is a field reachable from here and is written directly, unlike the other
    // properties, which go through superclass setters.
    this.isQuickFilter = isQuickFilter;
    return this;
  }

  public boolean isQuickFilter() {
    return isQuickFilter;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ tags(
      @org.jetbrains.annotations.Nullable List<? extends FilterTagGroupView.FilterTag> tags) {
    onMutation();
    // A null list is accepted, and reset sets tags back to null.
    super.setTags(tags);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public List<? extends FilterTagGroupView.FilterTag> tags() {
    return super.getTags();
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ id(long id) {
    // The id overloads below only narrow the return type to this class so that chaining keeps the
    // generated setters; the id logic stays in the superclass.
    super.id(id);
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FilterUnlockMethodEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Every holder starts empty; the framework binds it to a view after this returns.
    return new FilterUnlockMethodEpoxyModel.ViewHolder();
  }

  @Override
  public FilterUnlockMethodEpoxyModel_ reset() {
    // Brings every generated field and property back to its default (no listeners, no callbacks,
    // quick filter off, no tags) before the superclass resets its own state, such as the id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClick(null);
    super.setOnHeaderClick(null);
    isQuickFilter = false;
    super.setTags(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is equal at once; a different class or unequal superclass state rules equality
    // out before any field is checked.
    if (o == this) return true;
    if (!(o instanceof FilterUnlockMethodEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    FilterUnlockMethodEpoxyModel_ that = (FilterUnlockMethodEpoxyModel_) o;
    // Listeners and click callbacks are compared only by presence (null or not), while
    // isQuickFilter and tags are compared by value.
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
    // Swapping one non-null click callback for another leaves two models equal, so a diff sees no
    // change from that swap alone.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if ((getOnHeaderClick() == null) != (that.getOnHeaderClick() == null)) {
      return false;
    }
    if (isQuickFilter != that.isQuickFilter) {
      return false;
    }
    // Two null tag lists are equal, but a null list and an empty list are not, because only the
    // non-null side calls List.equals.
    if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and callback adds 0 or 1, matching the presence-only part of equals;
    // isQuickFilter adds 1 if on and tags add the hash of their contents (0 if null).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getOnHeaderClick() != null ? 1 : 0);
    result = 31 * result + (isQuickFilter ? 1 : 0);
    // The tag hash depends on the contents of the list, so editing the list after addTo changes
    // the hash and trips the bind-time checks.
    result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only isQuickFilter is printed here, and the superclass's description is appended after the
    // closing brace.
    return "FilterUnlockMethodEpoxyModel_{" +
        "isQuickFilter=" + isQuickFilter +
        "}" + super.toString();
  }
}
