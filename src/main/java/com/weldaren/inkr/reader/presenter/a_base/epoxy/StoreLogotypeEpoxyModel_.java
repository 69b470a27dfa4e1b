/*
 * A list item model for the Epoxy recycler library that keeps a store title's display settings
 * (ids, colours, image URLs, badges, width, click and completion callbacks) and four optional
 * lifecycle listeners. Every chained setter calls onMutation before writing, then returns this
 * typed as the subclass so calls can be chained. Once the model is added to a controller,
 * addWithDebugValidation and the pre- and post-bind checks compare its state with the state it had
 * when added. hashCode, equals and reset each cover the same set of fields, so they must be kept
 * in step when a field is added.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The model exposes its settings both as chained setters declared by the builder interface and as
 * same-named getters that read the superclass values.
 */
public class StoreLogotypeEpoxyModel_ extends StoreLogotypeEpoxyModel implements GeneratedModel<StoreLogotypeEpoxyModel.ViewHolder>, StoreLogotypeEpoxyModelBuilder {
  /**
   * The four listener fields stay null until their setter is called; each hook below checks for
   * null before calling them.
   */
  private OnModelBoundListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreLogotypeEpoxyModel.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreLogotypeEpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreLogotypeEpoxyModel_ onBind(
      OnModelBoundListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreLogotypeEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreLogotypeEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreLogotypeEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreLogotypeEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final StoreLogotypeEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreLogotypeEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreLogotypeEpoxyModel_, StoreLogotypeEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ titleId(String titleId) {
    onMutation();
    super.setTitleId(titleId);
    return this;
  }

  public String titleId() {
    return super.getTitleId();
  }

  @Override
  public StoreLogotypeEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public StoreLogotypeEpoxyModel_ bgColor(String bgColor) {
    onMutation();
    super.setBgColor(bgColor);
    return this;
  }

  public String bgColor() {
    return super.getBgColor();
  }

  @Override
  public StoreLogotypeEpoxyModel_ textColor(String textColor) {
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  public String textColor() {
    return super.getTextColor();
  }

  @Override
  public StoreLogotypeEpoxyModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public StoreLogotypeEpoxyModel_ beLastItem(boolean beLastItem) {
    onMutation();
    super.setBeLastItem(beLastItem);
    return this;
  }

  public boolean beLastItem() {
    return super.getBeLastItem();
  }

  @Override
  public StoreLogotypeEpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return showTittleAccess;
  }

  @Override
  public StoreLogotypeEpoxyModel_ characterURL(String characterURL) {
    onMutation();
    super.setCharacterURL(characterURL);
    return this;
  }

  public String characterURL() {
    return super.getCharacterURL();
  }

  @Override
  public StoreLogotypeEpoxyModel_ logotypeURL(String logotypeURL) {
    onMutation();
    super.setLogotypeURL(logotypeURL);
    return this;
  }

  public String logotypeURL() {
    return super.getLogotypeURL();
  }

  @Override
  public StoreLogotypeEpoxyModel_ badgeIcon(Integer badgeIcon) {
    onMutation();
    super.setBadgeIcon(badgeIcon);
    return this;
  }

  public Integer badgeIcon() {
    return super.getBadgeIcon();
  }

  @Override
  public StoreLogotypeEpoxyModel_ infoBadges(List<String> infoBadges) {
    onMutation();
    super.setInfoBadges(infoBadges);
    return this;
  }

  public List<String> infoBadges() {
    return super.getInfoBadges();
  }

  @Override
  public StoreLogotypeEpoxyModel_ storeContextArea(StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  @Override
  public StoreLogotypeEpoxyModel_ onItemClicked(Function1<? super View, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public StoreLogotypeEpoxyModel_ requestComplete(Function0<Unit> requestComplete) {
    onMutation();
    super.setRequestComplete(requestComplete);
    return this;
  }

  public Function0<Unit> requestComplete() {
    return super.getRequestComplete();
  }

  @Override
  public StoreLogotypeEpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  @Override
  public StoreLogotypeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreLogotypeEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreLogotypeEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new StoreLogotypeEpoxyModel.ViewHolder();
  }

  @Override
  public StoreLogotypeEpoxyModel_ reset() {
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
    super.setBadgeIcon(null);
    super.setInfoBadges(null);
    super.setStoreContextArea(null);
    super.setOnItemClicked(null);
    super.setRequestComplete(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreLogotypeEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StoreLogotypeEpoxyModel_ that = (StoreLogotypeEpoxyModel_) o;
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
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getBgColor() != null ? !getBgColor().equals(that.getBgColor()) : that.getBgColor() != null) {
      return false;
    }
    if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
      return false;
    }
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
    if (getBadgeIcon() != null ? !getBadgeIcon().equals(that.getBadgeIcon()) : that.getBadgeIcon() != null) {
      return false;
    }
    if (getInfoBadges() != null ? !getInfoBadges().equals(that.getInfoBadges()) : that.getInfoBadges() != null) {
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

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getTitleId() != null ? getTitleId().hashCode() : 0);
    _result = 31 * _result + (getName() != null ? getName().hashCode() : 0);
    _result = 31 * _result + (getBgColor() != null ? getBgColor().hashCode() : 0);
    _result = 31 * _result + (getTextColor() != null ? getTextColor().hashCode() : 0);
    _result = 31 * _result + getPosition();
    _result = 31 * _result + (getBeLastItem() ? 1 : 0);
    _result = 31 * _result + (showTittleAccess ? 1 : 0);
    _result = 31 * _result + (getCharacterURL() != null ? getCharacterURL().hashCode() : 0);
    _result = 31 * _result + (getLogotypeURL() != null ? getLogotypeURL().hashCode() : 0);
    _result = 31 * _result + (getBadgeIcon() != null ? getBadgeIcon().hashCode() : 0);
    _result = 31 * _result + (getInfoBadges() != null ? getInfoBadges().hashCode() : 0);
    _result = 31 * _result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    _result = 31 * _result + (getOnItemClicked() != null ? 1 : 0);
    _result = 31 * _result + (getRequestComplete() != null ? 1 : 0);
    _result = 31 * _result + getItemWidth();
    return _result;
  }

  @Override
  public String toString() {
    return "StoreLogotypeEpoxyModel_{" +
        "titleId=" + getTitleId() +
        ", name=" + getName() +
        ", bgColor=" + getBgColor() +
        ", textColor=" + getTextColor() +
        ", position=" + getPosition() +
        ", beLastItem=" + getBeLastItem() +
        ", showTittleAccess=" + showTittleAccess +
        ", characterURL=" + getCharacterURL() +
        ", logotypeURL=" + getLogotypeURL() +
        ", badgeIcon=" + getBadgeIcon() +
        ", infoBadges=" + getInfoBadges() +
        ", storeContextArea=" + getStoreContextArea() +
        ", itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
