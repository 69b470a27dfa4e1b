/*
 * Wraps FilterStatusEpoxyModel as a chainable model for an EpoxyController: each setter calls
 * onMutation, stores onClick, isQuickFilter or tags on the base model, and returns this. Four
 * optional lifecycle listeners are kept in fields and fired from the bind, unbind and visibility
 * callbacks, each alongside the matching base behaviour. addTo, handlePreBind and handlePostBind
 * work together so that a model changed after being added, or during binding, fails validation
 * with a message. equals and hashCode cover the same fields in the same way, which lets Epoxy's
 * diffing tell whether a model's content changed.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy;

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

public class FilterStatusEpoxyModel_ extends FilterStatusEpoxyModel implements GeneratedModel<FilterStatusEpoxyModel.ViewHolder>, FilterStatusEpoxyModelBuilder {
  /**
   * Null means no bound listener; set only through onBind(listener) and cleared by reset. Like the
   * other three listener fields, equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the model's state at add time is recorded for the later
    // validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FilterStatusEpoxyModel.ViewHolder viewHolder,
      final int position) {
    // Fails with this message if the model's state differs from what was recorded in addTo,
    // catching changes made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FilterStatusEpoxyModel.ViewHolder viewHolder, int position) {
    // The bound listener runs before the check below, so a listener that changes this model makes
    // the check fail with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FilterStatusEpoxyModel_ onBind(
      OnModelBoundListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder> onModelBoundListener) {
    // Called before the field is written, so the mutation check runs before any change is applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(FilterStatusEpoxyModel.ViewHolder viewHolder) {
    // Base unbind runs first and the unbound listener second, so the listener sees the holder
    // after the base cleanup.
    super.unbind(viewHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewHolder);
    }
  }

  @Override
  public FilterStatusEpoxyModel_ onUnbind(
      OnModelUnboundListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FilterStatusEpoxyModel.ViewHolder viewHolder) {
    // Here the listener fires before the base handler, the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public FilterStatusEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FilterStatusEpoxyModel.ViewHolder viewHolder) {
    // The listener receives the model, the holder and all four visibility values in one call, then
    // the base handler runs with the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder,  percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public FilterStatusEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterStatusEpoxyModel_, FilterStatusEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ onClick(OnFilterTagClick onClick) {
    // Goes through the base setter rather than a field, so any logic in setOnClick still applies.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Plain getter: it does not call onMutation and can be read at any time.
   */
  public OnFilterTagClick onClick() {
    return super.getOnClick();
  }

  @Override
  public FilterStatusEpoxyModel_ isQuickFilter(boolean isQuickFilter) {
    onMutation();
    // Written straight to the inherited field; onMutation still runs first, as in the other
    // setters.
    this.isQuickFilter = isQuickFilter;
    return this;
  }

  public boolean isQuickFilter() {
    return isQuickFilter;
  }

  @Override
  public FilterStatusEpoxyModel_ tags(List<? extends FilterTagGroupView.FilterTag> tags) {
    onMutation();
    // The list is passed to the base setter as given, and equals later compares its contents with
    // List.equals.
    super.setTags(tags);
    return this;
  }

  public List<? extends FilterTagGroupView.FilterTag> tags() {
    return super.getTags();
  }

  @Override
  public FilterStatusEpoxyModel_ id(long id) {
    // All id overloads only delegate to the base and narrow the return type so calls can chain.
    super.id(id);
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterStatusEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FilterStatusEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; every holder starts empty and is filled by the base model when
    // bound.
    return new FilterStatusEpoxyModel.ViewHolder();
  }

  @Override
  public FilterStatusEpoxyModel_ reset() {
    // Puts every field this class owns back to its default (null listeners, null onClick, false,
    // null tags) before super.reset() resets the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnClick(null);
    this.isQuickFilter = false;
    super.setTags(null);
    super.reset();
    return this;
  }

  /**
   * Listeners and onClick are compared only on whether they are null. isQuickFilter and tags are
   * compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FilterStatusEpoxyModel_)) {
      return false;
    }
    // Base state is compared first; the fields below are checked only when the base models are
    // equal.
    if (!super.equals(o)) {
      return false;
    }
    FilterStatusEpoxyModel_ that = (FilterStatusEpoxyModel_) o;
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
    // Only nullness counts, so swapping one non-null click handler for another leaves the models
    // equal and does not force a rebind.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if (isQuickFilter != that.isQuickFilter) {
      return false;
    }
    // Null-safe: two null tag lists are equal, one null and one non-null are not, otherwise the
    // lists' contents are compared.
    if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
      return false;
    }
    return true;
  }

  /**
   * Must stay in step with equals: listeners and onClick add only 1 or 0, while tags add the hash
   * of their contents.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step folds in one term as 31 * result + term; with base hash h and only the bound
    // listener set, this gives 31h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (isQuickFilter ? 1 : 0);
    result = 31 * result + (getTags() != null ? getTags().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only isQuickFilter is printed here; tags and onClick are left out, and the base text follows
    // the closing brace.
    return "FilterStatusEpoxyModel_{"
        + "isQuickFilter=" + isQuickFilter
        + "}"
        + super.toString();
  }
}
