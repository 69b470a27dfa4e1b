/*
 * Extends SectionItemStyle10EpoxyModel with Epoxy's model plumbing: chainable setters that call
 * onMutation before writing each property to the superclass, matching no-argument readers, four
 * optional lifecycle listeners, and value-style equals, hashCode and toString. A controller adds
 * the model through addTo, which also records its state for debug validation. Binding then runs
 * handlePreBind, the superclass bind and handlePostBind, and both hooks check that the model has
 * not changed since it was added. Unbind and visibility callbacks forward to the stored listeners
 * around the superclass behaviour, and reset returns every property to null or zero so the
 * instance can be reused.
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
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every setter returns this concrete type rather than the superclass, so a chain of calls in a
 * controller keeps access to all the setters declared here.
 */
public class SectionItemStyle10EpoxyModel_ extends SectionItemStyle10EpoxyModel implements GeneratedModel<SectionItemStyle10EpoxyModel.ViewHolder>, SectionItemStyle10EpoxyModelBuilder {
  /**
   * Set through onBind and called in handlePostBind once the view is bound; equals and hashCode
   * look only at whether it is null, as they do for the other three listener fields.
   */
  private OnModelBoundListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Order matters: the superclass add runs first, then addWithDebugValidation records the model's
   * state so the later pre-bind and post-bind checks have a baseline to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the superclass bind and fails with this message if any property set through the
   * chainable setters changed between addTo and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SectionItemStyle10EpoxyModel.ViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, so a listener that changes the model's properties inside its
   * callback is caught by the validation that follows, with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final SectionItemStyle10EpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Like every property setter here, it calls onMutation before the write so Epoxy can flag a
   * change to a model that is already added; passing null removes the listener.
   */
  @Override
  public SectionItemStyle10EpoxyModel_ onBind(
      OnModelBoundListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs before the listener, so the listener sees the holder after the
   * model's own unbind work.
   */
  @Override
  public void unbind(SectionItemStyle10EpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionItemStyle10EpoxyModel_ onUnbind(
      OnModelUnboundListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener fires before the superclass handler, which is the reverse of the order in
   * unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SectionItemStyle10EpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SectionItemStyle10EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible fractions and pixel sizes unchanged, first to the listener and then to the
   * superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SectionItemStyle10EpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SectionItemStyle10EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionItemStyle10EpoxyModel_, SectionItemStyle10EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property pair below has this shape: the setter calls onMutation, then the superclass
   * setter, and returns this; the same-named no-argument method reads the superclass getter.
   */
  @Override
  public SectionItemStyle10EpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ titleOID(String titleOID) {
    onMutation();
    super.setTitleOID(titleOID);
    return this;
  }

  public String titleOID() {
    return super.getTitleOID();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ rank(String rank) {
    onMutation();
    super.setRank(rank);
    return this;
  }

  public String rank() {
    return super.getRank();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ subtitle2(String subtitle2) {
    onMutation();
    super.setSubtitle2(subtitle2);
    return this;
  }

  public String subtitle2() {
    return super.getSubtitle2();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ subtitle1(String subtitle1) {
    onMutation();
    super.setSubtitle1(subtitle1);
    return this;
  }

  public String subtitle1() {
    return super.getSubtitle1();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ storeContextArea(StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ shouldContextualBadges(Boolean shouldContextualBadges) {
    onMutation();
    super.setShouldContextualBadges(shouldContextualBadges);
    return this;
  }

  public Boolean shouldContextualBadges() {
    return super.getShouldContextualBadges();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ onItemClickListener(
      Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<? super View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ onIconClickListener(
      Function1<? super View, Unit> onIconClickListener) {
    onMutation();
    super.setOnIconClickListener(onIconClickListener);
    return this;
  }

  public Function1<? super View, Unit> onIconClickListener() {
    return super.getOnIconClickListener();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
    onMutation();
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ numOfChapters(Integer numOfChapters) {
    onMutation();
    super.setNumOfChapters(numOfChapters);
    return this;
  }

  public Integer numOfChapters() {
    return super.getNumOfChapters();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ linkMovementSubtitle1(String linkMovementSubtitle1) {
    onMutation();
    super.setLinkMovementSubtitle1(linkMovementSubtitle1);
    return this;
  }

  public String linkMovementSubtitle1() {
    return super.getLinkMovementSubtitle1();
  }

  @Override
  public SectionItemStyle10EpoxyModel_ coinDiscount(Pair<String, String> coinDiscount) {
    onMutation();
    super.setCoinDiscount(coinDiscount);
    return this;
  }

  public Pair<String, String> coinDiscount() {
    return super.getCoinDiscount();
  }

  /**
   * itemWidth is the only primitive property, so reset sets it to 0 rather than null, and equals
   * compares it with != instead of equals().
   */
  @Override
  public SectionItemStyle10EpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  /**
   * The id, layout, span and visibility overloads only delegate to EpoxyModel and narrow the
   * return type to this class; unlike the property setters, they do not call onMutation here.
   */
  @Override
  public SectionItemStyle10EpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionItemStyle10EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionItemStyle10EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionItemStyle10EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionItemStyle10EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionItemStyle10EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionItemStyle10EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SectionItemStyle10EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SectionItemStyle10EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionItemStyle10EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionItemStyle10EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent argument is not used; each call returns a fresh
   * SectionItemStyle10EpoxyModel.ViewHolder.
   */
  @Override
  protected SectionItemStyle10EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new SectionItemStyle10EpoxyModel.ViewHolder();
  }

  /**
   * Listeners and properties are cleared before super.reset() so the instance keeps no references
   * from its previous use.
   */
  @Override
  public SectionItemStyle10EpoxyModel_ reset() {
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
    super.setStoreContextArea(null);
    super.setMonetizationBadge(null);
    super.setShouldContextualBadges(null);
    super.setOnItemClickListener(null);
    super.setOnIconClickListener(null);
    super.setItemWidthCallback(null);
    super.setNumOfChapters(null);
    super.setLinkMovementSubtitle1(null);
    super.setCoinDiscount(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  /**
   * Value equality that Epoxy's diffing uses to decide whether a rebind is needed: the superclass
   * state must match first, then each property in turn.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SectionItemStyle10EpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SectionItemStyle10EpoxyModel_ that = (SectionItemStyle10EpoxyModel_) o;
    // Listeners count only by presence, so two models holding different non-null listener lambdas
    // compare equal, and swapping one lambda for another does not by itself cause a rebind.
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
    if (getStoreContextArea() != null ? !getStoreContextArea().equals(that.getStoreContextArea()) : that.getStoreContextArea() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (getShouldContextualBadges() != null ? !getShouldContextualBadges().equals(that.getShouldContextualBadges()) : that.getShouldContextualBadges() != null) {
      return false;
    }
    // Both click handlers and the width callback are likewise compared only by null-ness, never by
    // the function they hold.
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    if ((getOnIconClickListener() == null) != (that.getOnIconClickListener() == null)) {
      return false;
    }
    if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
      return false;
    }
    if (getNumOfChapters() != null ? !getNumOfChapters().equals(that.getNumOfChapters()) : that.getNumOfChapters() != null) {
      return false;
    }
    if (getLinkMovementSubtitle1() != null ? !getLinkMovementSubtitle1().equals(that.getLinkMovementSubtitle1()) : that.getLinkMovementSubtitle1() != null) {
      return false;
    }
    if (getCoinDiscount() != null ? !getCoinDiscount().equals(that.getCoinDiscount()) : that.getCoinDiscount() != null) {
      return false;
    }
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so that equal models hash alike; the debug validation also
   * compares this value to detect changes made after add.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence-only fields add 1 or 0. For example, starting from a result of 7, a set bound
    // listener gives 31*7+1 = 218 and an unset one gives 217, whichever listener instance is
    // stored.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getTitleOID() != null ? getTitleOID().hashCode() : 0);
    result = 31 * result + (getRank() != null ? getRank().hashCode() : 0);
    result = 31 * result + (getSubtitle2() != null ? getSubtitle2().hashCode() : 0);
    result = 31 * result + (getSubtitle1() != null ? getSubtitle1().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (getShouldContextualBadges() != null ? getShouldContextualBadges().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnIconClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemWidthCallback() != null ? 1 : 0);
    result = 31 * result + (getNumOfChapters() != null ? getNumOfChapters().hashCode() : 0);
    result = 31 * result + (getLinkMovementSubtitle1() != null ? getLinkMovementSubtitle1().hashCode() : 0);
    result = 31 * result + (getCoinDiscount() != null ? getCoinDiscount().hashCode() : 0);
    // The int width is added directly: with a result of 0 before this step, an itemWidth of 360
    // makes the hash 360.
    result = 31 * result + getItemWidth();
    return result;
  }

  /**
   * Lists the properties compared by value plus itemWidthCallback, leaves out the four lifecycle
   * listeners and both click handlers, and then appends the superclass string.
   */
  @Override
  public String toString() {
    return "SectionItemStyle10EpoxyModel_{"
        + "name=" + getName() + ", "
        + "titleOID=" + getTitleOID() + ", "
        + "rank=" + getRank() + ", "
        + "subtitle2=" + getSubtitle2() + ", "
        + "subtitle1=" + getSubtitle1() + ", "
        + "thumbnail=" + getThumbnail() + ", "
        + "storeContextArea=" + getStoreContextArea() + ", "
        + "monetizationBadge=" + getMonetizationBadge() + ", "
        + "shouldContextualBadges=" + getShouldContextualBadges() + ", "
        + "itemWidthCallback=" + getItemWidthCallback() + ", "
        + "numOfChapters=" + getNumOfChapters() + ", "
        + "linkMovementSubtitle1=" + getLinkMovementSubtitle1() + ", "
        + "coinDiscount=" + getCoinDiscount() + ", "
        + "itemWidth=" + getItemWidth()
        + "}"
        + super.toString();
  }
}
