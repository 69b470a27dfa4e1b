package com.weldaren.inkr.reader.presenter.a_base.epoxy;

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
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface AccountPromptCardEpoxyModelBuilder {
  AccountPromptCardEpoxyModelBuilder onBind(OnModelBoundListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> listener);

  AccountPromptCardEpoxyModelBuilder onUnbind(OnModelUnboundListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> listener);

  AccountPromptCardEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> listener);

  AccountPromptCardEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AccountPromptCardEpoxyModel_, AccountPromptCardEpoxyModel.ViewHolder> listener);

  AccountPromptCardEpoxyModelBuilder onSignUpClick(Function1<? super View, Unit> onSignUpClick);

  AccountPromptCardEpoxyModelBuilder inkPackage(InkPackage inkPackage);

  AccountPromptCardEpoxyModelBuilder id(long id);

  AccountPromptCardEpoxyModelBuilder id(Number... ids);

  AccountPromptCardEpoxyModelBuilder id(long id1, long id2);

  AccountPromptCardEpoxyModelBuilder id(CharSequence key);

  AccountPromptCardEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AccountPromptCardEpoxyModelBuilder id(CharSequence key, long id);

  AccountPromptCardEpoxyModelBuilder layout(int layoutRes);

  AccountPromptCardEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
