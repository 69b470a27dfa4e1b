/*
 * Wraps the downloaded-title info section model so a controller can set each property in one
 * chained expression and attach optional bound, unbound and visibility listeners. Every property
 * or listener setter calls onMutation before writing. The validation hooks around binding then
 * report a model whose state changed after it was added to the controller. equals and hashCode
 * compare data values such as title, thumbnail, storage text, badge and flags, but compare
 * listeners and click callbacks only by whether they are set. reset returns each property to null
 * or false and clears all four listeners.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DownloadedDetailInfoSectionEpoxyModel_ extends DownloadedDetailInfoSectionEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DownloadedDetailInfoSectionEpoxyModelBuilder {
  /**
   * The four listener fields start out null and stay null until their setter runs; while one is
   * null its hook only does the base work, and equals and hashCode look only at whether each is
   * set.
   */
  private OnModelBoundListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo comes first, and the debug validation is registered after it; the messages in
    // the bind hooks show that this registration is what later flags changes made since adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Runs before the holder is bound, so a model edited after being added is reported here rather
    // than shown with data that no longer matches what was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so any change the listener itself makes to
    // the model is caught by the "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public DownloadedDetailInfoSectionEpoxyModel_ onBind(
      OnModelBoundListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Like every setter here, onMutation runs before the field is written, so changing a model
    // that is already added gets reported instead of slipping past the validation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, and the unbound listener, if set, is told afterwards with the
    // same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public DownloadedDetailInfoSectionEpoxyModel_ onUnbind(
      OnModelUnboundListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @SuppressWarnings("NullableProblems") final DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is notified before the base model's handling, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public DownloadedDetailInfoSectionEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, @SuppressWarnings("NullableProblems") final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public DownloadedDetailInfoSectionEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadedDetailInfoSectionEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Delegates storage to the parent's setter, so the value lives in the parent and is read back
   * through getTitleName in equals, hashCode and toString.
   */
  public DownloadedDetailInfoSectionEpoxyModel_ titleName(String titleName) {
    onMutation();
    super.setTitleName(titleName);
    return this;
  }

  public String titleName() {
    return super.getTitleName();
  }

  public DownloadedDetailInfoSectionEpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  public DownloadedDetailInfoSectionEpoxyModel_ storageUsed(String storageUsed) {
    onMutation();
    super.setStorageUsed(storageUsed);
    return this;
  }

  public String storageUsed() {
    return super.getStorageUsed();
  }

  /**
   * Unlike most properties, this is written straight to the inherited field; being a Boolean it
   * can be null, which is also what reset leaves it as.
   */
  public DownloadedDetailInfoSectionEpoxyModel_ isButtonEnabled(Boolean isButtonEnabled) {
    onMutation();
    this.isButtonEnabled = isButtonEnabled;
    return this;
  }

  public Boolean isButtonEnabled() {
    return isButtonEnabled;
  }

  /**
   * Marked as an override because the builder interface declares this setter; the function gets
   * the clicked View.
   */
  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ onReadClickListener(
      Function1<? super View, Unit> onReadClickListener) {
    onMutation();
    super.setOnReadClickListener(onReadClickListener);
    return this;
  }

  public Function1<? super View, Unit> onReadClickListener() {
    return super.getOnReadClickListener();
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ onInfoClickListener(
      Function1<? super View, Unit> onInfoClickListener) {
    onMutation();
    super.setOnInfoClickListener(onInfoClickListener);
    return this;
  }

  public Function1<? super View, Unit> onInfoClickListener() {
    return super.getOnInfoClickListener();
  }

  /**
   * Integer rather than int, so a missing badge is null and equals treats two null badges as
   * equal.
   */
  public DownloadedDetailInfoSectionEpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  /**
   * A primitive, so it has no null state; reset puts it back to false.
   */
  public DownloadedDetailInfoSectionEpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return showTittleAccess;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ id(long id) {
    // Each id overload only forwards to the base and narrows the return type, so a chain such as
    // id(…).titleName(…) keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Has no override marker, but like the others it forwards to the base and returns this so the
   * chain can continue.
   */
  public DownloadedDetailInfoSectionEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DownloadedDetailInfoSectionEpoxyModel_ reset() {
    // Listeners are cleared first, then each property is set to null or false, and super.reset
    // runs last to clear the base model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleName(null);
    super.setThumbnail(null);
    super.setStorageUsed(null);
    isButtonEnabled = null;
    super.setOnReadClickListener(null);
    super.setOnInfoClickListener(null);
    super.setMonetizationBadge(null);
    showTittleAccess = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DownloadedDetailInfoSectionEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    DownloadedDetailInfoSectionEpoxyModel_ that = (DownloadedDetailInfoSectionEpoxyModel_) o;
    // Listeners count only by being set or unset: two models that each have a different bound
    // listener still compare equal here.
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
    // Data properties use null-safe value equality, so two null titles match and a null title
    // never equals a non-null one.
    if (getTitleName() != null ? !getTitleName().equals(that.getTitleName()) : that.getTitleName() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getStorageUsed() != null ? !getStorageUsed().equals(that.getStorageUsed()) : that.getStorageUsed() != null) {
      return false;
    }
    if (isButtonEnabled != null ? !isButtonEnabled.equals(that.isButtonEnabled) : that.isButtonEnabled != null) {
      return false;
    }
    // Click callbacks also count only by being set: a model rebuilt with a new lambda still equals
    // the previous one, so the diff does not see a change for that alone.
    if ((getOnReadClickListener() == null) != (that.getOnReadClickListener() == null)) {
      return false;
    }
    if ((getOnInfoClickListener() == null) != (that.getOnInfoClickListener() == null)) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (showTittleAccess != that.showTittleAccess) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners and click callbacks add 1 or 0 rather than their own hash. For
    // example, with every field null or false and a base hash h, each of the twelve steps
    // multiplies by 31 and adds 0, giving h times 31 to the twelfth power, wrapped to int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleName() != null ? getTitleName().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getStorageUsed() != null ? getStorageUsed().hashCode() : 0);
    result = 31 * result + (isButtonEnabled != null ? isButtonEnabled.hashCode() : 0);
    result = 31 * result + (getOnReadClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnInfoClickListener() != null ? 1 : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (showTittleAccess ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only data properties; listeners and click callbacks are left out, and the base model's
    // text is appended after the closing brace.
    return "DownloadedDetailInfoSectionEpoxyModel_{"
        + "titleName=" + getTitleName()
        + ", thumbnail=" + getThumbnail()
        + ", storageUsed=" + getStorageUsed()
        + ", isButtonEnabled=" + isButtonEnabled
        + ", monetizationBadge=" + getMonetizationBadge()
        + ", showTittleAccess=" + showTittleAccess
        + "}" + super.toString();
  }
}
