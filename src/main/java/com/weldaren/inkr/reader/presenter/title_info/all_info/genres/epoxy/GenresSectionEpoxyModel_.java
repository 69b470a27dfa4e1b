/*
 * Concrete Epoxy model for the genres section. It stores the bound, unbound and visibility
 * listeners alongside the genre list held by GenresSectionEpoxyModel, and fires each listener from
 * the matching lifecycle hook. Setters call onMutation before they write, and addTo, handlePreBind
 * and handlePostBind together check that the model's state has not changed since it was added.
 * equals and hashCode cover the genre list but only whether each listener is set, and these are
 * the values the state checks compare.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.Genre;

import java.util.List;

public class GenresSectionEpoxyModel_ extends GenresSectionEpoxyModel implements GeneratedModel<GenresSectionEpoxyModel.ViewHolder>, GenresSectionEpoxyModelBuilder {
  /**
   * Optional callbacks, where null means none. Only whether each is present, not its identity,
   * counts toward equals and hashCode.
   */
  private OnModelBoundListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public GenresSectionEpoxyModel_() {
    super();
  }

  /**
   * After the base add, records the model's state so the pre- and post-bind checks can detect
   * later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding and fails if the model changed between being added and now, for example
   * through a listTag call made after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenresSectionEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, so the check after it catches any change made by that listener
   * or by the bind itself.
   */
  @Override
  public void handlePostBind(final GenresSectionEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the write so Epoxy can flag a change to a model that is already added
   * to a controller.
   */
  @Override
  public GenresSectionEpoxyModel_ onBind(
      OnModelBoundListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener, so the listener sees the holder after it has been
   * unbound.
   */
  @Override
  public void unbind(GenresSectionEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GenresSectionEpoxyModel_ onUnbind(
      OnModelUnboundListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener runs here before the base handler.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final GenresSectionEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenresSectionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final GenresSectionEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenresSectionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenresSectionEpoxyModel_, GenresSectionEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the list through the parent's setter. Null is allowed, and equals and hashCode treat it
   * as absent.
   */
  @Override
  public GenresSectionEpoxyModel_ listTag(List<Genre> listTag) {
    onMutation();
    super.setListTag(listTag);
    return this;
  }

  /**
   * Getter paired with the listTag setter; it returns whatever the parent holds, which may be
   * null.
   */
  public List<Genre> listTag() {
    return super.getListTag();
  }

  /**
   * Each id overload delegates to the base and returns this typed as GenresSectionEpoxyModel_, so
   * chains keep the concrete type.
   */
  @Override
  public GenresSectionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenresSectionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenresSectionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenresSectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenresSectionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GenresSectionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenresSectionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenresSectionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The show and hide calls are passed on the same way and return this for chaining.
   */
  @Override
  public GenresSectionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenresSectionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenresSectionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is not used; every call returns a fresh holder.
   */
  @Override
  protected GenresSectionEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new GenresSectionEpoxyModel.ViewHolder();
  }

  /**
   * Clears all four listeners and the genre list before the base reset, which returns the model to
   * its default state for reuse.
   */
  @Override
  public GenresSectionEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setListTag(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenresSectionEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenresSectionEpoxyModel_ that = (GenresSectionEpoxyModel_) o;
    // Listeners are compared only by whether they are null. Replacing one non-null listener with
    // another leaves the two models equal.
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
    // Null-safe comparison: two null lists count as equal, but a null list and a non-null list do
    // not.
    if (getListTag() != null ? !getListTag().equals(that.getListTag()) : that.getListTag() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds each term into result with a factor of 31. With a base hash of 0, only the bound
   * listener set and a null list, the steps give 1, 31, 961, 29791 and 923521.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListTag() != null ? getListTag().hashCode() : 0);
    return result;
  }

  /**
   * Prints the genre list first, then the base model's own description.
   */
  @Override
  public String toString() {
    return "GenresSectionEpoxyModel_{"
        + "listTag=" + getListTag()
        + "}"
        + super.toString();
  }
}
