/*
 * Holds the values a pay-pass chapter summary row binds: free, coin and sub-and-coin chapter
 * counts, coins and money saved, pass expiry and two click callbacks. An Epoxy controller sets
 * these values fluently. Each setter calls onMutation before writing into the superclass, and
 * addTo registers the model with debug validation. The pre- and post-bind hooks then check that
 * the state has not changed since it was added. Optional bound, unbound and visibility listeners
 * are stored here and called around the superclass's own handling, while equals and hashCode
 * compare data by value but callbacks only by presence, which drives both that check and Epoxy's
 * diffing.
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

public class ChapterSummaryPayPassActiveEpoxyModel_ extends ChapterSummaryPayPassActiveEpoxyModel implements GeneratedModel<ChapterSummaryPayPassActiveEpoxyModel.ViewHolder>, ChapterSummaryPayPassActiveEpoxyModelBuilder {
  /**
   * These four optional listeners are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each starts null, is cleared by reset, and counts in equals and hashCode
   * only as set or unset.
   */
  private OnModelBoundListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, this registers it for debug validation so that later
    // changes can be caught by onMutation and by the state checks run at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChapterSummaryPayPassActiveEpoxyModel.ViewHolder object, final int position) {
    // Compares the model's current state, via hashCode, with the state recorded when it was added,
    // so any setter called between adding and binding fails here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChapterSummaryPayPassActiveEpoxyModel.ViewHolder object,
      int position) {
    // The bound listener gets this model, the holder and the adapter position after binding, and
    // the check that follows catches bind code or a listener that altered the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ onBind(
      OnModelBoundListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field is written, so setting a listener on a model that was
    // already added is caught like any other change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChapterSummaryPayPassActiveEpoxyModel.ViewHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChapterSummaryPayPassActiveEpoxyModel.ViewHolder object) {
    // Unlike unbind, the listener here runs before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final ChapterSummaryPayPassActiveEpoxyModel.ViewHolder object) {
    // The visible percentages and pixel sizes are passed unchanged to the listener and then to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryPayPassActiveEpoxyModel_, ChapterSummaryPayPassActiveEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ numOfFreeChapter(Integer numOfFreeChapter) {
    // Each data setter follows the same order: onMutation, then the superclass setter, then return
    // this for chaining. Passing null clears the value, and equals treats null as different from
    // any number.
    onMutation();
    super.setNumOfFreeChapter(numOfFreeChapter);
    return this;
  }

  /**
   * Plain getter that reads the superclass value with no validation; the other no-argument getters
   * below work the same way.
   */
  public Integer numOfFreeChapter() {
    return super.getNumOfFreeChapter();
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ numOfCoinChapter(Integer numOfCoinChapter) {
    onMutation();
    super.setNumOfCoinChapter(numOfCoinChapter);
    return this;
  }

  public Integer numOfCoinChapter() {
    return super.getNumOfCoinChapter();
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ numOfSubAndCoinChapter(
      Integer numOfSubAndCoinChapter) {
    onMutation();
    super.setNumOfSubAndCoinChapter(numOfSubAndCoinChapter);
    return this;
  }

  public Integer numOfSubAndCoinChapter() {
    return super.getNumOfSubAndCoinChapter();
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ coinSaved(Integer coinSaved) {
    onMutation();
    super.setCoinSaved(coinSaved);
    return this;
  }

  public Integer coinSaved() {
    return super.getCoinSaved();
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ moneySaved(Integer moneySaved) {
    onMutation();
    super.setMoneySaved(moneySaved);
    return this;
  }

  public Integer moneySaved() {
    return super.getMoneySaved();
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ passExpire(Long passExpire) {
    onMutation();
    super.setPassExpire(passExpire);
    return this;
  }

  public Long passExpire() {
    return super.getPassExpire();
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ onButtonClick(
      Function1<? super View, Unit> onButtonClick) {
    // Click callbacks are stored like the data fields, but equals and hashCode only see whether
    // one is set, so swapping one lambda for another does not count as a change to the model.
    onMutation();
    super.setOnButtonClick(onButtonClick);
    return this;
  }

  public Function1<? super View, Unit> onButtonClick() {
    return super.getOnButtonClick();
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ onPassExpireClick(
      Function1<? super View, Unit> onPassExpireClick) {
    onMutation();
    super.setOnPassExpireClick(onPassExpireClick);
    return this;
  }

  public Function1<? super View, Unit> onPassExpireClick() {
    return super.getOnPassExpireClick();
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overrides only narrow the return type to this class, so
    // chained calls keep access to the setters above; they add no onMutation call here.
    super.id(id);
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChapterSummaryPayPassActiveEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each holder starts empty, and the parent view is not used.
    return new ChapterSummaryPayPassActiveEpoxyModel.ViewHolder();
  }

  @Override
  public ChapterSummaryPayPassActiveEpoxyModel_ reset() {
    // Clears listeners and all data fields to null through the superclass setters rather than the
    // fluent ones above, which would call onMutation, and then lets the superclass reset its own
    // state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumOfFreeChapter(null);
    super.setNumOfCoinChapter(null);
    super.setNumOfSubAndCoinChapter(null);
    super.setCoinSaved(null);
    super.setMoneySaved(null);
    super.setPassExpire(null);
    super.setOnButtonClick(null);
    super.setOnPassExpireClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChapterSummaryPayPassActiveEpoxyModel_)) {
      return false;
    }
    // Superclass equality is checked first; the fields of this class are compared only if it
    // passes.
    if (!super.equals(o)) {
      return false;
    }
    ChapterSummaryPayPassActiveEpoxyModel_ that = (ChapterSummaryPayPassActiveEpoxyModel_) o;
    // Listeners match when both are null or both are set; which listener object is held is never
    // compared.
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
    // Boxed numbers compare by value, and null equals only null, e.g. numOfFreeChapter 3 and 3
    // match while 3 and null do not.
    if (getNumOfFreeChapter() != null ? !getNumOfFreeChapter().equals(that.getNumOfFreeChapter()) : that.getNumOfFreeChapter() != null) {
      return false;
    }
    if (getNumOfCoinChapter() != null ? !getNumOfCoinChapter().equals(that.getNumOfCoinChapter()) : that.getNumOfCoinChapter() != null) {
      return false;
    }
    if (getNumOfSubAndCoinChapter() != null ? !getNumOfSubAndCoinChapter().equals(that.getNumOfSubAndCoinChapter()) : that.getNumOfSubAndCoinChapter() != null) {
      return false;
    }
    if (getCoinSaved() != null ? !getCoinSaved().equals(that.getCoinSaved()) : that.getCoinSaved() != null) {
      return false;
    }
    if (getMoneySaved() != null ? !getMoneySaved().equals(that.getMoneySaved()) : that.getMoneySaved() != null) {
      return false;
    }
    if (getPassExpire() != null ? !getPassExpire().equals(that.getPassExpire()) : that.getPassExpire() != null) {
      return false;
    }
    // Callbacks compare by presence only, the same as the listeners above.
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
    int result = super.hashCode();
    // Each step mirrors a check in equals, so equal models hash the same; the result is multiplied
    // by 31 and then adds 1 or 0 for a callback, or the value's hash for a number. E.g. if only
    // numOfFreeChapter differs, 3 versus 4 shifts the result by 31^7, since seven steps follow,
    // with int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getNumOfFreeChapter() != null ? getNumOfFreeChapter().hashCode() : 0);
    result = 31 * result + (getNumOfCoinChapter() != null ? getNumOfCoinChapter().hashCode() : 0);
    result = 31 * result + (getNumOfSubAndCoinChapter() != null ? getNumOfSubAndCoinChapter().hashCode() : 0);
    result = 31 * result + (getCoinSaved() != null ? getCoinSaved().hashCode() : 0);
    result = 31 * result + (getMoneySaved() != null ? getMoneySaved().hashCode() : 0);
    result = 31 * result + (getPassExpire() != null ? getPassExpire().hashCode() : 0);
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    result = 31 * result + (getOnPassExpireClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the six data fields and then appends the superclass text; listeners and click
    // callbacks are left out.
    return "ChapterSummaryPayPassActiveEpoxyModel_{" +
        "numOfFreeChapter=" + getNumOfFreeChapter() +
        ", numOfCoinChapter=" + getNumOfCoinChapter() +
        ", numOfSubAndCoinChapter=" + getNumOfSubAndCoinChapter() +
        ", coinSaved=" + getCoinSaved() +
        ", moneySaved=" + getMoneySaved() +
        ", passExpire=" + getPassExpire() +
        "}" + super.toString();
  }
}
