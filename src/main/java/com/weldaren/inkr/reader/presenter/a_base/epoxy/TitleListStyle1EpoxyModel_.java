/*
 * Row model for an Epoxy RecyclerView list that extends TitleListStyle1EpoxyModel with chainable
 * setters for each display property and four optional lifecycle listeners. Each setter calls
 * onMutation before writing, so a model that is already part of a built list cannot be changed
 * silently. Once the model is added through addTo, handlePreBind and handlePostBind check that its
 * hashCode still matches the value recorded at that time. equals and hashCode cover the data
 * fields but only whether each callback is set, and Epoxy's diffing uses them to decide whether a
 * row must be rebound.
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
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter;
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TitleListStyle1EpoxyModel_ extends TitleListStyle1EpoxyModel
    implements GeneratedModel<TitleListStyle1EpoxyModel.ViewHolder>,
        TitleListStyle1EpoxyModelBuilder {
  /**
   * Each listener is null until set through its builder method, and reset clears it again; a null
   * listener is skipped when its event fires.
   */
  private OnModelBoundListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo attaches the model to the controller first, and addWithDebugValidation then
    // records its state so later binds can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleListStyle1EpoxyModel.ViewHolder object, final int position) {
    // Runs before the view holder is bound and fails if any field covered by hashCode changed
    // after addTo, for example a title set from a background callback once the list was built.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleListStyle1EpoxyModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second validation, so a listener that changes this
      // model during bind is also reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleListStyle1EpoxyModel_ onBind(
      OnModelBoundListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment, so assigning a listener to a model already in a
    // built list is rejected like any other property change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TitleListStyle1EpoxyModel.ViewHolder object) {
    // The base class unbinds the holder first, and only then is the listener told, so it sees a
    // holder that has already been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleListStyle1EpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleListStyle1EpoxyModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // This listener runs before the base class handles the state change, which is the reverse of
      // the order used in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleListStyle1EpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleListStyle1EpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleListStyle1EpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleListStyle1EpoxyModel_, TitleListStyle1EpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ title(String title) {
    onMutation();
    // Every property setter follows the same steps: onMutation, then the base setter, then return
    // this so calls can be chained.
    super.setTitle(title);
    return this;
  }

  /**
   * Getters only read values and skip onMutation, so they are safe to call on a model that is
   * already added.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public TitleListStyle1EpoxyModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public TitleListStyle1EpoxyModel_ date(
      Pair<? extends RelativeDateTimeFormatter.Mode, ? extends Date> date) {
    onMutation();
    super.setDate(date);
    return this;
  }

  public Pair<? extends RelativeDateTimeFormatter.Mode, ? extends Date> date() {
    return super.getDate();
  }

  @Override
  public TitleListStyle1EpoxyModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  @Override
  public TitleListStyle1EpoxyModel_ subtext(int subtext) {
    onMutation();
    super.setSubtext(subtext);
    return this;
  }

  public int subtext() {
    return super.getSubtext();
  }

  @Override
  public TitleListStyle1EpoxyModel_ subtextString(String subtextString) {
    onMutation();
    super.setSubtextString(subtextString);
    return this;
  }

  public String subtextString() {
    return super.getSubtextString();
  }

  @Override
  public TitleListStyle1EpoxyModel_ thumbnail(LoadableImage thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  public LoadableImage thumbnail() {
    return super.getThumbnail();
  }

  @Override
  public TitleListStyle1EpoxyModel_ iconRes(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public int iconRes() {
    return super.getIconRes();
  }

  @Override
  public TitleListStyle1EpoxyModel_ showDivider(boolean showDivider) {
    onMutation();
    // showDivider and showTittleAccess are written as fields directly, not through base setters,
    // but the same onMutation guard still runs first.
    this.showDivider = showDivider;
    return this;
  }

  public boolean showDivider() {
    return showDivider;
  }

  @Override
  public TitleListStyle1EpoxyModel_ showBadge(boolean showBadge) {
    onMutation();
    super.setShowBadge(showBadge);
    return this;
  }

  public boolean showBadge() {
    return super.getShowBadge();
  }

  @Override
  public TitleListStyle1EpoxyModel_ onItemClicked(
      Function1<? super View, Unit> onItemClicked) {
    onMutation();
    super.setOnItemClicked(onItemClicked);
    return this;
  }

  public Function1<? super View, Unit> onItemClicked() {
    return super.getOnItemClicked();
  }

  @Override
  public TitleListStyle1EpoxyModel_ onIconButtonClicked(
      Function1<? super View, Unit> onIconButtonClicked) {
    onMutation();
    super.setOnIconButtonClicked(onIconButtonClicked);
    return this;
  }

  public Function1<? super View, Unit> onIconButtonClicked() {
    return super.getOnIconButtonClicked();
  }

  @Override
  public TitleListStyle1EpoxyModel_ monetizationBadge(Integer monetizationBadge) {
    onMutation();
    super.setMonetizationBadge(monetizationBadge);
    return this;
  }

  public Integer monetizationBadge() {
    return super.getMonetizationBadge();
  }

  @Override
  public TitleListStyle1EpoxyModel_ numberOfFreeAccessChapters(
      Integer numberOfFreeAccessChapters) {
    onMutation();
    super.setNumberOfFreeAccessChapters(numberOfFreeAccessChapters);
    return this;
  }

  public Integer numberOfFreeAccessChapters() {
    return super.getNumberOfFreeAccessChapters();
  }

  @Override
  public TitleListStyle1EpoxyModel_ showTittleAccess(boolean showTittleAccess) {
    onMutation();
    this.showTittleAccess = showTittleAccess;
    return this;
  }

  public boolean showTittleAccess() {
    return showTittleAccess;
  }

  @Override
  public TitleListStyle1EpoxyModel_ id(long id) {
    // The id and layout overloads forward to the base class and return this typed as the subclass,
    // so chained calls keep the full builder API.
    super.id(id);
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleListStyle1EpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleListStyle1EpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder is created empty and gets its views when Epoxy binds it
    // to the inflated layout.
    return new TitleListStyle1EpoxyModel.ViewHolder();
  }

  @Override
  public TitleListStyle1EpoxyModel_ reset() {
    // Listeners, object fields and Integer fields go back to null, ints to 0 and booleans to
    // false, which is the state the getters report on a new model. super.reset runs last so the
    // base class also clears its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setName(null);
    super.setDate(null);
    super.setSubTitle(null);
    super.setSubtext(0);
    super.setSubtextString(null);
    super.setThumbnail(null);
    super.setIconRes(0);
    showDivider = false;
    super.setShowBadge(false);
    super.setOnItemClicked(null);
    super.setOnIconButtonClicked(null);
    super.setMonetizationBadge(null);
    super.setNumberOfFreeAccessChapters(null);
    showTittleAccess = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleListStyle1EpoxyModel_)) {
      return false;
    }
    // The base comparison covers the state held by EpoxyModel itself, and the checks below cover
    // only this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    TitleListStyle1EpoxyModel_ that = (TitleListStyle1EpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models that each
    // hold a new lambda therefore count as equal, so a rebuild that creates new callbacks does not
    // force a rebind.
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
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    // subtext and iconRes are ints and are compared by value.
    if (getSubtext() != that.getSubtext()) {
      return false;
    }
    if (getSubtextString() != null ? !getSubtextString().equals(that.getSubtextString()) : that.getSubtextString() != null) {
      return false;
    }
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (showDivider != that.showDivider) {
      return false;
    }
    if (getShowBadge() != that.getShowBadge()) {
      return false;
    }
    // The click callbacks are compared by presence in the same way as the listeners: a model with
    // onItemClicked set equals one holding a different lambda, but not one with none.
    if ((getOnItemClicked() == null) != (that.getOnItemClicked() == null)) {
      return false;
    }
    if ((getOnIconButtonClicked() == null) != (that.getOnIconButtonClicked() == null)) {
      return false;
    }
    if (getMonetizationBadge() != null ? !getMonetizationBadge().equals(that.getMonetizationBadge()) : that.getMonetizationBadge() != null) {
      return false;
    }
    if (getNumberOfFreeAccessChapters() != null ? !getNumberOfFreeAccessChapters().equals(that.getNumberOfFreeAccessChapters()) : that.getNumberOfFreeAccessChapters() != null) {
      return false;
    }
    return showTittleAccess == that.showTittleAccess;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step computes result = 31 * result + term, and listeners and callbacks add only 1 or 0,
    // matching how equals treats them. For example, a model whose only difference is an extra
    // bound listener adds 1 at this step, and that 1 is then multiplied by 31 for each later
    // field.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    // ints are added directly, so a subtext of 0 contributes nothing beyond the multiplication by
    // 31.
    result = 31 * result + getSubtext();
    result = 31 * result + (getSubtextString() != null ? getSubtextString().hashCode() : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + getIconRes();
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (getShowBadge() ? 1 : 0);
    result = 31 * result + (getOnItemClicked() != null ? 1 : 0);
    result = 31 * result + (getOnIconButtonClicked() != null ? 1 : 0);
    result = 31 * result + (getMonetizationBadge() != null ? getMonetizationBadge().hashCode() : 0);
    result = 31 * result + (getNumberOfFreeAccessChapters() != null ? getNumberOfFreeAccessChapters().hashCode() : 0);
    result = 31 * result + (showTittleAccess ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields followed by the base class's text, and leaves out the listeners and
    // click callbacks.
    return "TitleListStyle1EpoxyModel_{"
        + "title=" + getTitle()
        + ", name=" + getName()
        + ", date=" + getDate()
        + ", subTitle=" + getSubTitle()
        + ", subtext=" + getSubtext()
        + ", subtextString=" + getSubtextString()
        + ", thumbnail=" + getThumbnail()
        + ", iconRes=" + getIconRes()
        + ", showDivider=" + showDivider
        + ", showBadge=" + getShowBadge()
        + ", monetizationBadge=" + getMonetizationBadge()
        + ", numberOfFreeAccessChapters=" + getNumberOfFreeAccessChapters()
        + ", showTittleAccess=" + showTittleAccess
        + "}"
        + super.toString();
  }
}
