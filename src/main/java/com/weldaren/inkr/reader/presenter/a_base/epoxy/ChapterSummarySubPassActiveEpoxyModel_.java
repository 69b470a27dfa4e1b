/*
 * Wraps ChapterSummarySubPassActiveEpoxyModel as a chainable Epoxy model, where each setter
 * returns the same instance so calls can be strung together before the model is added to an
 * EpoxyController. The setters for passExpire, the two click callbacks and the four lifecycle
 * listeners call onMutation first. The bind hooks then check, with the messages shown, that the
 * model has not changed since it was added, so it must be fully configured before addTo. Bound,
 * unbound and visibility events are forwarded to the optional listeners stored here, and equals
 * and hashCode decide when two instances count as the same content.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChapterSummarySubPassActiveEpoxyModel_ extends ChapterSummarySubPassActiveEpoxyModel implements GeneratedModel<ChapterSummarySubPassActiveEpoxyModel.ViewHolder>, ChapterSummarySubPassActiveEpoxyModelBuilder {
  /**
   * Optional listener invoked from handlePostBind after the view is bound; null means no callback,
   * and only whether it is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<ChapterSummarySubPassActiveEpoxyModel_, ChapterSummarySubPassActiveEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChapterSummarySubPassActiveEpoxyModel_, ChapterSummarySubPassActiveEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChapterSummarySubPassActiveEpoxyModel_, ChapterSummarySubPassActiveEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChapterSummarySubPassActiveEpoxyModel_, ChapterSummarySubPassActiveEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChapterSummarySubPassActiveEpoxyModel.ViewHolder object, final int position) {
    // Checks, before the view is bound, that no property changed after addTo; the position
    // identifies the item in the resulting message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChapterSummarySubPassActiveEpoxyModel.ViewHolder object,
      int position) {
    // The listener runs before the second check, so a listener that changes this model during
    // binding is reported with the during-the-bind-call message rather than going unnoticed.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ onBind(
      OnModelBoundListener<ChapterSummarySubPassActiveEpoxyModel_, ChapterSummarySubPassActiveEpoxyModel.ViewHolder> listener) {
    // Setting a listener counts as a mutation like any property setter, since whether a listener
    // is present also affects equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChapterSummarySubPassActiveEpoxyModel.ViewHolder object) {
    // Unlike binding, the base unbind runs first and the listener is told afterwards, receiving
    // the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ onUnbind(
      OnModelUnboundListener<ChapterSummarySubPassActiveEpoxyModel_, ChapterSummarySubPassActiveEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChapterSummarySubPassActiveEpoxyModel.ViewHolder object) {
    // The listener is notified before the base class handles the new state; onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChapterSummarySubPassActiveEpoxyModel_, ChapterSummarySubPassActiveEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final ChapterSummarySubPassActiveEpoxyModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChapterSummarySubPassActiveEpoxyModel_, ChapterSummarySubPassActiveEpoxyModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ passExpire(Long passExpire) {
    // Stored through the base setter; null is allowed and is what reset restores. Values are
    // compared with equals, so two separate Long objects both holding 1000 leave the models equal.
    onMutation();
    super.setPassExpire(passExpire);
    return this;
  }

  /**
   * Plain getter with no mutation check, so it can be read at any time; it returns null when
   * nothing was set or after reset.
   */
  public Long passExpire() {
    return super.getPassExpire();
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ onButtonClick(
      Function1<? super View, Unit> onButtonClick) {
    // Only whether the callback is null matters for equals and hashCode, so replacing one non-null
    // lambda with another does not make the model differ; the same holds for onPassExpireClick.
    onMutation();
    super.setOnButtonClick(onButtonClick);
    return this;
  }

  public Function1<? super View, Unit> onButtonClick() {
    return super.getOnButtonClick();
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ onPassExpireClick(
      Function1<? super View, Unit> onPassExpireClick) {
    onMutation();
    super.setOnPassExpireClick(onPassExpireClick);
    return this;
  }

  public Function1<? super View, Unit> onPassExpireClick() {
    return super.getOnPassExpireClick();
  }

  /**
   * The id overloads, layout, spanSizeOverride, show and hide only delegate to the base and return
   * this with the narrower type, so chained calls keep access to this class's setters.
   */
  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChapterSummarySubPassActiveEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call yields a new ViewHolder instance.
    return new ChapterSummarySubPassActiveEpoxyModel.ViewHolder();
  }

  @Override
  public ChapterSummarySubPassActiveEpoxyModel_ reset() {
    // Returns the model to its unset state: all four listeners and all three properties go back to
    // null before super.reset runs, after which the model can be configured again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPassExpire(null);
    super.setOnButtonClick(null);
    super.setOnPassExpireClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChapterSummarySubPassActiveEpoxyModel_)) return false;
    // Base-class state is compared first; this class's values are checked only if that passes.
    if (!super.equals(o)) return false;
    ChapterSummarySubPassActiveEpoxyModel_ that = (ChapterSummarySubPassActiveEpoxyModel_) o;
    // Listeners are compared only by presence: two models each holding a different non-null bound
    // listener are still equal here.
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
    // passExpire is the only value compared by content, with null equal only to null.
    if (getPassExpire() != null ? !getPassExpire().equals(that.getPassExpire()) : that.getPassExpire() != null) {
      return false;
    }
    if ((getOnButtonClick() == null) != (that.getOnButtonClick() == null)) {
      return false;
    }
    if ((getOnPassExpireClick() == null) != (that.getOnPassExpireClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or callback adds 1 if set and 0 if not, and passExpire adds
    // its own hash. Example: with base hash h, only onButtonClick set and passExpire null, the
    // steps give 31^7·h + 31, with int arithmetic wrapping on overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getPassExpire() != null ? getPassExpire().hashCode() : 0);
    _result = 31 * _result + (getOnButtonClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnPassExpireClick() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only passExpire is printed, followed by the base class's text; the callbacks and listeners
    // are left out.
    return "ChapterSummarySubPassActiveEpoxyModel_{"
        + "passExpire=" + getPassExpire()
        + "}"
        + super.toString();
  }
}
