package com.weldaren.inkr.reader.presenter.main.cms;

public interface CMSTitleFragment_GeneratedInjector {
  void injectCMSTitleFragment(CMSTitleFragment cmsTitleFragment);
}
