/*
 * Wraps the TitleCardItemStyle2EpoxyModel base in a chainable Epoxy model: each property setter
 * calls onMutation(), writes through to the base class and returns this, so a controller can build
 * a card in one chain. Four lifecycle listeners (bind, unbind, visibility state, visibility
 * change) are held here and called from the matching Epoxy hooks. The card's display properties
 * are kept by the base class. addTo registers the model with a controller, and the pre- and
 * post-bind hooks then check that it was not changed after being added. equals and hashCode let
 * Epoxy diff old and new models, and reset returns every property to its default.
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
import com.weldaren.inkr.reader.presenter.view.TitleCardItemStyle2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TitleCardItemStyle2EpoxyModel_ extends TitleCardItemStyle2EpoxyModel implements GeneratedModel<TitleCardItemStyle2EpoxyModel.ViewHolder>, TitleCardItemStyle2EpoxyModelBuilder {
  /**
   * Set through onBind, onUnbind and the two onVisibility setters, and null means no callback.
   * equals and hashCode only look at whether each listener is set, not at which listener it is.
   */
  private OnModelBoundListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TitleCardItemStyle2EpoxyModel_(
      ) {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model to the controller first. addWithDebugValidation then records the
    // model's state so the later validateStateHasNotChangedSinceAdded checks have something to
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleCardItemStyle2EpoxyModel.ViewHolder object,
      final int position) {
    // Runs before the view is bound. If any property changed after addTo, the check reports it
    // with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleCardItemStyle2EpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public TitleCardItemStyle2EpoxyModel_ onBind(
      OnModelBoundListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment so that Epoxy can reject changes to a model already
    // added to a controller. Every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleCardItemStyle2EpoxyModel.ViewHolder object) {
    // The base unbind logic runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public TitleCardItemStyle2EpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleCardItemStyle2EpoxyModel.ViewHolder object) {
    // The listener is told about the new state before the base class handles the same change.
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TitleCardItemStyle2EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleCardItemStyle2EpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public TitleCardItemStyle2EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyle2EpoxyModel_, TitleCardItemStyle2EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Properties go through the base-class setters and getters rather than local fields, so reset,
   * equals, hashCode and toString all read the same stored values.
   */
  public TitleCardItemStyle2EpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  public String titleName() {
    return super.getTitleName();
  }

  public TitleCardItemStyle2EpoxyModel_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  /**
   * showTittleAccess is the one property assigned as a field rather than through a base-class
   * setter, and reset, equals and hashCode read that field directly.
   */
  public TitleCardItemStyle2EpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return showTittleAccess;
  }

  public TitleCardItemStyle2EpoxyModel_ subtitleIcon(Integer subtitleIcon) {
    onMutation();
    super.setSubtitleIcon(subtitleIcon);
    return this;
  }

  public Integer subtitleIcon() {
    return super.getSubtitleIcon();
  }

  public TitleCardItemStyle2EpoxyModel_ subtext1(String subtext1) {
    onMutation();
    super.setSubtext1(subtext1);
    return this;
  }

  public String subtext1() {
    return super.getSubtext1();
  }

  public TitleCardItemStyle2EpoxyModel_ subtext1Icon(Integer subtext1Icon) {
    onMutation();
    super.setSubtext1Icon(subtext1Icon);
    return this;
  }

  public Integer subtext1Icon() {
    return super.getSubtext1Icon();
  }

  public TitleCardItemStyle2EpoxyModel_ subtext2(String subtext2) {
    onMutation();
    super.setSubtext2(subtext2);
    return this;
  }

  public String subtext2() {
    return super.getSubtext2();
  }

  public TitleCardItemStyle2EpoxyModel_ subtext2Icon(Integer subtext2Icon) {
    onMutation();
    super.setSubtext2Icon(subtext2Icon);
    return this;
  }

  public Integer subtext2Icon() {
    return super.getSubtext2Icon();
  }

  public TitleCardItemStyle2EpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  public TitleCardItemStyle2EpoxyModel_ order(String order) {
    onMutation();
    super.setOrder(order);
    return this;
  }

  public String order() {
    return super.getOrder();
  }

  public TitleCardItemStyle2EpoxyModel_ type(TitleCardItemStyle2.Numbering type) {
    onMutation();
    super.setType(type);
    return this;
  }

  public TitleCardItemStyle2.Numbering type() {
    return super.getType();
  }

  public TitleCardItemStyle2EpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  /**
   * equals compares this list with List.equals, so the same badges in a different order make two
   * models unequal.
   */
  public TitleCardItemStyle2EpoxyModel_ infoBadges(List<String> infoBadges) {
    onMutation();
    super.setInfoBadges(infoBadges);
    return this;
  }

  public List<String> infoBadges() {
    return super.getInfoBadges();
  }

  public TitleCardItemStyle2EpoxyModel_ storeContextArea(StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  /**
   * Unlike the four lifecycle listeners, the click listeners take part in equals through their own
   * equals. Two models holding different listener objects therefore compare unequal unless those
   * objects define equality.
   */
  public TitleCardItemStyle2EpoxyModel_ onItemClickListener(Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<? super View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  public TitleCardItemStyle2EpoxyModel_ onIconClickListener(Function1<? super View, Unit> onIconClickListener) {
    onMutation();
    super.setOnIconClickListener(onIconClickListener);
    return this;
  }

  public Function1<? super View, Unit> onIconClickListener() {
    return super.getOnIconClickListener();
  }

  /**
   * itemWidth is a primitive int, so it cannot be null, and reset sets it to 0.
   */
  public TitleCardItemStyle2EpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only forward to EpoxyModel and
   * narrow the return type, so a chain keeps access to this class's setters.
   */
  @Override
  public TitleCardItemStyle2EpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleCardItemStyle2EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Epoxy calls this when it needs a new holder, and the parent view is not used.
    return new TitleCardItemStyle2EpoxyModel.ViewHolder();
  }

  @Override
  public TitleCardItemStyle2EpoxyModel_ reset() {
    // Clears the four listeners and sets every property to null, false or 0, then calls
    // super.reset so EpoxyModel clears its own state too.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleName(null);
    super.setSubtitle(null);
    this.showTittleAccess = false;
    super.setSubtitleIcon(null);
    super.setSubtext1(null);
    super.setSubtext1Icon(null);
    super.setSubtext2(null);
    super.setSubtext2Icon(null);
    super.setThumbnail(null);
    super.setOrder(null);
    super.setType(null);
    super.setMonetizationBadge(null);
    super.setInfoBadges(null);
    super.setStoreContextArea(null);
    super.setOnItemClickListener(null);
    super.setOnIconClickListener(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof rejects any other model class, and super.equals compares the EpoxyModel base
    // state before the fields declared here are checked.
    if (!(o instanceof TitleCardItemStyle2EpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TitleCardItemStyle2EpoxyModel_ that = (TitleCardItemStyle2EpoxyModel_) o;
    // Lifecycle listeners count only as set or unset: two models with different non-null bound
    // listeners still pass this check.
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
    // Each nullable property matches when both sides are null or when equals holds. For example,
    // titleName null against "A" returns false, while null against null moves on to the next
    // field.
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (showTittleAccess != that.showTittleAccess) {
      return false;
    }
    if (getSubtitleIcon() != null ? !getSubtitleIcon().equals(that.getSubtitleIcon()) : that.getSubtitleIcon() != null) {
      return false;
    }
    if (getSubtext1() != null ? !getSubtext1().equals(that.getSubtext1()) : that.getSubtext1() != null) {
      return false;
    }
    if (getSubtext1Icon() != null ? !getSubtext1Icon().equals(that.getSubtext1Icon()) : that.getSubtext1Icon() != null) {
      return false;
    }
    if (getSubtext2() != null ? !getSubtext2().equals(that.getSubtext2()) : that.getSubtext2() != null) {
      return false;
    }
    if (getSubtext2Icon() != null ? !getSubtext2Icon().equals(that.getSubtext2Icon()) : that.getSubtext2Icon() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (getInfoBadges() != null ? !getInfoBadges().equals(that.getInfoBadges()) : that.getInfoBadges() != null) {
      return false;
    }
    if (getStoreContextArea() != null ? !getStoreContextArea().equals(that.getStoreContextArea()) : that.getStoreContextArea() != null) {
      return false;
    }
    if (getOnItemClickListener() != null ? !getOnItemClickListener().equals(that.getOnItemClickListener()) : that.getOnItemClickListener() != null) {
      return false;
    }
    if (getOnIconClickListener() != null ? !getOnIconClickListener().equals(that.getOnIconClickListener()) : that.getOnIconClickListener() != null) {
      return false;
    }
    // itemWidth is compared last, with ==, since it is an int.
    return getItemWidth() == that.getItemWidth();
  }

  @Override
  public int hashCode() {
    // Follows equals field by field in the same order, so equal models get equal hashes. Each
    // listener adds 1 if set and 0 if not. For example, starting from the super hash h, a set
    // bound listener gives 31*h+1 before the next field is folded in.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (showTittleAccess ? 1 : 0);
    result = 31 * result + (getSubtitleIcon() != null ? getSubtitleIcon().hashCode() : 0);
    result = 31 * result + (getSubtext1() != null ? getSubtext1().hashCode() : 0);
    result = 31 * result + (getSubtext1Icon() != null ? getSubtext1Icon().hashCode() : 0);
    result = 31 * result + (getSubtext2() != null ? getSubtext2().hashCode() : 0);
    result = 31 * result + (getSubtext2Icon() != null ? getSubtext2Icon().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (getInfoBadges() != null ? getInfoBadges().hashCode() : 0);
    result = 31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    result = 31 * result + (getOnItemClickListener() != null ? getOnItemClickListener().hashCode() : 0);
    result = 31 * result + (getOnIconClickListener() != null ? getOnIconClickListener().hashCode() : 0);
    result = 31 * result + getItemWidth();
    return result;
  }

  @Override
  public String toString() {
    // Lists the display properties but none of the six listeners, then appends EpoxyModel's own
    // string.
    return "TitleCardItemStyle2EpoxyModel_{"
        + "titleName=" + getTitleName()
        + ", subtitle=" + getSubtitle()
        + ", showTittleAccess=" + showTittleAccess
        + ", subtitleIcon=" + getSubtitleIcon()
        + ", subtext1=" + getSubtext1()
        + ", subtext1Icon=" + getSubtext1Icon()
        + ", subtext2=" + getSubtext2()
        + ", subtext2Icon=" + getSubtext2Icon()
        + ", thumbnail=" + getThumbnail()
        + ", order=" + getOrder()
        + ", type=" + getType()
        + ", monetizationBadge=" + getMonetizationBadge()
        + ", infoBadges=" + getInfoBadges()
        + ", storeContextArea=" + getStoreContextArea()
        + ", itemWidth=" + getItemWidth()
        + "}"
        + super.toString();
  }
}
