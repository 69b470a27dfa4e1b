package com.weldaren.inkr.reader.presenter.account.more.terms_and_policies.epoxy;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyBuildScope;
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

@EpoxyBuildScope
public interface TermAndPolicyCellEpoxyModelBuilder {
  TermAndPolicyCellEpoxyModelBuilder onBind(OnModelBoundListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> listener);

  TermAndPolicyCellEpoxyModelBuilder onUnbind(OnModelUnboundListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> listener);

  TermAndPolicyCellEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> listener);

  TermAndPolicyCellEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TermAndPolicyCellEpoxyModel_, TermAndPolicyCellEpoxyModel.ViewHolder> listener);

  TermAndPolicyCellEpoxyModelBuilder buttonText(String buttonText);

  TermAndPolicyCellEpoxyModelBuilder onButtonClickListener(Function1<? super View, Unit> onButtonClickListener);

  TermAndPolicyCellEpoxyModelBuilder id(long id);

  TermAndPolicyCellEpoxyModelBuilder id(Number... ids);

  TermAndPolicyCellEpoxyModelBuilder id(long id1, long id2);

  TermAndPolicyCellEpoxyModelBuilder id(CharSequence key);

  TermAndPolicyCellEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TermAndPolicyCellEpoxyModelBuilder id(CharSequence key, long id);

  TermAndPolicyCellEpoxyModelBuilder layout(int layoutRes);

  TermAndPolicyCellEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
