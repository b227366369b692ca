/*
 * Shows one gallery image, loaded from the URL in the navigation arguments, and lets the user
 * share it, download it or go back. Dependencies are injected in onAttach, before anything touches
 * viewModel, so factory is set by the time viewModels builds the view-model. Sharing uses the
 * bitmap already shown in the image view. Downloading goes through the view-model. Below Android
 * 13 it first requests write-storage permission, and the permission result starts the download.
 */
package com.renretia.girlschat.presentation.fragments.galleryimage

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.renretia.girlschat.App
import com.renretia.girlschat.R
import com.renretia.girlschat.databinding.FragmentGalleryImageBinding
import com.renretia.girlschat.di.ApplicationComponent
import com.renretia.girlschat.presentation.utils.ViewModelFactory
import com.bumptech.glide.Glide
import javax.inject.Inject

class GalleryImageFragment : Fragment(R.layout.fragment_gallery_image) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by viewBinding<FragmentGalleryImageBinding>(CreateMethod.BIND)
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }
    private val viewModel by viewModels<GalleryImageViewModel> {
        factory
    }


    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. On a grant it reads the URL from the arguments again,
     * because this callback cannot see the URL passed to setClickListeners.
     */
    private val writeStoragePermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            Toast.makeText(
                requireContext(), getString(R.string.message_need_storage_permission), Toast.LENGTH_SHORT
            ).show()
        } else {
            viewModel.downloadImage(GalleryImageFragmentArgs.fromBundle(requireArguments()).imageUrl)
            Toast.makeText(
                requireContext(), getString(R.string.message_download_started), Toast.LENGTH_SHORT
            ).show()
        }
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit factory is ready before viewModel
        // is first used; the lazy component is resolved here on its first access.
        component.inject(this)
        super.onAttach(context)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = GalleryImageFragmentArgs.fromBundle(requireArguments()).imageUrl
        initViews(url)
        setClickListeners(url)
    }

    private fun initViews(imageUrl: String) {
        // Glide loads asynchronously, so the image view can still be empty, or hold a drawable
        // that isn't a bitmap, when the share button is pressed.
        Glide.with(requireContext()).load(imageUrl).into(binding.ivGalleryItem)
    }


    private fun setClickListeners(imageUrl: String) {
        binding.btnShareGalleryItem.setOnClickListener {
            try {
                // Shares the pixels already on screen instead of fetching the URL again.
                val originalDrawable: BitmapDrawable =
                    binding.ivGalleryItem.drawable as BitmapDrawable
                val originalBitmap: Bitmap = originalDrawable.bitmap
                viewModel.shareImage(originalBitmap, requireActivity())
            } catch (e: Exception) {
                // Image not loaded yet; ignore the click
            }
        }
        binding.btnDownloadGalleryItem.setOnClickListener {
            // From Android 13 (API 33) the download starts at once, with no permission request.
            // Below that, the permission callback starts it only if the permission is granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                writeStoragePermissionRequest.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                Toast.makeText(
                    requireContext(), getString(R.string.message_download_started), Toast.LENGTH_SHORT
                ).show()
                viewModel.downloadImage(imageUrl)
            }
        }
        binding.previousScreenGalleryImage.setOnClickListener {
            // Returns to the previous destination by popping this one off the navigation back
            // stack.
            findNavController().popBackStack()
        }
    }

}
