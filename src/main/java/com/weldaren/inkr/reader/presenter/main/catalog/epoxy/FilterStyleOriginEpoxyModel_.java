/*
 * Extends FilterStyleOriginEpoxyModel with chainable setters for its tag-click and header-click
 * handlers, its quick-filter flag and its tag list, plus slots for bind, unbind and visibility
 * listeners. Each property setter calls onMutation before writing, so Epoxy can refuse changes
 * made after the model was added to a controller. addTo records the model for debug validation,
 * and the pre-bind and post-bind hooks then check that its state has not changed since. Stored
 * listeners are called from the bind, unbind and visibility hooks, reset returns every property to
 * its default, and equals and hashCode let Epoxy tell whether two models differ.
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

public class FilterStyleOriginEpoxyModel_ extends FilterStyleOriginEpoxyModel
    implements GeneratedModel<FilterStyleOriginEpoxyModel.ViewHolder>, FilterStyleOriginEpoxyModelBuilder {
  /**
   * Optional listener slots, each null until set by onBind, onUnbind or one of the two visibility
   * setters, and set back to null by reset; each hook below checks for null before calling.
   */
  private OnModelBoundListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FilterStyleOriginEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then registered for debug validation, so later
    // validateStateHasNotChangedSinceAdded calls have a recorded state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FilterStyleOriginEpoxyModel.ViewHolder viewHolder, final int position) {
    // Runs before the view is bound and fails with this message if any property was changed after
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterStyleOriginEpoxyModel.ViewHolder viewHolder, int position) {
    // The bound listener runs after the base bind, and the check that follows it uses a different
    // message, so a change made during binding is reported separately from one made before
    // binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterStyleOriginEpoxyModel_ onBind(
      OnModelBoundListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the write, so a listener cannot be swapped on a model that is
    // already added and locked.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FilterStyleOriginEpoxyModel.ViewHolder viewHolder) {
    // The base unbind runs first, so the unbound listener is called only after the model's own
    // unbind logic has finished.
    super.unbind(viewHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewHolder);
    }
  }

  @Override
  public FilterStyleOriginEpoxyModel_ onUnbind(
      OnModelUnboundListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final FilterStyleOriginEpoxyModel.ViewHolder viewHolder) {
    // The listener is told about the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public FilterStyleOriginEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final FilterStyleOriginEpoxyModel.ViewHolder viewHolder) {
    // Same order as above: the listener gets the visible fractions and pixel sizes before the base
    // class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public FilterStyleOriginEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterStyleOriginEpoxyModel_, FilterStyleOriginEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ onClick(OnFilterTagClick onClick) {
    onMutation();
    // The handler is kept by the base class; the getter below reads it back and returns null until
    // it is set or after reset.
    super.setOnClick(onClick);
    return this;
  }

  public OnFilterTagClick onClick() {
    return super.getOnClick();
  }

  @Override
  public FilterStyleOriginEpoxyModel_ onHeaderClick(Function1<? super View, Unit> onHeaderClick) {
    onMutation();
    super.setOnHeaderClick(onHeaderClick);
    return this;
  }

  public Function1<? super View, Unit> onHeaderClick() {
    return super.getOnHeaderClick();
  }

  @Override
  public FilterStyleOriginEpoxyModel_ isQuickFilter(boolean isQuickFilter) {
    onMutation();
    // Unlike the other properties, the flag is written straight to the inherited field rather than
    // through a base setter.
    this.isQuickFilter = isQuickFilter;
    return this;
  }

  public boolean isQuickFilter() {
    return isQuickFilter;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ tags(List<? extends FilterTagGroupView.FilterTag> tags) {
    onMutation();
    // equals and hashCode use the list's own equals and hashCode, so the contents of the list, not
    // only whether it is set, count toward change detection.
    super.setTags(tags);
    return this;
  }

  public List<? extends FilterTagGroupView.FilterTag> tags() {
    return super.getTags();
  }

  @Override
  public FilterStyleOriginEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads pass their arguments to the base method
    // unchanged and only narrow the return type, so chained calls keep this type; no onMutation
    // call is made here.
    super.id(id);
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterStyleOriginEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FilterStyleOriginEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; a new, empty holder is returned on every call.
    return new FilterStyleOriginEpoxyModel.ViewHolder();
  }

  @Override
  public FilterStyleOriginEpoxyModel_ reset() {
    // Listeners, handlers, the flag and the tags are cleared before the base reset runs, so a
    // reused model keeps none of its earlier settings.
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
    if (o == this) return true;
    if (!(o instanceof FilterStyleOriginEpoxyModel_)) return false;
    // The base equals is checked before any field of this class, so models with different base
    // state never reach the checks below.
    if (!super.equals(o)) return false;
    FilterStyleOriginEpoxyModel_ that = (FilterStyleOriginEpoxyModel_) o;
    // Listeners and callbacks are compared only by whether they are null, never by content.
    // isQuickFilter and tags are compared by value.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    if ((getOnHeaderClick() == null) != (that.getOnHeaderClick() == null)) return false;
    if (isQuickFilter != that.isQuickFilter) return false;
    // Two null lists match and a null list never matches a non-null one; otherwise List.equals
    // decides, so two lists with equal tags in the same order count as equal.
    if ((getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and callback adds 1 if set and 0 if not, matching the null-only comparison in
    // equals; isQuickFilter adds 1 if true and tags add their hash if set (0 if null); e.g.
    // base hash 7 with only isQuickFilter true gives 7 * 31^8 + 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getOnHeaderClick() != null ? 1 : 0);
    result = 31 * result + (isQuickFilter ? 1 : 0);
    result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only isQuickFilter is printed ahead of the base string; the tags and handlers are left out.
    return "FilterStyleOriginEpoxyModel_{"
        + "isQuickFilter=" + isQuickFilter
        + "}"
        + super.toString();
  }
}
