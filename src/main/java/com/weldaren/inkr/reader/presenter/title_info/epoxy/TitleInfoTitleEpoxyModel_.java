/*
 * Extends TitleInfoTitleEpoxyModel as an Epoxy model with chained setters for the title, icon and
 * color resources, background color, two click listeners and four lifecycle listeners. Each setter
 * calls onMutation before it writes the value, so Epoxy's usage checks can catch edits made after
 * the model was added. The model is meant to be configured, then handed to addTo. The two bind
 * hooks then check that its state has not changed since it was added. Bind, unbind and visibility
 * callbacks are forwarded to any listener that is set. Equality and hashing use the property
 * values, but only whether each listener is present.
 */
package com.weldaren.inkr.reader.presenter.title_info.epoxy;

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

/**
 * The generic argument ties every listener and callback here to the parent's nested ViewHolder
 * type.
 */
public class TitleInfoTitleEpoxyModel_ extends TitleInfoTitleEpoxyModel implements GeneratedModel<TitleInfoTitleEpoxyModel.ViewHolder>, TitleInfoTitleEpoxyModelBuilder {
  /**
   * These four callbacks live only in this subclass, and reset clears them. equals and hashCode
   * look only at whether each one is null.
   */
  private OnModelBoundListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, and then the extra debug validation, so the state checked at
    // bind time is the state at the moment of adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleInfoTitleEpoxyModel.ViewHolder object, final int position) {
    // This runs before the view is filled. It fails if a setter ran between addTo and binding, and
    // the message names that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleInfoTitleEpoxyModel.ViewHolder object, int position) {
    // The bound listener fires before the post-bind check, so a listener that mutates the model is
    // also reported by the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TitleInfoTitleEpoxyModel_ onBind(
      OnModelBoundListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelBoundListener) {
    // onMutation comes before the field write, so the check runs before the assignment.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(TitleInfoTitleEpoxyModel.ViewHolder object) {
    // The parent's unbind finishes before the optional unbound listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleInfoTitleEpoxyModel_ onUnbind(
      OnModelUnboundListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TitleInfoTitleEpoxyModel.ViewHolder object) {
    // The listener gets this model, the holder and the new state before the parent's own handling
    // runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleInfoTitleEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final TitleInfoTitleEpoxyModel.ViewHolder object) {
    // Same order as the state callback: the listener first with every measured value, then the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleInfoTitleEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ title(String title) {
    // Every property setter follows this pattern: flag the mutation, store the value through the
    // parent's setter, and return this for chaining. The getter of the same name reads it back.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public TitleInfoTitleEpoxyModel_ iconRes(int iconRes) {
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  public int iconRes() {
    return super.getIconRes();
  }

  @Override
  public TitleInfoTitleEpoxyModel_ colorRes(int colorRes) {
    onMutation();
    super.setColorRes(colorRes);
    return this;
  }

  public int colorRes() {
    return super.getColorRes();
  }

  @Override
  public TitleInfoTitleEpoxyModel_ onFlatButtonClickListener(
      final OnModelClickListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onFlatButtonClickListener) {
    onMutation();
    // Null is passed straight through, which clears the listener. A non-null model listener is
    // wrapped so it can be stored where a plain View.OnClickListener is expected.
    if (onFlatButtonClickListener == null) {
      super.setOnFlatButtonClickListener(null);
    } else {
      super.setOnFlatButtonClickListener(new WrappedEpoxyModelClickListener<>(onFlatButtonClickListener));
    }
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ onFlatButtonClickListener(
      View.OnClickListener onFlatButtonClickListener) {
    // This overload stores the plain view listener without wrapping it.
    onMutation();
    super.setOnFlatButtonClickListener(onFlatButtonClickListener);
    return this;
  }

  public View.OnClickListener onFlatButtonClickListener() {
    return super.getOnFlatButtonClickListener();
  }

  @Override
  public TitleInfoTitleEpoxyModel_ onIconButtonClickListener(
      final OnModelClickListener<TitleInfoTitleEpoxyModel_, TitleInfoTitleEpoxyModel.ViewHolder> onIconButtonClickListener) {
    onMutation();
    // Same null handling and wrapping as the flat button listener, applied to the icon button.
    if (onIconButtonClickListener == null) {
      super.setOnIconButtonClickListener(null);
    } else {
      super.setOnIconButtonClickListener(new WrappedEpoxyModelClickListener<>(onIconButtonClickListener));
    }
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ onIconButtonClickListener(
      View.OnClickListener onIconButtonClickListener) {
    onMutation();
    super.setOnIconButtonClickListener(onIconButtonClickListener);
    return this;
  }

  public View.OnClickListener onIconButtonClickListener() {
    return super.getOnIconButtonClickListener();
  }

  @Override
  public TitleInfoTitleEpoxyModel_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public TitleInfoTitleEpoxyModel_ id(long id) {
    // The id, layout, span and visibility overloads only forward to the parent and narrow the
    // return type so calls can be chained. No onMutation call is made here.
    super.id(id);
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleInfoTitleEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TitleInfoTitleEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a fresh, empty holder each time Epoxy needs a new one. The parent type fills it.
    return new TitleInfoTitleEpoxyModel.ViewHolder();
  }

  @Override
  public TitleInfoTitleEpoxyModel_ reset() {
    // Clears the listeners and sets every property back to its default: null for objects, 0 for
    // resource ints. The parent reset runs last, after this subclass's state is cleared.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setIconRes(0);
    super.setColorRes(0);
    super.setOnFlatButtonClickListener(null);
    super.setOnIconButtonClickListener(null);
    super.setBackgroundColor(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another instance of this class can be equal. The parent check then covers the state it
    // holds, such as the id.
    if (!(o instanceof TitleInfoTitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleInfoTitleEpoxyModel_ that = (TitleInfoTitleEpoxyModel_) o;
    // For each listener only null versus non-null is compared. Two models holding different
    // non-null listeners still count as equal.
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
    // Null-safe comparison: two null titles are equal, and a null title never equals a non-null
    // one.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (getColorRes() != that.getColorRes()) {
      return false;
    }
    // Click listeners are compared the same way as the lifecycle listeners, by presence only.
    if ((getOnFlatButtonClickListener() == null) != (that.getOnFlatButtonClickListener() == null)) {
      return false;
    }
    if ((getOnIconButtonClickListener() == null) != (that.getOnIconButtonClickListener() == null)) {
      return false;
    }
    // Integer values are compared with equals, so two equal colors held in separate boxes still
    // match.
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in the same order and by the same rules as equals, so equal models hash
    // equally. For example, if only the bound listener is set, the first step gives 31*h+1 and the
    // next three give (31*h+1)*31^3.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Resource ints are added as they are, so a 0 value from reset adds nothing at its step.
    result = 31 * result + getIconRes();
    result = 31 * result + getColorRes();
    result = 31 * result + (getOnFlatButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnIconButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the properties set here, then appends the parent's own text. The listeners print
    // through their own toString.
    return "TitleInfoTitleEpoxyModel_{"
        + "title=" + getTitle()
        + ", iconRes=" + getIconRes()
        + ", colorRes=" + getColorRes()
        + ", onFlatButtonClickListener=" + getOnFlatButtonClickListener()
        + ", onIconButtonClickListener=" + getOnIconButtonClickListener()
        + ", backgroundColor=" + getBackgroundColor()
        + "}"
        + super.toString();
  }
}
