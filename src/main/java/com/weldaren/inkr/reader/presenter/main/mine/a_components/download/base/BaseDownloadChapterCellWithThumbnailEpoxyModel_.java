/*
 * Epoxy list model for a downloaded-chapter row with a thumbnail: it exposes the base model's
 * fields through chainable setters, keeps four optional lifecycle listeners, and calls them from
 * the bind, unbind and visibility callbacks. Each setter calls onMutation() before writing, so
 * Epoxy can reject changes made after the model was added to a controller. Once addTo has run, the
 * pre-bind and post-bind hooks check that the model's state still matches what was added. equals
 * and hashCode compare data fields by value but listeners only by whether they are set, so a fresh
 * listener instance on every build does not make the row look changed.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base;

import android.view.ViewParent;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

public class BaseDownloadChapterCellWithThumbnailEpoxyModel_ extends BaseDownloadChapterCellWithThumbnailEpoxyModel
    implements GeneratedModel<BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder>, BaseDownloadChapterCellWithThumbnailEpoxyModelBuilder {
  /**
   * Optional callbacks, null until set through onBind, onUnbind and the two visibility setters,
   * and cleared again by reset(); they take part in equality only as present or absent.
   */
  private OnModelBoundListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller's debug checks so later validation can spot state
    // changed after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound; if any field was changed after addTo, Epoxy reports it with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder object,
      final int position) {
    // The bound listener runs before the check below, so a listener that mutates the model during
    // bind is caught and reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ onBind(
      OnModelBoundListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished unbinding it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ onUnbind(
      OnModelUnboundListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder object) {
    // The listener is told before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder object) {
    // The listener gets the same visibility numbers as the base class, before the base class
    // handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ chapterName(String chapterName) {
    onMutation();
    // onMutation() must come before the write so the change is checked against the added state;
    // the same order holds in every setter here.
    super.setChapterName(chapterName);
    return this;
  }

  public String chapterName() {
    return super.getChapterName();
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ subtext(String subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public String subtext() {
    return super.getSubtext();
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ onCheckChangeListener(
      final OnModelCheckedChangeListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder> onCheckChangeListener) {
    onMutation();
    // Null clears the listener; otherwise the typed listener is wrapped so the base class can
    // store it as a plain CompoundButton.OnCheckedChangeListener while the caller still gets the
    // model and holder.
    if (onCheckChangeListener == null) {
      super.setOnCheckChangeListener(null);
    } else {
      super.setOnCheckChangeListener(new WrappedEpoxyModelCheckedChangeListener<BaseDownloadChapterCellWithThumbnailEpoxyModel_, BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder>(onCheckChangeListener));
    }
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ onCheckChangeListener(
      CompoundButton.OnCheckedChangeListener onCheckChangeListener) {
    onMutation();
    super.setOnCheckChangeListener(onCheckChangeListener);
    return this;
  }

  public CompoundButton.OnCheckedChangeListener onCheckChangeListener() {
    return super.getOnCheckChangeListener();
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ isChecked(boolean isChecked) {
    onMutation();
    // Written straight to the inherited field rather than through a setter, unlike the other data
    // fields.
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate to the base class and narrow the
    // return type so chains keep this model's type.
    super.id(id);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder createNewHolder(
      ViewParent parent) {
    // Returns an empty holder; its views are attached later when Epoxy binds it to an inflated
    // view.
    return new BaseDownloadChapterCellWithThumbnailEpoxyModel.ViewHolder();
  }

  @Override
  public BaseDownloadChapterCellWithThumbnailEpoxyModel_ reset() {
    // Puts every field back to its default: listeners and data to null, isChecked to false, then
    // the base state, so a reused model starts with no data or callbacks set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setChapterName(null);
    super.setSubtext(null);
    super.setThumbnail(null);
    super.setOnCheckChangeListener(null);
    isChecked = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BaseDownloadChapterCellWithThumbnailEpoxyModel_)) {
      return false;
    }
    // The base comparison covers the base model's own state before this model's fields are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    BaseDownloadChapterCellWithThumbnailEpoxyModel_ that = (BaseDownloadChapterCellWithThumbnailEpoxyModel_) o;
    // Listeners are compared only by presence: two models with different non-null bound listeners
    // still count as equal here.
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
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    // The check listener, like the lifecycle listeners, counts only as set or unset, matching
    // hashCode below.
    if ((getOnCheckChangeListener() == null) != (that.getOnCheckChangeListener() == null)) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the field's hash, or 1 or 0 for a listener's presence;
    // with all fields null and isChecked false, the result is super.hashCode() times 31 to the
    // ninth power, wrapping on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getChapterName() != null ? getChapterName().hashCode() : 0);
    result = 31 * result + (getSubtext() != null ? getSubtext().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getOnCheckChangeListener() != null ? 1 : 0);
    result = 31 * result + (isChecked ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener values are printed with their own toString, while the lifecycle listeners are left
    // out entirely.
    return "BaseDownloadChapterCellWithThumbnailEpoxyModel_{"
        + "chapterName=" + getChapterName()
        + ", subtext=" + getSubtext()
        + ", thumbnail=" + getThumbnail()
        + ", onCheckChangeListener=" + getOnCheckChangeListener()
        + ", isChecked=" + isChecked
        + "}"
        + super.toString();
  }
}
