/*
 * Wraps the store chapter cell model in fluent setters, bind and visibility hooks, and value-based
 * equality for an Epoxy list. Each setter calls onMutation before it writes, so a change made
 * after the model was added to a controller can be caught. addTo registers the model and records
 * its state, and handlePreBind and handlePostBind check that the state has not moved since then.
 * Optional bound, unbound and visibility listeners are kept here and called around the superclass
 * callbacks. equals and hashCode compare data by value but listeners only by presence, and reset
 * returns every property this class exposes to null, false or zero.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.epoxy;

import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates;
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates;
import com.weldaren.inkr.reader.presenter.chapters.StoreChapterCellWithoutThumbnailEpoxyModel;

import java.util.Date;

/**
 * Serves both as the model Epoxy's adapter drives through GeneratedModel and as the builder that
 * controller code chains, since every setter returns this same instance.
 */
public class StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ extends StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel implements GeneratedModel<StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder>, StoreSelectLockedChapterCellWithoutThumbnailEpoxyModelBuilder {
  /**
   * Called from handlePostBind after each bind, with null meaning no callback; like the other
   * three listener fields it is cleared by reset and counted only by null-ness in equals and
   * hashCode.
   */
  private OnModelBoundListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives the coarse visibility state from onVisibilityStateChanged, ahead of the superclass
   * handling.
   */
  private OnModelVisibilityStateChangedListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives percent and pixel visibility from onVisibilityChanged, ahead of the superclass
   * handling.
   */
  private OnModelVisibilityChangedListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model with the controller first, so the debug snapshot taken
    // next reflects the model as it was added.
    super.addTo(controller);
    // When the controller has debug validation on, this stores the model's current hash so the
    // later validate calls can detect a setter used after adding.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder object,
      final int position) {
    // Fails if any field differs from the state recorded in addTo, for example a setter called on
    // a model already in the controller's list; the position goes into the error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that edits the model during
    // bind is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Compares again after the bind, catching changes made by the bind itself or by the bound
    // listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the assignment so a model that is already added is rejected before
    // its listener changes; the same order holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    // The superclass unbinds first, so the unbound listener sees the holder after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    // The listener is told before the superclass reacts to the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    // Percent values come before pixel values in both calls; keeping this order matters because
    // the two pairs share types and a swap would still compile.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ onCheckChangeListener(
      final OnModelCheckedChangeListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onCheckChangeListener) {
    onMutation();
    // A null listener clears the field directly instead of being wrapped, so equals and hashCode
    // see it as absent.
    if (onCheckChangeListener == null) {
      super.setOnCheckChangeListener(null);
    } else {
      // The wrapper turns a listener that wants the model and holder into a plain CompoundButton
      // listener that Android can attach to the view.
      super.setOnCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener<>(onCheckChangeListener));
    }
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ onCheckChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckChangeListener) {
    onMutation();
    // A plain Android listener is stored as given, with no wrapping.
    super.setOnCheckChangeListener(onCheckChangeListener);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener onCheckChangeListener() {
    // Reading does not call onMutation, so getters are allowed at any time, even after the model
    // is added.
    return super.getOnCheckChangeListener();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ isChecked(boolean isChecked) {
    onMutation();
    // isChecked is a field reached directly, while properties such as coinPrice go through
    // superclass setters; reset follows the same split.
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ isSelectedChapter(
      boolean isSelectedChapter) {
    onMutation();
    this.isSelectedChapter = isSelectedChapter;
    return this;
  }

  public boolean isSelectedChapter() {
    return isSelectedChapter;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ coinPrice(Integer coinPrice) {
    onMutation();
    // coinPrice is a boxed Integer, so null is allowed; equals and hashCode treat two nulls as
    // equal.
    super.setCoinPrice(coinPrice);
    return this;
  }

  public Integer coinPrice() {
    return super.getCoinPrice();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ chapterName(String chapterName) {
    onMutation();
    // A null chapterName is accepted here, and toString prints it as the text null.
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    return super.getChapterName();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ chapterId(String chapterId) {
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ chapterOrder(int chapterOrder) {
    onMutation();
    super.setChapterOrder(chapterOrder);
    return this;
  }

  public int chapterOrder() {
    return super.getChapterOrder();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ progress(float progress) {
    onMutation();
    // progress is compared with Float.compare in equals, so two NaN values count as equal while
    // 0.0f and -0.0f count as different.
    super.setProgress(progress);
    return this;
  }

  public float progress() {
    return super.getProgress();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ totalPages(int totalPages) {
    onMutation();
    super.setTotalPages(totalPages);
    return this;
  }

  public int totalPages() {
    return super.getTotalPages();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ currentChapter(
      boolean currentChapter) {
    onMutation();
    super.setCurrentChapter(currentChapter);
    return this;
  }

  public boolean currentChapter() {
    return super.getCurrentChapter();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ lastRead(Date lastRead) {
    onMutation();
    // lastRead is compared with Date.equals, which matches on the millisecond value, so two
    // separate Date objects with the same time are equal.
    super.setLastRead(lastRead);
    return this;
  }

  public Date lastRead() {
    return super.getLastRead();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ isNextChapter(
      boolean isNextChapter) {
    onMutation();
    // isNextChapter, isLastCell, hideBottomDivider and clickable are all plain boolean fields that
    // reset sets back to false.
    this.isNextChapter = isNextChapter;
    return this;
  }

  public boolean isNextChapter() {
    return isNextChapter;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ isLastCell(boolean isLastCell) {
    onMutation();
    this.isLastCell = isLastCell;
    return this;
  }

  public boolean isLastCell() {
    return isLastCell;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ hideBottomDivider(
      boolean hideBottomDivider) {
    onMutation();
    this.hideBottomDivider = hideBottomDivider;
    return this;
  }

  public boolean hideBottomDivider() {
    return hideBottomDivider;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ clickable(boolean clickable) {
    onMutation();
    this.clickable = clickable;
    return this;
  }

  public boolean clickable() {
    return clickable;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ onChapterCellClickListener(
      final OnModelClickListener<StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_, StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener) {
    onMutation();
    if (onChapterCellClickListener == null) {
      super.setOnChapterCellClickListener(null);
    } else {
      // Wrapped in the same way as the check listener, so a model-aware click callback can be used
      // as a View.OnClickListener.
      super.setOnChapterCellClickListener(new WrappedEpoxyModelClickListener<>(onChapterCellClickListener));
    }
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener) {
    onMutation();
    super.setOnChapterCellClickListener(onChapterCellClickListener);
    return this;
  }

  public View.OnClickListener onChapterCellClickListener() {
    return super.getOnChapterCellClickListener();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ chapterState(
      ChapterCellStates chapterState) {
    onMutation();
    // chapterState and countryClubChapterState are compared with equals and hashed with hashCode,
    // so each type's own equality decides whether two cells match.
    super.setChapterState(chapterState);
    return this;
  }

  public ChapterCellStates chapterState() {
    return super.getChapterState();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ countryClubChapterState(
      CountryClubChapterCellStates countryClubChapterState) {
    onMutation();
    super.setCountryClubChapterState(countryClubChapterState);
    return this;
  }

  public CountryClubChapterCellStates countryClubChapterState() {
    return super.getCountryClubChapterState();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ id(long id) {
    // The id overloads do not call onMutation here; each one delegates to the superclass and only
    // narrows the return type so chaining stays on this class.
    super.id(id);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ layout(int layoutRes) {
    // Same delegation pattern for layout, spanSizeOverride, show and hide, which keep a chain
    // typed as this class.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder createNewHolder(
      ViewParent parent) {
    // The holder is built with a no-argument constructor and the parent is not used here.
    return new StoreChapterCellWithoutThumbnailEpoxyModel.ViewHolder();
  }

  @Override
  public StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ reset() {
    // All four hook listeners are dropped first, then each data property is set to null, false or
    // zero, and super.reset runs last so the superclass clears its own state after this class.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnCheckChangeListener(null);
    this.isChecked = false;
    this.isSelectedChapter = false;
    super.setCoinPrice(null);
    super.setChapterName(null);
    super.setChapterId(null);
    super.setChapterOrder(0);
    super.setProgress(0.0f);
    super.setTotalPages(0);
    super.setCurrentChapter(false);
    super.setLastRead(null);
    this.isNextChapter = false;
    this.isLastCell = false;
    this.hideBottomDivider = false;
    this.clickable = false;
    super.setOnChapterCellClickListener(null);
    super.setChapterState(null);
    super.setCountryClubChapterState(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is equal at once; a different class fails next, and super.equals must agree
    // before any field here is checked.
    if (o == this) return true;
    if (!(o instanceof StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_ that = (StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_) o;
    // Listeners are compared only by presence, so two models holding different lambdas are equal
    // and swapping one lambda for another does not by itself make the list rebind the cell.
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
    // The check listener, like the click listener further down, is also compared only by whether
    // it is set.
    if ((getOnCheckChangeListener() == null) != (that.getOnCheckChangeListener() == null)) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    if (isSelectedChapter != that.isSelectedChapter) {
      return false;
    }
    // Null-safe comparison: both null is equal, one null is unequal, otherwise Integer.equals
    // decides, so 5 and another boxed 5 match.
    if (getCoinPrice() != null ? !getCoinPrice().equals(that.getCoinPrice()) : that.getCoinPrice() != null) {
      return false;
    }
    if (getChapterName() != null ? !getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) {
      return false;
    }
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    if (getChapterOrder() != that.getChapterOrder()) {
      return false;
    }
    // Float.compare is used instead of != so NaN matches NaN; it also tells 0.0f from -0.0f.
    if (Float.compare(that.getProgress(), getProgress()) != 0) {
      return false;
    }
    if (getTotalPages() != that.getTotalPages()) {
      return false;
    }
    if (getCurrentChapter() != that.getCurrentChapter()) {
      return false;
    }
    if (getLastRead() != null ? !getLastRead().equals(that.getLastRead()) : that.getLastRead() != null) {
      return false;
    }
    if (isNextChapter != that.isNextChapter) {
      return false;
    }
    if (isLastCell != that.isLastCell) {
      return false;
    }
    if (hideBottomDivider != that.hideBottomDivider) {
      return false;
    }
    if (clickable != that.clickable) {
      return false;
    }
    if ((getOnChapterCellClickListener() == null) != (that.getOnChapterCellClickListener() == null)) {
      return false;
    }
    if (getChapterState() != null ? !getChapterState().equals(that.getChapterState()) : that.getChapterState() != null) {
      return false;
    }
    if (getCountryClubChapterState() != null ? !getCountryClubChapterState().equals(that.getCountryClubChapterState()) : that.getCountryClubChapterState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each property in the same order equals checks
    // them, each step computing 31 times the running result plus the property's hash.
    int result = super.hashCode();
    // Listeners add 1 when set and 0 when not, matching the presence-only rule in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnCheckChangeListener() != null ? 1 : 0);
    result = 31 * result + (isChecked ? 1 : 0);
    result = 31 * result + (isSelectedChapter ? 1 : 0);
    result = 31 * result + (getCoinPrice() != null ? getCoinPrice().hashCode() : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + getChapterOrder();
    // A progress of 0.5f adds 1056964608, its IEEE bit pattern; both 0.0f and -0.0f add 0 because
    // -0.0f != +0.0f is false, so the two values share a hash even though equals tells them apart.
    result = 31 * result + (getProgress() != +0.0f ? Float.floatToIntBits(getProgress()) : 0);
    result = 31 * result + getTotalPages();
    result = 31 * result + (getCurrentChapter() ? 1 : 0);
    result = 31 * result + (getLastRead() != null ? getLastRead().hashCode() : 0);
    result = 31 * result + (isNextChapter ? 1 : 0);
    result = 31 * result + (isLastCell ? 1 : 0);
    result = 31 * result + (hideBottomDivider ? 1 : 0);
    result = 31 * result + (clickable ? 1 : 0);
    result = 31 * result + (getOnChapterCellClickListener() != null ? 1 : 0);
    result = 31 * result + (getChapterState() != null ? getChapterState().hashCode() : 0);
    result = 31 * result + (getCountryClubChapterState() != null ? getCountryClubChapterState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the check and click listeners are printed; the four hook listeners are left out, and
    // the superclass text is appended after the closing brace.
    return "StoreSelectLockedChapterCellWithoutThumbnailEpoxyModel_{"
        + "onCheckChangeListener=" + getOnCheckChangeListener()
        + ", isChecked=" + isChecked
        + ", isSelectedChapter=" + isSelectedChapter
        + ", coinPrice=" + getCoinPrice()
        + ", chapterName=" + getChapterName()
        + ", chapterId=" + getChapterId()
        + ", chapterOrder=" + getChapterOrder()
        + ", progress=" + getProgress()
        + ", totalPages=" + getTotalPages()
        + ", currentChapter=" + getCurrentChapter()
        + ", lastRead=" + getLastRead()
        + ", isNextChapter=" + isNextChapter
        + ", isLastCell=" + isLastCell
        + ", hideBottomDivider=" + hideBottomDivider
        + ", clickable=" + clickable
        + ", onChapterCellClickListener=" + getOnChapterCellClickListener()
        + ", chapterState=" + getChapterState()
        + ", countryClubChapterState=" + getCountryClubChapterState()
        + "}"
        + super.toString();
  }
}
