/*
 * Wraps StandaloneProminentTitleEpoxyModel with chainable setters, listener hooks and value
 * equality so an EpoxyController can diff and bind it. Each setter first calls onMutation, then
 * writes through to the parent's setter and returns this, so properties are meant to be set before
 * the model is added to a controller. addTo records the model's state, and handlePreBind and
 * handlePostBind check against that record, so a change made between adding and binding, or during
 * bind, is reported. equals and hashCode decide whether two models count as the same content, and
 * callbacks count there only by whether they are set.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner;
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StandaloneProminentTitleEpoxyModel_ extends StandaloneProminentTitleEpoxyModel implements GeneratedModel<StandaloneProminentTitleEpoxyModel.ViewHolder>, StandaloneProminentTitleEpoxyModelBuilder {
  /**
   * Optional hooks are set through the onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged builders. reset clears them, and equals and hashCode look only at whether
   * each one is null.
   */
  private OnModelBoundListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation runs after the parent's addTo, so the state it records is the state
    // the controller now holds. Both bind hooks below compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StandaloneProminentTitleEpoxyModel.ViewHolder object, final int position) {
    // Fails when a setter ran after addTo, because the controller's diff already used the old
    // values and the view would show data the controller does not know about.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StandaloneProminentTitleEpoxyModel.ViewHolder object,
          int position) {
    // The listener runs before the check below, so any change it makes to this model is caught
    // there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ onBind(
      OnModelBoundListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment, so a rejected change leaves the stored listener
    // untouched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StandaloneProminentTitleEpoxyModel.ViewHolder object) {
    // The parent's unbind runs first, and the unbound listener gets the holder after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StandaloneProminentTitleEpoxyModel.ViewHolder object) {
    // The listener is told before the parent handles the state change. The same order holds for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StandaloneProminentTitleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StandaloneProminentTitleEpoxyModel_, StandaloneProminentTitleEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ titleId(String titleId) {
    // Every property setter below follows this pattern: check with onMutation, write through to
    // the parent's setter, then return this so calls can be chained.
    onMutation();
    super.setTitleId(titleId);
    return this;
  }

  /**
   * This getter has no prefix so it matches the builder setter's name. It reads the value held by
   * the parent.
   */
  public String titleId() {
    return super.getTitleId();
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ richGraphicLogotypeBanner(
      RichGraphicLogotypeBanner richGraphicLogotypeBanner) {
    onMutation();
    super.setRichGraphicLogotypeBanner(richGraphicLogotypeBanner);
    return this;
  }

  public RichGraphicLogotypeBanner richGraphicLogotypeBanner() {
    return super.getRichGraphicLogotypeBanner();
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ location(String location) {
    onMutation();
    super.setLocation(location);
    return this;
  }

  public String location() {
    return super.getLocation();
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ onItemClick(Function1<? super String, Unit> onItemClick) {
    // Only whether a callback is set affects equals and hashCode. Replacing one lambda with
    // another therefore does not, on its own, make the model count as changed.
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public Function1<? super String, Unit> onItemClick() {
    return super.getOnItemClick();
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ storeContextArea(StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ subBadges(String subBadges) {
    onMutation();
    super.setSubBadges(subBadges);
    return this;
  }

  public String subBadges() {
    return super.getSubBadges();
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ id(long id) {
    // The id overloads delegate to the parent and only narrow the return type, so a chain can go
    // on to call this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ layout(int layoutRes) {
    // layout and spanSizeOverride likewise pass straight through to the parent and return this.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ show() {
    // show, show(boolean) and hide set visibility through the parent and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StandaloneProminentTitleEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The ViewParent argument is not used, and each call returns a new ViewHolder.
    return new StandaloneProminentTitleEpoxyModel.ViewHolder();
  }

  @Override
  public StandaloneProminentTitleEpoxyModel_ reset() {
    // reset sets all four listeners and all seven properties to null without calling onMutation,
    // then super.reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleId(null);
    super.setName(null);
    super.setRichGraphicLogotypeBanner(null);
    super.setLocation(null);
    super.setOnItemClick(null);
    super.setStoreContextArea(null);
    super.setSubBadges(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StandaloneProminentTitleEpoxyModel_)) return false;
    // super.equals compares the base model state first, and the checks below add this class's own
    // fields.
    if (!super.equals(o)) return false;
    StandaloneProminentTitleEpoxyModel_ that = (StandaloneProminentTitleEpoxyModel_) o;
    // Listeners compare by null-ness only, so two models whose bound listeners are different
    // non-null objects are still equal.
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
    // Data fields compare with equals: two nulls count as equal, and one null against a value
    // counts as unequal.
    if (getTitleId() != null ? !getTitleId().equals(that.getTitleId()) : that.getTitleId() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getRichGraphicLogotypeBanner() != null ? !getRichGraphicLogotypeBanner().equals(that.getRichGraphicLogotypeBanner()) : that.getRichGraphicLogotypeBanner() != null) {
      return false;
    }
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    // onItemClick is compared like the listeners, by null-ness only, which matches the 1-or-0 term
    // in hashCode.
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    if (getStoreContextArea() != null ? !getStoreContextArea().equals(that.getStoreContextArea()) : that.getStoreContextArea() != null) {
      return false;
    }
    if (getSubBadges() != null ? !getSubBadges().equals(that.getSubBadges()) : that.getSubBadges() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field in the same order. Listeners and onItemClick add 1 if set and
    // 0 if not, and the other fields add their hashCode or 0. For example, with parent hash h and
    // only the bound listener set, the result after the next line is 31 * h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleId() != null ? getTitleId().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getRichGraphicLogotypeBanner() != null ? getRichGraphicLogotypeBanner().hashCode() : 0);
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    result = 31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    result = 31 * result + (getSubBadges() != null ? getSubBadges().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data properties and leaves out the four listeners and onItemClick. The
    // parent's toString is appended after the closing brace.
    return "StandaloneProminentTitleEpoxyModel_{"
        + "titleId=" + getTitleId()
        + ", name=" + getName()
        + ", richGraphicLogotypeBanner=" + getRichGraphicLogotypeBanner()
        + ", location=" + getLocation()
        + ", storeContextArea=" + getStoreContextArea()
        + ", subBadges=" + getSubBadges()
        + "}"
        + super.toString();
  }
}
