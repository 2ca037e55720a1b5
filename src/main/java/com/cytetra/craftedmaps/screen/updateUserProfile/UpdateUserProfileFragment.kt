/*
 * Lets the signed-in user edit their display name, Minecraft username, realm and server, pick a
 * new avatar, and send all of it to a view model. The form is filled from
 * AppConfig.instance?.user. Tapping the avatar or camera icon opens a system image chooser, and
 * the picked image goes to UCrop for a square crop. The cropped URI comes back through
 * onActivityResult and is kept in avatarUri until submit reads it. Two flows collected in
 * setupViews drive the screen: loadState turns the form and spinner on and off, and events shows
 * toasts or alerts.
 */
package com.cytetra.craftedmaps.screen.updateUserProfile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import app.download.ui.BaseFragment
import com.cytetra.craftedmaps.R
import com.cytetra.craftedmaps.repository.model.getAvatar
import com.yalantis.ucrop.UCrop
import app.common.AppConfig
import app.common.FileUtils
import app.common.LoadState
import app.common.getAppName
import app.common.hide
import app.common.show
import app.common.showToast
import app.binding.UpdateUserProfileBinding
import app.command.CommandAction
import image.loadAvatar
import image.loadImageUri
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.UpdateUserProfileViewModel
import java.util.Date
import java.util.Locale

class UpdateUserProfileFragment : BaseFragment<UpdateUserProfileBinding>(), View.OnClickListener {

    private val viewModel: UpdateUserProfileViewModel by viewModels()

    /**
     * Stays null until a crop succeeds in onActivityResult, so submitting without picking an image
     * passes a null avatarFile to updateProfile.
     */
    private var avatarUri: Uri? = null

    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // When the picked URI has no last path segment, the name falls back to "avatar_" plus
            // the current epoch milliseconds and ".jpg".
            val fileName = result.data?.data!!.lastPathSegment ?: "avatar_${Date().time}.jpg"
            val destinationUri = FileUtils.getAvatarFile(requireContext(), fileName).toUri()
            // Passing this fragment to start means UCrop's result arrives in this fragment's
            // onActivityResult under UCrop.REQUEST_CROP, not in this launcher callback.
            UCrop.of(result.data?.data!!, destinationUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(512,512)
                .start(requireContext(), this)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): UpdateUserProfileBinding {
        return UpdateUserProfileBinding.inflate(inflater, container, attachToParent)
    }

    override fun setupListeners(){
        binding.toolbar.imageViewBack.setOnClickListener(this)
        binding.toolbar.textViewTitle.text = getString(R.string.title_update_user_profile)

        binding.iconCamera.setOnClickListener(this)
        binding.imageViewAvatar.setOnClickListener(this)

        // The submit click listener is attached only inside this block, so with no stored user the
        // fields stay empty and the submit button has no listener.
        AppConfig.instance?.user?.let { user ->
            if (user.displayName.isNotBlank()) {
                binding.editTextDisplayName.setText(user.displayName)
            }

            // The Minecraft fields are nullable and are checked with isNullOrBlank, while
            // displayName is only checked for blank text.
            if (!user.mcUsername.isNullOrBlank()) {
                binding.editTextMcUsername.setText(user.mcUsername)
            }

            if (!user.mcRealm.isNullOrBlank()) {
                binding.editTextRealm.setText(user.mcRealm)
            }

            if (!user.mcServer.isNullOrBlank()) {
                binding.editTextServer.setText(user.mcServer)
            }

            loadAvatar(binding.imageViewAvatar, user.getAvatar())

            binding.btnSubmit.setOnClickListener(this)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The null-data check runs first, so a UCrop error result that carries no Intent returns
        // here without its error being printed.
        if (data == null) return

        if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data)?.printStackTrace()
            return
        }

        if (resultCode != Activity.RESULT_OK) return

        // Only the crop request is handled, and any other request code is ignored.
        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                val uri = UCrop.getOutput(data) ?: return
                avatarUri = uri
                loadImageUri(binding.imageViewAvatar, uri)
            }
        }
    }

    /**
     * Toggles the submit button and the four text fields together, while the avatar and camera
     * icons stay clickable.
     */
    private fun setFormEnabled(enabled: Boolean) {
        binding.btnSubmit.isEnabled = enabled
        binding.editTextDisplayName.isEnabled = enabled
        binding.editTextMcUsername.isEnabled = enabled
        binding.editTextRealm.isEnabled = enabled
        binding.editTextServer.isEnabled = enabled
    }

    private fun launchImagePicker() {
        val pickIntent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }

        // Checks that some activity can handle ACTION_GET_CONTENT for images before launching the
        // chooser, and shows an alert when none can.
        if (pickIntent.resolveActivity(requireContext().packageManager) != null) {
            imagePickerLauncher.launch(Intent.createChooser(pickIntent, "Select Picture"))
        } else {
            showAlertResource(R.string.error_not_found_image_picker)
        }
    }

    private fun submitProfile() {
        AnalyticsTracker.trackEvent("up_u_profile_submit_pr")

        val displayName = binding.editTextDisplayName.text.toString()
        val mcUsername = binding.editTextMcUsername.text.toString()
        val mcRealm = binding.editTextRealm.text.toString()
        val mcServer = binding.editTextServer.text.toString()

        // Only the display name is required, so the other fields may be passed as empty strings.
        if (displayName.isBlank()) {
            showAlertResource(R.string.error_empty_display_name)
            return
        }

        viewModel.updateProfile(
            mcUsername = mcUsername,
            mcRealm = mcRealm,
            mcServer = mcServer,
            displayName = displayName,
            avatarFile = avatarUri?.toFile()
        )
    }

    private fun showSuccessAndClose() {
        // context?.let skips the toast if the fragment is already detached, and the app name fills
        // the format argument of the success string.
        context?.let{
            it.showToast(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.message_update_missing_profile_success),
                    it.getAppName()
                )
            )
        }

        findNavController().navigateUp()
    }

    override fun setupViews() {
        // flowWithLifecycle stops collecting while the view lifecycle is below STARTED and
        // restarts when it returns. Every state other than LOADING and DONE just re-enables the
        // form.
        viewModel.loadState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { state ->
            when (state) {
                LoadState.LOADING -> {
                    setFormEnabled(false)
                    binding.progressBar.show()
                    binding.textViewSubmit.hide()
                }
                LoadState.DONE -> {
                    // Navigation is requested before the form is restored, and the binding is
                    // still used in the same callback afterward.
                    showSuccessAndClose()

                    setFormEnabled(true)
                    binding.progressBar.hide()
                    binding.textViewSubmit.show()
                }
                else -> {
                    setFormEnabled(true)
                    binding.progressBar.hide()
                    binding.textViewSubmit.show()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { command ->
            when(command.action) {
                CommandAction.SHOW_TOAST -> {
                    val msg = command.data
                    // command.data may be a message string or a string resource id. Blank strings
                    // and negative ids are dropped, so a value of -1 shows nothing.
                    if(msg is String && msg.isNotBlank()){
                        context?.showToast(msg, Toast.LENGTH_SHORT)
                    }else if(msg is Int && msg > -1){
                        context?.showToast(msg, Toast.LENGTH_SHORT)
                    }
                }
                CommandAction.SHOW_ALERT -> {
                    val msg = command.data
                    if(msg is String && msg.isNotBlank()){
                        showAlertMessage(msg)
                    }else if(msg is Int && msg > -1){
                        showAlertResource(msg)
                    }
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onClick(v: View?) {
        // The view ids come from the layout, and clicks on any other view fall through to the
        // empty branch.
        when (v?.id) {
            R.id.btn_submit -> submitProfile()
            R.id.image_view_back -> findNavController().navigateUp()
            R.id.icon_camera, R.id.image_view_avatar -> launchImagePicker()
            else -> { /* No action */ }
        }
    }
}
