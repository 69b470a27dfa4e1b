/*
 * Implements the chapter-summary builder on top of ChapterSummaryPayActiveSubscriberEpoxyModel. It
 * keeps four optional lifecycle listeners and forwards the five count values to the superclass
 * setters. Each value or listener setter calls onMutation before it writes, so Epoxy can flag a
 * change made after the model was added to a controller. Binding runs through handlePreBind, then
 * the superclass bind, then handlePostBind, with a state check on each side; unbind and the two
 * visibility callbacks relay to any stored listener. equals and hashCode combine the five values
 * with only the presence of each listener, and that is the state Epoxy's diffing and change checks
 * compare.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ChapterSummaryPayActiveSubscriberEpoxyModel_ extends ChapterSummaryPayActiveSubscriberEpoxyModel implements GeneratedModel<ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder>, ChapterSummaryPayActiveSubscriberEpoxyModelBuilder {
  /**
   * Each listener slot is null until its setter is called and is cleared again by reset. Every
   * callback checks for null before relaying, so an unset slot is simply skipped.
   */
  private OnModelBoundListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ChapterSummaryPayActiveSubscriberEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then gives Epoxy's debug mode a
    // baseline of this model's state to compare against at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder object,
      final int position) {
    // Runs before the view is bound. If a value, or whether a listener is present, changed after
    // the model was added, the state no longer matches and Epoxy reports this message along with
    // the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void handlePostBind(final ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder object, int position) {
    // The bound listener fires after the view is filled in. The check that follows catches a
    // listener or bind code that changed the model during binding.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ onBind(
      OnModelBoundListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation runs before the assignment, so a late change is reported before it takes effect.
    // Every setter below keeps the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void unbind(ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder object) {
    // The superclass unbind runs first, and the listener is told afterwards with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder object) {
    // The listener is told before the superclass handler runs, which is the reverse of the unbind
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder object) {
    // Same order as above: the listener receives the visible fractions and pixel sizes before the
    // superclass does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummaryPayActiveSubscriberEpoxyModel_, ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ numOfFreeChapter(
      @androidx.annotation.Nullable Integer numOfFreeChapter) {
    onMutation();
    // The value may be null. It is stored through the superclass setter, not a field here, so
    // equals, hashCode and toString read it back through the getter.
    super.setNumOfFreeChapter(numOfFreeChapter);
    return this;
  }

  /**
   * The no-argument getter shares its name with the setter and is told apart from it by arity.
   */
  public Integer numOfFreeChapter() {
    return super.getNumOfFreeChapter();
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ numOfCoinChapter(
      @androidx.annotation.Nullable Integer numOfCoinChapter) {
    onMutation();
    super.setNumOfCoinChapter(numOfCoinChapter);
    return this;
  }

  public Integer numOfCoinChapter() {
    return super.getNumOfCoinChapter();
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ numOfSubAndCoinChapter(
      @androidx.annotation.Nullable Integer numOfSubAndCoinChapter) {
    onMutation();
    super.setNumOfSubAndCoinChapter(numOfSubAndCoinChapter);
    return this;
  }

  public Integer numOfSubAndCoinChapter() {
    return super.getNumOfSubAndCoinChapter();
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ coinSaved(
      @androidx.annotation.Nullable Integer coinSaved) {
    onMutation();
    super.setCoinSaved(coinSaved);
    return this;
  }

  public Integer coinSaved() {
    return super.getCoinSaved();
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ moneySaved(
      @androidx.annotation.Nullable Integer moneySaved) {
    onMutation();
    super.setMoneySaved(moneySaved);
    return this;
  }

  public Integer moneySaved() {
    return super.getMoneySaved();
  }

  /**
   * The id, layout, span and show/hide overrides only narrow the return type to this class. That
   * way a chain that starts with them keeps access to the value and listener setters.
   */
  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder createNewHolder(
      ViewParent parent) {
    // Each call builds a fresh holder, and the parent argument is not used.
    return new ChapterSummaryPayActiveSubscriberEpoxyModel.ViewHolder();
  }

  @Override
  public ChapterSummaryPayActiveSubscriberEpoxyModel_ reset() {
    // Returns the model to its starting state. All four listener slots and all five values go to
    // null before the superclass reset, so a reused model carries nothing over from its earlier
    // configuration.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setNumOfFreeChapter(null);
    super.setNumOfCoinChapter(null);
    super.setNumOfSubAndCoinChapter(null);
    super.setCoinSaved(null);
    super.setMoneySaved(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only instances of this class can be equal. The superclass comparison then covers the shared
    // base state.
    if (!(o instanceof ChapterSummaryPayActiveSubscriberEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ChapterSummaryPayActiveSubscriberEpoxyModel_ that = (ChapterSummaryPayActiveSubscriberEpoxyModel_) o;
    // Listeners are compared by presence only. Two models that each hold a different non-null
    // bound listener still count as equal, so swapping one listener for another does not register
    // as a change.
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
    // Each value is compared null-safely: null equals null, and null never equals an Integer, 0
    // included.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal models share a hash. For example, with a superclass
    // hash h, only the bound listener set and all values null, the listener steps give
    // (31*h+1)*31*31*31. Each null value then multiplies by 31 and adds 0. The int arithmetic
    // wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getNumOfFreeChapter() != null ? getNumOfFreeChapter().hashCode() : 0);
    result = 31 * result + (getNumOfCoinChapter() != null ? getNumOfCoinChapter().hashCode() : 0);
    result = 31 * result + (getNumOfSubAndCoinChapter() != null ? getNumOfSubAndCoinChapter().hashCode() : 0);
    result = 31 * result + (getCoinSaved() != null ? getCoinSaved().hashCode() : 0);
    result = 31 * result + (getMoneySaved() != null ? getMoneySaved().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the five values are printed, and the listeners are left out. The superclass string is
    // appended after the closing brace.
    return "ChapterSummaryPayActiveSubscriberEpoxyModel_{" +
        "numOfFreeChapter=" + getNumOfFreeChapter() +
        ", numOfCoinChapter=" + getNumOfCoinChapter() +
        ", numOfSubAndCoinChapter=" + getNumOfSubAndCoinChapter() +
        ", coinSaved=" + getCoinSaved() +
        ", moneySaved=" + getMoneySaved() +
        "}" + super.toString();
  }
}
