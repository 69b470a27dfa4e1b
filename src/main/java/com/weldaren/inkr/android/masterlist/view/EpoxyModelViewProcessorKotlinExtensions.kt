/*
 * Builds a CarouselNoSnapModel_, applies the caller's setup block to it, then adds it to the
 * collector.
 */
package com.weldaren.inkr.android.masterlist.view

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.carouselNoSnap(modelInitializer: CarouselNoSnapModelBuilder.() -> Unit) {
    val model = CarouselNoSnapModel_()
    modelInitializer(model)
    add(model)
}
