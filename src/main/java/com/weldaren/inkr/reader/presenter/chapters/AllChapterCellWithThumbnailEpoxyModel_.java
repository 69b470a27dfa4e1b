/*
 * Backs one chapter row with a thumbnail in an Epoxy list: each chainable setter writes a property
 * into the parent model, and a matching no-argument method reads it back. Every property setter
 * calls onMutation before changing anything, so Epoxy can reject changes once the model has been
 * added to a controller. addTo records the model's hash, and the pre-bind and post-bind hooks
 * compare against it, which is why equals and hashCode cover every bound property. Four optional
 * lifecycle listeners are stored here and fired from the bind, unbind and visibility callbacks.
 */
package com.weldaren.inkr.reader.presenter.chapters;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail;
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates;

import java.util.Date;

public class AllChapterCellWithThumbnailEpoxyModel_ extends AllChapterCellWithThumbnailEpoxyModel implements GeneratedModel<AllChapterCellWithThumbnailEpoxyModel.ViewHolder>, AllChapterCellWithThumbnailEpoxyModelBuilder {
  /**
   * The four lifecycle callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set, and reset clears all four. Only whether each
   * one is null feeds equals and hashCode.
   */
  private OnModelBoundListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has placed the model in the controller, and records its hash at that
    // moment so the bind hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AllChapterCellWithThumbnailEpoxyModel.ViewHolder object, final int position) {
    // Fails if the hash no longer matches the one taken in addTo, which means a setter ran after
    // the model joined the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AllChapterCellWithThumbnailEpoxyModel.ViewHolder object,
      int position) {
    // The bound listener runs before the check below, so a listener that changes any property
    // makes the check report a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    // As in every setter here, onMutation runs before the field changes, so a model that is
    // already added is caught before it is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AllChapterCellWithThumbnailEpoxyModel.ViewHolder object) {
    // The parent's unbind runs first, so the listener sees the holder after the model's own
    // teardown.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ onUnbind(
      OnModelUnboundListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final AllChapterCellWithThumbnailEpoxyModel.ViewHolder object) {
    // The listener is told about the new state before the parent handles it; the same order is
    // kept for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final AllChapterCellWithThumbnailEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ chapterName(String chapterName) {
    onMutation();
    // The value is stored through the parent's setter, and chapterName() below reads it through
    // the getter, so the builder form and the plain form see the same value.
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    return super.getChapterName();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ chapterId(String chapterId) {
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ chapterOrder(int chapterOrder) {
    onMutation();
    super.setChapterOrder(chapterOrder);
    return this;
  }

  public int chapterOrder() {
    return super.getChapterOrder();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ progress(float progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public float progress() {
    return super.getProgress();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ currentChapter(boolean currentChapter) {
    onMutation();
    super.setCurrentChapter(currentChapter);
    return this;
  }

  public boolean currentChapter() {
    return super.getCurrentChapter();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ totalPages(int totalPages) {
    onMutation();
    super.setTotalPages(totalPages);
    return this;
  }

  public int totalPages() {
    return super.getTotalPages();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ lastRead(Date lastRead) {
    onMutation();
    super.setLastRead(lastRead);
    return this;
  }

  public Date lastRead() {
    return super.getLastRead();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ clickable(boolean clickable) {
    onMutation();
    // clickable is a parent field written directly rather than through a setter; equals, hashCode
    // and toString read the field the same way.
    this.clickable = clickable;
    return this;
  }

  public boolean clickable() {
    return clickable;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ chapterThumbnail(ChapterThumbnail chapterThumbnail) {
    onMutation();
    super.setChapterThumbnail(chapterThumbnail);
    return this;
  }

  public ChapterThumbnail chapterThumbnail() {
    return super.getChapterThumbnail();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ onChapterCellClickListener(
      final OnModelClickListener<AllChapterCellWithThumbnailEpoxyModel_, AllChapterCellWithThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener) {
    onMutation();
    // A null listener clears the click handler. Any other listener is wrapped, so a click reaches
    // it with this model, its holder, the clicked view and the position rather than the view
    // alone.
    if (onChapterCellClickListener == null) {
      super.setOnChapterCellClickListener(null);
    } else {
      super.setOnChapterCellClickListener(new WrappedEpoxyModelClickListener<>(onChapterCellClickListener));
    }
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener) {
    onMutation();
    // This overload stores a plain View listener unchanged. Both overloads write the same parent
    // property, so the last call wins.
    super.setOnChapterCellClickListener(onChapterCellClickListener);
    return this;
  }

  public View.OnClickListener onChapterCellClickListener() {
    return super.getOnChapterCellClickListener();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ chapterState(ChapterCellStates chapterState) {
    onMutation();
    super.setChapterState(chapterState);
    return this;
  }

  public ChapterCellStates chapterState() {
    return super.getChapterState();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ countryClubChapterState(
      CountryClubChapterCellStates countryClubChapterState) {
    onMutation();
    super.setCountryClubChapterState(countryClubChapterState);
    return this;
  }

  public CountryClubChapterCellStates countryClubChapterState() {
    return super.getCountryClubChapterState();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ id(long id) {
    // The id, layout, span, show and hide overrides only pass the call to EpoxyModel. They narrow
    // the return type so a chain keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AllChapterCellWithThumbnailEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is not used here, and the holder starts empty.
    return new AllChapterCellWithThumbnailEpoxyModel.ViewHolder();
  }

  @Override
  public AllChapterCellWithThumbnailEpoxyModel_ reset() {
    // Puts every property back to its Java default (null, 0, 0.0F or false) and drops all
    // listeners. It then lets EpoxyModel reset its own state, so a reused model starts blank.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChapterName(null);
    super.setChapterId(null);
    super.setChapterOrder(0);
    super.setProgress(0.0F);
    super.setCurrentChapter(false);
    super.setTotalPages(0);
    super.setLastRead(null);
    this.clickable = false;
    super.setChapterThumbnail(null);
    super.setOnChapterCellClickListener(null);
    super.setChapterState(null);
    super.setCountryClubChapterState(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AllChapterCellWithThumbnailEpoxyModel_)) return false;
    // super.equals compares the state that EpoxyModel holds before any property of this class is
    // checked.
    if (!super.equals(o)) return false;
    AllChapterCellWithThumbnailEpoxyModel_ that = (AllChapterCellWithThumbnailEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Replacing one lambda with another
    // therefore does not make two models unequal.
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
    if (this.getChapterName() != null ? !this.getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) {
      return false;
    }
    if (this.getChapterId() != null ? !this.getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    if (this.getChapterOrder() != that.getChapterOrder()) {
      return false;
    }
    // Float.compare treats two NaN values as equal and tells -0.0f apart from 0.0f, unlike ==.
    if (Float.compare(that.getProgress(), this.getProgress()) != 0) {
      return false;
    }
    if (this.getCurrentChapter() != that.getCurrentChapter()) {
      return false;
    }
    if (this.getTotalPages() != that.getTotalPages()) {
      return false;
    }
    if (this.getLastRead() != null ? !this.getLastRead().equals(that.getLastRead()) : that.getLastRead() != null) {
      return false;
    }
    if (this.clickable != that.clickable) {
      return false;
    }
    if (this.getChapterThumbnail() != null ? !this.getChapterThumbnail().equals(that.getChapterThumbnail()) : that.getChapterThumbnail() != null) {
      return false;
    }
    // The click listener follows the same null-only rule as the lifecycle listeners.
    if ((getOnChapterCellClickListener() == null) != (that.getOnChapterCellClickListener() == null)) {
      return false;
    }
    if (this.getChapterState() != null ? !this.getChapterState().equals(that.getChapterState()) : that.getChapterState() != null) {
      return false;
    }
    if (this.getCountryClubChapterState() != null ? !this.getCountryClubChapterState().equals(that.getCountryClubChapterState()) : that.getCountryClubChapterState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order as equals, multiplying by 31 at each step. A listener
    // adds 1 when set and 0 when not, which matches its null-only comparison.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + getChapterOrder();
    // Zero progress adds 0, and any other value adds its raw bits; for example, 0.5F adds
    // Float.floatToIntBits(0.5F) = 1056964608. Because -0.0f == +0.0f is true, negative zero also
    // adds 0.
    result = 31 * result + (getProgress() != +0.0f ? Float.floatToIntBits(getProgress()) : 0);
    result = 31 * result + (getCurrentChapter() ? 1 : 0);
    result = 31 * result + getTotalPages();
    result = 31 * result + (getLastRead() != null ? getLastRead().hashCode() : 0);
    result = 31 * result + (clickable ? 1 : 0);
    result = 31 * result + (getChapterThumbnail() != null ? getChapterThumbnail().hashCode() : 0);
    result = 31 * result + (getOnChapterCellClickListener() != null ? 1 : 0);
    result = 31 * result + (getChapterState() != null ? getChapterState().hashCode() : 0);
    result = 31 * result + (getCountryClubChapterState() != null ? getCountryClubChapterState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every property except the four lifecycle listeners, then appends EpoxyModel's own
    // string.
    return "AllChapterCellWithThumbnailEpoxyModel_{"
        + "chapterName=" + getChapterName()
        + ", chapterId=" + getChapterId()
        + ", chapterOrder=" + getChapterOrder()
        + ", progress=" + getProgress()
        + ", currentChapter=" + getCurrentChapter()
        + ", totalPages=" + getTotalPages()
        + ", lastRead=" + getLastRead()
        + ", clickable=" + clickable
        + ", onChapterCellClickListener=" + getOnChapterCellClickListener()
        + ", chapterState=" + getChapterState()
        + ", countryClubChapterState=" + getCountryClubChapterState()
        + "}"
        + super.toString();
  }
}
