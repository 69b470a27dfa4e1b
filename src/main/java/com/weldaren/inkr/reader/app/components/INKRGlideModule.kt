package com.weldaren.inkr.reader.app.components

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import com.weldaren.inkr.reader.domain.entities.CloudFlareResizeImage
import com.weldaren.inkr.reader.domain.entities.ICEncryptedImage
import java.io.InputStream

/** Hands Glide the app's loaders; declared in the manifest. */
@Suppress("DEPRECATION")
class INKRGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(ICEncryptedImage::class.java, InputStream::class.java, EncryptedLoader.Factory())
        registry.prepend(CloudFlareResizeImage::class.java, InputStream::class.java, CloudFlareLoader.Factory())
    }
}
