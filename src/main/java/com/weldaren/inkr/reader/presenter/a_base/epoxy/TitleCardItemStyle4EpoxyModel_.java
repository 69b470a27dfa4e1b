/*
 * Holds the data for one title card in an Epoxy list: a title, two subtitles, two subtexts with
 * optional icon ids, two images, a title id, two click callbacks and a width. It also adds Epoxy's
 * bookkeeping on top of the TitleCardItemStyle4EpoxyModel parent. Each chainable setter calls
 * onMutation before writing through the parent's setter, and each plain getter reads back through
 * the parent's getter. Adding the model to a controller records its state, and handlePreBind and
 * handlePostBind check that state is unchanged, so hashCode must cover every field. The four
 * optional lifecycle listeners are stored here and fired around the parent's own hooks.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.View;
import android.view.ViewParent;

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

@SuppressWarnings({"deprecation"})
public class TitleCardItemStyle4EpoxyModel_ extends TitleCardItemStyle4EpoxyModel
    implements GeneratedModel<TitleCardItemStyle4EpoxyModel.ViewHolder>, TitleCardItemStyle4EpoxyModelBuilder {
  // The four listener fields start null and stay null unless set through onBind, onUnbind,
  // onVisibilityStateChanged or onVisibilityChanged, and reset nulls all four again. Only whether
  // each one is null affects equals and hashCode.
  private OnModelBoundListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Calls the parent's addTo first and then addWithDebugValidation, which records the model's
  // state so the bind-time checks below can detect edits made after adding.
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // Runs before binding and fails if the state no longer matches what was recorded when the model
  // was added, for example after a setter was called on a model the controller already holds.
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleCardItemStyle4EpoxyModel.ViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // The bound listener, if set, runs before the check. A listener that changes this model's fields
  // therefore makes the check fail with the "during the bind call" message.
  @Override
  public void handlePostBind(final TitleCardItemStyle4EpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Setting a listener counts as a mutation, so onMutation runs before the field is replaced.
  // Passing null removes the listener.
  @Override
  public TitleCardItemStyle4EpoxyModel_ onBind(
      OnModelBoundListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  // The parent's unbind runs first and the unbound listener second, so the listener sees the
  // holder only after the parent has finished with it.
  @Override
  public void unbind(TitleCardItemStyle4EpoxyModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  // The order is the reverse of unbind: the listener hears of the new state before the parent
  // handles it.
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleCardItemStyle4EpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Uses the same order as the state callback. The listener gets all four measurements first, then
  // the parent does.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
       int visibleHeight, int visibleWidth, final TitleCardItemStyle4EpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleCardItemStyle4EpoxyModel_, TitleCardItemStyle4EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  // Every setter below follows one pattern: onMutation, then the parent's setter, then return this
  // for chaining. Each no-argument twin reads through the parent's getter without calling
  // onMutation, so reads are allowed at any time.
  @Override
  public TitleCardItemStyle4EpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ subTitle1(String subTitle1) {
    onMutation();
    super.setSubTitle1(subTitle1);
    return this;
  }

  public String subTitle1() {
    return super.getSubTitle1();
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ subTitle2(String subTitle2) {
    onMutation();
    super.setSubTitle2(subTitle2);
    return this;
  }

  public String subTitle2() {
    return super.getSubTitle2();
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ subtext1(String subtext1) {
    onMutation();
    super.setSubtext1(subtext1);
    return this;
  }

  public String subtext1() {
    return super.getSubtext1();
  }

  // The icon is a nullable Integer, so it can be left unset, and reset returns it to null.
  @Override
  public TitleCardItemStyle4EpoxyModel_ subtext1Icon(Integer subtext1Icon) {
    onMutation();
    super.setSubtext1Icon(subtext1Icon);
    return this;
  }

  public Integer subtext1Icon() {
    return super.getSubtext1Icon();
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ subtext2(String subtext2) {
    onMutation();
    super.setSubtext2(subtext2);
    return this;
  }

  public String subtext2() {
    return super.getSubtext2();
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ subtext2Icon(Integer subtext2Icon) {
    onMutation();
    super.setSubtext2Icon(subtext2Icon);
    return this;
  }

  public Integer subtext2Icon() {
    return super.getSubtext2Icon();
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ smallThumbnail(LoadableImage smallThumbnail) {
    onMutation();
    super.setSmallThumbnail(smallThumbnail);
    return this;
  }

  public LoadableImage smallThumbnail() {
    return super.getSmallThumbnail();
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ titleId(String titleId) {
    onMutation();
    super.setTitleId(titleId);
    return this;
  }

  public String titleId() {
    return super.getTitleId();
  }

  // Click callbacks take the clicked View. equals and hashCode only see whether one is set, so
  // replacing one non-null callback with another leaves the model equal to its old self.
  @Override
  public TitleCardItemStyle4EpoxyModel_ onItemClicked(Function1<? super View, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  // Unlike onItemClicked, this callback is marked nullable on both the setter and the getter.
  @Override
  public TitleCardItemStyle4EpoxyModel_ onIconButtonClicked(
      @androidx.annotation.Nullable Function1<? super View, Unit> onIconButtonClicked) {
    onMutation();
    super.setOnIconButtonClicked(onIconButtonClicked);
    return this;
  }

  @androidx.annotation.Nullable
  public Function1<? super View, Unit> onIconButtonClicked() {
    return super.getOnIconButtonClicked();
  }

  // itemWidth is a primitive int, so reset sets it to 0 instead of null. It is also the last term
  // added in hashCode.
  @Override
  public TitleCardItemStyle4EpoxyModel_ itemWidth(int itemWidth) {
    onMutation();
    super.setItemWidth(itemWidth);
    return this;
  }

  public int itemWidth() {
    return super.getItemWidth();
  }

  // The id, layout, span and visibility overloads only narrow the return type to this class, so a
  // chain keeps access to the setters above. They call no onMutation here and leave any checks to
  // the parent.
  @Override
  public TitleCardItemStyle4EpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleCardItemStyle4EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  // Ignores parent and returns a new, empty holder on each call.
  @Override
  protected TitleCardItemStyle4EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TitleCardItemStyle4EpoxyModel.ViewHolder();
  }

  // Clears this class's state before the parent's reset: the four listeners and every optional
  // field go to null, and itemWidth goes to 0. A field added to the model must also be handled
  // here and in equals and hashCode. Otherwise reused models carry stale values, and the bind
  // checks miss changes to it.
  @Override
  public TitleCardItemStyle4EpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubTitle1(null);
    super.setSubTitle2(null);
    super.setSubtext1(null);
    super.setSubtext1Icon(null);
    super.setSubtext2(null);
    super.setSubtext2Icon(null);
    super.setThumbnail(null);
    super.setSmallThumbnail(null);
    super.setTitleId(null);
    super.setOnItemClicked(null);
    super.setOnIconButtonClicked(null);
    super.setItemWidth(0);
    super.reset();
    return this;
  }

  // Two models are equal only if all of these hold: the parent agrees, the other object is this
  // class or a subclass, and each listener is set on both or on neither. Every text, icon, image
  // and id field must also match by equals, with null equal only to null. Both click callbacks
  // must agree on being set, and the widths must match.
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TitleCardItemStyle4EpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TitleCardItemStyle4EpoxyModel_ that = (TitleCardItemStyle4EpoxyModel_) o;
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle1() != null ? !getSubTitle1().equals(that.getSubTitle1()) : that.getSubTitle1() != null) {
      return false;
    }
    if (getSubTitle2() != null ? !getSubTitle2().equals(that.getSubTitle2()) : that.getSubTitle2() != null) {
      return false;
    }
    if (getSubtext1() != null ? !getSubtext1().equals(that.getSubtext1()) : that.getSubtext1() != null) {
      return false;
    }
    if (getSubtext1Icon() != null ? !getSubtext1Icon().equals(that.getSubtext1Icon()) : that.getSubtext1Icon() != null) {
      return false;
    }
    if (getSubtext2() != null ? !getSubtext2().equals(that.getSubtext2()) : that.getSubtext2() != null) {
      return false;
    }
    if (getSubtext2Icon() != null ? !getSubtext2Icon().equals(that.getSubtext2Icon()) : that.getSubtext2Icon() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getSmallThumbnail() != null ? !getSmallThumbnail().equals(that.getSmallThumbnail()) : that.getSmallThumbnail() != null) {
      return false;
    }
    if (getTitleId() != null ? !getTitleId().equals(that.getTitleId()) : that.getTitleId() != null) {
      return false;
    }
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    if ((getOnIconButtonClicked() == null) != (that.getOnIconButtonClicked() == null)) {
      return false;
    }
    return getItemWidth() == that.getItemWidth();
  }

  // Mirrors equals term for term in the same order. It starts from the parent's hash and folds in
  // 17 values as result = 31*result + value, with int arithmetic that wraps on overflow. Listener
  // and callback terms add 1 or 0. Example: two models identical except for itemWidth 120 and 121
  // differ by exactly 1 in hash, since width is the last term.
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle1() != null ? getSubTitle1().hashCode() : 0);
    result = 31 * result + (getSubTitle2() != null ? getSubTitle2().hashCode() : 0);
    result = 31 * result + (getSubtext1() != null ? getSubtext1().hashCode() : 0);
    result = 31 * result + (getSubtext1Icon() != null ? getSubtext1Icon().hashCode() : 0);
    result = 31 * result + (getSubtext2() != null ? getSubtext2().hashCode() : 0);
    result = 31 * result + (getSubtext2Icon() != null ? getSubtext2Icon().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getSmallThumbnail() != null ? getSmallThumbnail().hashCode() : 0);
    result = 31 * result + (getTitleId() != null ? getTitleId().hashCode() : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getOnIconButtonClicked() != null ? 1 : 0);
    result = 31 * result + getItemWidth();
    return result;
  }

  // Lists the eleven data fields and appends the parent's toString. Listeners and click callbacks
  // are left out.
  @Override
  public String toString() {
    return "TitleCardItemStyle4EpoxyModel_{" +
        "title=" + getTitle() +
        ", subTitle1=" + getSubTitle1() +
        ", subTitle2=" + getSubTitle2() +
        ", subtext1=" + getSubtext1() +
        ", subtext1Icon=" + getSubtext1Icon() +
        ", subtext2=" + getSubtext2() +
        ", subtext2Icon=" + getSubtext2Icon() +
        ", thumbnail=" + getThumbnail() +
        ", smallThumbnail=" + getSmallThumbnail() +
        ", titleId=" + getTitleId() +
        ", itemWidth=" + getItemWidth() +
        "}" + super.toString();
  }
}
