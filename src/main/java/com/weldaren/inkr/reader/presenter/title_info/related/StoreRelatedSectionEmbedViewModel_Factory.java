/*
 * Builds StoreRelatedSectionEmbedViewModel instances from an Application plus four values the
 * caller supplies when the view model is made: a parent coroutine scope, a section payload, a flow
 * of results carrying lists of titles and a flow of results carrying creator and string pairs.
 * Only the Application comes through injection; get fetches it and hands everything to
 * newInstance, the one place the constructor is called.
 */
package com.weldaren.inkr.reader.presenter.title_info.related;

import android.app.Application;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;
import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoreRelatedSectionEmbedViewModel_Factory {
  // Held as a provider rather than an Application, so the instance is looked up on each get call
  // and not when the factory is built.
  private final Provider<Application> applicationProvider;

  public StoreRelatedSectionEmbedViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  // The Application always comes first, followed by the four caller values unchanged; this order
  // must match newInstance and the view model constructor.
  public StoreRelatedSectionEmbedViewModel get(CoroutineScope parentScope,
      SectionPayload sectionPayload, Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow, Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    return newInstance(applicationProvider.get(), parentScope, sectionPayload, ikTitleFlow, ikCreatorFlow);
  }

  public static StoreRelatedSectionEmbedViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new StoreRelatedSectionEmbedViewModel_Factory(applicationProvider);
  }

  // Lets a caller that already holds an Application build the view model without going through a
  // provider.
  public static StoreRelatedSectionEmbedViewModel newInstance(Application application,
      CoroutineScope parentScope, SectionPayload sectionPayload, Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow, Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    return new StoreRelatedSectionEmbedViewModel(application, parentScope, sectionPayload, ikTitleFlow, ikCreatorFlow);
  }
}
