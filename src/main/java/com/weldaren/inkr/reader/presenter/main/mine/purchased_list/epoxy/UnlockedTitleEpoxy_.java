/*
 * Represents one row of the purchased-titles list as an Epoxy model layered on UnlockedTitleEpoxy.
 * Each fluent setter calls onMutation before writing the parent's property, so a change to a model
 * already added to a controller is flagged. Bound, unbound and visibility listeners are kept here
 * and invoked around the parent's own callbacks. equals and hashCode compare every displayed
 * value, but only whether each listener or click handler is present, and reset returns all of this
 * state to defaults.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy;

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
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UnlockedTitleEpoxy_ extends UnlockedTitleEpoxy implements GeneratedModel<UnlockedTitleEpoxy.ViewHolder>, UnlockedTitleEpoxyBuilder {
  /**
   * Each listener stays null until its matching onBind, onUnbind or onVisibility method stores
   * one, and reset sets it back to null; equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model with the controller first, and the debug validation then
    // records its state so handlePreBind and handlePostBind can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UnlockedTitleEpoxy.ViewHolder object, final int position) {
    // The position is passed only so a failed check can report which row was altered between being
    // added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UnlockedTitleEpoxy.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that alters the model during
    // binding is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UnlockedTitleEpoxy_ onBind(
      OnModelBoundListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> listener) {
    // onMutation runs before the field is written, so storing a listener on a model already added
    // to a controller is flagged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(UnlockedTitleEpoxy.ViewHolder object) {
    // The parent's unbind runs before the listener, the reverse of the visibility callbacks below,
    // where the listener comes first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UnlockedTitleEpoxy_ onUnbind(
      OnModelUnboundListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final UnlockedTitleEpoxy.ViewHolder object) {
    // The listener receives the model, holder and state before the parent handles the same change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UnlockedTitleEpoxy_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final UnlockedTitleEpoxy.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UnlockedTitleEpoxy_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UnlockedTitleEpoxy_, UnlockedTitleEpoxy.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ titleThumbnail(LoadableImage titleThumbnail) {
    onMutation();
    // The same pattern holds for every property setter below: check the mutation, write through
    // the parent's setter, then return this for chaining.
    super.setTitleThumbnail(titleThumbnail);
    return this;
  }

  /**
   * Reads the parent's value directly and does no mutation check, so it is safe to call on a model
   * that is already added.
   */
  public LoadableImage titleThumbnail() {
    return super.getTitleThumbnail();
  }

  @Override
  public UnlockedTitleEpoxy_ titleBadgeResId(int titleBadgeResId) {
    onMutation();
    super.setTitleBadgeResId(titleBadgeResId);
    return this;
  }

  public int titleBadgeResId() {
    // A value of 0 is what reset stores, so it also marks a model whose badge was never set.
    return super.getTitleBadgeResId();
  }

  @Override
  public UnlockedTitleEpoxy_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  public String titleName() {
    return super.getTitleName();
  }

  @Override
  public UnlockedTitleEpoxy_ subTitle1(String subTitle1) {
    onMutation();
    super.setSubTitle1(subTitle1);
    return this;
  }

  public String subTitle1() {
    return super.getSubTitle1();
  }

  @Override
  public UnlockedTitleEpoxy_ subTitle1TextColor(int subTitle1TextColor) {
    onMutation();
    super.setSubTitle1TextColor(subTitle1TextColor);
    return this;
  }

  public int subTitle1TextColor() {
    // Like titleBadgeResId, this reads 0 after reset or when never set.
    return super.getSubTitle1TextColor();
  }

  @Override
  public UnlockedTitleEpoxy_ subTitle2(String subTitle2) {
    onMutation();
    super.setSubTitle2(subTitle2);
    return this;
  }

  public String subTitle2() {
    return super.getSubTitle2();
  }

  @Override
  public UnlockedTitleEpoxy_ shouldShowBottomLine(boolean shouldShowBottomLine) {
    onMutation();
    super.setShouldShowBottomLine(shouldShowBottomLine);
    return this;
  }

  public boolean shouldShowBottomLine() {
    return super.getShouldShowBottomLine();
  }

  @Override
  public UnlockedTitleEpoxy_ onClick(Function1<? super View, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public Function1<? super View, Unit> onClick() {
    return super.getOnClick();
  }

  @Override
  public UnlockedTitleEpoxy_ id(long id) {
    // Each id overload delegates to the parent and returns this typed as UnlockedTitleEpoxy_, so a
    // chain can continue with the property setters above.
    super.id(id);
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ layout(int layoutRes) {
    // A layout set here takes the place of the one given by getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Passed straight to the parent; the callback decides how many grid spans this row takes.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ show() {
    // show, show(boolean) and hide only forward to the parent and narrow the return type for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UnlockedTitleEpoxy_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected UnlockedTitleEpoxy.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder is created empty and is handed its views by the
    // parent class when Epoxy binds it.
    return new UnlockedTitleEpoxy.ViewHolder();
  }

  @Override
  public UnlockedTitleEpoxy_ reset() {
    // All four listeners are cleared before the properties, so a reset model invokes no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Properties return to null, 0 or false. For example, after reset, titleBadgeResId() gives 0,
    // shouldShowBottomLine() gives false and onClick() gives null.
    super.setTitleThumbnail(null);
    super.setTitleBadgeResId(0);
    super.setTitleName(null);
    super.setSubTitle1(null);
    super.setSubTitle1TextColor(0);
    super.setSubTitle2(null);
    super.setShouldShowBottomLine(false);
    super.setOnClick(null);
    // The parent resets last, after this class has cleared its own state.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // An instance of another model type is never equal, even if it has the same displayed values.
    if (!(o instanceof UnlockedTitleEpoxy_)) {
      return false;
    }
    // The parent's comparison runs first, so its own state can decide the result before any field
    // here is checked.
    if (!super.equals(o)) {
      return false;
    }
    UnlockedTitleEpoxy_ that = (UnlockedTitleEpoxy_) o;
    // Only the presence of each listener is compared. Two models holding different non-null bound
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
    // A null thumbnail equals only another null thumbnail; otherwise LoadableImage.equals decides.
    if (getTitleThumbnail() != null ? !getTitleThumbnail().equals(that.getTitleThumbnail()) : that.getTitleThumbnail() != null) {
      return false;
    }
    if (getTitleBadgeResId() != that.getTitleBadgeResId()) {
      return false;
    }
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
      return false;
    }
    if (getSubTitle1() != null ? !getSubTitle1().equals(that.getSubTitle1()) : that.getSubTitle1() != null) {
      return false;
    }
    if (getSubTitle1TextColor() != that.getSubTitle1TextColor()) {
      return false;
    }
    if (getSubTitle2() != null ? !getSubTitle2().equals(that.getSubTitle2()) : that.getSubTitle2() != null) {
      return false;
    }
    if (getShouldShowBottomLine() != that.getShouldShowBottomLine()) {
      return false;
    }
    // Swapping one non-null click handler for another leaves the models equal, so that change
    // alone does not count as a difference.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step below mirrors one check in equals, so equal models always get equal hashes.
    int result = super.hashCode();
    // A present listener adds 1 and an absent one adds 0. With all four null, these four steps
    // only multiply the parent's hash by 31 each time.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleThumbnail() != null ? getTitleThumbnail().hashCode() : 0);
    // Resource ids and colours are added as raw ints, so a badge id of 0 contributes nothing
    // beyond the multiply.
    result = 31 * result + getTitleBadgeResId();
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    result = 31 * result + (getSubTitle1() != null ? getSubTitle1().hashCode() : 0);
    result = 31 * result + getSubTitle1TextColor();
    result = 31 * result + (getSubTitle2() != null ? getSubTitle2().hashCode() : 0);
    result = 31 * result + (getShouldShowBottomLine() ? 1 : 0);
    // The click handler contributes only 1 or 0, matching the presence-only check in equals.
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners and the click handler are left out of the text; the parent's own string
    // follows the closing brace.
    return "UnlockedTitleEpoxy_{"
        + "titleThumbnail=" + getTitleThumbnail()
        + ", titleBadgeResId=" + getTitleBadgeResId()
        + ", titleName=" + getTitleName()
        + ", subTitle1=" + getSubTitle1()
        + ", subTitle1TextColor=" + getSubTitle1TextColor()
        + ", subTitle2=" + getSubTitle2()
        + ", shouldShowBottomLine=" + getShouldShowBottomLine()
        + "}"
        + super.toString();
  }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used whenever layout() was not called with another resource.
    return com.weldaren.inkr.reader.R.layout.layout_purchased_item;
  }
}
