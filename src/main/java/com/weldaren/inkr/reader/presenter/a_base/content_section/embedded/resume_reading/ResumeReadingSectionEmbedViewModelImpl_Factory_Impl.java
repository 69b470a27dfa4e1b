/*
 * Adapts the five-provider factory to the ResumeReadingSectionEmbedViewModelImpl.Factory
 * interface, which takes only a scope and a section id. create forwards both values to
 * delegateFactory.get, which supplies the remaining dependencies. The two static methods wrap one
 * adapter in Dagger's InstanceFactory, so the Provider they return gives back that same adapter on
 * each get.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResumeReadingSectionEmbedViewModelImpl_Factory_Impl implements ResumeReadingSectionEmbedViewModelImpl.Factory {
  // The delegate holds all dependency providers; this class keeps no other state.
  private final ResumeReadingSectionEmbedViewModelImpl_Factory delegateFactory;

  ResumeReadingSectionEmbedViewModelImpl_Factory_Impl(
      ResumeReadingSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each call builds a fresh view model through the delegate, so two calls with the same section
  // id still give two separate objects.
  @Override
  public ResumeReadingSectionEmbedViewModelImpl create(CoroutineScope parentScope,
      String sectionId) {
    return delegateFactory.get(parentScope, sectionId);
  }

  // Wraps a single adapter, so every consumer of this Provider shares one Factory while still
  // getting new view models from it.
  public static Provider<ResumeReadingSectionEmbedViewModelImpl.Factory> create(
      ResumeReadingSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ResumeReadingSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  // Same result as create, but typed as Dagger's own Provider interface for callers that need that
  // type.
  public static dagger.internal.Provider<ResumeReadingSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      ResumeReadingSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ResumeReadingSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}
