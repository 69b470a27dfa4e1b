/*
 * Stores the item's eight properties in its parent class and adds four optional lifecycle
 * listeners around them. Each property setter calls onMutation, writes through the parent setter
 * and returns this, and the matching no-argument method reads the value back. addTo records the
 * model's state when it joins a controller. The pre-bind and post-bind hooks check that state
 * again, so a change made after adding, or during binding, is reported with a message naming the
 * step. equals and hashCode cover every property and listener, but compare callbacks only by
 * whether they are set.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated Epoxy model for {@link StandaloneProminentNoAccountItemEpoxyModel}.
 */
public class StandaloneProminentNoAccountItemEpoxyModel_ extends StandaloneProminentNoAccountItemEpoxyModel implements GeneratedModel<StandaloneProminentNoAccountItemEpoxyModel.ViewHolder>, StandaloneProminentNoAccountItemEpoxyModelBuilder {
  /**
   * Each of these four fields stays null until its setter is called. Null means the hook is
   * skipped, and reset puts all four back to null.
   */
  private OnModelBoundListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StandaloneProminentNoAccountItemEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent addTo runs first, so the model is attached before addWithDebugValidation records
    // the state that the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StandaloneProminentNoAccountItemEpoxyModel.ViewHolder object,
      final int position) {
    // Fails with the given message if the model's state differs from the state recorded when it
    // was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StandaloneProminentNoAccountItemEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model is
    // caught with the message about the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ onBind(
      OnModelBoundListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelBoundListener) {
    // As in every setter here, onMutation is called before the field changes, so a change to a
    // model already added can be detected. The new listener replaces any earlier one.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(StandaloneProminentNoAccountItemEpoxyModel.ViewHolder object) {
    // The parent unbind runs before the listener is told. This is the reverse of the two
    // visibility hooks below, where the listener runs first and the parent after.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StandaloneProminentNoAccountItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StandaloneProminentNoAccountItemEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StandaloneProminentNoAccountItemEpoxyModel_, StandaloneProminentNoAccountItemEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ bgImageUrl(String bgImageUrl) {
    // Writes through the parent setter after onMutation and returns this for chaining. The other
    // seven properties repeat this pattern.
    onMutation();
    super.setBgImageUrl(bgImageUrl);
    return this;
  }

  /**
   * The no-argument overload reads the property back through the parent getter, and each property
   * has the same pair.
   */
  public String bgImageUrl() {
    return super.getBgImageUrl();
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ fgImageUrl(String fgImageUrl) {
    onMutation();
    super.setFgImageUrl(fgImageUrl);
    return this;
  }

  public String fgImageUrl() {
    return super.getFgImageUrl();
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ bgImageAverageColor(
      String bgImageAverageColor) {
    onMutation();
    super.setBgImageAverageColor(bgImageAverageColor);
    return this;
  }

  public String bgImageAverageColor() {
    return super.getBgImageAverageColor();
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ bgImageTextColor(
      String bgImageTextColor) {
    onMutation();
    super.setBgImageTextColor(bgImageTextColor);
    return this;
  }

  public String bgImageTextColor() {
    return super.getBgImageTextColor();
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ cta(String cta) {
    onMutation();
    super.setCta(cta);
    return this;
  }

  public String cta() {
    return super.getCta();
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ ctaLink(String ctaLink) {
    onMutation();
    super.setCtaLink(ctaLink);
    return this;
  }

  public String ctaLink() {
    return super.getCtaLink();
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ onItemClick(
      Function1<? super String, Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public Function1<? super String, Unit> onItemClick() {
    return super.getOnItemClick();
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ location(String location) {
    onMutation();
    super.setLocation(location);
    return this;
  }

  public String location() {
    return super.getLocation();
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overrides only call the parent method and return this,
    // so a chain keeps this concrete type. Unlike the property setters, they make no onMutation
    // call of their own here.
    super.id(id);
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StandaloneProminentNoAccountItemEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call makes a fresh holder.
    return new StandaloneProminentNoAccountItemEpoxyModel.ViewHolder();
  }

  @Override
  public StandaloneProminentNoAccountItemEpoxyModel_ reset() {
    // Listeners are cleared first, then all eight properties through the parent setters rather
    // than the chained ones, so no onMutation call is made here. The parent reset runs last for
    // the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setBgImageUrl(null);
    super.setFgImageUrl(null);
    super.setBgImageAverageColor(null);
    super.setBgImageTextColor(null);
    super.setCta(null);
    super.setCtaLink(null);
    super.setOnItemClick(null);
    super.setLocation(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StandaloneProminentNoAccountItemEpoxyModel_)) return false;
    // The parent comparison must pass first. After it, listeners and onItemClick are compared only
    // by whether each is null, while every String property uses null-safe equals.
    if (!super.equals(o)) return false;
    StandaloneProminentNoAccountItemEpoxyModel_ that = (StandaloneProminentNoAccountItemEpoxyModel_) o;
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
    if (getBgImageUrl() != null ? !getBgImageUrl().equals(that.getBgImageUrl()) : that.getBgImageUrl() != null) {
      return false;
    }
    if (getFgImageUrl() != null ? !getFgImageUrl().equals(that.getFgImageUrl()) : that.getFgImageUrl() != null) {
      return false;
    }
    if (getBgImageAverageColor() != null ? !getBgImageAverageColor().equals(that.getBgImageAverageColor()) : that.getBgImageAverageColor() != null) {
      return false;
    }
    if (getBgImageTextColor() != null ? !getBgImageTextColor().equals(that.getBgImageTextColor()) : that.getBgImageTextColor() != null) {
      return false;
    }
    if (getCta() != null ? !getCta().equals(that.getCta()) : that.getCta() != null) {
      return false;
    }
    if (getCtaLink() != null ? !getCtaLink().equals(that.getCtaLink()) : that.getCtaLink() != null) {
      return false;
    }
    // Only presence is compared, so a model holding a new click lambda equals one holding the old
    // lambda, and that change alone does not mark the model as different.
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each field folds in as result = 31 * result + part, where listeners and
    // onItemClick add 1 if set and 0 if not, and a null String adds 0. For example, with a parent
    // hash of 0 and only the bound listener set, the four listener steps give 1, then 31, 961 and
    // 29791 before the Strings are folded in.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBgImageUrl() != null ? getBgImageUrl().hashCode() : 0);
    result = 31 * result + (getFgImageUrl() != null ? getFgImageUrl().hashCode() : 0);
    result = 31 * result + (getBgImageAverageColor() != null ? getBgImageAverageColor().hashCode() : 0);
    result = 31 * result + (getBgImageTextColor() != null ? getBgImageTextColor().hashCode() : 0);
    result = 31 * result + (getCta() != null ? getCta().hashCode() : 0);
    result = 31 * result + (getCtaLink() != null ? getCtaLink().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the seven String properties followed by the parent's text, leaving out the listeners
    // and onItemClick.
    return "StandaloneProminentNoAccountItemEpoxyModel_{"
        + "bgImageUrl=" + getBgImageUrl()
        + ", fgImageUrl=" + getFgImageUrl()
        + ", bgImageAverageColor=" + getBgImageAverageColor()
        + ", bgImageTextColor=" + getBgImageTextColor()
        + ", cta=" + getCta()
        + ", ctaLink=" + getCtaLink()
        + ", location=" + getLocation()
        + "}"
        + super.toString();
  }
}
