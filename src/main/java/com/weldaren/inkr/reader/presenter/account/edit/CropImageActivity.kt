/*
 * Shows a picked or camera-captured image in a crop view and returns the cropped result to the
 * caller as a file path. The caller builds the launch intent with getCropIntent, whose flag
 * decides whether the bitmap comes from the last camera capture or from the passed Uri. The bitmap
 * is loaded on the IO dispatcher and fed into the crop view through LiveData tied to this
 * activity's lifecycle. Pressing apply crops, writes a JPEG into the external cache, sets
 * RESULT_OK with the path under "CROP_RESULT_KEY", then finishes.
 */
package com.weldaren.inkr.reader.presenter.account.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weldaren.inkr.reader.databinding.ActivityCropImageBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.helper.ImagePickerHelper
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn

class CropImageActivity : BaseActivity() {

    companion object {
        const val EXTRA_ACTION_FROM = "action-from"
        const val EXTRA_BITMAP_URI = "bitmap-uri"

        /**
         * The Uri is still stored when isCamera is true, but onCreate ignores it in that case.
         */
        fun getCropIntent(context: Context, uri: Uri, isCamera: Boolean = false): Intent {
            return Intent(context, CropImageActivity::class.java).apply {
                putExtra(EXTRA_BITMAP_URI, uri)
                putExtra(EXTRA_ACTION_FROM, isCamera)
            }
        }
    }

    lateinit var binding: ActivityCropImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCropImageBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The sensor may flip between portrait and reverse portrait, but landscape is never used.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding.apply.setOnSingleClickListener {
            binding.cropView.crop()
        }

        // A true camera flag skips the Uri extra entirely.
        val imageFlow = if (intent.getBooleanExtra(EXTRA_ACTION_FROM, false)) {
            ImagePickerHelper.getCapturedBitmap(this)
        } else {
            // A missing or non-Uri extra closes the activity and returns from onCreate, so none of
            // the later listeners are set.
            val imgUri = intent.getParcelableExtra<Parcelable>(EXTRA_BITMAP_URI) as? Uri ?: return finish()
            ImagePickerHelper.getImageBitmapFromUri(this, imgUri)
        }

        imageFlow
            .flowOn(Dispatchers.IO)
            .asLiveData(lifecycleScope)
            .observe(this) { binding.cropView.setImageBitmap(it) }

        binding.close.setOnSingleClickListener {
            finish()
        }

        binding.apply.setOnSingleClickListener {
            binding.progressBar.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
                // A null crop or a failed save both become an empty path, yet the result is still
                // RESULT_OK.
                val resultPath = binding.cropView.crop()?.let { saveFile(this@CropImageActivity, it) } ?: ""
                val returnIntent = Intent().apply {
                    putExtra("CROP_RESULT_KEY", resultPath)
                }
                setResult(Activity.RESULT_OK, returnIntent)

                // The progress bar and finish() run on the main thread; the crop and the file
                // write above run on IO.
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    finish()
                }
            }
        }
    }

    fun saveFile(context: Context, bitmap: Bitmap): String? {
        return try {
            // The file name is fixed, so each crop overwrites the previous one.
            val f = File(context.externalCacheDir, "cropped_avatar.jpg")
            val fOut = FileOutputStream(f)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.close()
            f.absolutePath
        } catch (e: Exception) {
            // Any failure while writing is turned into null, which the apply handler maps to an
            // empty path.
            null
        }
    }
}
