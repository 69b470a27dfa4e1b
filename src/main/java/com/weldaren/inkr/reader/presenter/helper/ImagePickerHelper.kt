package com.weldaren.inkr.reader.presenter.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Intents to take or pick a picture, and decoding of the result into a bitmap of bounded size.
 * A camera picture is written to one fixed file in the external cache.
 */
object ImagePickerHelper {

    private const val CAPTURED_FILE_NAME = "pickImageResult.jpeg"
    private const val MAX_SIDE = 2048

    private fun capturedFile(context: Context): File? {
        val dir = context.externalCacheDir ?: return null
        return File(dir, CAPTURED_FILE_NAME)
    }

    private fun capturedUri(context: Context): Uri? {
        val file = capturedFile(context) ?: return null
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    }

    /**
     * One intent per camera app, each writing to the capture file.
     */
    fun getCameraIntents(context: Context, packageManager: PackageManager): List<Intent> {
        val outputUri = capturedUri(context)
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        return packageManager.queryIntentActivities(captureIntent, 0).map { resolveInfo ->
            Intent(captureIntent).apply {
                setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                setPackage(resolveInfo.activityInfo.packageName)
                if (outputUri != null) {
                    putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
        }
    }

    /**
     * A chooser over the gallery apps, with the camera apps added when includeCamera is set.
     * Null when no app can answer.
     */
    fun getPickImageChooserIntent(context: Context, title: CharSequence?, includeCamera: Boolean): Intent? {
        val packageManager = context.packageManager
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        val intents = ArrayList<Intent>()
        packageManager.queryIntentActivities(galleryIntent, 0).forEach { resolveInfo ->
            intents.add(Intent(galleryIntent).apply {
                setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                setPackage(resolveInfo.activityInfo.packageName)
            })
        }
        if (includeCamera) intents.addAll(getCameraIntents(context, packageManager))
        if (intents.isEmpty()) return null
        val target = intents.removeAt(intents.size - 1)
        return Intent.createChooser(target, title).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
        }
    }

    /**
     * The picked image, or the capture file when the result carries no data (a camera result).
     */
    fun getPickImageResultUri(context: Context, data: Intent?): Uri? {
        val isCamera = data?.data == null || data.action == MediaStore.ACTION_IMAGE_CAPTURE
        return if (isCamera) capturedUri(context) else data?.data
    }

    /**
     * Emits the last camera picture, or null when there is none.
     */
    fun getCapturedBitmap(context: Context): Flow<Bitmap?> = flow {
        val file = capturedFile(context)
        if (file == null || !file.exists()) {
            emit(null)
            return@flow
        }
        val bitmap = decodeSampled { options -> BitmapFactory.decodeFile(file.absolutePath, options) }
        val orientation = try {
            ExifInterface(file.absolutePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        emit(bitmap?.rotated(orientation))
    }

    /**
     * Emits the image at uri, or null when it cannot be read.
     */
    fun getImageBitmapFromUri(context: Context, uri: Uri): Flow<Bitmap?> = flow {
        val resolver = context.contentResolver
        val bitmap = try {
            decodeSampled { options ->
                resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            }
        } catch (e: Exception) {
            null
        }
        val orientation = try {
            resolver.openInputStream(uri)?.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            } ?: ExifInterface.ORIENTATION_NORMAL
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        emit(bitmap?.rotated(orientation))
    }

    /**
     * Reads the bounds first, then decodes with the power-of-two sample size that keeps both
     * sides within MAX_SIDE.
     */
    private inline fun decodeSampled(decode: (BitmapFactory.Options) -> Bitmap?): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sampleSize = 1
        while (bounds.outWidth / sampleSize > MAX_SIDE || bounds.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        return decode(BitmapFactory.Options().apply { inSampleSize = sampleSize })
    }

    private fun Bitmap.rotated(orientation: Int): Bitmap {
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return this
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }
}
