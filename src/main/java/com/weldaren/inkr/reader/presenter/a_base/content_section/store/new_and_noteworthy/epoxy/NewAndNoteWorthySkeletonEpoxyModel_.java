/*
 * Wraps the skeleton model in a chainable Epoxy model that carries optional bound, unbound and
 * visibility listeners plus nullable width and height. The controller calls addTo first, then
 * handlePreBind, the base bind, handlePostBind and later unbind, and the visibility callbacks fire
 * while the view is on screen. Setters call onMutation before changing state so Epoxy can object
 * to edits made after the model was added. equals and hashCode cover width, height and whether
 * each listener is set, which is what the diffing compares.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.new_and_noteworthy.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class NewAndNoteWorthySkeletonEpoxyModel_ extends NewAndNoteWorthySkeletonEpoxyModel
    implements GeneratedModel<NewAndNoteWorthySkeletonEpoxyModel.ViewHolder>, NewAndNoteWorthySkeletonEpoxyModelBuilder {
  /**
   * Called after each bind with this model, its holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the base unbind; null means no callback.
   */
  private OnModelUnboundListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives Epoxy's visibility state constant before the base class handles it; null means no
   * callback.
   */
  private OnModelVisibilityStateChangedListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the base class handles them; null means no
   * callback.
   */
  private OnModelVisibilityChangedListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call registers the model with the controller first, so the debug validation that
    // follows records state for an already-added model; later validateStateHasNotChangedSinceAdded
    // calls compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NewAndNoteWorthySkeletonEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound, so a change made between addTo and binding is reported here
    // with this message rather than showing up as a wrong diff.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NewAndNoteWorthySkeletonEpoxyModel.ViewHolder object,
      int position) {
    // The listener runs before the check on the next line, so a listener that changes this model
    // during the bind is reported by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ onBind(
      OnModelBoundListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the field assignment so Epoxy can reject an edit to an already-added
    // model before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NewAndNoteWorthySkeletonEpoxyModel.ViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ onUnbind(
      OnModelUnboundListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final NewAndNoteWorthySkeletonEpoxyModel.ViewHolder object) {
    // The listener is told before the base class reacts to the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final NewAndNoteWorthySkeletonEpoxyModel.ViewHolder object) {
    // Percentages and pixel sizes go to the listener unchanged, in the same order the base method
    // receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewAndNoteWorthySkeletonEpoxyModel_, NewAndNoteWorthySkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ width(Integer width) {
    // setWidth is called on super directly, so this builder method is the one that reports the
    // mutation; a null width is stored as is.
    onMutation();
    super.setWidth(width);
    return this;
  }

  /**
   * Reads only, so it makes no onMutation call.
   */
  public Integer width() {
    return super.getWidth();
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ height(Integer height) {
    // Same order as width(Integer): the mutation is reported first, then the value is stored.
    onMutation();
    super.setHeight(height);
    return this;
  }

  public Integer height() {
    return super.getHeight();
  }

  /**
   * Each id overload delegates to the base method and returns this typed as the subclass, so
   * chained builder calls keep access to width, height and the listener setters.
   */
  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Narrows the return type for chaining; the layout resource itself is held by the base class.
   */
  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used; every call returns a fresh empty holder.
   */
  @Override
  protected NewAndNoteWorthySkeletonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new NewAndNoteWorthySkeletonEpoxyModel.ViewHolder();
  }

  @Override
  public NewAndNoteWorthySkeletonEpoxyModel_ reset() {
    // Listeners and sizes are cleared through the fields and the base setters, without the
    // onMutation calls that the builder methods make, before the base reset runs last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setWidth(null);
    super.setHeight(null);
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are set, so two models with different bound
   * listeners are equal; this keeps a new lambda on each rebuild from counting as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewAndNoteWorthySkeletonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewAndNoteWorthySkeletonEpoxyModel_ that = (NewAndNoteWorthySkeletonEpoxyModel_) o;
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
    // Integer.equals compares values, so widths of 500 and 500 match even when they are separate
    // boxed objects; null matches only null.
    if (getWidth() != null ? !getWidth().equals(that.getWidth()) : that.getWidth() != null) {
      return false;
    }
    if (getHeight() != null ? !getHeight().equals(that.getHeight()) : that.getHeight() != null) {
      return false;
    }
    return true;
  }

  /**
   * Each listener adds 1 if set and 0 if not, matching equals; with everything null the result is
   * super.hashCode() multiplied by 31 six times.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getWidth() != null ? getWidth().hashCode() : 0);
    result = 31 * result + (getHeight() != null ? getHeight().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Width and height come first, then the base class's own text is appended.
    return "NewAndNoteWorthySkeletonEpoxyModel_{"
        + "width=" + getWidth()
        + ", height=" + getHeight()
        + "}"
        + super.toString();
  }
}
