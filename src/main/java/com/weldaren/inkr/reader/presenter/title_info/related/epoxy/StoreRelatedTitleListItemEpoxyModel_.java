/*
 * Holds the display values of one related-title list row and plugs them into Epoxy's model
 * lifecycle. A controller creates the model, sets values through the chained setters, then adds it
 * with addTo; after that, binding, unbinding and visibility callbacks reach the optional listeners
 * stored here. Every setter calls onMutation before writing, and the bind hooks check that the
 * model's state has not changed since it was added. equals and hashCode decide whether Epoxy
 * treats two models as the same content, so the fields they read and skip control when a row is
 * rebound.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.epoxy;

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
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Extends the hand-written row model and implements the builder interface, so each setter returns
 * this concrete type and calls can be chained.
 */
public class StoreRelatedTitleListItemEpoxyModel_ extends StoreRelatedTitleListItemEpoxyModel implements GeneratedModel<StoreRelatedTitleListItemEpoxyModel.ViewHolder>, StoreRelatedTitleListItemEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none, and only its presence, not its
   * identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<StoreRelatedTitleListItemEpoxyModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreRelatedTitleListItemEpoxyModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreRelatedTitleListItemEpoxyModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreRelatedTitleListItemEpoxyModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller and then records its state, so later validation can spot a
   * change made after the add.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before Epoxy binds the row; if any field was changed after addTo, the validation call
   * fails with the given message instead of binding stale data.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  /**
   * The bound listener runs first and the check runs after it, so a change made by the bind itself
   * or by the listener is also caught.
   */
  @SuppressWarnings({"unchecked"})
  @Override
  public void handlePostBind(final ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written, so a model that is already added to a controller
   * rejects the change rather than silently holding new state.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ onBind(
      OnModelBoundListener<StoreRelatedTitleListItemEpoxyModel_, ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent releases the row first, and the listener is told only afterwards.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void unbind(ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreRelatedTitleListItemEpoxyModel_, ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is notified before the parent's handling of the new visibility
   * state.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreRelatedTitleListItemEpoxyModel_, ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes to the listener unchanged, then to the
   * parent.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreRelatedTitleListItemEpoxyModel_, ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each property pair below has the same shape: the setter calls onMutation, writes through the
   * parent's setter and returns this, and the getter reads back through the parent's getter.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ titleOID(String titleOID) {
    onMutation();
    super.setTitleOID(titleOID);
    return this;
  }

  public String titleOID() {
    return super.getTitleOID();
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ storeContextArea(StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ infoArea2(String infoArea2) {
    onMutation();
    super.setInfoArea2(infoArea2);
    return this;
  }

  public String infoArea2() {
    return super.getInfoArea2();
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  /**
   * endIcon and endIconColor are plain ints, so reset sets them to 0, and hashCode adds their raw
   * values.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ endIcon(int endIcon) {
    onMutation();
    super.setEndIcon(endIcon);
    return this;
  }

  public int endIcon() {
    return super.getEndIcon();
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ endIconColor(int endIconColor) {
    onMutation();
    super.setEndIconColor(endIconColor);
    return this;
  }

  public int endIconColor() {
    return super.getEndIconColor();
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ rank(String rank) {
    onMutation();
    super.setRank(rank);
    return this;
  }

  public String rank() {
    return super.getRank();
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ shouldShowBottomDivider(boolean shouldShowBottomDivider) {
    onMutation();
    super.setShouldShowBottomDivider(shouldShowBottomDivider);
    return this;
  }

  public boolean shouldShowBottomDivider() {
    return super.getShouldShowBottomDivider();
  }

  /**
   * Click handlers count only by presence in equals, so giving a new lambda to a row that already
   * had one does not make Epoxy rebind it.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ onItemClickListener(
      Function1<? super View, Unit> onItemClickListener) {
    onMutation();
    super.setOnItemClickListener(onItemClickListener);
    return this;
  }

  public Function1<? super View, Unit> onItemClickListener() {
    return super.getOnItemClickListener();
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ onIconClickListener(
      Function1<? super View, Unit> onIconClickListener) {
    onMutation();
    super.setOnIconClickListener(onIconClickListener);
    return this;
  }

  public Function1<? super View, Unit> onIconClickListener() {
    return super.getOnIconClickListener();
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ itemWidthCallback(ItemWidthCallback itemWidthCallback) {
    onMutation();
    super.setItemWidthCallback(itemWidthCallback);
    return this;
  }

  public ItemWidthCallback itemWidthCallback() {
    return super.getItemWidthCallback();
  }

  /**
   * Boxed Integer, so null means no badge; equals and hashCode treat it null-safely.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public StoreRelatedTitleListItemEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  /**
   * Unlike the other properties, this flag is read and written directly as a field rather than
   * through a parent setter.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public StoreRelatedTitleListItemEpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return showTittleAccess;
  }

  /**
   * The id, layout, span and show overloads only call the parent and narrow the return type to
   * this class so chains keep their concrete type.
   */
  @Override
  public StoreRelatedTitleListItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreRelatedTitleListItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreRelatedTitleListItemEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreRelatedTitleListItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreRelatedTitleListItemEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreRelatedTitleListItemEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreRelatedTitleListItemEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreRelatedTitleListItemEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreRelatedTitleListItemEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreRelatedTitleListItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreRelatedTitleListItemEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Sets every property back to its default, clears all four lifecycle listeners, and then lets
   * the parent reset its own state.
   */
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public StoreRelatedTitleListItemEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setTitleOID(null);
    super.setStoreContextArea(null);
    super.setInfoArea2(null);
    super.setThumbnail(null);
    super.setEndIcon(0);
    super.setEndIconColor(0);
    super.setRank(null);
    super.setShouldShowBottomDivider(false);
    super.setOnItemClickListener(null);
    super.setOnIconClickListener(null);
    super.setItemWidthCallback(null);
    super.setMonetizationBadge(null);
    this.showTittleAccess = false;
    super.reset();
    return this;
  }

  /**
   * After the parent's check, listeners and callbacks are compared by null or non-null only, while
   * value fields use equals or ==. For example, two rows with the same name and rank but different
   * onItemClickListener lambdas are equal, and rows with endIcon 1 and 2 are not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StoreRelatedTitleListItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StoreRelatedTitleListItemEpoxyModel_ that = (StoreRelatedTitleListItemEpoxyModel_) o;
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
    if (getStoreContextArea() != null ? !getStoreContextArea().equals(that.getStoreContextArea()) : that.getStoreContextArea() != null) {
      return false;
    }
    if (getInfoArea2() != null ? !getInfoArea2().equals(that.getInfoArea2()) : that.getInfoArea2() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getEndIcon() != that.getEndIcon()) {
      return false;
    }
    if (getEndIconColor() != that.getEndIconColor()) {
      return false;
    }
    if (getRank() != null ? !getRank().equals(that.getRank()) : that.getRank() != null) {
      return false;
    }
    if (getShouldShowBottomDivider() != that.getShouldShowBottomDivider()) {
      return false;
    }
    if ((getOnItemClickListener() == null) != (that.getOnItemClickListener() == null)) {
      return false;
    }
    if ((getOnIconClickListener() == null) != (that.getOnIconClickListener() == null)) {
      return false;
    }
    if ((getItemWidthCallback() == null) != (that.getItemWidthCallback() == null)) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (showTittleAccess != that.showTittleAccess) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in the same order equals checks them, using 31 * result + part, so equal
   * models hash the same. A listener adds 1 if set and 0 if not; for example, with the parent's
   * hash h and only the bound listener set, the first step gives 31 * h + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getTitleOID() != null ? getTitleOID().hashCode() : 0);
    result = 31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    result = 31 * result + (getInfoArea2() != null ? getInfoArea2().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + getEndIcon();
    result = 31 * result + getEndIconColor();
    result = 31 * result + (getRank() != null ? getRank().hashCode() : 0);
    result = 31 * result + (getShouldShowBottomDivider() ? 1 : 0);
    result = 31 * result + (getOnItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnIconClickListener() != null ? 1 : 0);
    result = 31 * result + (getItemWidthCallback() != null ? 1 : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (showTittleAccess ? 1 : 0);
    return result;
  }

  /**
   * Click listeners and lifecycle listeners are left out of the text; the parent's string is
   * appended after the closing brace.
   */
  @Override
  public String toString() {
    return "StoreRelatedTitleListItemEpoxyModel_{"
        + "name=" + getName()
        + ", titleOID=" + getTitleOID()
        + ", storeContextArea=" + getStoreContextArea()
        + ", infoArea2=" + getInfoArea2()
        + ", thumbnail=" + getThumbnail()
        + ", endIcon=" + getEndIcon()
        + ", endIconColor=" + getEndIconColor()
        + ", rank=" + getRank()
        + ", shouldShowBottomDivider=" + getShouldShowBottomDivider()
        + ", itemWidthCallback=" + getItemWidthCallback()
        + ", monetizationBadge=" + getMonetizationBadge()
        + ", showTittleAccess=" + showTittleAccess
        + "}"
        + super.toString();
  }
}
