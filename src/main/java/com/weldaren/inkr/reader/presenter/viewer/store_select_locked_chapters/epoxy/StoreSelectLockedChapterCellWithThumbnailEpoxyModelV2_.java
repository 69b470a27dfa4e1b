/*
 * Wraps StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2 in a chaining builder for a chapter
 * cell with a thumbnail, a check state and a lock state. Each data setter calls onMutation(),
 * writes the value into the parent's field, and returns this, so calls can be strung together. The
 * bound, unbound and visibility listeners live in this class and run around the parent's lifecycle
 * callbacks. The click and check-change listeners are wrapped and handed to the parent. equals and
 * hashCode compare data by value but listeners only by whether one is set, and the add-time checks
 * in handlePreBind and handlePostBind rely on that hash.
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
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail;
import com.weldaren.inkr.reader.domain.entities.chapter.StoreChapterCellStates;
import com.weldaren.inkr.reader.presenter.chapters.StoreChapterCellWithThumbnailEpoxyModelV2;

import java.util.Date;

public class StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_
    extends StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2
    implements GeneratedModel<StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>,
        StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2Builder {
  /**
   * Optional callback run from handlePostBind after each bind. It is set by onBind and cleared by
   * reset. Only whether it is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<
          StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_,
          StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>
      onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from unbind after the parent's unbind. As with the bound listener, only
   * its presence counts toward equality.
   */
  private OnModelUnboundListener<
          StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_,
          StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>
      onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback told of visibility state changes before the parent handles them. It is
   * cleared by reset.
   */
  private OnModelVisibilityStateChangedListener<
          StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_,
          StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>
      onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback given visible percentages and pixel sizes before the parent's own
   * onVisibilityChanged runs.
   */
  private OnModelVisibilityChangedListener<
          StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_,
          StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>
      onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent adds the model to the controller first. addWithDebugValidation then lets the
   * controller keep the model's state as it was when added, which the later validate calls check
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound. It fails if any field counted in hashCode changed after
   * addTo, for example a chapterName set after the model was already added.
   */
  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder,
      final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object, int position) {
    // The bound listener runs before the check below. A listener that changes this model while
    // handling the bind is therefore reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Calls onMutation() before storing the listener. Going from null to a listener changes the
   * result of hashCode and equals, so it counts as a state change.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ onBind(
      OnModelBoundListener<
              StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_,
              StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>
          listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object) {
    // The parent's unbind runs first and the listener runs afterwards, so the listener sees the
    // holder after the parent has handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ onUnbind(
      OnModelUnboundListener<
              StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_,
              StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>
          listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState, final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object) {
    // The listener gets this model, the holder and the raw state value before the parent's
    // handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(
          this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<
              StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_,
              StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>
          listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object) {
    // Passes the same four measurements on, in listener order: height percent, width percent, then
    // visible height and width in pixels. The parent takes them in the same order but with the
    // holder last.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(
          this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ onVisibilityChanged(
      OnModelVisibilityChangedListener<
              StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_,
              StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>
          listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Overload for a listener that also receives the model and holder. A non-null listener is
   * wrapped into a CompoundButton.OnCheckedChangeListener and stored on the parent. Passing null
   * clears the parent's listener instead of wrapping null.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ onCheckChangeListener(
      OnModelCheckedChangeListener<
              StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_,
              StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>
          onCheckChangeListener) {
    onMutation();
    if (onCheckChangeListener == null) {
      super.setOnCheckChangeListener(null);
    } else {
      super.setOnCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener<>(onCheckChangeListener));
    }
    return this;
  }

  /**
   * Overload for a plain Android check listener, which is stored on the parent without wrapping.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ onCheckChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckChangeListener) {
    onMutation();
    super.setOnCheckChangeListener(onCheckChangeListener);
    return this;
  }

  /**
   * Returns what the parent holds. If the model-aware overload was used, this is the wrapper, not
   * the listener that was passed in.
   */
  public CompoundButton.OnCheckedChangeListener onCheckChangeListener() {
    return super.getOnCheckChangeListener();
  }

  /**
   * Writes the inherited isChecked field directly rather than through a parent setter. It is
   * compared by value in equals.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ isChecked(boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  /**
   * Like isChecked, this writes an inherited field directly. After reset it reads false.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ isSelectedChapter(
      boolean isSelectedChapter) {
    onMutation();
    this.isSelectedChapter = isSelectedChapter;
    return this;
  }

  public boolean isSelectedChapter() {
    return isSelectedChapter;
  }

  /**
   * Stores the name through the parent's setter. equals compares it with String.equals, and two
   * nulls count as equal.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ chapterName(String chapterName) {
    onMutation();
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    return super.getChapterName();
  }

  /**
   * Secondary text under the name. Like chapterName it is null after reset, and a null value adds
   * 0 to the hash.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ subtext(String subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public String subtext() {
    return super.getSubtext();
  }

  /**
   * The chapter identifier, compared by value in equals. It is separate from the Epoxy id set by
   * the id overloads.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ chapterId(String chapterId) {
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  /**
   * equals compares progress with Float.compare, so NaN equals NaN, but 0.0f and -0.0f differ.
   * reset sets it to 0.0f.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ progress(float progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public float progress() {
    return super.getProgress();
  }

  /**
   * A boolean kept on the parent and read back through getCurrentChapter. It adds 1 or 0 to the
   * hash.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ currentChapter(
      boolean currentChapter) {
    onMutation();
    super.setCurrentChapter(currentChapter);
    return this;
  }

  public boolean currentChapter() {
    return super.getCurrentChapter();
  }

  /**
   * Dates are compared with Date.equals, so two Date objects with the same millisecond value make
   * equal models.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ lastRead(Date lastRead) {
    onMutation();
    super.setLastRead(lastRead);
    return this;
  }

  public Date lastRead() {
    return super.getLastRead();
  }

  /**
   * Compared and hashed the same way as lastRead. null is allowed and is the value after reset.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ accessTimeLeft(Date accessTimeLeft) {
    onMutation();
    super.setAccessTimeLeft(accessTimeLeft);
    return this;
  }

  public Date accessTimeLeft() {
    return super.getAccessTimeLeft();
  }

  /**
   * Compared with the StoreContextArea type's own equals. A null value adds 0 to the hash.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ storeContextArea(
      StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  /**
   * Writes the inherited clickable field directly. reset sets it to false.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ clickable(boolean clickable) {
    onMutation();
    this.clickable = clickable;
    return this;
  }

  public boolean clickable() {
    return clickable;
  }

  /**
   * Writes the inherited lock flag directly. It takes part in equals, hashCode and toString.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ isChapterLocked(boolean isChapterLocked) {
    onMutation();
    this.isChapterLocked = isChapterLocked;
    return this;
  }

  public boolean isChapterLocked() {
    return isChapterLocked;
  }

  /**
   * The thumbnail is compared with ChapterThumbnail's own equals. A thumbnail that is equal but a
   * different instance therefore does not change the model.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ chapterThumbnail(
      ChapterThumbnail chapterThumbnail) {
    onMutation();
    super.setChapterThumbnail(chapterThumbnail);
    return this;
  }

  public ChapterThumbnail chapterThumbnail() {
    return super.getChapterThumbnail();
  }

  /**
   * The model-aware click listener is wrapped into a View.OnClickListener before it is stored.
   * null clears the parent's listener. Either way, only whether a listener is set affects
   * equality.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ onChapterCellClickListener(
      OnModelClickListener<
              StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_,
              StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>
          onChapterCellClickListener) {
    onMutation();
    if (onChapterCellClickListener == null) {
      super.setOnChapterCellClickListener(null);
    } else {
      super.setOnChapterCellClickListener(new WrappedEpoxyModelClickListener<>(onChapterCellClickListener));
    }
    return this;
  }

  /**
   * Plain Android click listener, stored on the parent as passed.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener) {
    onMutation();
    super.setOnChapterCellClickListener(onChapterCellClickListener);
    return this;
  }

  public View.OnClickListener onChapterCellClickListener() {
    return super.getOnChapterCellClickListener();
  }

  /**
   * The cell states object is compared with its own equals and hashed with its own hashCode.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ storeChapterCellStates(
      StoreChapterCellStates storeChapterCellStates) {
    onMutation();
    super.setStoreChapterCellStates(storeChapterCellStates);
    return this;
  }

  public StoreChapterCellStates storeChapterCellStates() {
    return super.getStoreChapterCellStates();
  }

  /**
   * Each id overload passes the key to EpoxyModel's matching id method and returns this. The
   * result keeps this class's type, so the chain can go on to the setters here.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ id(
      CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Passes the layout resource to the parent and narrows the return type for chaining.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Passes the span size callback to the parent and returns this class's type.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show(), show(boolean) and hide() pass to the parent and return this for chaining.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ hide() {
    super.hide();
    return this;
  }

  /**
   * Makes a new empty ViewHolder each time. The parent argument is not used.
   */
  @Override
  protected StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder createNewHolder(
      ViewParent parent) {
    return new StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder();
  }

  /**
   * Sets every value the builder methods can set back to its default: listeners and objects to
   * null, booleans to false, progress to 0.0f. The parent's reset then runs last. No onMutation()
   * call is made here.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnCheckChangeListener(null);
    this.isChecked = false;
    this.isSelectedChapter = false;
    super.setChapterName(null);
    super.setSubtext(null);
    super.setChapterId(null);
    super.setProgress(0.0f);
    super.setCurrentChapter(false);
    super.setLastRead(null);
    super.setAccessTimeLeft(null);
    super.setStoreContextArea(null);
    this.clickable = false;
    this.isChapterLocked = false;
    super.setChapterThumbnail(null);
    super.setOnChapterCellClickListener(null);
    super.setStoreChapterCellStates(null);
    super.reset();
    return this;
  }

  /**
   * Returns false for any object that is not an instance of this class, and also when the parent's
   * equals differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_ that =
        (StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_) o;
    // The four lifecycle listeners are compared only by whether they are null. Two models holding
    // different non-null listeners still count as equal, so replacing one lambda with another does
    // not make them unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The check listener is also compared by presence only, which matches the 1-or-0 it adds in
    // hashCode.
    if ((getOnCheckChangeListener() == null) != (that.getOnCheckChangeListener() == null)) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    if (isSelectedChapter != that.isSelectedChapter) {
      return false;
    }
    if (getChapterName() != null
        ? !getChapterName().equals(that.getChapterName())
        : that.getChapterName() != null) {
      return false;
    }
    if (getSubtext() != null ? !getSubtext().equals(that.getSubtext()) : that.getSubtext() != null) {
      return false;
    }
    if (getChapterId() != null
        ? !getChapterId().equals(that.getChapterId())
        : that.getChapterId() != null) {
      return false;
    }
    // Float.compare is used here rather than ==. With ==, a NaN progress would never equal itself,
    // and 0.0f would equal -0.0f.
    if (Float.compare(that.getProgress(), getProgress()) != 0) {
      return false;
    }
    if (getCurrentChapter() != that.getCurrentChapter()) {
      return false;
    }
    if (getLastRead() != null ? !getLastRead().equals(that.getLastRead()) : that.getLastRead() != null) {
      return false;
    }
    if (getAccessTimeLeft() != null ? !getAccessTimeLeft().equals(that.getAccessTimeLeft()) : that.getAccessTimeLeft() != null) {
      return false;
    }
    if (getStoreContextArea() != null
        ? !getStoreContextArea().equals(that.getStoreContextArea())
        : that.getStoreContextArea() != null) {
      return false;
    }
    if (clickable != that.clickable) {
      return false;
    }
    if (isChapterLocked != that.isChapterLocked) {
      return false;
    }
    if (getChapterThumbnail() != null
        ? !getChapterThumbnail().equals(that.getChapterThumbnail())
        : that.getChapterThumbnail() != null) {
      return false;
    }
    // Like the other listeners, the cell click listener counts only as set or not set.
    if ((getOnChapterCellClickListener() == null)
        != (that.getOnChapterCellClickListener() == null)) {
      return false;
    }
    if (getStoreChapterCellStates() != null
        ? !getStoreChapterCellStates().equals(that.getStoreChapterCellStates())
        : that.getStoreChapterCellStates() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts from the parent's hash and, for each field, multiplies by 31 and adds that field's
   * part, in the same order as equals. Each listener adds 1 if set and 0 if not. For example, a
   * parent hash of 0 and only the bound listener set gives 31 * 0 + 1 = 1 after the first step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result =
        31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result =
        31
            * result
            + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result =
        31
            * result
            + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null
                ? 1
                : 0);
    result =
        31
            * result
            + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnCheckChangeListener() != null ? 1 : 0);
    result = 31 * result + (isChecked ? 1 : 0);
    result = 31 * result + (isSelectedChapter ? 1 : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getSubtext() != null ? getSubtext().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    // A progress of +0.0f or -0.0f adds 0, since -0.0f != +0.0f is false. Any other value adds its
    // bits, so 0.5f adds Float.floatToIntBits(0.5f), which is 1056964608. Models that equals
    // counts as equal still get the same hash.
    result = 31 * result + (getProgress() != +0.0f ? Float.floatToIntBits(getProgress()) : 0);
    result = 31 * result + (getCurrentChapter() ? 1 : 0);
    result = 31 * result + (getLastRead() != null ? getLastRead().hashCode() : 0);
    result = 31 * result + (getAccessTimeLeft() != null ? getAccessTimeLeft().hashCode() : 0);
    result = 31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    result = 31 * result + (clickable ? 1 : 0);
    result = 31 * result + (isChapterLocked ? 1 : 0);
    result = 31 * result + (getChapterThumbnail() != null ? getChapterThumbnail().hashCode() : 0);
    result = 31 * result + (getOnChapterCellClickListener() != null ? 1 : 0);
    result = 31 * result + (getStoreChapterCellStates() != null ? getStoreChapterCellStates().hashCode() : 0);
    return result;
  }

  /**
   * Lists the check listener, the data fields and the cell click listener. The four lifecycle
   * listeners are left out, and the parent's toString is added after the closing brace.
   */
  @Override
  public String toString() {
    return "StoreSelectLockedChapterCellWithThumbnailEpoxyModelV2_{"
        + "onCheckChangeListener="
        + getOnCheckChangeListener()
        + ", isChecked="
        + isChecked
        + ", isSelectedChapter="
        + isSelectedChapter
        + ", chapterName="
        + getChapterName()
        + ", subtext="
        + getSubtext()
        + ", chapterId="
        + getChapterId()
        + ", progress="
        + getProgress()
        + ", currentChapter="
        + getCurrentChapter()
        + ", lastRead="
        + getLastRead()
        + ", accessTimeLeft="
        + getAccessTimeLeft()
        + ", storeContextArea="
        + getStoreContextArea()
        + ", clickable="
        + clickable
        + ", isChapterLocked="
        + isChapterLocked
        + ", onChapterCellClickListener="
        + getOnChapterCellClickListener()
        + ", storeChapterCellStates="
        + getStoreChapterCellStates()
        + "}"
        + super.toString();
  }
}
