/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean. Both get and the static provide return
 * KeyModule's fixed true, and create hands out one shared instance held in a lazily loaded nested
 * holder class.
 */
package com.weldaren.inkr.reader.presenter.viewer.slide_up_survey;

import dagger.internal.Factory;

public final class SlideUpSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SlideUpSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SlideUpSurveyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SlideUpSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SlideUpSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
