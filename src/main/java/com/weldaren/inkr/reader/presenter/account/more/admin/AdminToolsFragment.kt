/*
 * Shows a debug admin screen whose text fields and a preview switch read and write values held in
 * an activity-scoped AdminToolsViewModel, so the values outlive this fragment while its activity
 * lives. The view is built in onCreateView and then wired in onViewCreated. The fields are filled
 * from the view model first, and only then are listeners attached, so that filling them writes
 * nothing back. The screen also shows push, ID and installation tokens that can be copied to the
 * clipboard, opens a configured URL in an in-app web screen, and either applies or resets the
 * settings before navigating back.
 */
package com.weldaren.inkr.reader.presenter.account.more.admin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.common.base.Joiner
import com.google.firebase.messaging.FirebaseMessaging
import com.weldaren.inkr.reader.databinding.FragmentAdminToolsBinding
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.utils.afterTextChanged
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebActivity
import com.weldaren.inkr.reader.presenter.web_view.comment.FullScreenWebCommentActivity
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdminToolsFragment : Hilt_AdminToolsFragment() {

    private lateinit var binding: FragmentAdminToolsBinding
    /**
     * Scoped to the activity, so every field edit stays in the shared view model after this
     * fragment is popped.
     */
    private val viewModel: AdminToolsViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAdminToolsBinding.inflate(inflater, container, false)

        // The token arrives asynchronously, so the token field stays empty until the success
        // listener runs.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener {
                binding.token.setText(it)
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Prefilled before afterTextChanged is attached below, so this setText does not echo back
        // into the view model.
        binding.edHomeFeatureTitleId.setText(viewModel.homeFeatureTitleId)

        showAudiences()

        binding.edCurated.setText(viewModel.curated)

        binding.edFWA.setText(viewModel.fwaURL)

        binding.edChallengeEntryId.setText(viewModel.challengeEntryId)

        binding.edCommentEntryId.setText(viewModel.commentEntryId)

        binding.edInboxEntryId.setText(viewModel.inboxEntryId)

        binding.edReferTitleEntryId.setText(viewModel.referTitleEntryId)

        binding.edInkEntryId.setText(viewModel.inkEntryId)

        binding.edIntroPassEntryId.setText(viewModel.introPassEntryId)

        // Set before the change listener is attached further down, otherwise restoring the saved
        // state would trigger the relaunch-and-exit path.
        binding.previewContentfulSwitch.isChecked = viewModel.contentfulPreviewApi

        binding.contentfulUrl.setText("https://contentful-api.reader.example")

        binding.edHomeFeatureTitleId.afterTextChanged {
            viewModel.homeFeatureTitleId = it
        }

        binding.addAudience.setOnSingleClickListener {
            AddAudienceFragment().builder(activity)
                .setView(com.weldaren.inkr.reader.R.layout.fragment_add_audience)
                .setNegativeButton("add") { _, _, _ ->

                }
                .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                .setPositiveButton(com.weldaren.inkr.reader.R.string.common_cancel, null)
                .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                .setOnDismissListener {
                    showAudiences()
                }
                .show()

        }

        // Clears the stored comma-separated audience list and refreshes the label to blank.
        binding.resetAudience.setOnSingleClickListener{
            viewModel.audience = ""
            showAudiences()
        }

        binding.edCurated.afterTextChanged {
            viewModel.curated = it
        }

        binding.edFWA.afterTextChanged {
            viewModel.fwaURL = it
        }

        binding.edChallengeEntryId.afterTextChanged {
            viewModel.challengeEntryId = it
        }

        binding.edCommentEntryId.afterTextChanged {
            viewModel.commentEntryId = it
        }

        binding.edInboxEntryId.afterTextChanged {
            viewModel.inboxEntryId = it
        }

        binding.edReferTitleEntryId.afterTextChanged {
            viewModel.referTitleEntryId = it
        }

        binding.edInkEntryId.afterTextChanged {
            viewModel.inkEntryId = it
        }

        binding.edIntroPassEntryId.afterTextChanged {
            viewModel.introPassEntryId = it
        }

        binding.previewContentfulSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.contentfulPreviewApi = isChecked
            // Persisted here as well as on the view model, because the process exits shortly after
            // and only the stored preference carries the value into the next launch.
            viewModel.sharedPreferences.put("CONTENTFUL_PREVIEW_API", isChecked)
            // Relaunch the main screen and kill the process shortly after the switch changes
            buttonView.postDelayed({
                val i = Intent(context, MainActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                Runtime.getRuntime().exit(0)
            }, 500)
        }

        // Leaving the screen is launched in lifecycleScope on the main dispatcher, so it is
        // cancelled if the fragment is destroyed first and always touches the activity on the UI
        // thread.
        binding.apply.setOnSingleClickListener {
            viewModel.apply {
                lifecycleScope.launch(Dispatchers.Main) {
                    activity?.onBackPressed()
                }
            }
        }

        binding.openFWA.setOnSingleClickListener {
            val activity = activity ?: return@setOnSingleClickListener
            // Any URL with a "/comments/" segment, e.g. ".../titles/1/comments/2", opens the
            // comment web screen; every other URL, including an empty one, opens the plain web
            // screen.
            if(viewModel.fwaURL.contains("/comments/")){
                FullScreenWebCommentActivity.startActivity(
                    activity,
                    viewModel.fwaURL,
                    "admin tool"
                )
            }else{
                FullScreenWebActivity.startActivity(
                    activity,
                    viewModel.fwaURL,
                    "admin tool"
                )
            }

        }

        binding.reset.setOnSingleClickListener {
            // Navigation back is passed in as the completion block, so it runs only after the view
            // model finishes resetting.
            viewModel.reset {
                lifecycleScope.launch(Dispatchers.Main) {
                    activity?.onBackPressed()
                }
            }

        }

        binding.tokenGroup.setOnSingleClickListener {
            val activity = activity ?: return@setOnSingleClickListener
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text also serves as the clip label.
            val clip = ClipData.newPlainText(binding.token.text, binding.token.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "Copied", Toast.LENGTH_LONG).show()
        }

        binding.idTokenGroup.setOnSingleClickListener {
            val activity = activity ?: return@setOnSingleClickListener
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(binding.idToken.text, binding.idToken.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "Copied", Toast.LENGTH_LONG).show()
        }

        binding.idInstallationGroup.setOnSingleClickListener {
            val activity = activity ?: return@setOnSingleClickListener
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(binding.idInstallation.text, binding.idInstallation.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "Copied", Toast.LENGTH_LONG).show()
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // if it is recreated.
        viewModel.idToken.observe(viewLifecycleOwner) {
            binding.idToken.setText(it)
        }

        viewModel.installationToken.observe(viewLifecycleOwner) {
            binding.idInstallation.setText(it)
        }

    }

    /**
     * Turns the stored comma-separated audiences into one per line, e.g. "beta,staff" becomes
     * "beta" and "staff" on two lines; an empty value clears the label.
     */
    private fun showAudiences() {
        if(viewModel.audience.isNotEmpty()){
            val audiences = viewModel.audience.split(",")
            binding.tvAudiences.setText( Joiner.on("\n").join(audiences))
        }else{
            binding.tvAudiences.setText("")
        }
    }
}
