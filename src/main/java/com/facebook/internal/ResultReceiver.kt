package com.facebook.internal

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

import com.facebook.FacebookSdk

class ResultReceiver<T>(callable: Callable<T>) {
    @JvmField
    var write: T? = null

    @JvmField
    var IconCompatParcelizer: CountDownLatch? = CountDownLatch(1)

    init {
        // Runs the callable on the shared executor and releases the latch once it has finished
        FacebookSdk.getExecutor().execute(
            FutureTask<Void?> {
                // The latch is counted down in finally, so waiters are always released; if the
                // callable throws, write stays null.
                try {
                    write = callable.call()
                } finally {
                    IconCompatParcelizer?.countDown()
                }
                null
            }
        )
    }
}
