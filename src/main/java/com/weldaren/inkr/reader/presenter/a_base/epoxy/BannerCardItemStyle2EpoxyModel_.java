/*
 * Extends the banner card model with chainable setters, optional bound, unbound and visibility
 * listeners, and equality based on the card's values. A controller configures a model through the
 * setters, which each call onMutation() first and then write through to the base class. addTo
 * records the model with the controller. The checks in handlePreBind and handlePostBind then catch
 * any change made after that point. In equals and hashCode, the four listeners and the click
 * handler count only by whether they are set, while the text, thumbnail and width fields count by
 * value.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class BannerCardItemStyle2EpoxyModel_ extends BannerCardItemStyle2EpoxyModel implements GeneratedModel<BannerCardItemStyle2EpoxyModel.ViewHolder>, BannerCardItemStyle2EpoxyModelBuilder {
  /**
   * Each listener slot is filled by its matching setter below and stays null until then; null
   * means the callback is skipped. The four slots enter equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BannerCardItemStyle2EpoxyModel_() {
    super();
  }

  @Override
  @SuppressWarnings({"MethodWithMultipleLoops", "unchecked"})
  public void addTo(EpoxyController controller) {
    // The base registration runs first, then addWithDebugValidation captures the state that the
    // later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({ "unchecked", "DefaultLocale" })
  public void handlePreBind(final EpoxyViewHolder holder,
      final BannerCardItemStyle2EpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound. If any setter changed the model after addTo, the comparison
    // fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({ "unchecked", "DefaultLocale" })
  public void handlePostBind(final BannerCardItemStyle2EpoxyModel.ViewHolder object,
      int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is caught on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ onBind(
      OnModelBoundListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> listener) {
    // onMutation() is called before the field is written, so a rejected mutation leaves the old
    // listener in place. Every value setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({ "unchecked", "DefaultLocale" })
  public void unbind(BannerCardItemStyle2EpoxyModel.ViewHolder object) {
    // The base unbind runs before the listener here, while the two visibility callbacks below
    // notify their listener before calling the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ onUnbind(
      OnModelUnboundListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BannerCardItemStyle2EpoxyModel.ViewHolder object) {
    // The listener receives the same holder and state value that are then forwarded to the base
    // implementation.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BannerCardItemStyle2EpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerCardItemStyle2EpoxyModel_, BannerCardItemStyle2EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ titleId(String titleId) {
    // The setter returns this as the concrete type so calls can be chained; the no-argument form
    // below reads the same base property.
    onMutation();
    super.setTitleId(titleId);
    return this;
  }

  public String titleId() {
    return super.getTitleId();
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ badgeText(String badgeText) {
    onMutation();
    super.setBadgeText(badgeText);
    return this;
  }

  public String badgeText() {
    return super.getBadgeText();
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ titleThumbnail(LoadableImage titleThumbnail) {
    onMutation();
    super.setTitleThumbnail(titleThumbnail);
    return this;
  }

  public LoadableImage titleThumbnail() {
    return super.getTitleThumbnail();
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ onItemClicked(Function1<? super View, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ itemWidth(int itemWidth) {
    // Any int is accepted here, and reset() puts the value back to 0.
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides do not call onMutation() here. They delegate to
    // EpoxyModel and only narrow the return type so chains keep this class.
    super.id(id);
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerCardItemStyle2EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BannerCardItemStyle2EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new empty holder.
    return new BannerCardItemStyle2EpoxyModel.ViewHolder();
  }

  @Override
  @SuppressWarnings({ "unchecked", "DefaultLocale" })
  public BannerCardItemStyle2EpoxyModel_ reset() {
    // The listener slots and all seven card fields are cleared before the base reset. Strings, the
    // thumbnail and the click handler become null, and itemWidth becomes 0.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleId(null);
    super.setTitle(null);
    super.setSubtitle(null);
    super.setBadgeText(null);
    super.setTitleThumbnail(null);
    super.setOnItemClicked(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models differing only in their click lambdas are equal as long as both are non-null, so
    // replacing the handler alone does not make the card compare as changed.
    if (o == this) return true;
    if (!(o instanceof BannerCardItemStyle2EpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BannerCardItemStyle2EpoxyModel_ that = (BannerCardItemStyle2EpoxyModel_) o;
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
    if (getTitleId() != null ? !getTitleId().equals(that.getTitleId()) : that.getTitleId() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getBadgeText() != null ? !getBadgeText().equals(that.getBadgeText()) : that.getBadgeText() != null) {
      return false;
    }
    // The thumbnail is compared with LoadableImage's own equals, with two nulls counting as equal.
    if (getTitleThumbnail() != null ? !getTitleThumbnail().equals(that.getTitleThumbnail()) : that.getTitleThumbnail() != null) {
      return false;
    }
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    return getItemWidth() == that.getItemWidth();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, folding each value in with factor 31. For example, with a base hash h and
    // only the bound listener set, the first step gives 31*h+1 and the next three each multiply by
    // 31 and add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleId() != null ? getTitleId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getBadgeText() != null ? getBadgeText().hashCode() : 0);
    result = 31 * result + (getTitleThumbnail() != null ? getTitleThumbnail().hashCode() : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    // itemWidth is added as the raw int; overflow in the running sum simply wraps.
    result = 31 * result + getItemWidth();
    return result;
  }

  @Override
  public String toString() {
    // The listeners and click handler are left out of the text; the base model's string is
    // appended after the closing brace.
    return "BannerCardItemStyle2EpoxyModel_{"
        + "titleId=" + getTitleId()
        + ", title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + ", badgeText=" + getBadgeText()
        + ", titleThumbnail=" + getTitleThumbnail()
        + ", itemWidth=" + getItemWidth()
        + "}"
        + super.toString();
  }
}
