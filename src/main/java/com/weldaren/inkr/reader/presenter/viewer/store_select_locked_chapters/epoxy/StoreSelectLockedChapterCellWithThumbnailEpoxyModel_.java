/*
 * Describes one chapter cell with a thumbnail in a list of locked chapters to select, as an Epoxy
 * model for a RecyclerView. Each fluent setter calls onMutation, then writes the inherited state
 * and returns this, so calls can be chained while the model is built. The bind, unbind and
 * visibility callbacks run the optional listeners stored here around the parent's own handling.
 * equals and hashCode cover every property, so Epoxy's diffing can tell when a cell must be
 * rebound. reset returns every property to its default.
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

/**
 * The model type is repeated in each listener's type parameters, so callbacks receive this class
 * and the shared ViewHolder of StoreChapterCellWithThumbnailEpoxyModelV2 without casts. The
 * builder interface lets controller code set the same properties through its chained calls.
 */
public class StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ extends StoreSelectLockedChapterCellWithThumbnailEpoxyModel
    implements GeneratedModel<StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>, StoreSelectLockedChapterCellWithThumbnailEpoxyModelBuilder {
  /**
   * Each of these four listeners is optional and stays null until its setter is called. They are
   * kept only here, not in the parent, so reset, equals and hashCode handle them in this class.
   */
  private OnModelBoundListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent adds the model to the controller first. addWithDebugValidation then records the
   * model's state, and the later validate calls compare against that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object, final int position) {
    // The check runs before the view is bound, so a property change made after the model reached
    // the controller fails here and not as a wrong-looking cell.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelBoundListener) {
    // Every setter starts with onMutation, which lets Epoxy reject changes to a model that has
    // already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object) {
    // The parent's unbind runs first, so the listener sees the holder only after the parent has
    // finished its cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ onUnbind(OnModelUnboundListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object) {
    // Here the listener runs before the parent, the reverse of unbind. The same order holds in
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Passing null removes the listener. equals only checks whether one is present, so going from
   * null to non-null counts as a change but swapping one listener for another does not.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * A model-aware listener is wrapped so it can be stored in the parent's plain CompoundButton
   * listener slot. The wrapper passes this model and its holder on to the callback. A null
   * argument clears the slot and is not wrapped.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ onCheckChangeListener(
      OnModelCheckedChangeListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> value) {
    onMutation();
    if (value == null) {
      super.setOnCheckChangeListener(null);
    } else {
      super.setOnCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>(value));
    }

    return this;
  }

  /**
   * This overload stores a plain listener as is. Either overload replaces whatever the other one
   * set, because both write the same parent property.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ onCheckChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckChangeListener) {
    onMutation();
    super.setOnCheckChangeListener(onCheckChangeListener);
    return this;
  }

  /**
   * Returns the stored listener, which may be the wrapper from the overload above and not the
   * object the caller passed in.
   */
  public CompoundButton.OnCheckedChangeListener onCheckChangeListener() {
    return super.getOnCheckChangeListener();
  }

  /**
   * isChecked, canInteractive, isSelectedChapter, clickable and isChapterLocked are written
   * straight to inherited fields. The other properties go through the parent's setters.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ isChecked(boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  /**
   * Each getter here just reads back its property and does no validation, so it returns null or
   * the default after reset.
   */
  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ canInteractive(
      boolean canInteractive) {
    onMutation();
    this.canInteractive = canInteractive;
    return this;
  }

  public boolean canInteractive() {
    return canInteractive;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ isSelectedChapter(
      boolean isSelectedChapter) {
    onMutation();
    this.isSelectedChapter = isSelectedChapter;
    return this;
  }

  public boolean isSelectedChapter() {
    return isSelectedChapter;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ coinPrice(Integer coinPrice) {
    onMutation();
    super.setCoinPrice(coinPrice);
    return this;
  }

  public Integer coinPrice() {
    return super.getCoinPrice();
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ chapterName(String chapterName) {
    onMutation();
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    return super.getChapterName();
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ subtext(String subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public String subtext() {
    return super.getSubtext();
  }

  /**
   * chapterId is compared by value in equals like the other strings. It is separate from the Epoxy
   * id set through the id overloads below.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ chapterId(String chapterId) {
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ progress(float progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public float progress() {
    return super.getProgress();
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ currentChapter(
      boolean isCurrentChapter) {
    onMutation();
    super.setCurrentChapter(isCurrentChapter);
    return this;
  }

  public boolean currentChapter() {
    return super.getCurrentChapter();
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ lastRead(Date lastRead) {
    onMutation();
    super.setLastRead(lastRead);
    return this;
  }

  public Date lastRead() {
    return super.getLastRead();
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ accessTimeLeft(Date accessTimeLeft) {
    onMutation();
    super.setAccessTimeLeft(accessTimeLeft);
    return this;
  }

  public Date accessTimeLeft() {
    return super.getAccessTimeLeft();
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ storeContextArea(
      StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ clickable(boolean clickable) {
    onMutation();
    this.clickable = clickable;
    return this;
  }

  public boolean clickable() {
    return clickable;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ isChapterLocked(
      boolean isChapterLocked) {
    onMutation();
    this.isChapterLocked = isChapterLocked;
    return this;
  }

  public boolean isChapterLocked() {
    return isChapterLocked;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ chapterThumbnail(
      ChapterThumbnail chapterThumbnail) {
    onMutation();
    super.setChapterThumbnail(chapterThumbnail);
    return this;
  }

  public ChapterThumbnail chapterThumbnail() {
    return super.getChapterThumbnail();
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ onChapterCellClickListener(
      OnModelClickListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> value) {
    onMutation();
    if (value == null) {
      super.setOnChapterCellClickListener(null);
    } else {
      super.setOnChapterCellClickListener(new WrappedEpoxyModelClickListener<StoreSelectLockedChapterCellWithThumbnailEpoxyModel_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>(value));
    }

    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener) {
    onMutation();
    super.setOnChapterCellClickListener(onChapterCellClickListener);
    return this;
  }

  public View.OnClickListener onChapterCellClickListener() {
    return super.getOnChapterCellClickListener();
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ storeChapterCellStates(
      StoreChapterCellStates storeChapterCellStates) {
    onMutation();
    super.setStoreChapterCellStates(storeChapterCellStates);
    return this;
  }

  public StoreChapterCellStates storeChapterCellStates() {
    return super.getStoreChapterCellStates();
  }

  /**
   * None of the id, layout, span, show and hide overrides calls onMutation itself. Each passes the
   * call to the parent and only narrows the return type so chaining keeps this class.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The layout resource is passed straight to the parent. createNewHolder below does not read it.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show and hide only pass the visibility flag to the parent and return this class.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent argument is not used. Each call returns a new holder with nothing set on it yet.
   */
  @Override
  protected StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder createNewHolder(
      ViewParent parent) {
    return new StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder();
  }

  /**
   * The four listeners stored here are cleared first. Then every property goes back to its
   * default: false for booleans, null for objects and 0f for progress. super.reset runs last so
   * the parent can clear its own state too.
   */
  @Override
  public StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnCheckChangeListener(null);
    this.isChecked = false;
    this.canInteractive = false;
    this.isSelectedChapter = false;
    super.setCoinPrice(null);
    super.setChapterName(null);
    super.setSubtext(null);
    super.setChapterId(null);
    super.setProgress(0f);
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
   * The checks stop at the first difference. A different class or a different parent state returns
   * false before any property here is checked.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreSelectLockedChapterCellWithThumbnailEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreSelectLockedChapterCellWithThumbnailEpoxyModel_ that = (StoreSelectLockedChapterCellWithThumbnailEpoxyModel_) o;
    // Listeners are compared only by whether they are set. A new lambda on every build does not
    // make the model unequal, so the cell is not rebound for that alone.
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
    if ((getOnCheckChangeListener() == null) != (that.getOnCheckChangeListener() == null)) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    if (canInteractive != that.canInteractive) {
      return false;
    }
    if (isSelectedChapter != that.isSelectedChapter) {
      return false;
    }
    // Each nullable object follows the same pattern: equals when this side is set, otherwise the
    // other side must be null too. For example, null and 5 differ, and null and null match.
    if (getCoinPrice() != null ? !getCoinPrice().equals(that.getCoinPrice()) : that.getCoinPrice() != null) {
      return false;
    }
    if (getChapterName() != null ? !getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) {
      return false;
    }
    if (getSubtext() != null ? !getSubtext().equals(that.getSubtext()) : that.getSubtext() != null) {
      return false;
    }
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    // Float.compare is used so that equals agrees with the float bits that hashCode uses.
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
    if (getStoreContextArea() != null ? !getStoreContextArea().equals(that.getStoreContextArea()) : that.getStoreContextArea() != null) {
      return false;
    }
    if (clickable != that.clickable) {
      return false;
    }
    if (isChapterLocked != that.isChapterLocked) {
      return false;
    }
    if (getChapterThumbnail() != null ? !getChapterThumbnail().equals(that.getChapterThumbnail()) : that.getChapterThumbnail() != null) {
      return false;
    }
    // The click listener, like the check-change listener above, counts only by whether it is set.
    if ((getOnChapterCellClickListener() == null) != (that.getOnChapterCellClickListener() == null)) {
      return false;
    }
    if (getStoreChapterCellStates() != null ? !getStoreChapterCellStates().equals(that.getStoreChapterCellStates()) : that.getStoreChapterCellStates() != null) {
      return false;
    }
    return true;
  }

  /**
   * Every property is folded in with multiplier 31, in the same order and with the same rules as
   * equals. Listeners add only 1 or 0 for present or absent, so equal models always give equal
   * hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnCheckChangeListener() != null ? 1 : 0);
    result = 31 * result + (isChecked ? 1 : 0);
    result = 31 * result + (canInteractive ? 1 : 0);
    result = 31 * result + (isSelectedChapter ? 1 : 0);
    result = 31 * result + (getCoinPrice() != null ? getCoinPrice().hashCode() : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getSubtext() != null ? getSubtext().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    // A progress equal to +0.0f adds 0, and any other value adds its float bits. -0.0f == +0.0f is
    // true in Java, so -0.0f also adds 0 even though equals sees it as different. That is allowed,
    // because unequal models may share a hash. NaN goes through floatToIntBits, which gives one
    // bit pattern for every NaN, so NaN progress values match in both methods.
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
   * The four listeners stored in this class are left out of the string, but both click-style
   * listeners appear. The parent's toString is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "StoreSelectLockedChapterCellWithThumbnailEpoxyModel_{"
        + "onCheckChangeListener=" + getOnCheckChangeListener()
        + ", isChecked=" + isChecked
        + ", canInteractive=" + canInteractive
        + ", isSelectedChapter=" + isSelectedChapter
        + ", coinPrice=" + getCoinPrice()
        + ", chapterName=" + getChapterName()
        + ", subtext=" + getSubtext()
        + ", chapterId=" + getChapterId()
        + ", progress=" + getProgress()
        + ", currentChapter=" + getCurrentChapter()
        + ", lastRead=" + getLastRead()
        + ", accessTimeLeft=" + getAccessTimeLeft()
        + ", storeContextArea=" + getStoreContextArea()
        + ", clickable=" + clickable
        + ", isChapterLocked=" + isChapterLocked
        + ", onChapterCellClickListener=" + getOnChapterCellClickListener()
        + ", storeChapterCellStates=" + getStoreChapterCellStates()
        + "}"
        + super.toString();
  }
}
