/*
 * Runs queued hasNestedScrollingParent tasks on a single-thread executor.
 * MediaBrowserCompat$CustomActionResultReceiver takes the head of RemoteActionCompatParcelizer as
 * the current task in write and starts it; IconCompatParcelizer, the
 * hasNestedScrollingParent.write method, clears write and starts the next, so an empty queue
 * leaves write null.
 */
package com.weldaren.inkr.reader.presenter.browse_by.switches;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import o.hasNestedScrollingParent;

public final class BrowseBySwitchViewModel_HiltModules implements hasNestedScrollingParent.write {
  public final ArrayDeque<hasNestedScrollingParent> RemoteActionCompatParcelizer = new ArrayDeque<>();
  private final ThreadPoolExecutor executor;
  public hasNestedScrollingParent write;

  public BrowseBySwitchViewModel_HiltModules() {
    write = null;
    final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    // Core and maximum size are both 1, so there is at most one executor thread; the unbounded
    // queue holds the rest.
    executor  = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);
  }

  public void MediaBrowserCompat$CustomActionResultReceiver() {
    write = RemoteActionCompatParcelizer.poll();
    if (write != null) {
      write.executeOnExecutor(executor);
    }
  }

  @Override
  public final void IconCompatParcelizer() {
    write = null;
    MediaBrowserCompat$CustomActionResultReceiver();
  }

  public static final class KeyModule {
    public static String IconCompatParcelizer() {
      return "com.weldaren.inkr.reader.presenter.browse_by.switches.BrowseBySwitchViewModel";
    }
  }
}
