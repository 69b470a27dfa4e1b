/*
 * Holds the attributes of a section header item in an Epoxy list (title, subtitle, a "see all"
 * click callback, and style, icon and colour options). It adds to SectionTitleEpoxyModel the
 * chainable setters, getters, lifecycle listener hooks and value equality that Epoxy works with.
 * Every attribute setter calls onMutation before writing, so Epoxy can flag a change made after
 * the model was added to a controller. addTo records the model, and the pre- and post-bind checks
 * compare its current state against that record, which is why equals and hashCode cover every
 * attribute.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each builder call returns this same instance typed as the subclass, so a chain keeps access to
 * every setter. The four listener fields are null until set and go back to null in reset.
 */
public class SectionTitleEpoxyModel_ extends SectionTitleEpoxyModel implements GeneratedModel<SectionTitleEpoxyModel.ViewHolder>, SectionTitleEpoxyModelBuilder {
  /**
   * Runs after each bind, once the holder is filled. Like the other three listeners, it counts in
   * equals and hashCode only by whether it is set.
   */
  private OnModelBoundListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then keeps the state that
    // handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionTitleEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before binding, so a model edited between addTo and bind fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionTitleEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that edits the model during bind
      // is caught as well.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SectionTitleEpoxyModel_ onBind(
      OnModelBoundListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation runs before the field is written, so a model already added is flagged before
    // anything about it changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(SectionTitleEpoxyModel.ViewHolder object) {
    // Superclass cleanup runs first, then the listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SectionTitleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before the superclass, which is the opposite order to unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SectionTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final SectionTitleEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SectionTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleEpoxyModel_, SectionTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SectionTitleEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public SectionTitleEpoxyModel_ onSeeAllClickedListener(
      Function1<? super View, Unit> onSeeAllClickedListener) {
    onMutation();
    super.setOnSeeAllClickedListener(onSeeAllClickedListener);
    return this;
  }

  public Function1<? super View, Unit> onSeeAllClickedListener() {
    return super.getOnSeeAllClickedListener();
  }

  @Override
  public SectionTitleEpoxyModel_ hideSeeAllButton(boolean hideSeeAllButton) {
    onMutation();
    // Unlike the other attributes, this one is written straight to the field rather than through a
    // superclass setter. reset, equals and hashCode read it the same way.
    this.hideSeeAllButton = hideSeeAllButton;
    return this;
  }

  public boolean hideSeeAllButton() {
    return hideSeeAllButton;
  }

  @Override
  public SectionTitleEpoxyModel_ smallStyle(boolean smallStyle) {
    onMutation();
    super.setSmallStyle(smallStyle);
    return this;
  }

  public boolean smallStyle() {
    return super.getSmallStyle();
  }

  @Override
  public SectionTitleEpoxyModel_ seeAllButtonEndIcon(Integer seeAllButtonEndIcon) {
    onMutation();
    super.setSeeAllButtonEndIcon(seeAllButtonEndIcon);
    return this;
  }

  public Integer seeAllButtonEndIcon() {
    return super.getSeeAllButtonEndIcon();
  }

  @Override
  public SectionTitleEpoxyModel_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SectionTitleEpoxyModel_ seeAllButtonTitle(Integer seeAllButtonTitle) {
    onMutation();
    super.setSeeAllButtonTitle(seeAllButtonTitle);
    return this;
  }

  public Integer seeAllButtonTitle() {
    return super.getSeeAllButtonTitle();
  }

  @Override
  public SectionTitleEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overloads only forward to EpoxyModel and
    // narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected SectionTitleEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a new holder on each call. The parent argument is not used.
    return new SectionTitleEpoxyModel.ViewHolder();
  }

  @Override
  public SectionTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SectionTitleEpoxyModel_ reset() {
    // Returns every attribute to its starting value (null for objects and listeners, false for
    // both flags), then lets the superclass reset its own state. After this, a reused instance
    // carries nothing over from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setOnSeeAllClickedListener(null);
    this.hideSeeAllButton = false;
    super.setSmallStyle(false);
    super.setSeeAllButtonEndIcon(null);
    super.setBackgroundColor(null);
    super.setSeeAllButtonTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionTitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionTitleEpoxyModel_ that = (SectionTitleEpoxyModel_) o;
    // Listeners compare only by whether each is set. Two models with different non-null bound
    // listeners still count as equal, so swapping one listener for another does not by itself make
    // Epoxy's diff see a change.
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
    // This comparison is null-safe: two null titles match, while null against non-null does not.
    // The subtitle, icon, colour and button title checks follow the same pattern.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    // The click callback, like the listeners, is compared only by whether it is null.
    if ((getOnSeeAllClickedListener() == null) != (that.getOnSeeAllClickedListener() == null)) {
      return false;
    }
    if (hideSeeAllButton != that.hideSeeAllButton) {
      return false;
    }
    if (getSmallStyle() != that.getSmallStyle()) {
      return false;
    }
    if (getSeeAllButtonEndIcon() != null ? !getSeeAllButtonEndIcon().equals(that.getSeeAllButtonEndIcon()) : that.getSeeAllButtonEndIcon() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getSeeAllButtonTitle() != null ? !getSeeAllButtonTitle().equals(that.getSeeAllButtonTitle()) : that.getSeeAllButtonTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal models hash equally. Each step multiplies the
    // running value by 31 and adds the field's part, where a set listener adds 1 and an unset one
    // adds 0. For example, with a superclass hash of 5 and only the bound listener set, the first
    // step gives 31*5+1 = 156.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
    _result = 31 * _result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    _result = 31 * _result + (getOnSeeAllClickedListener() != null ? 1 : 0);
    _result = 31 * _result + (hideSeeAllButton ? 1 : 0);
    _result = 31 * _result + (getSmallStyle() ? 1 : 0);
    _result = 31 * _result + (getSeeAllButtonEndIcon() != null ? getSeeAllButtonEndIcon().hashCode() : 0);
    _result = 31 * _result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    _result = 31 * _result + (getSeeAllButtonTitle() != null ? getSeeAllButtonTitle().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out. The superclass text is appended after the
    // closing brace.
    return "SectionTitleEpoxyModel_{"
        + "title=" + getTitle()
        + ", subtitle=" + getSubtitle()
        + ", hideSeeAllButton=" + hideSeeAllButton
        + ", smallStyle=" + getSmallStyle()
        + ", seeAllButtonEndIcon=" + getSeeAllButtonEndIcon()
        + ", backgroundColor=" + getBackgroundColor()
        + ", seeAllButtonTitle=" + getSeeAllButtonTitle()
        + "}"
        + super.toString();
  }
}
