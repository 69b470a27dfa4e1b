/*
 * Describes a placeholder banner item in an Epoxy RecyclerView list and adds optional lifecycle
 * listeners plus an item width to it. Each setter calls onMutation() before storing its value and
 * returns this so calls can be chained. The bind, unbind and visibility callbacks call the stored
 * listener if one is set, and they either call the base class too or check that the model has not
 * changed. equals and hashCode cover only whether each listener is set, plus the item width, so
 * Epoxy's diffing sees these as the model's state.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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
 * Binds through TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder rather than a holder of its own,
 * so the bind and visibility callbacks all receive that holder type.
 */
public class StoreBannerSkeletonEpoxyModel_ extends StoreBannerSkeletonEpoxyModel
    implements GeneratedModel<TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder>, StoreBannerSkeletonEpoxyModelBuilder {
  /**
   * A null listener means no callback; equals and hashCode look only at whether each of the four
   * listeners is null.
   */
  private OnModelBoundListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the model's state is recorded once it is in the controller; the
    // later validate calls compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder object, final int position) {
    // Fails the bind if the model's state differs from what was recorded when it was added, for
    // example after a setter was called on an already added model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes the model during
      // bind is also reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ onBind(
      OnModelBoundListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener) {
    // onMutation rejects changes once the model has been added to a controller, so stored
    // listeners can only be swapped while the model is being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder object) {
    // Base unbind runs first; the listener then sees a holder that has already been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder object) {
    // The listener is told first and the base class after it; the same order is used in
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreBannerSkeletonEpoxyModel_, TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Setter for the builder interface: it checks for mutation first, then writes through
   * setItemWidth on the base class.
   */
  @Override
  public StoreBannerSkeletonEpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  /**
   * Read-only overload with the same name, so the width can be read back without the base getter.
   */
  public int itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TitleCardItemStyle2SkeletonEpoxyModel.ViewHolder();
  }

  @Override
  public StoreBannerSkeletonEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreBannerSkeletonEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreBannerSkeletonEpoxyModel_ that = (StoreBannerSkeletonEpoxyModel_) o;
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
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the factor 31. For example, with no listeners and itemWidth 100 the
    // four zero terms make result = 31^4·h, and the last step gives 31^5·h + 100, where h is the
    // base hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getItemWidth();
    return result;
  }

  @Override
  public String toString() {
    // Only itemWidth is printed here; the base class's own text is appended after the closing
    // brace.
    return "StoreBannerSkeletonEpoxyModel_{" +
        "itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
