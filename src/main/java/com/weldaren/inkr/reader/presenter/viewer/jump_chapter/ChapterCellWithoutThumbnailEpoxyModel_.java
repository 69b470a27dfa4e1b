/*
 * Describes one chapter row in an Epoxy list by extending ChapterCellWithoutThumbnailEpoxyModel
 * with chained setters, lifecycle listener hooks and value-based equality. Each setter calls
 * onMutation before it writes. After addTo has registered the model with debug validation,
 * handlePreBind and handlePostBind can then report any change made after the model was added or
 * while it was being bound. The controller compares models through equals and hashCode to decide
 * which rows need rebinding. For that reason every displayed property takes part in both, while
 * listeners count only by whether they are set. reset returns every property to its default so the
 * instance can be filled again.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter;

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
import com.weldaren.inkr.reader.presenter.chapters.AllChapterCellWithoutThumbnailEpoxyModel;

import java.util.Date;

/**
 * Binds to the shared ViewHolder type declared in AllChapterCellWithoutThumbnailEpoxyModel, and
 * overrides the chained methods of the builder interface so that each one returns this concrete
 * type.
 */
public class ChapterCellWithoutThumbnailEpoxyModel_ extends ChapterCellWithoutThumbnailEpoxyModel implements GeneratedModel<AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder>, ChapterCellWithoutThumbnailEpoxyModelBuilder {
  /**
   * Optional callback run after each bind. It is null until onBind sets it and goes back to null
   * in reset.
   */
  private OnModelBoundListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind. It is null unless onUnbind has set it.
   */
  private OnModelUnboundListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, set through the listener-taking
   * onVisibilityStateChanged overload.
   */
  private OnModelVisibilityStateChangedListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible size changes, set through the listener-taking
   * onVisibilityChanged overload.
   */
  private OnModelVisibilityChangedListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Every property starts at the base class defaults, which reset restores to null, zero or false.
   */
  public ChapterCellWithoutThumbnailEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add has to come first, so that the validation registered on the next line starts
    // from the state the model holds once it is added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder object, final int position) {
    // Runs before binding. It fails with this message if a setter changed any property between
    // addTo and this bind at the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder object,
      int position) {
    // The bound listener receives this model, the holder and the adapter position, and only when a
    // listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches the bind code or the bound listener changing the model's own
    // properties.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    // onMutation runs before the field is assigned, so a change made after the model was added is
    // reported before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder only after the base
    // class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    // The listener runs before the base handler here, which is the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder object) {
    // Both percentages and both pixel sizes go to the listener unchanged, and then to the base
    // handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ chapterName(String chapterName) {
    // Every property setter follows this pattern: report the mutation, store the value through the
    // base setter, and return this for chaining. The matching no-argument method reads the value
    // back through the base getter.
    onMutation();
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    return super.getChapterName();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ chapterId(String chapterId) {
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ chapterOrder(int chapterOrder) {
    onMutation();
    super.setChapterOrder(chapterOrder);
    return this;
  }

  public int chapterOrder() {
    return super.getChapterOrder();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ progress(float progress) {
    onMutation();
    super.setProgress(progress);
    return this;
  }

  public float progress() {
    return super.getProgress();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ totalPages(int totalPages) {
    onMutation();
    super.setTotalPages(totalPages);
    return this;
  }

  public int totalPages() {
    return super.getTotalPages();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ currentChapter(boolean currentChapter) {
    onMutation();
    super.setCurrentChapter(currentChapter);
    return this;
  }

  public boolean currentChapter() {
    return super.getCurrentChapter();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ lastRead(Date lastRead) {
    onMutation();
    super.setLastRead(lastRead);
    return this;
  }

  public Date lastRead() {
    return super.getLastRead();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ isNextChapter(boolean isNextChapter) {
    onMutation();
    // isNextChapter, isLastCell, hideBottomDivider and clickable are assigned straight to base
    // fields instead of through base setters, but each still reports the mutation first.
    this.isNextChapter = isNextChapter;
    return this;
  }

  public boolean isNextChapter() {
    return isNextChapter;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ isLastCell(boolean isLastCell) {
    onMutation();
    this.isLastCell = isLastCell;
    return this;
  }

  public boolean isLastCell() {
    return isLastCell;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ hideBottomDivider(boolean hideBottomDivider) {
    onMutation();
    this.hideBottomDivider = hideBottomDivider;
    return this;
  }

  public boolean hideBottomDivider() {
    return hideBottomDivider;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ clickable(boolean clickable) {
    onMutation();
    this.clickable = clickable;
    return this;
  }

  public boolean clickable() {
    return clickable;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ onChapterCellClickListener(
      final OnModelClickListener<ChapterCellWithoutThumbnailEpoxyModel_, AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder> onChapterCellClickListener) {
    onMutation();
    // A null listener clears the stored click listener. Any other listener is wrapped in
    // WrappedEpoxyModelClickListener, which adapts the typed model callback into the
    // View.OnClickListener that the base class stores.
    if (onChapterCellClickListener == null) {
      super.setOnChapterCellClickListener(null);
    } else {
      super.setOnChapterCellClickListener(new WrappedEpoxyModelClickListener<>(onChapterCellClickListener));
    }
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ onChapterCellClickListener(
      View.OnClickListener onChapterCellClickListener) {
    onMutation();
    // A plain View.OnClickListener is stored as given. The getter below returns whichever listener
    // was set last, either wrapped or plain.
    super.setOnChapterCellClickListener(onChapterCellClickListener);
    return this;
  }

  public View.OnClickListener onChapterCellClickListener() {
    return super.getOnChapterCellClickListener();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ chapterState(ChapterCellStates chapterState) {
    onMutation();
    super.setChapterState(chapterState);
    return this;
  }

  public ChapterCellStates chapterState() {
    return super.getChapterState();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ countryClubChapterState(
      CountryClubChapterCellStates countryClubChapterState) {
    onMutation();
    super.setCountryClubChapterState(countryClubChapterState);
    return this;
  }

  public CountryClubChapterCellStates countryClubChapterState() {
    return super.getCountryClubChapterState();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ id(long id) {
    // These id overloads only forward to EpoxyModel and narrow the return type so calls can keep
    // chaining on this class.
    super.id(id);
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ layout(int layoutRes) {
    // Forwards the layout resource to the base model unchanged.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ show() {
    // The show and hide variants forward to the base model and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder createNewHolder(
      ViewParent parent) {
    // Builds a fresh, empty holder every time. The base model attaches it to the inflated view
    // before binding.
    return new AllChapterCellWithoutThumbnailEpoxyModel.ViewHolder();
  }

  @Override
  public ChapterCellWithoutThumbnailEpoxyModel_ reset() {
    // The listeners are cleared first, then each property goes back to its default: null for
    // objects, and 0, 0.0F or false for primitives. None of these writes calls onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChapterName(null);
    super.setChapterId(null);
    super.setChapterOrder(0);
    super.setProgress(0.0F);
    super.setTotalPages(0);
    super.setCurrentChapter(false);
    super.setLastRead(null);
    isNextChapter = false;
    isLastCell = false;
    hideBottomDivider = false;
    clickable = false;
    super.setOnChapterCellClickListener(null);
    super.setChapterState(null);
    super.setCountryClubChapterState(null);
    // The base class resets its own state last, after this class has cleared everything it adds.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type are checked first, then the base model state, and then each property in
    // declaration order.
    if (o == this) return true;
    if (!(o instanceof ChapterCellWithoutThumbnailEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ChapterCellWithoutThumbnailEpoxyModel_ that = (ChapterCellWithoutThumbnailEpoxyModel_) o;
    // Listeners are compared only by whether they are set. A model holding bound listener L1
    // therefore equals a model holding L2, and swapping one listener for another does not make the
    // row count as changed.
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
    // This is a null-safe comparison: two null chapter names count as equal, while null and "1" do
    // not.
    if (getChapterName() != null ? !getChapterName().equals(that.getChapterName()) : that.getChapterName() != null) {
      return false;
    }
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    if (getChapterOrder() != that.getChapterOrder()) {
      return false;
    }
    // Float.compare is used instead of ==. It treats two NaN values as equal and tells 0.0F apart
    // from -0.0F, so progress 0.0F against -0.0F returns false.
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
    // The click listener, whether wrapped or plain, counts only by presence, just like the
    // lifecycle listeners above.
    if ((getOnChapterCellClickListener() == null) != (that.getOnChapterCellClickListener() == null)) {
      return false;
    }
    // The two state values are compared with equals and a null guard, so two null states match.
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
    // The hash mirrors equals field by field, multiplying by 31 at each step. Listeners add 1 when
    // set and 0 when null, so the hash stays stable when one listener replaces another.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    result = 31 * result + getChapterOrder();
    // -0.0F equals +0.0F under !=, so both zeros hash to 0, which is allowed even though equals
    // treats them as different. Any other progress, such as 0.5F, adds its IEEE bit pattern.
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
    // Lists every property with its current value, except the four lifecycle listeners, and then
    // appends the base model's own text.
    return "ChapterCellWithoutThumbnailEpoxyModel_{"
        + "chapterName=" + getChapterName()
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
