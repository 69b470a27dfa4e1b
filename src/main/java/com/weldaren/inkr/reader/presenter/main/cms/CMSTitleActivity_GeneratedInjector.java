package com.weldaren.inkr.reader.presenter.main.cms;

public interface CMSTitleActivity_GeneratedInjector {
  void injectCMSTitleActivity(CMSTitleActivity cmsTitleActivity);
}
