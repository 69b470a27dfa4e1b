/*
 * Backs one trending-title thumbnail item in an Epoxy list: it extends
 * StoreTrendingTitleThumbnailEpoxyModel with chainable setters and getters that read and write the
 * superclass properties, plus four optional lifecycle listeners. Each property or listener setter
 * calls onMutation before storing its value and returns this, so a controller can build the model
 * in one chain and Epoxy can reject edits made after the model was added. Binding runs
 * handlePreBind, the superclass bind, then handlePostBind, and both handle methods check that the
 * model's state still matches what was recorded when it was added. equals and hashCode compare
 * data values fully but compare listeners and callbacks only by whether they are null, and that is
 * what Epoxy's diffing sees when it decides whether to rebind.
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

public class StoreTrendingTitleThumbnailEpoxyModel_ extends StoreTrendingTitleThumbnailEpoxyModel implements GeneratedModel<StoreTrendingTitleThumbnailEpoxyModel.ViewHolder>, StoreTrendingTitleThumbnailEpoxyModelBuilder {
  /**
   * Optional callback run after each bind, where null means none; it is set only through onBind,
   * cleared by reset, and counted in equals and hashCode by presence only.
   */
  private OnModelBoundListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the superclass unbind, set through onUnbind.
   */
  private OnModelUnboundListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the superclass handles them, set through
   * onVisibilityStateChanged(listener).
   */
  private OnModelVisibilityStateChangedListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible-size updates before the superclass handles them, set through
   * onVisibilityChanged(listener).
   */
  private OnModelVisibilityChangedListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model so the controller can later detect mutations;
    // the checks in handlePreBind and handlePostBind compare against the state recorded at this
    // point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreTrendingTitleThumbnailEpoxyModel.ViewHolder object, final int position) {
    // A property changed between addTo and this bind is reported with this message and the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreTrendingTitleThumbnailEpoxyModel.ViewHolder object,
      int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment so a model already added to a controller is flagged
    // before it changes; every setter below keeps the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreTrendingTitleThumbnailEpoxyModel.ViewHolder object) {
    // The superclass unbind runs before the listener is told, the reverse of the visibility hooks
    // below, where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreTrendingTitleThumbnailEpoxyModel.ViewHolder object) {
    // The listener is notified first, then the superclass; visibilityState is passed through
    // unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final StoreTrendingTitleThumbnailEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreTrendingTitleThumbnailEpoxyModel_, StoreTrendingTitleThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like every property setter here, this records the mutation, writes through the superclass
   * setter and returns this; null is accepted and later compared with null-safe equals.
   */
  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  /**
   * Getters read straight from the superclass property, so they reflect the latest chained setter
   * or a reset.
   */
  public String name() {
    return super.getName();
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ titleOID(String titleOID) {
    onMutation();
    super.setTitleOID(titleOID);
    return this;
  }

  public String titleOID() {
    return super.getTitleOID();
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ rank(Integer rank) {
    onMutation();
    super.setRank(rank);
    return this;
  }

  public Integer rank() {
    return super.getRank();
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ subtitle2(String subtitle2) {
    onMutation();
    super.setSubtitle2(subtitle2);
    return this;
  }

  public String subtitle2() {
    return super.getSubtitle2();
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ subtitle1(String subtitle1) {
    onMutation();
    super.setSubtitle1(subtitle1);
    return this;
  }

  public String subtitle1() {
    return super.getSubtitle1();
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ shouldContextualBadges(
      Boolean shouldContextualBadges) {
    onMutation();
    super.setShouldContextualBadges(shouldContextualBadges);
    return this;
  }

  public Boolean shouldContextualBadges() {
    return super.getShouldContextualBadges();
  }

  /**
   * Click handlers are stored as given; because equals checks them only for null, swapping one
   * non-null lambda for another does not make the model differ.
   */
  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ onItemClickListener(
      Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<? super View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ onIconClickListener(
      Function1<? super View, Unit> onIconClickListener) {
    onMutation();
    super.setOnIconClickListener(onIconClickListener);
    return this;
  }

  public Function1<? super View, Unit> onIconClickListener() {
    return super.getOnIconClickListener();
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ itemWidthCallback(
      ItemWidthCallback itemWidthCallback) {
    onMutation();
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  /**
   * itemWidth is a primitive int, so unlike the other properties it cannot be null, and reset sets
   * it to 0.
   */
  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  /**
   * The id, layout, span, show and hide overrides only delegate to the superclass and narrow the
   * return type, keeping builder chains typed as this class.
   */
  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreTrendingTitleThumbnailEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call yields a new holder.
    return new StoreTrendingTitleThumbnailEpoxyModel.ViewHolder();
  }

  @Override
  public StoreTrendingTitleThumbnailEpoxyModel_ reset() {
    // Clears the four listeners, sets every reference property to null and itemWidth to 0, then
    // lets the superclass reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setTitleOID(null);
    super.setRank(null);
    super.setSubtitle2(null);
    super.setSubtitle1(null);
    super.setThumbnail(null);
    super.setMonetizationBadge(null);
    super.setShouldContextualBadges(null);
    super.setOnItemClickListener(null);
    super.setOnIconClickListener(null);
    super.setItemWidthCallback(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Instances of other classes are never equal here, even with matching values; super.equals
    // then covers the base model state before the property checks.
    if (!(o instanceof StoreTrendingTitleThumbnailEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreTrendingTitleThumbnailEpoxyModel_ that = (StoreTrendingTitleThumbnailEpoxyModel_) o;
    // Listeners match when both are null or both are set; for example, two models holding
    // different non-null bound listeners still compare equal here.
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
    // Data properties use null-safe equals: both null matches, one null does not, and otherwise
    // the values' own equals decides.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getTitleOID() != null ? !getTitleOID().equals(that.getTitleOID()) : that.getTitleOID() != null) {
      return false;
    }
    if (getRank() != null ? !getRank().equals(that.getRank()) : that.getRank() != null) {
      return false;
    }
    if (getSubtitle2() != null ? !getSubtitle2().equals(that.getSubtitle2()) : that.getSubtitle2() != null) {
      return false;
    }
    if (getSubtitle1() != null ? !getSubtitle1().equals(that.getSubtitle1()) : that.getSubtitle1() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (getShouldContextualBadges() != null ? !getShouldContextualBadges().equals(that.getShouldContextualBadges()) : that.getShouldContextualBadges() != null) {
      return false;
    }
    // Click handlers and the width callback follow the same presence-only rule as the listeners
    // above.
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    if ((getOnIconClickListener() == null) != (that.getOnIconClickListener() == null)) {
      return false;
    }
    if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
      return false;
    }
    // Plain int comparison, so a reset model with width 0 differs from any model with a nonzero
    // width.
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, mirroring equals so equal models hash alike; with
    // seed h and only the bound listener set, this step gives 31*h + 1.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Data properties contribute their own hash, or 0 when null, matching the null-safe equals
    // checks.
    _result = 31 * _result + (getName() != null ? getName().hashCode() : 0);
    _result = 31 * _result + (getTitleOID() != null ? getTitleOID().hashCode() : 0);
    _result = 31 * _result + (getRank() != null ? getRank().hashCode() : 0);
    _result = 31 * _result + (getSubtitle2() != null ? getSubtitle2().hashCode() : 0);
    _result = 31 * _result + (getSubtitle1() != null ? getSubtitle1().hashCode() : 0);
    _result = 31 * _result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    _result = 31 * _result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    _result = 31 * _result + (getShouldContextualBadges() != null ? getShouldContextualBadges().hashCode() : 0);
    _result = 31 * _result + (getOnItemClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getOnIconClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getItemWidthCallback() != null ? 1 : 0);
    // itemWidth is added as its raw value, so widths 100 and 101 give results that differ by
    // exactly 1 in this last step.
    _result = 31 * _result + getItemWidth();
    return _result;
  }

  @Override
  public String toString() {
    // Lists the data properties and the width callback but not the four listeners or click
    // handlers, then appends the superclass text.
    return "StoreTrendingTitleThumbnailEpoxyModel_{"
        + "name=" + getName()
        + ", titleOID=" + getTitleOID()
        + ", rank=" + getRank()
        + ", subtitle2=" + getSubtitle2()
        + ", subtitle1=" + getSubtitle1()
        + ", thumbnail=" + getThumbnail()
        + ", monetizationBadge=" + getMonetizationBadge()
        + ", shouldContextualBadges=" + getShouldContextualBadges()
        + ", itemWidthCallback=" + getItemWidthCallback()
        + ", itemWidth=" + getItemWidth()
        + "}"
        + super.toString();
  }
}
