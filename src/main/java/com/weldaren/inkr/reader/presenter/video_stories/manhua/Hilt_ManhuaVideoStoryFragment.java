package com.weldaren.inkr.reader.presenter.video_stories.manhua;

import com.weldaren.inkr.reader.presenter.video_stories.story.VideoStoryFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * VideoStoryFragment already builds the fragment component; this only adds the members of ManhuaVideoStoryFragment.
 */
public abstract class Hilt_ManhuaVideoStoryFragment extends VideoStoryFragment {
  private boolean injected = false;

  Hilt_ManhuaVideoStoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ManhuaVideoStoryFragment_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectManhuaVideoStoryFragment(UnsafeCasts.<ManhuaVideoStoryFragment>unsafeCast(this));
    }
  }
}
