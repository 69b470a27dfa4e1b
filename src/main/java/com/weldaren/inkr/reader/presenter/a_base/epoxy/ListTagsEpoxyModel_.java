/*
 * Wraps ListTagsEpoxyModel as a chainable Epoxy model: each setter records a mutation, stores the
 * value through the parent's setters and returns this, so a controller can build the model in one
 * expression. Four optional listeners are held here and fired around the parent's bind, unbind and
 * visibility callbacks. equals and hashCode cover the id prefix and tag list by value, but the
 * click callback and the listeners only by whether they are set. The pre-bind and post-bind checks
 * compare this state with what it was when the model was added, to catch changes made after addTo.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ListTagsEpoxyModel_ extends ListTagsEpoxyModel
		implements GeneratedModel<ListTagsEpoxyModel.ViewHolder>, ListTagsEpoxyModelBuilder {
	/**
	 * Each listener field stays null until its setter runs, is invoked only when non-null, and is
	 * cleared by reset.
	 */
	private OnModelBoundListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
	private OnModelUnboundListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	/**
	 * Registers through the parent first, then runs Epoxy's debug validation against this
	 * controller.
	 */
	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	/**
	 * Runs before binding and fails if the model's state differs from when it was added, for
	 * example a tag list replaced after addTo.
	 */
	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			final ListTagsEpoxyModel.ViewHolder object, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between " + "being added to the controller and being bound." , position);
	}

	/**
	 * The bound listener runs first, so the check after it also catches a listener that changes
	 * the model during bind.
	 */
	@Override
	public void handlePostBind(final ListTagsEpoxyModel.ViewHolder object,
			int position) {
			if (onModelBoundListener_epoxyGeneratedModel != null) { onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position); }

			validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	/**
	 * onMutation runs before the listener is stored, so a change to an already-added model is
	 * reported; every property setter below keeps the same order.
	 */
	@Override
	public ListTagsEpoxyModel_ onBind(
			OnModelBoundListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> listener) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * The parent's unbind runs before the unbound listener, so the listener sees the holder after
	 * the parent is done with it.
	 */
	@Override
	public void unbind(ListTagsEpoxyModel.ViewHolder object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) { onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object); }

	}

	@Override
	public ListTagsEpoxyModel_ onUnbind(
			OnModelUnboundListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * The listener is notified before the parent handles the new visibility state.
	 */
	@Override
	public void onVisibilityStateChanged(int visibilityState,
			final ListTagsEpoxyModel.ViewHolder object) {
			if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }

		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public ListTagsEpoxyModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Same order as the state callback: listener first, then parent, with the percentages and
	 * pixel sizes passed through unchanged.
	 */
	@Override
	public void onVisibilityChanged(float percentVisibleHeight,
			float percentVisibleWidth, int visibleHeight, int visibleWidth,
			final ListTagsEpoxyModel.ViewHolder object) {
			if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }

		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public ListTagsEpoxyModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<ListTagsEpoxyModel_, ListTagsEpoxyModel.ViewHolder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ idPrefix(String idPrefix) {
		onMutation();
		super.setIdPrefix(idPrefix);
		return this;
	}

	public String idPrefix() {
		return super.getIdPrefix();
	}

	/**
	 * equals and hashCode compare the tag list by content through List.equals, so two models with
	 * equal lists count as unchanged.
	 */
	@Override
	public ListTagsEpoxyModel_ listTags(List<String> listTags) {
		onMutation();
		super.setListTags(listTags);
		return this;
	}

	public List<String> listTags() {
		return super.getListTags();
	}

	/**
	 * Only whether the callback is null affects equals and hashCode, so replacing one non-null
	 * lambda with another leaves two models equal.
	 */
	@Override
	public ListTagsEpoxyModel_ onTagClick(
			Function1<? super String, Unit> onTagClick) {
		onMutation();
		super.setOnTagClick(onTagClick);
		return this;
	}

	public Function1<? super String, Unit> onTagClick() {
		return super.getOnTagClick();
	}

	/**
	 * The id, layout, span and show overloads only forward to EpoxyModel and narrow the return
	 * type for chaining; they make no onMutation call of their own here.
	 */
	@Override
	public ListTagsEpoxyModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ id(CharSequence key1) {
		super.id(key1);
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ id(CharSequence key1, CharSequence... keys2) {
		super.id(key1, keys2);
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ id(CharSequence key1, long id2) {
		super.id(key1, id2);
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ show() {
		super.show();
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public ListTagsEpoxyModel_ hide() {
		super.hide();
		return this;
	}

	/**
	 * Every holder is a new no-argument ListTagsEpoxyModel.ViewHolder; the parent view is not
	 * used.
	 */
	@Override
	protected ListTagsEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
		return new ListTagsEpoxyModel.ViewHolder();
	}

	/**
	 * Nulls the four listeners and the three properties before the parent reset runs.
	 */
	@Override
	public ListTagsEpoxyModel_ reset() {
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		super.setIdPrefix(null);
		super.setListTags(null);
		super.setOnTagClick(null);
		super.reset();
		return this;
	}

	/**
	 * Checks run in this order: identity, type, parent fields, listener presence, prefix and tags
	 * by value, then click-callback presence. For example, two models with prefix "a", tags [x, y]
	 * and different non-null click lambdas are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ListTagsEpoxyModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		ListTagsEpoxyModel_ that = (ListTagsEpoxyModel_) o;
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
		if (getIdPrefix() != null
				? !getIdPrefix().equals(that.getIdPrefix())
				: that.getIdPrefix() != null) {
			return false;
		}
		if (getListTags() != null
				? !getListTags().equals(that.getListTags())
				: that.getListTags() != null) {
			return false;
		}
		if ((getOnTagClick() == null) != (that.getOnTagClick() == null)) {
			return false;
		}
		return true;
	}

	/**
	 * Mirrors equals so that equal models hash equally. Each listener and the click callback add 1
	 * if set and 0 if not, and the prefix and tags add their own hashCode. Every value is folded
	 * in with 31, so the field order matters.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null
				? 1
				: 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null
				? 1
				: 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null
				? 1
				: 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null
				? 1
				: 0);
		result = 31 * result + (getIdPrefix() != null ? getIdPrefix().hashCode() : 0);
		result = 31 * result + (getListTags() != null ? getListTags().hashCode() : 0);
		result = 31 * result + (getOnTagClick() != null ? 1 : 0);
		return result;
	}

	/**
	 * Prints only the prefix and tags, then the parent's text; the listeners and the callback are
	 * left out.
	 */
	@Override
	public String toString() {
		return "ListTagsEpoxyModel_{" + "idPrefix=" + getIdPrefix() + ", listTags=" + getListTags()
				+ "}" + super.toString();
	}
}
