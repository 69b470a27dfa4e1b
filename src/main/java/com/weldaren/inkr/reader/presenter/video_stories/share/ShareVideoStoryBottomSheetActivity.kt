/*
 * Shows a share sheet for one video story and sends its locally cached video to the clipboard, the
 * gallery, Instagram, Facebook, TikTok or the system chooser. The story item, download URL, title
 * name and location come in as intent extras written by the companion's startActivity and are read
 * lazily on first use. onCreate wires each option to a tracking event followed by its action, and
 * hides the app-specific options whose package is not installed. Every file-based action goes
 * through getDownloadedFile, so it silently does nothing until the video exists in the cache
 * folder.
 */
package com.weldaren.inkr.reader.presenter.video_stories.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.video_stories.model.StoryItem
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ShareVideoStoryBottomSheetActivity : Hilt_ShareVideoStoryBottomSheetActivity() {
    override val viewModel: ShareVideoStoryBottomSheetViewModel by viewModels()
    override val layout: Int = R.layout.activity_share_video_story

    /**
     * Intent extras are read lazily on first access; a missing string extra yields null, and the
     * story item is cast with as?, so a missing or non-StoryItem extra also yields null rather
     * than throwing.
     */
    private val downloadableStoryUrl by lazy { intent.getStringExtra(KEY_INTENT_DATA_DOWNLOADED_URL) }
    private val storyItem by lazy { intent.getSerializableExtra(KEY_INTENT_DATA_STORY_ITEM) as? StoryItem }
    private val titleName by lazy { intent.getStringExtra(KEY_INTENT_DATA_TITLE_NAME) }
    private val location by lazy { intent.getStringExtra(KEY_INTENT_DATA_LOCATION_NAME) }

    /**
     * Set in onCreate before any click can fire; an empty string means no TikTok package was
     * found.
     */
    private lateinit var tiktokPackageName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each option logs its analytics event before running its action, so the event is recorded
        // even when the action then does nothing because the file or story item is missing.
        findViewById<View>(R.id.copyLinkContainer).setOnSingleClickListener {
            logShareOptionEvent("copy")
            copyLinkToClipboard()
        }
        findViewById<View>(R.id.saveVideoContainer).setOnSingleClickListener {
            logShareOptionEvent("save_to_gallery")
            saveVideoToLib()
        }
        findViewById<View>(R.id.instagramContainer).setOnSingleClickListener {
            logShareOptionEvent("instagram")
            shareToInstagram()
        }
        findViewById<View>(R.id.facebookContainer).setOnSingleClickListener {
            logShareOptionEvent("facebook")
            shareToFacebook()
        }
        findViewById<View>(R.id.tiktokContainer).setOnSingleClickListener {
            logShareOptionEvent("tiktok")
            shareToTiktok()
        }
        findViewById<View>(R.id.moreContainer).setOnSingleClickListener {
            logShareOptionEvent("more")
            showShareActivity()
        }

        // Visibility is decided once here, which also guards the share methods: their buttons
        // cannot be tapped when the target app is not installed.
        with(packageManager) {
            findViewById<View>(R.id.instagramContainer).visibility =
                if (isPackageInstalled(PKG_NAME_INSTA, this)) View.VISIBLE else View.GONE
            findViewById<View>(R.id.facebookContainer).visibility =
                if (isPackageInstalled(PKG_NAME_FB, this)) View.VISIBLE else View.GONE
        }

        // The first package name is checked first and wins when both are installed.
        tiktokPackageName = when {
            isPackageInstalled(TIKTOK_PKG_NAME_1, packageManager) -> TIKTOK_PKG_NAME_1
            isPackageInstalled(TIKTOK_PKG_NAME_2, packageManager) -> TIKTOK_PKG_NAME_2
            else -> ""
        }
        findViewById<View>(R.id.tiktokContainer).visibility =
            if (tiktokPackageName.isNotEmpty()) View.VISIBLE else View.GONE

        val imgSharing = findViewById<ImageView>(R.id.sharingImgView)
        // Size the preview width from its height using a 222:484 ratio
        imgSharing.post {
            imgSharing.layoutParams = imgSharing.layoutParams.apply {
                width = imgSharing.height * 222 / 484
            }
        }
        // A null story item loads a null model; either outcome hides the spinner, and returning
        // false from both callbacks lets Glide keep its default handling of the target.
        Glide.with(this)
            .load(storyItem?.run { artworkUrl })
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<View>(R.id.prgLoading).visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    findViewById<View>(R.id.prgLoading).visibility = View.GONE
                    return false
                }
            })
            .into(imgSharing)


        // A toast appears only when getContentIfNotHandled yields a Boolean: true shows the
        // success message, false the failure message.
        viewModel.videoSavedStatus.observe(this) {
            it?.getContentIfNotHandled()?.run {
                if (this)
                    Toast.makeText(this@ShareVideoStoryBottomSheetActivity, R.string.saved_video_success, Toast.LENGTH_LONG)
                        .show()
                else
                    Toast.makeText(this@ShareVideoStoryBottomSheetActivity, R.string.save_video_failed, Toast.LENGTH_LONG)
                        .show()
            }
        }

        findViewById<View>(R.id.closeBtn).setOnSingleClickListener {
            onBackPressed()
        }
    }

    /**
     * Copies the story item's downloadableUrl, not the download URL extra used to locate the
     * cached file; without a story item nothing is copied and no toast is shown.
     */
    private fun copyLinkToClipboard() {
        storyItem?.run {
            val link = downloadableUrl
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", link))
            Toast.makeText(this@ShareVideoStoryBottomSheetActivity, "Link copied to clipboard", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Hands the cached file and this activity's content resolver to the view model, whose result
     * comes back through videoSavedStatus.
     */
    private fun saveVideoToLib() {
        getDownloadedFile()?.run {
            viewModel.saveToLib(this, contentResolver)
        }
    }

    /**
     * Wraps the cached file in a content URI from this app's FileProvider authority and sends it
     * to Instagram's add-to-story action with read permission granted.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun shareToInstagram() {
        getDownloadedFile()?.run {
            val mediaFileUri: Uri =
                FileProvider.getUriForFile(this@ShareVideoStoryBottomSheetActivity, "$packageName.provider", this)
            val storiesIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                setDataAndType(mediaFileUri, "video/mp4")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            // If no activity handles the action, resolveActivity returns null and the tap does
            // nothing.
            packageManager.resolveActivity(storiesIntent, 0)?.run {
                startActivity(storiesIntent)
            }
        }
    }

    /**
     * Same flow as the Instagram share, using Facebook's story action plus an application id
     * extra.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun shareToFacebook() {
        val fbAppId = "YOUR_FACEBOOK_APP_ID"
        getDownloadedFile()?.run {
            val mediaFileUri: Uri =
                FileProvider.getUriForFile(this@ShareVideoStoryBottomSheetActivity, "$packageName.provider", this)
            val storiesIntent = Intent("com.facebook.stories.ADD_TO_STORY").apply {
                setDataAndType(mediaFileUri, "video/mp4")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                putExtra("com.facebook.platform.extra.APPLICATION_ID", fbAppId)
            }
            packageManager.resolveActivity(storiesIntent, 0)?.run {
                startActivity(storiesIntent)
            }
        }
    }

    /**
     * Sends the file to the TikTok package chosen in onCreate via ACTION_SEND; any exception from
     * the launch is swallowed, so failures produce no feedback.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun shareToTiktok() {
        getDownloadedFile()?.run {
            val url: Uri =
                FileProvider.getUriForFile(this@ShareVideoStoryBottomSheetActivity, "$packageName.provider", this)
            try {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, url)
                    type = "video/*"
                    setPackage(tiktokPackageName)
                }
                startActivity(intent)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Builds a generic ACTION_SEND for the cached video and wraps it in the system chooser.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private fun showShareActivity() {
        getDownloadedFile()?.run {
            val uri =
                FileProvider.getUriForFile(this@ShareVideoStoryBottomSheetActivity, "$packageName.provider", this)
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "video/*"
            }
            val chooser = Intent.createChooser(intent, "SHARE")
            // Grants read and write URI permission to each package that resolves for the chooser
            // intent before the chooser is launched.
            val resInfoList = packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(packageName, Uri.fromFile(this), Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(chooser)
        }
    }

    /**
     * Maps the download URL to cacheDir/downloaded_stories/<last path segment>; for example a URL
     * ending in /a/b/clip.mp4 gives downloaded_stories/clip.mp4. Returns null when the URL extra
     * is absent, the URL has no last segment, or the file does not yet exist.
     */
    private fun getDownloadedFile(): File? = downloadableStoryUrl?.let {
        cacheDir?.let { cachedDir ->
            Uri.parse(it).lastPathSegment?.run {
                val dFile = File(File(cachedDir, "downloaded_stories").absolutePath, this)
                if (dFile.exists())
                    return@getDownloadedFile dFile
                else
                    return@getDownloadedFile null
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which is turned into
     * false; other exceptions propagate.
     */
    private fun isPackageInstalled(packagename: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packagename, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Null story fields, title name or location are sent as empty strings so the event always has
     * every parameter.
     */
    private fun logShareOptionEvent(option: String) {
        FirebaseTrackingHelper.sendTrackingEvent(
            FirebaseTrackingHelper.ReelShare(
                url = storyItem?.downloadableUrl ?: "",
                titleId = storyItem?.titleId ?: "",
                titleName = titleName ?: "",
                option = option,
                location = location ?: "",
            )
        )
    }

    /**
     * The two TikTok package names are public; the intent keys are private and shared only between
     * startActivity and the lazy readers above.
     */
    companion object {
        const val TIKTOK_PKG_NAME_1 = "com.ss.android.ugc.trill"
        const val TIKTOK_PKG_NAME_2 = "com.zhiliaoapp.musically"

        private const val PKG_NAME_FB = "com.facebook.katana"
        private const val PKG_NAME_INSTA = "com.instagram.android"
        private const val KEY_INTENT_CONTEXTUAL_STATUS_BAR_MODE = "CONTEXTUAL_STATUS_BAR_MODE"
        private const val KEY_INTENT_DATA_DOWNLOADED_URL = "DOWNLOADED_URL"
        private const val KEY_INTENT_DATA_STORY_ITEM = "STORY_ITEM"
        private const val KEY_INTENT_DATA_TITLE_NAME = "title_name"
        private const val KEY_INTENT_DATA_LOCATION_NAME = "location_name"

        /**
         * Entry point for opening the sheet; all four data extras must be supplied.
         */
        fun startActivity(
            activity: Activity,
            storyItem: StoryItem,
            downloadedURL: String,
            titleName: String,
            location: String,
        ) {
            val intent = Intent(activity, ShareVideoStoryBottomSheetActivity::class.java)
                .apply {
                    // Passes the caller's system UI visibility flags when it is a
                    // TranslucentActivity, otherwise -1.
                    putExtra(
                        KEY_INTENT_CONTEXTUAL_STATUS_BAR_MODE,
                        if (activity is TranslucentActivity)
                            (activity).window.decorView.systemUiVisibility
                        else
                            -1
                    )
                    putExtra(KEY_INTENT_DATA_STORY_ITEM, storyItem)
                    putExtra(KEY_INTENT_DATA_DOWNLOADED_URL, downloadedURL)
                    putExtra(KEY_INTENT_DATA_TITLE_NAME, titleName)
                    putExtra(KEY_INTENT_DATA_LOCATION_NAME, location)
                }
            activity.startActivity(intent)
            // Both enter and exit animations use R.anim.no_animation.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }
}
