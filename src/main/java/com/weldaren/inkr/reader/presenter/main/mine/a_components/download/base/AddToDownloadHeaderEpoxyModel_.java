/*
 * A concrete list model for the download header that keeps four optional lifecycle listeners
 * beside the title name and thumbnail held by its parent class. Every property setter calls
 * onMutation() first and returns this, which gives the chained builder API. Adding the model to a
 * controller registers it for debug validation, and binding checks its state both before and after
 * the bind listener runs. So all configuration must finish before the model is added, and a bind
 * listener must not alter it. equals and hashCode cover the title name, the thumbnail and only
 * whether each listener is set, and these drive change detection when lists are diffed.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

/**
 * Generated file. Do Not Modify!
 */
public class AddToDownloadHeaderEpoxyModel_ extends AddToDownloadHeaderEpoxyModel implements GeneratedModel<AddToDownloadHeaderEpoxyModel.ViewHolder>, AddToDownloadHeaderEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and equality looks only at whether
   * it is null, never at which listener it holds.
   */
  private OnModelBoundListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model for the library's debug validation, so a later bind can detect changes
    // made after the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AddToDownloadHeaderEpoxyModel.ViewHolder object,
      final int position) {
    // Reports an error if the model's state differs from what was recorded on add, catching
    // setters called after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AddToDownloadHeaderEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the check below, so a listener that alters this model is
    // reported as a change made during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ onBind(
      OnModelBoundListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> listener) {
    // onMutation() runs before the field changes, so the library can reject edits to a model that
    // has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AddToDownloadHeaderEpoxyModel.ViewHolder object) {
    // super.unbind runs first and the listener second, so the listener sees the holder after the
    // parent has done its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final AddToDownloadHeaderEpoxyModel.ViewHolder object) {
    // Here the listener is notified before the parent's handling, which is the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final AddToDownloadHeaderEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddToDownloadHeaderEpoxyModel_, AddToDownloadHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  /**
   * This no-argument overload acts as the getter for the same property that the one-argument
   * version sets.
   */
  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate to the parent and narrow the
    // return type, so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AddToDownloadHeaderEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // A fresh holder is created for each call, and the parent view is not consulted.
    return new AddToDownloadHeaderEpoxyModel.ViewHolder();
  }

  @Override
  public AddToDownloadHeaderEpoxyModel_ reset() {
    // Clears all four listeners and both properties to null through the parent setters directly,
    // and super.reset() then resets the parent's own fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleName(null);
    super.setThumbnail(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AddToDownloadHeaderEpoxyModel_)) {
      return false;
    }
    // The parent comparison runs first and covers the base model's fields, such as the id.
    if (!super.equals(o)) {
      return false;
    }
    AddToDownloadHeaderEpoxyModel_ that = (AddToDownloadHeaderEpoxyModel_) o;
    // Listeners are compared only by presence, so two models with different non-null onBind
    // listeners still count as equal, and swapping one listener for another does not by itself
    // mark the model as changed.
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
    // This is a null-safe comparison: two nulls are equal, while one null against a value is not.
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field, so equal models always hash alike. Each listener adds 1 or 0;
    // for example, a model with only an onBind listener adds 1 at this step and 0 at the next
    // three.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's description is appended after the
    // closing brace.
    return "AddToDownloadHeaderEpoxyModel_{" +
        "titleName=" + getTitleName() +
        ", thumbnail=" + getThumbnail() +
        "}" + super.toString();
  }
}
