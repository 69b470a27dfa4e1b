/*
 * Extends StoreHeaderEpoxyModel with chainable setters, per-model listeners and value equality, so
 * an Epoxy controller can diff store header rows. A caller sets attributes and listeners through
 * the StoreHeaderEpoxyModelBuilder methods, each of which calls onMutation before writing, and
 * then adds the model with addTo. Epoxy calls handlePreBind before binding the view and
 * handlePostBind after it, and both check that the model has not changed since it was added. The
 * four listener fields are shared by the registration methods, the bind, unbind and visibility
 * callbacks, reset, equals and hashCode.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

public class StoreHeaderEpoxyModel_ extends StoreHeaderEpoxyModel implements GeneratedModel<StoreHeaderEpoxyModel.ViewHolder>, StoreHeaderEpoxyModelBuilder {
  /**
   * A null value means no callback. Listener fields take part in equals and hashCode only through
   * whether they are null.
   */
  private OnModelBoundListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass registration and records the model's state at add time. Later
    // validateStateHasNotChangedSinceAdded calls compare against that baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreHeaderEpoxyModel.ViewHolder object,
      final int position) {
    // Reports an error when an attribute or a listener's presence changed after addTo. The
    // controller's diff was computed from the state at add time, so a later change would not match
    // it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreHeaderEpoxyModel.ViewHolder object,
      int position) {
    // The listener runs before the check, so a listener that mutates the model is caught by the
    // validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreHeaderEpoxyModel_ onBind(
      OnModelBoundListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the write so that Epoxy can flag a change made after the model was
    // added to a controller. Every setter in this class that calls onMutation does so in the same
    // order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreHeaderEpoxyModel.ViewHolder object) {
    // The superclass unbind runs first, and the listener is then told about the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreHeaderEpoxyModel.ViewHolder object) {
    // The listener hears about the change before the superclass handles it. Both visibility
    // callbacks use this order, whereas unbind runs the superclass first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreHeaderEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreHeaderEpoxyModel_, StoreHeaderEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreHeaderEpoxyModel_ tag(String tag) {
    onMutation();
    // Attribute setters write through the superclass setters and return this, so calls can be
    // chained in the builder scope.
    super.setTag(tag);
    return this;
  }

  /**
   * This no-argument accessor shares the builder method's name and returns whatever the superclass
   * holds, which is null after reset.
   */
  public String tag() {
    return super.getTag();
  }

  @Override
  public StoreHeaderEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public StoreHeaderEpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public StoreHeaderEpoxyModel_ credit(String credit) {
    onMutation();
    super.setCredit(credit);
    return this;
  }

  public String credit() {
    return super.getCredit();
  }

  @Override
  public StoreHeaderEpoxyModel_ storeContextArea(StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  @Override
  public StoreHeaderEpoxyModel_ showExplicitView(boolean showExplicitView) {
    onMutation();
    // The value is assigned to the inherited field directly rather than through a setter call;
    // reset restores it to false.
    this.showExplicitView = showExplicitView;
    return this;
  }

  public boolean showExplicitView() {
    return showExplicitView;
  }

  /**
   * Each id overload delegates to EpoxyModel and only narrows the return type, so chains stay
   * typed as StoreHeaderEpoxyModel_.
   */
  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Like the id overloads, show, show(boolean) and hide delegate to the superclass and only narrow
   * the return type.
   */
  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked" })
  public StoreHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreHeaderEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a new holder on every call; the parent view is not consulted.
    return new StoreHeaderEpoxyModel.ViewHolder();
  }

  @Override
  @SuppressWarnings({ "unchecked", "CheckResult", "PointlessBooleanExpression" })
  public StoreHeaderEpoxyModel_ reset() {
    // Nulls all listeners and attributes and sets showExplicitView to false before super.reset. A
    // reused model then compares like one with nothing set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTag(null);
    super.setThumbnail(null);
    super.setTitleName(null);
    super.setCredit(null);
    super.setStoreContextArea(null);
    this.showExplicitView = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners count only by presence. Two models with equal attributes but different non-null
    // onBind listeners are equal, so swapping a listener alone is not seen as a change by the
    // diff.
    if (o == this) return true;
    if (!(o instanceof StoreHeaderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StoreHeaderEpoxyModel_ that = (StoreHeaderEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Attributes are compared with null-safe equals: two null thumbnails match, but a null and a
    // non-null thumbnail do not.
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) return false;
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) return false;
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) return false;
    if (getCredit() != null ? !getCredit().equals(that.getCredit()) : that.getCredit() != null) return false;
    if (getStoreContextArea() != null ? !getStoreContextArea().equals(that.getStoreContextArea()) : that.getStoreContextArea() != null) return false;
    if (showExplicitView != that.showExplicitView) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field using the usual 31 multiplier, and listeners add 1 or 0, so
    // equal models hash alike. Example: starting from a superclass hash h with only onBind set,
    // the result is 31h+1 after the first step and 961h+31 after the second; int overflow simply
    // wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    result = 31 * result + (getCredit() != null ? getCredit().hashCode() : 0);
    result = 31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    result = 31 * result + (showExplicitView ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values but not the listeners, then appends the superclass description.
    return "StoreHeaderEpoxyModel_{" +
        "tag=" + getTag() +
        ", thumbnail=" + getThumbnail() +
        ", titleName=" + getTitleName() +
        ", credit=" + getCredit() +
        ", storeContextArea=" + getStoreContextArea() +
        ", showExplicitView=" + showExplicitView +
        "}" + super.toString();
  }
}
