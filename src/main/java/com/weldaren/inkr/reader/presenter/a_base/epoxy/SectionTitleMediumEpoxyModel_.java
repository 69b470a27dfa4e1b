/*
 * Wraps SectionTitleMediumEpoxyModel in a chainable builder for an Epoxy controller. Each property
 * setter calls onMutation() before changing state and returns this, so the base class can notice
 * edits made after the model was added. Four optional listener fields hook into bind, unbind and
 * the two visibility callbacks, and run alongside the superclass behaviour. equals and hashCode
 * compare the displayed properties by value, but the listeners and the click lambda only by
 * whether they are set. Epoxy uses that equality to decide whether a row must be rebound. reset()
 * returns every property to its default and then delegates to the superclass.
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

public class SectionTitleMediumEpoxyModel_ extends SectionTitleMediumEpoxyModel
    implements GeneratedModel<SectionTitleMediumEpoxyModel.ViewHolder>,
        SectionTitleMediumEpoxyModelBuilder {
  /**
   * Set through onBind() and called after each bind with this model, the holder and the adapter
   * position; null means no callback, and the other three listener fields follow the same pattern.
   */
  private OnModelBoundListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added through the superclass first, then addWithDebugValidation ties it to this
    // controller so the pre and post bind checks below have a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SectionTitleMediumEpoxyModel.ViewHolder object, final int position) {
    // Fails with this message if the model's state no longer matches what it had when it was
    // added; position only feeds the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionTitleMediumEpoxyModel.ViewHolder object, int position) {
    // The listener runs before the second check, so a listener that mutates this model during bind
    // is caught by the validation just after it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SectionTitleMediumEpoxyModel_ onBind(
      OnModelBoundListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> listener) {
    // Setting a listener counts as a mutation like any property, so changing it after the model
    // was added is reported by the base class.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SectionTitleMediumEpoxyModel.ViewHolder object) {
    // The superclass cleanup runs before the listener, so the listener sees the holder after
    // unbind has already happened.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionTitleMediumEpoxyModel_ onUnbind(
      OnModelUnboundListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SectionTitleMediumEpoxyModel.ViewHolder object) {
    // The listener is told first and the superclass second; visibilityState is passed through
    // unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SectionTitleMediumEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final SectionTitleMediumEpoxyModel.ViewHolder object) {
    // The same order as the state callback: the listener gets the raw percentages and pixel sizes
    // before the superclass handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SectionTitleMediumEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionTitleMediumEpoxyModel_, SectionTitleMediumEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SectionTitleMediumEpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public SectionTitleMediumEpoxyModel_ onSeeAllClickedListener(
      Function1<? super View, Unit> onSeeAllClickedListener) {
    onMutation();
    super.setOnSeeAllClickedListener(onSeeAllClickedListener);
    return this;
  }

  public Function1<? super View, Unit> onSeeAllClickedListener() {
    return super.getOnSeeAllClickedListener();
  }

  @Override
  public SectionTitleMediumEpoxyModel_ hideSeeAllButton(boolean hideSeeAllButton) {
    onMutation();
    // Unlike the other properties, hideSeeAllButton is written as a field directly rather than
    // through a superclass setter.
    this.hideSeeAllButton = hideSeeAllButton;
    return this;
  }

  public boolean hideSeeAllButton() {
    return hideSeeAllButton;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ smallStyle(boolean smallStyle) {
    onMutation();
    super.setSmallStyle(smallStyle);
    return this;
  }

  public boolean smallStyle() {
    return super.getSmallStyle();
  }

  @Override
  public SectionTitleMediumEpoxyModel_ seeAllButtonEndIcon(Integer seeAllButtonEndIcon) {
    onMutation();
    super.setSeeAllButtonEndIcon(seeAllButtonEndIcon);
    return this;
  }

  public Integer seeAllButtonEndIcon() {
    return super.getSeeAllButtonEndIcon();
  }

  @Override
  public SectionTitleMediumEpoxyModel_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public SectionTitleMediumEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionTitleMediumEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SectionTitleMediumEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call builds a fresh holder; the parent view is not consulted here.
    return new SectionTitleMediumEpoxyModel.ViewHolder();
  }

  @Override
  public SectionTitleMediumEpoxyModel_ reset() {
    // Clears the listeners and restores defaults, null for text, click lambda, icon and colour and
    // false for both flags, before the superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setOnSeeAllClickedListener(null);
    hideSeeAllButton = false;
    super.setSmallStyle(false);
    super.setSeeAllButtonEndIcon(null);
    super.setBackgroundColor(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionTitleMediumEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionTitleMediumEpoxyModel_ that = (SectionTitleMediumEpoxyModel_) o;
    // Listeners compare only on being set or not, so two models whose listeners are different
    // instances are still equal and swapping one alone does not force a rebind.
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
    // Nullable values compare by value with null matching only null: "A" against "A" is equal, "A"
    // against null is not.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals; with a super hash of 0 and only
    // the bound listener set, these four steps give 1, 31, 961, then 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getOnSeeAllClickedListener() != null ? 1 : 0);
    result = 31 * result + (hideSeeAllButton ? 1 : 0);
    result = 31 * result + (getSmallStyle() ? 1 : 0);
    result = 31 * result + (getSeeAllButtonEndIcon() != null ? getSeeAllButtonEndIcon().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners and click lambda are left out; the superclass string is appended after the
    // closing brace.
    return "SectionTitleMediumEpoxyModel_{" +
        "title=" + getTitle() +
        ", subtitle=" + getSubtitle() +
        ", hideSeeAllButton=" + hideSeeAllButton +
        ", smallStyle=" + getSmallStyle() +
        ", seeAllButtonEndIcon=" + getSeeAllButtonEndIcon() +
        ", backgroundColor=" + getBackgroundColor() +
        "}" + super.toString();
  }
}
