/*
 * Describes one chapter row in an Epoxy list as a fluent builder over the parent model's
 * properties: name, subtext, id, progress, dates, flags, thumbnail, click listener and cell
 * states. Each chained setter calls onMutation, writes the value through the parent and returns
 * this, so an EpoxyController can configure the row in one expression. After addTo records the
 * model's state, handlePreBind and handlePostBind throw if that state changed, so every property
 * must be set before adding. equals and hashCode drive Epoxy's diffing, comparing data by value
 * but listeners only by presence. reset returns everything to defaults.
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
import com.weldaren.inkr.reader.domain.entities.StoreContextArea;
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail;
import com.weldaren.inkr.reader.domain.entities.chapter.StoreChapterCellStates;

import java.util.Date;

public class StoreChapterCellWithThumbnailEpoxyModelV2_ extends StoreChapterCellWithThumbnailEpoxyModelV2 implements GeneratedModel<StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder>, StoreChapterCellWithThumbnailEpoxyModelV2Builder {
  /**
   * Optional callbacks for binding and visibility events; each stays null until its registration
   * method is called, and while null the matching event is simply not forwarded.
   */
  private OnModelBoundListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first; addWithDebugValidation then records the
    // model's current state, which the two bind hooks below compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object, final int position) {
    // Throws if any property changed after addTo recorded the state, because the diff Epoxy
    // computed from the old values would no longer match what is about to be bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object,
      int position) {
    // Runs after the parent's bind has filled the holder, so the listener receives the holder
    // together with the adapter position of this bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener has run, so a bind or a listener that mutates the model is
    // caught and reported with a message that tells the two cases apart.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ onBind(
      OnModelBoundListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener) {
    // onMutation comes before storing the listener because setting it changes equals and hashCode
    // (null versus non-null), and a model already added to a controller must not change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object) {
    // The parent's unbind runs before the listener is told, so the listener sees the holder after
    // the parent's own unbind work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ onUnbind(
      OnModelUnboundListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object) {
    // The registered listener is notified first, then the parent's own visibility handling runs
    // with the same state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder object) {
    // Same order as above: the listener receives all four measurements before the parent handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ chapterName(String chapterName) {
    // Every data setter follows this pattern: onMutation, then store through the parent's setter,
    // then return this. For example chapterName("Ch 1").chapterId("c1").progress(0.5f) leaves all
    // three set on the same instance, ready to be added.
    onMutation();
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    // Getters read back through the parent's accessors, so they return whatever the last setter or
    // reset stored.
    return super.getChapterName();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ subtext(String subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public String subtext() {
    return super.getSubtext();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ chapterId(String chapterId) {
    onMutation();
    super.setChapterId(chapterId);
    return this;
  }

  public String chapterId() {
    return super.getChapterId();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ progress(float progress) {
    onMutation();
    // The float is stored unchanged; no range is enforced here, so values outside 0 to 1 pass
    // through to the parent.
    super.setProgress(progress);
    return this;
  }

  public float progress() {
    return super.getProgress();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ currentChapter(boolean currentChapter) {
    onMutation();
    super.setCurrentChapter(currentChapter);
    return this;
  }

  public boolean currentChapter() {
    return super.getCurrentChapter();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ lastRead(Date lastRead) {
    onMutation();
    // Dates are stored as the given reference; equals later compares them with Date.equals, so two
    // separate instances holding the same time count as equal.
    super.setLastRead(lastRead);
    return this;
  }

  public Date lastRead() {
    return super.getLastRead();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ accessTimeLeft(Date accessTimeLeft) {
    onMutation();
    super.setAccessTimeLeft(accessTimeLeft);
    return this;
  }

  public Date accessTimeLeft() {
    return super.getAccessTimeLeft();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ storeContextArea(
      StoreContextArea storeContextArea) {
    onMutation();
    super.setStoreContextArea(storeContextArea);
    return this;
  }

  public StoreContextArea storeContextArea() {
    return super.getStoreContextArea();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ clickable(boolean clickable) {
    onMutation();
    // clickable is written straight to the inherited field rather than through a parent setter,
    // but still passes through onMutation like the other setters.
    this.clickable = clickable;
    return this;
  }

  public boolean clickable() {
    return clickable;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ isChapterLocked(boolean isChapterLocked) {
    onMutation();
    // Same direct field write as clickable, guarded by onMutation in the same way.
    this.isChapterLocked = isChapterLocked;
    return this;
  }

  public boolean isChapterLocked() {
    return isChapterLocked;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ chapterThumbnail(
      ChapterThumbnail chapterThumbnail) {
    onMutation();
    super.setChapterThumbnail(chapterThumbnail);
    return this;
  }

  public ChapterThumbnail chapterThumbnail() {
    return super.getChapterThumbnail();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ onChapterCellClickListener(
      final OnModelClickListener<StoreChapterCellWithThumbnailEpoxyModelV2_, StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder> onChapterCellClickListener) {
    onMutation();
    // A null listener clears the property instead of being wrapped. Otherwise the model-aware
    // listener is wrapped into a plain View.OnClickListener that, on click, passes this model, its
    // view holder, the clicked view and the adapter position to the caller.
    if (onChapterCellClickListener == null) {
      super.setOnChapterCellClickListener(null);
    } else {
      super.setOnChapterCellClickListener(new WrappedEpoxyModelClickListener<>(onChapterCellClickListener));
    }
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ onChapterCellClickListener(
      @androidx.annotation.Nullable
      View.OnClickListener onChapterCellClickListener) {
    onMutation();
    // The plain-listener overload stores its argument as is; both overloads write the same parent
    // property, so whichever is called last wins.
    super.setOnChapterCellClickListener(onChapterCellClickListener);
    return this;
  }

  public View.OnClickListener onChapterCellClickListener() {
    // Returns the stored View.OnClickListener, which is the wrapper when the model-aware overload
    // was used.
    return super.getOnChapterCellClickListener();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ storeChapterCellStates(
      StoreChapterCellStates storeChapterCellStates) {
    onMutation();
    super.setStoreChapterCellStates(storeChapterCellStates);
    return this;
  }

  public StoreChapterCellStates storeChapterCellStates() {
    return super.getStoreChapterCellStates();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ id(long id) {
    // The id overloads only delegate to the parent and narrow the return type, so a chain such as
    // id(...).chapterName(...) keeps this class's setters in reach; none of them calls onMutation
    // here.
    super.id(id);
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ layout(int layoutRes) {
    // layout, spanSizeOverride, show and hide below likewise delegate to the parent and return
    // this typed as the subclass.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ spanSizeOverride(
      @androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder createNewHolder(
      ViewParent parent) {
    // A new, empty holder is created for every call; nothing in this class keeps or shares
    // holders.
    return new StoreChapterCellWithThumbnailEpoxyModelV2.ViewHolder();
  }

  @Override
  public StoreChapterCellWithThumbnailEpoxyModelV2_ reset() {
    // Clears the four callbacks, sets strings, dates, objects and the click listener to null,
    // booleans to false and progress to 0F, and then lets the parent reset its own state; unlike
    // the setters it does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChapterName(null);
    super.setSubtext(null);
    super.setChapterId(null);
    super.setProgress(0F);
    super.setCurrentChapter(false);
    super.setLastRead(null);
    super.setAccessTimeLeft(null);
    super.setStoreContextArea(null);
    clickable = false;
    isChapterLocked = false;
    super.setChapterThumbnail(null);
    super.setOnChapterCellClickListener(null);
    super.setStoreChapterCellStates(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Objects of any other class are unequal; super.equals then checks the parent's own state
    // before the fields below are compared.
    if (!(o instanceof StoreChapterCellWithThumbnailEpoxyModelV2_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreChapterCellWithThumbnailEpoxyModelV2_ that = (StoreChapterCellWithThumbnailEpoxyModelV2_) o;
    // Listeners count only by being set or not: two models holding different non-null bound
    // listeners are still equal, so replacing one lambda with another is not seen as a change by
    // Epoxy's diffing.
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
    if (getSubtext() != null ? !getSubtext().equals(that.getSubtext()) : that.getSubtext() != null) {
      return false;
    }
    if (getChapterId() != null ? !getChapterId().equals(that.getChapterId()) : that.getChapterId() != null) {
      return false;
    }
    // Float.compare, unlike ==, treats NaN as equal to NaN and -0.0f as different from 0.0f.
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
    // The click listener, like the callbacks above, is compared only by presence, matching how it
    // is hashed below.
    if ((getOnChapterCellClickListener() == null) != (that.getOnChapterCellClickListener() == null)) {
      return false;
    }
    if (getStoreChapterCellStates() != null ? !getStoreChapterCellStates().equals(that.getStoreChapterCellStates()) : that.getStoreChapterCellStates() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in each field with the usual multiplier 31, in the
    // same order as equals.
    int result = super.hashCode();
    // Listener fields add 1 when set and 0 when null, so models that equals treats as equal always
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getSubtext() != null ? getSubtext().hashCode() : 0);
    result = 31 * result + (getChapterId() != null ? getChapterId().hashCode() : 0);
    // Zero contributes 0 rather than its bit pattern; because -0.0f != +0.0f is false, -0.0f also
    // contributes 0, which is allowed since unequal models may share a hash.
    result = 31 * result + (getProgress() != +0.0f ? Float.floatToIntBits(getProgress()) : 0);
    result = 31 * result + (getCurrentChapter() ? 1 : 0);
    result = 31 * result + (getLastRead() != null ? getLastRead().hashCode() : 0);
    result = 31 * result + (getAccessTimeLeft() != null ? getAccessTimeLeft().hashCode() : 0);
    result = 31 * result + (getStoreContextArea() != null ? getStoreContextArea().hashCode() : 0);
    result = 31 * result + (clickable ? 1 : 0);
    result = 31 * result + (isChapterLocked ? 1 : 0);
    result = 31 * result + (getChapterThumbnail() != null ? getChapterThumbnail().hashCode() : 0);
    // Presence only, to stay in step with the click-listener check in equals.
    result = 31 * result + (getOnChapterCellClickListener() != null ? 1 : 0);
    result = 31 * result + (getStoreChapterCellStates() != null ? getStoreChapterCellStates().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data properties and the click listener by name, then appends the parent's own
    // toString after the closing brace.
    return "StoreChapterCellWithThumbnailEpoxyModelV2_{"
        + "chapterName=" + getChapterName()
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
