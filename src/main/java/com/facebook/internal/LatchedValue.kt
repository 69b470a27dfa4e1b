package com.facebook.internal

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

import com.facebook.FacebookSdk

class LatchedValue<T>(callable: Callable<T>) {
    @JvmField
    var value: T? = null

    @JvmField
    var initLatch: CountDownLatch? = CountDownLatch(1)

    init {
        // Runs the callable on the shared executor and releases the latch once it has finished
        FacebookSdk.getExecutor().execute(
            FutureTask<Void?> {
                // The latch is counted down in finally, so waiters are always released; if the
                // callable throws, value stays null.
                try {
                    value = callable.call()
                } finally {
                    initLatch?.countDown()
                }
                null
            }
        )
    }
}
