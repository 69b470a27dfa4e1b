/*
 * Builds and checks one Epoxy list model for a chapter cell without a thumbnail, layered over
 * AllChapterCellWithoutThumbnailEpoxyModel. Each fluent setter calls onMutation() first, writes
 * the value into the base model, and returns this, so a controller can chain calls and then add
 * the model. Epoxy stores a hash of the model when it is added and checks it again before and
 * after binding, which is why equals and hashCode cover every field. The four lifecycle listener
 * fields are the only state kept here; everything else lives in the base class and is reached
 * through its getters and setters.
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
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates;

import java.util.Date;

/**
 * Generated file. Do not modify! 
 */
public class AllChapterCellWithoutThumbnailEpoxyModel_ extends AllChapterCellWithoutThumbnailEpoxyModel implements GeneratedModel<AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder>, AllChapterCellWithoutThumbnailEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means nothing is called, and equals and hashCode look only at
   * whether each one is null.
   */
  private OnModelBoundListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ onUnbind(
      OnModelUnboundListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ chapterName(String chapterName) {
    onMutation();
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    return super.getChapterName();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ chapterId(String chapterId) {
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ chapterOrder(int chapterOrder) {
    onMutation();
    super.setChapterOrder(chapterOrder);
    return this;
  }

  public int chapterOrder() {
    return super.getChapterOrder();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ progress(float progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public float progress() {
    return super.getProgress();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ totalPages(int totalPages) {
    onMutation();
    super.setTotalPages(totalPages);
    return this;
  }

  public int totalPages() {
    return super.getTotalPages();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ currentChapter(boolean currentChapter) {
    onMutation();
    super.setCurrentChapter(currentChapter);
    return this;
  }

  public boolean currentChapter() {
    return super.getCurrentChapter();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ lastRead(Date lastRead) {
    onMutation();
    super.setLastRead(lastRead);
    return this;
  }

  public Date lastRead() {
    return super.getLastRead();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ isNextChapter(boolean isNextChapter) {
    onMutation();
    this.isNextChapter = isNextChapter;
    return this;
  }

  public boolean isNextChapter() {
    return isNextChapter;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ isLastCell(boolean isLastCell) {
    onMutation();
    this.isLastCell = isLastCell;
    return this;
  }

  public boolean isLastCell() {
    return isLastCell;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ hideBottomDivider(boolean hideBottomDivider) {
    onMutation();
    this.hideBottomDivider = hideBottomDivider;
    return this;
  }

  public boolean hideBottomDivider() {
    return hideBottomDivider;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ clickable(boolean clickable) {
    onMutation();
    this.clickable = clickable;
    return this;
  }

  public boolean clickable() {
    return clickable;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ onChapterCellClickListener(
      OnModelClickListener<AllChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener) {
    onMutation();
    if (onChapterCellClickListener == null) {
      super.setOnChapterCellClickListener(null);
    } else {
      super.setOnChapterCellClickListener(new WrappedEpoxyModelClickListener<>(onChapterCellClickListener));
    }
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener) {
    onMutation();
    super.setOnChapterCellClickListener(onChapterCellClickListener);
    return this;
  }

  /**
   * Returns whatever the base holds, which is the wrapper when the model-aware overload was used.
   */
  public View.OnClickListener onChapterCellClickListener() {
    return super.getOnChapterCellClickListener();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ chapterState(ChapterCellStates chapterState) {
    onMutation();
    super.setChapterState(chapterState);
    return this;
  }

  public ChapterCellStates chapterState() {
    return super.getChapterState();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ countryClubChapterState(
      CountryClubChapterCellStates countryClubChapterState) {
    onMutation();
    super.setCountryClubChapterState(countryClubChapterState);
    return this;
  }

  public CountryClubChapterCellStates countryClubChapterState() {
    return super.getCountryClubChapterState();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder();
  }

  @Override
  public AllChapterCellWithoutThumbnailEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChapterName(null);
    super.setChapterId(null);
    super.setChapterOrder(0);
    super.setProgress(0);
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
    if (o == this) return true;
    if (!(o instanceof AllChapterCellWithoutThumbnailEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    AllChapterCellWithoutThumbnailEpoxyModel_ that = (AllChapterCellWithoutThumbnailEpoxyModel_) o;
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
    if (getChapterName() != null ? !getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) {
      return false;
    }
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    if (getChapterOrder() != that.getChapterOrder()) {
      return false;
    }
    // Float.compare treats -0.0f and 0.0f as different and NaN as equal to NaN, unlike the ==
    // operator.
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
    // Only whether the click listener is null matters here, in the same way as the lifecycle
    // listeners.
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
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + getChapterOrder();
    // A progress of 0.0f hashes to 0; -0.0f also hashes to 0 because -0.0f != +0.0f is false,
    // which is allowed because equal objects still hash the same.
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
    return "AllChapterCellWithoutThumbnailEpoxyModel_{" +
        "chapterName=" + getChapterName() +
        ", chapterId=" + getChapterId() +
        ", chapterOrder=" + getChapterOrder() +
        ", progress=" + getProgress() +
        ", totalPages=" + getTotalPages() +
        ", currentChapter=" + getCurrentChapter() +
        ", lastRead=" + getLastRead() +
        ", isNextChapter=" + isNextChapter +
        ", isLastCell=" + isLastCell +
        ", hideBottomDivider=" + hideBottomDivider +
        ", clickable=" + clickable +
        ", onChapterCellClickListener=" + getOnChapterCellClickListener() +
        ", chapterState=" + getChapterState() +
        ", countryClubChapterState=" + getCountryClubChapterState() +
        "}" + super.toString();
  }
}
