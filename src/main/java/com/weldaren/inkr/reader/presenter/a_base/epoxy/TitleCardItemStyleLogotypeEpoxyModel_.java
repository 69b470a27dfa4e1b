/*
 * Wraps the title-card logotype model in a chainable builder that Epoxy can diff, bind and check.
 * Each property setter first calls onMutation(), then stores the value through the parent's setter
 * and returns this, so a controller can write model.id(...).name(...).position(...). When the
 * model is added, addTo records its state. The pre- and post-bind hooks then check that state has
 * not changed since, which depends on equals and hashCode covering every field. Four optional
 * lifecycle listeners live only in this class; they are called from the bind, unbind and
 * visibility callbacks and cleared by reset().
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import androidx.annotation.LayoutRes;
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
import com.weldaren.inkr.reader.presenter.utils.DisplayBadge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class TitleCardItemStyleLogotypeEpoxyModel_ extends TitleCardItemStyleLogotypeEpoxyModel
    implements
        GeneratedModel<TitleCardItemStyleLogotypeEpoxyModel.ViewHolder>,
        TitleCardItemStyleLogotypeEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; it is set through onBind and is null until then.
   */
  private OnModelBoundListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adding records the model's state so later bind calls can detect changes made after this point;
   * properties should be set before addTo is called.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound; it throws if any property covered by hashCode changed after
   * addTo, for example a name(...) call made after the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleCardItemStyleLogotypeEpoxyModel.ViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, so the check that follows also catches changes the listener
   * makes to this model during the bind.
   */
  @Override
  public void handlePostBind(final TitleCardItemStyleLogotypeEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Calls onMutation() before storing the listener, because the listener's presence is part of
   * equals and hashCode.
   */
  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ onBind(
      OnModelBoundListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs before the unbound listener, so the listener sees a holder that has
   * already been cleared.
   */
  @Override
  public void unbind(TitleCardItemStyleLogotypeEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the parent's handler, the reverse of the order used in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleCardItemStyleLogotypeEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The percentages and the pixel sizes are passed unchanged to the listener and then to the
   * parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final TitleCardItemStyleLogotypeEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyleLogotypeEpoxyModel_, TitleCardItemStyleLogotypeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every property setter follows the same steps: onMutation() first, then the parent's setter,
   * then return this so calls can chain.
   */
  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ titleId(String titleId) {
    onMutation();
    super.setTitleId(titleId);
    return this;
  }

  /**
   * Getters without arguments read the value back from the parent without calling onMutation().
   */
  public String titleId() {
    return super.getTitleId();
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ bgColor(String bgColor) {
    onMutation();
    super.setBgColor(bgColor);
    return this;
  }

  public String bgColor() {
    return super.getBgColor();
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ textColor(String textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  public String textColor() {
    return super.getTextColor();
  }

  /**
   * The parent's position property is separate from the adapter position that the bind hooks
   * receive as an argument.
   */
  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ beLastItem(boolean beLastItem) {
    onMutation();
    super.setBeLastItem(beLastItem);
    return this;
  }

  public boolean beLastItem() {
    return super.getBeLastItem();
  }

  /**
   * Unlike the other properties, this flag is written straight to the inherited field instead of
   * going through a parent setter.
   */
  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return showTittleAccess;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ characterURL(String characterURL) {
    onMutation();
    super.setCharacterURL(characterURL);
    return this;
  }

  public String characterURL() {
    return super.getCharacterURL();
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ logotypeURL(String logotypeURL) {
    onMutation();
    super.setLogotypeURL(logotypeURL);
    return this;
  }

  public String logotypeURL() {
    return super.getLogotypeURL();
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ subText(String subText) {
    onMutation();
    super.setSubText(subText);
    return this;
  }

  public String subText() {
    return super.getSubText();
  }

  /**
   * Null is accepted here and is the value reset() restores; equals and hashCode treat null as a
   * distinct value.
   */
  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ badgeIcon(Integer badgeIcon) {
    onMutation();
    super.setBadgeIcon(badgeIcon);
    return this;
  }

  public Integer badgeIcon() {
    return super.getBadgeIcon();
  }

  /**
   * The list is stored as passed, so changing it later also changes this model's equals and
   * hashCode results.
   */
  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ infoBadges(List<String> infoBadges) {
    onMutation();
    super.setInfoBadges(infoBadges);
    return this;
  }

  public List<String> infoBadges() {
    return super.getInfoBadges();
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ displayBadges(
      List<DisplayBadge> displayBadges) {
    onMutation();
    super.setDisplayBadges(displayBadges);
    return this;
  }

  public List<DisplayBadge> displayBadges() {
    return super.getDisplayBadges();
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ storeContextArea(
      StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  /**
   * Only whether a click handler is present affects equality, so replacing one lambda with another
   * does not make Epoxy see a change.
   */
  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ onItemClicked(
      Function1<? super View, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  /**
   * Like the click handler, this callback counts in equals and hashCode only by being null or
   * non-null.
   */
  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ requestComplete(
      Function0<Unit> requestComplete) {
    onMutation();
    super.setRequestComplete(requestComplete);
    return this;
  }

  public Function0<Unit> requestComplete() {
    return super.getRequestComplete();
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  /**
   * The id overloads and the layout, span and visibility overloads below only pass the call to the
   * parent and narrow the return type so chaining keeps this class.
   */
  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent view is ignored; each call builds a new empty holder for Epoxy to attach to the
   * inflated view.
   */
  @Override
  protected TitleCardItemStyleLogotypeEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TitleCardItemStyleLogotypeEpoxyModel.ViewHolder();
  }

  /**
   * Clears the listeners and sets every property to null, 0 or false through the parent's setters
   * directly, so no per-field onMutation() call is made before super.reset() handles the base
   * state.
   */
  @Override
  public TitleCardItemStyleLogotypeEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleId(null);
    super.setName(null);
    super.setBgColor(null);
    super.setTextColor(null);
    super.setPosition(0);
    super.setBeLastItem(false);
    showTittleAccess = false;
    super.setCharacterURL(null);
    super.setLogotypeURL(null);
    super.setSubText(null);
    super.setBadgeIcon(null);
    super.setInfoBadges(null);
    super.setDisplayBadges(null);
    super.setStoreContextArea(null);
    super.setOnItemClicked(null);
    super.setRequestComplete(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  /**
   * Epoxy relies on this equality to decide whether a bound model needs rebinding, so any new
   * property must be compared here and hashed below.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleCardItemStyleLogotypeEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // A model that has a bound listener is never equal to one without it, even when every property
    // matches.
    TitleCardItemStyleLogotypeEpoxyModel_ that = (TitleCardItemStyleLogotypeEpoxyModel_) o;
    // Listeners and callbacks are only compared by presence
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
    // Each object property is compared null-safely: two nulls match, and a null never matches a
    // non-null value.
    if (getTitleId() != null ? !getTitleId().equals(that.getTitleId()) : that.getTitleId() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getBgColor() != null ? !getBgColor().equals(that.getBgColor()) : that.getBgColor() != null) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
    // Primitive properties are compared with != directly; here, position 0 and position 1 make
    // otherwise identical models unequal.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getBeLastItem() != that.getBeLastItem()) {
      return false;
    }
    if (showTittleAccess != that.showTittleAccess) {
      return false;
    }
    if (getCharacterURL() != null ? !getCharacterURL().equals(that.getCharacterURL()) : that.getCharacterURL() != null) {
      return false;
    }
    if (getLogotypeURL() != null ? !getLogotypeURL().equals(that.getLogotypeURL()) : that.getLogotypeURL() != null) {
      return false;
    }
    if (getSubText() != null ? !getSubText().equals(that.getSubText()) : that.getSubText() != null) {
      return false;
    }
    if (getBadgeIcon() != null ? !getBadgeIcon().equals(that.getBadgeIcon()) : that.getBadgeIcon() != null) {
      return false;
    }
    if (getInfoBadges() != null ? !getInfoBadges().equals(that.getInfoBadges()) : that.getInfoBadges() != null) {
      return false;
    }
    if (getDisplayBadges() != null ? !getDisplayBadges().equals(that.getDisplayBadges()) : that.getDisplayBadges() != null) {
      return false;
    }
    if (getStoreContextArea() != null ? !getStoreContextArea().equals(that.getStoreContextArea()) : that.getStoreContextArea() != null) {
      return false;
    }
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    if ((getRequestComplete() == null) != (that.getRequestComplete() == null)) {
      return false;
    }
    if (getItemWidth() != that.getItemWidth()) {
      return false;
    }
    return true;
  }

  /**
   * The parent's hash is combined with every property in the order equals checks them, using the
   * usual result = 31 * result + x step. A null value adds 0, and a listener or callback adds 1
   * when present. For example, if super.hashCode() is 2 and only the bound listener is set, the
   * first step gives 31 * 2 + 1 = 63.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleId() != null ? getTitleId().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getBgColor() != null ? getBgColor().hashCode() : 0);
    result = 31 * result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    // Position and itemWidth are added as raw ints; the int arithmetic wraps on overflow, which
    // only changes the resulting hash value.
    result = 31 * result + getPosition();
    result = 31 * result + (getBeLastItem() ? 1 : 0);
    result = 31 * result + (showTittleAccess ? 1 : 0);
    result = 31 * result + (getCharacterURL() != null ? getCharacterURL().hashCode() : 0);
    result = 31 * result + (getLogotypeURL() != null ? getLogotypeURL().hashCode() : 0);
    result = 31 * result + (getSubText() != null ? getSubText().hashCode() : 0);
    result = 31 * result + (getBadgeIcon() != null ? getBadgeIcon().hashCode() : 0);
    result = 31 * result + (getInfoBadges() != null ? getInfoBadges().hashCode() : 0);
    result = 31 * result + (getDisplayBadges() != null ? getDisplayBadges().hashCode() : 0);
    result = 31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getRequestComplete() != null ? 1 : 0);
    result = 31 * result + getItemWidth();
    return result;
  }

  /**
   * The listeners and the two function callbacks are left out of the text, and the parent's
   * description is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "TitleCardItemStyleLogotypeEpoxyModel_{" +
        "titleId=" + getTitleId() +
        ", name=" + getName() +
        ", bgColor=" + getBgColor() +
        ", textColor=" + getTextColor() +
        ", position=" + getPosition() +
        ", beLastItem=" + getBeLastItem() +
        ", showTittleAccess=" + showTittleAccess +
        ", characterURL=" + getCharacterURL() +
        ", logotypeURL=" + getLogotypeURL() +
        ", subText=" + getSubText() +
        ", badgeIcon=" + getBadgeIcon() +
        ", infoBadges=" + getInfoBadges() +
        ", displayBadges=" + getDisplayBadges() +
        ", storeContextArea=" + getStoreContextArea() +
        ", itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
  /**
   * This layout is inflated when no layout(...) override has been supplied.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return com.weldaren.inkr.reader.R.layout.layout_item_title_card_item_style_logotype;
  }
}
