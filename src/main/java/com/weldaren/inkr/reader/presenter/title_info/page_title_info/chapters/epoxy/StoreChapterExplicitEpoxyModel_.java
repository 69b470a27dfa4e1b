/*
 * Implements the explicit chapter item builder on top of StoreChapterExplicitEpoxyModel. It adds
 * four optional listener fields and routes Epoxy's bind, unbind and visibility callbacks to them.
 * Each content or listener setter calls onMutation before storing its value, and the stored values
 * feed equals and hashCode, which Epoxy uses to decide whether an item changed. addTo registers
 * the model for debug validation, and the pre- and post-bind hooks check that its state has not
 * changed since, so a model must be fully configured before it is added to a controller.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy;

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

public class StoreChapterExplicitEpoxyModel_ extends StoreChapterExplicitEpoxyModel implements GeneratedModel<StoreChapterExplicitEpoxyModel.ViewHolder>, StoreChapterExplicitEpoxyModelBuilder {

  /**
   * The four listener fields start null and each is invoked only when set; reset nulls them again.
   */
  private OnModelBoundListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller through Epoxy's debug-validation path, which keeps
    // the state that the later validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StoreChapterExplicitEpoxyModel.ViewHolder object, final int position) {
    // Runs before the view is bound; if the model changed after it was added to the controller,
    // this check reports an error with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StoreChapterExplicitEpoxyModel.ViewHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that edits the model
    // during binding is caught by the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ onBind(
      OnModelBoundListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> listener) {
    // onMutation comes before the assignment so a model already added to a controller is rejected
    // before its state changes; every content and listener setter below keeps this order.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StoreChapterExplicitEpoxyModel.ViewHolder object) {
    // The base unbind runs first and the listener second, so the listener sees the holder after
    // the base model's unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ onUnbind(
      OnModelUnboundListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StoreChapterExplicitEpoxyModel.ViewHolder object) {
    // Here the listener fires before the base handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StoreChapterExplicitEpoxyModel.ViewHolder object) {
    // As with visibility state, the listener runs before the base handler receives the same
    // values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreChapterExplicitEpoxyModel_, StoreChapterExplicitEpoxyModel.ViewHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ title(String title) {
    onMutation();
    // Content is stored through the superclass setter, and equals, hashCode and toString read it
    // back through the matching getters.
    super.setTitle(title);
    return this;
  }

  /**
   * The no-argument overload reads the value back; it shares its name with the setter and differs
   * only by having no parameter.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ message(String message) {
    onMutation();
    super.setMessage(message);
    return this;
  }

  public String message() {
    return super.getMessage();
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ confirmButtonText(String confirmButtonText) {
    onMutation();
    super.setConfirmButtonText(confirmButtonText);
    return this;
  }

  public String confirmButtonText() {
    return super.getConfirmButtonText();
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ onConfirmClick(
      Function1<? super View, Unit> onConfirmClick) {
    onMutation();
    // Only whether a click handler is set matters to equals and hashCode, not which function it
    // is.
    super.setOnConfirmClick(onConfirmClick);
    return this;
  }

  public Function1<? super View, Unit> onConfirmClick() {
    return super.getOnConfirmClick();
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overrides only delegate and narrow the return type to
    // this class, so a chain keeps access to the content setters; they do not call onMutation
    // themselves here.
    super.id(id);
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StoreChapterExplicitEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; a fresh empty holder is returned whenever Epoxy asks for one.
    return new StoreChapterExplicitEpoxyModel.ViewHolder();
  }

  @Override
  public StoreChapterExplicitEpoxyModel_ reset() {
    // Listeners and content are cleared to null first, then super.reset restores the base model's
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setMessage(null);
    super.setConfirmButtonText(null);
    super.setOnConfirmClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StoreChapterExplicitEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StoreChapterExplicitEpoxyModel_ that = (StoreChapterExplicitEpoxyModel_) o;
    // Listeners and the click handler are compared by presence only, while title, message and
    // button text are compared by value. For example, two models with the same three strings and
    // different non-null click lambdas are equal, so diffing treats the item as unchanged.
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
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (getConfirmButtonText() != null ? !getConfirmButtonText().equals(that.getConfirmButtonText()) : that.getConfirmButtonText() != null) {
      return false;
    }
    if ((getOnConfirmClick() == null) != (that.getOnConfirmClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener and the click handler adds 1 if set and 0 if not, each string
    // adds its hash or 0 for null, and every step folds in with 31 using int wraparound. With all
    // four listeners unset, the first four steps turn a base hash h into h*31^4 = h*923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getConfirmButtonText() != null ? getConfirmButtonText().hashCode() : 0);
    result = 31 * result + (getOnConfirmClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three strings appear, followed by the base model's text; listeners and the click
    // handler are left out.
    return "StoreChapterExplicitEpoxyModel_{" +
        "title=" + getTitle() +
        ", message=" + getMessage() +
        ", confirmButtonText=" + getConfirmButtonText() +
        "}" + super.toString();
  }
}
