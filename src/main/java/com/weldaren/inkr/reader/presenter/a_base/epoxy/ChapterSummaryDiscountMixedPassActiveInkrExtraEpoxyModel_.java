/*
 * Holds the values for one chapter-summary row in an Epoxy list and lets callers set them through
 * a fluent chain that returns this exact type. Each setter routes its value into the parent
 * model's fields and calls onMutation first, so a change made after the model is added to a
 * controller can be caught. addTo records the model's state, and the bind hooks compare against
 * it. equals and hashCode decide whether Epoxy treats two rows as the same content. Listener and
 * callback fields count only by whether they are set.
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
 * Generated version of {@link ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel}.
 */
public class ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ extends ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel implements GeneratedModel<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder>, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModelBuilder {
  /**
   * Optional hooks registered through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means no hook, and reset clears all four.
   */
  private OnModelBoundListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; addWithDebugValidation then records its state so that
    // validateStateHasNotChangedSinceAdded has a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder dataBinding, final int position) {
    // Runs before the view is filled, so a setter called between addTo and binding is reported
    // with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder dataBinding,
      int position) {
    // The bound listener runs before the check below, so a listener that changes any field of the
    // model fails with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ onBind(
      OnModelBoundListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder> listener) {
    // Every setter calls onMutation before storing, so changing a model that is already added is
    // flagged before the new value lands.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder dataBinding) {
    // The parent unbinds the holder first; the listener is told afterwards.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }

  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder dataBinding) {
    // The listener sees the new state before the parent model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder dataBinding) {
    // Same order as the state hook: listener first, then the parent receives the percentages and
    // pixel sizes unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged( percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_, ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Example chain: numOfFreeChapter(3).passExpire(1000L).id("a") sets two fields and the id, and
   * each step returns this model so the next call needs no cast.
   */
  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ numOfFreeChapter(
      Integer numOfFreeChapter) {
    onMutation();
    super.setNumOfFreeChapter(numOfFreeChapter);
    return this;
  }

  /**
   * Getters read straight from the parent's fields; a value never set, or cleared by reset, comes
   * back as null.
   */
  public Integer numOfFreeChapter() {
    return super.getNumOfFreeChapter();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ numOfCoinChapter(
      Integer numOfCoinChapter) {
    onMutation();
    super.setNumOfCoinChapter(numOfCoinChapter);
    return this;
  }

  public Integer numOfCoinChapter() {
    return super.getNumOfCoinChapter();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ numOfSubAndCoinChapter(
      Integer numOfSubAndCoinChapter) {
    onMutation();
    super.setNumOfSubAndCoinChapter(numOfSubAndCoinChapter);
    return this;
  }

  public Integer numOfSubAndCoinChapter() {
    return super.getNumOfSubAndCoinChapter();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ passTotalCoin(
      Integer passTotalCoin) {
    onMutation();
    super.setPassTotalCoin(passTotalCoin);
    return this;
  }

  public Integer passTotalCoin() {
    return super.getPassTotalCoin();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ passMoneySaved(
      Integer passMoneySaved) {
    onMutation();
    super.setPassMoneySaved(passMoneySaved);
    return this;
  }

  public Integer passMoneySaved() {
    return super.getPassMoneySaved();
  }

  /**
   * Stored as a boxed Long, so null stays distinct from zero in equals and hashCode.
   */
  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ passExpire(Long passExpire) {
    onMutation();
    super.setPassExpire(passExpire);
    return this;
  }

  public Long passExpire() {
    return super.getPassExpire();
  }

  /**
   * Clicks are stored as a function of the clicked View; replacing one function with another
   * changes neither equals nor hashCode.
   */
  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ onButtonClick(
      Function1<? super View, Unit> onButtonClick) {
    onMutation();
    super.setOnButtonClick(onButtonClick);
    return this;
  }

  public Function1<? super View, Unit> onButtonClick() {
    return super.getOnButtonClick();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ onPassExpireClick(
      Function1<? super View, Unit> onPassExpireClick) {
    onMutation();
    super.setOnPassExpireClick(onPassExpireClick);
    return this;
  }

  public Function1<? super View, Unit> onPassExpireClick() {
    return super.getOnPassExpireClick();
  }

  /**
   * The id overloads, layout, spanSizeOverride, show and hide only pass through to the parent and
   * narrow the return type; they call no onMutation here.
   */
  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ id(CharSequence key,
      long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The holder is created empty, and the parent view passed in is not used.
   */
  @Override
  protected ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel.ViewHolder();
  }

  @Override
  public ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ reset() {
    // Clears the four hooks and every field to null, so a reset model equals a fresh one apart
    // from what the parent's reset restores.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumOfFreeChapter(null);
    super.setNumOfCoinChapter(null);
    super.setNumOfSubAndCoinChapter(null);
    super.setPassTotalCoin(null);
    super.setPassMoneySaved(null);
    super.setPassExpire(null);
    super.setOnButtonClick(null);
    super.setOnPassExpireClick(null);
    // The parent's state is reset last, after the fields declared here.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_)) return false;
    // Parent equality, which covers the parent model's own state, is checked before any field
    // here.
    if (!super.equals(o)) return false;
    ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_ that = (ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_) o;
    // Hooks compare only on whether each is set: two models with different bound listeners are
    // equal, but one with a listener and one without are not.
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
    // Values use null-safe equals: numOfFreeChapter 3 against 3 matches, while null against 0 does
    // not, because the null side only matches another null.
    if (getNumOfFreeChapter() != null ? !getNumOfFreeChapter().equals(that.getNumOfFreeChapter()) : that.getNumOfFreeChapter() != null) {
      return false;
    }
    if (getNumOfCoinChapter() != null ? !getNumOfCoinChapter().equals(that.getNumOfCoinChapter()) : that.getNumOfCoinChapter() != null) {
      return false;
    }
    if (getNumOfSubAndCoinChapter() != null ? !getNumOfSubAndCoinChapter().equals(that.getNumOfSubAndCoinChapter()) : that.getNumOfSubAndCoinChapter() != null) {
      return false;
    }
    if (getPassTotalCoin() != null ? !getPassTotalCoin().equals(that.getPassTotalCoin()) : that.getPassTotalCoin() != null) {
      return false;
    }
    if (getPassMoneySaved() != null ? !getPassMoneySaved().equals(that.getPassMoneySaved()) : that.getPassMoneySaved() != null) {
      return false;
    }
    if (getPassExpire() != null ? !getPassExpire().equals(that.getPassExpire()) : that.getPassExpire() != null) {
      return false;
    }
    // As with the hooks, button and expiry callbacks count only by presence.
    if ((getOnButtonClick() == null) != (that.getOnButtonClick() == null)) {
      return false;
    }
    if ((getOnPassExpireClick() == null) != (that.getOnPassExpireClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same fields and rules as equals, so models that compare equal always hash the
    // same.
    int result = super.hashCode();
    // Each set hook adds 1 before the next multiply. With a parent hash of 7 and only the bound
    // listener set, the first step gives 31 * 7 + 1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null values contribute 0; otherwise the boxed value's own hash is used, so numOfFreeChapter
    // 3 adds 3 before the next multiply by 31.
    result = 31 * result + (getNumOfFreeChapter() != null ? getNumOfFreeChapter().hashCode() : 0);
    result = 31 * result + (getNumOfCoinChapter() != null ? getNumOfCoinChapter().hashCode() : 0);
    result = 31 * result + (getNumOfSubAndCoinChapter() != null ? getNumOfSubAndCoinChapter().hashCode() : 0);
    result = 31 * result + (getPassTotalCoin() != null ? getPassTotalCoin().hashCode() : 0);
    result = 31 * result + (getPassMoneySaved() != null ? getPassMoneySaved().hashCode() : 0);
    result = 31 * result + (getPassExpire() != null ? getPassExpire().hashCode() : 0);
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    result = 31 * result + (getOnPassExpireClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the six value fields; hooks and click callbacks are left out, and the parent's
    // text is appended after the closing brace.
    return "ChapterSummaryDiscountMixedPassActiveInkrExtraEpoxyModel_{"
        + "numOfFreeChapter=" + getNumOfFreeChapter()
        + ", numOfCoinChapter=" + getNumOfCoinChapter()
        + ", numOfSubAndCoinChapter=" + getNumOfSubAndCoinChapter()
        + ", passTotalCoin=" + getPassTotalCoin()
        + ", passMoneySaved=" + getPassMoneySaved()
        + ", passExpire=" + getPassExpire()
        + "}"
        + super.toString();
  }
}
