/*
 * Epoxy model subclass that adds chainable setters, optional lifecycle listeners and value-based
 * equality to the chapter cell model without a thumbnail. Every attribute setter calls onMutation
 * before changing state, and addTo together with the pre- and post-bind checks makes sure the
 * model is not altered between being added to a controller and being bound. Bind, unbind and
 * visibility callbacks are forwarded to four optional listener fields, which reset clears along
 * with the cell's own attributes. equals and hashCode compare chapter name, checked flag and
 * chapter state by value but listeners only by presence, so two models that differ only in which
 * listener instance they hold are treated as equal.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base;

import android.view.ViewParent;
import android.widget.CompoundButton;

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
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates;

public class BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ extends BaseDownloadChapterCellWithoutThumbnailEpoxyModel
    implements GeneratedModel<BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder>, BaseDownloadChapterCellWithoutThumbnailEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and a null field means the matching
   * callback is skipped; these fields count in equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller after the base add so that the later
    // validateStateHasNotChangedSinceAdded calls have a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder object, final int position) {
    // Runs before binding and reports, with the adapter position, any attribute change made after
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder object,
      int position) {
    // The bound listener runs after the cell has been bound, and validation follows it, so a
    // change made during bind, including inside the listener, is still checked.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    // Each listener setter follows the same order as the attribute setters: signal the mutation
    // first, then store the value and return this for chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    // The base unbind runs before the listener, so the listener sees a holder that has already
    // been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ onUnbind(
      OnModelUnboundListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener is notified before the base class handles the visibility state
    // change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ chapterName(String chapterName) {
    onMutation();
    super.setChapterName(chapterName);
    return this;
  }

  /**
   * Getters use the bare attribute name without a get prefix and read through the base class
   * accessors.
   */
  public String chapterName() {
    return super.getChapterName();
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ onCheckChangeListener(
      final OnModelCheckedChangeListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onCheckChangeListener) {
    onMutation();
    // A null listener is passed straight through, so clearing the listener never produces a
    // wrapper around null.
    if (onCheckChangeListener == null) {
      super.setOnCheckChangeListener(null);
    } else {
      // Wraps the model-aware listener into a CompoundButton listener, which is the only form the
      // base class stores, so the getter below returns the wrapper rather than the listener passed
      // in.
      super.setOnCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener<BaseDownloadChapterCellWithoutThumbnailEpoxyModel_, BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder>(onCheckChangeListener));
    }
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ onCheckChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckChangeListener) {
    onMutation();
    super.setOnCheckChangeListener(onCheckChangeListener);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener onCheckChangeListener() {
    return super.getOnCheckChangeListener();
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ isChecked(boolean isChecked) {
    onMutation();
    // isChecked is written directly to the inherited field, not through a setter like the other
    // attributes.
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ chapterState(
      ChapterCellStates chapterState) {
    onMutation();
    super.setChapterState(chapterState);
    return this;
  }

  public ChapterCellStates chapterState() {
    return super.getChapterState();
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ id(long id) {
    // The id overloads do not call onMutation here; they delegate to the base class and narrow the
    // return type so calls can still be chained on this subclass.
    super.id(id);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder createNewHolder(
      ViewParent parent) {
    // A new empty holder is created for each view the adapter inflates for this model.
    return new BaseDownloadChapterCellWithoutThumbnailEpoxyModel.ViewHolder();
  }

  @Override
  public BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ reset() {
    // Restores every listener and attribute to its default of null or false, so a reused model
    // carries no state from an earlier build.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChapterName(null);
    super.setOnCheckChangeListener(null);
    this.isChecked = false;
    super.setChapterState(null);
    // The base reset runs last, after this class has cleared its own fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BaseDownloadChapterCellWithoutThumbnailEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BaseDownloadChapterCellWithoutThumbnailEpoxyModel_ that = (BaseDownloadChapterCellWithoutThumbnailEpoxyModel_) o;
    // Listeners are compared only by whether they are set, since listener instances such as new
    // lambdas usually differ on every build.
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
    // Null-safe comparison: two null chapter names are equal, while null and non-null are not.
    if (getChapterName() != null ? !getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) {
      return false;
    }
    if ((getOnCheckChangeListener() == null)
        != (that.getOnCheckChangeListener() == null)) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    if (getChapterState() != null ? !getChapterState().equals(that.getChapterState()) : that.getChapterState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds 1 if set and 0 if not, so
    // with no listeners, a null name and state, and isChecked false, every step just multiplies
    // the base hash by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getOnCheckChangeListener() != null ? 1 : 0);
    result = 31 * result + (isChecked ? 1 : 0);
    result = 31 * result + (getChapterState() != null ? getChapterState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the cell attributes, including the check listener, but not the four lifecycle
    // listeners, and appends the base model's description.
    return "BaseDownloadChapterCellWithoutThumbnailEpoxyModel_{" +
        "chapterName=" + getChapterName() +
        ", onCheckChangeListener=" + getOnCheckChangeListener() +
        ", isChecked=" + isChecked +
        ", chapterState=" + getChapterState() +
        "}" + super.toString();
  }
}
