/*
 * Shows a character's name, avatar and first message, lists that character's template messages,
 * and opens the chat screen with either a tapped template or typed text. On view creation it reads
 * the character from the navigation arguments, passes its id and free message count to the view
 * model in a coroutine, binds views and listeners, and hands banner callbacks to MainActivity. A
 * banner is built on resume and destroyed on pause and on view destruction. It loads only after
 * the container's first layout pass, and subscribers get the banner area hidden instead.
 */
package com.renretia.girlschat.presentation.fragments.template

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.renretia.girlschat.App
import com.renretia.girlschat.R
import com.renretia.girlschat.data.utils.FirebaseLog
import com.renretia.girlschat.databinding.FragmentTemplateBinding
import com.renretia.girlschat.di.ApplicationComponent
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.presentation.MainActivity
import com.renretia.girlschat.presentation.utils.ViewModelFactory
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.launch
import javax.inject.Inject

class TemplateFragment : Fragment(R.layout.fragment_template) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    override fun onAttach(context: Context) {
        // Injection must happen before onViewCreated first reads viewModel, because the viewModels
        // delegate reads factory at that moment.
        component.inject(this)
        super.onAttach(context)
    }

    private val viewModel: TemplateViewModel by viewModels { factory }

    private val binding: FragmentTemplateBinding by viewBinding(CreateMethod.BIND)
    private val adapter by lazy { TemplateAdapter() }

    private var adView: AdView? = null
    /**
     * Guards loadBanner; removeBanner and the restore callback reset it to false so the next
     * layout listener can load again.
     */
    private var initialLayoutComplete = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadInterAd()
        val character = TemplateFragmentArgs.fromBundle(requireArguments()).character
        addCharacterToMessagesDb(character)
        initViews(character)
        onClickListeners(character)
        setUpAdapter(character)
        setCallBackForAppOpen()
    }

    /**
     * Gives MainActivity two lambdas so it can drop and rebuild this fragment's banner; the
     * restore lambda clears the flag first, so the listener added by setBanner will load.
     */
    private fun setCallBackForAppOpen() {
        (requireActivity() as MainActivity).apply {
            setRemoveBanner {
                removeBanner()
            }
            setRestoreBanner {
                initialLayoutComplete = false
                setBanner()
            }
        }
    }

    /**
     * Called from onDestroyView so the activity stops holding lambdas that reach into this
     * fragment's binding after the view is gone.
     */
    private fun removeCallBackForAppOpen() {
        (requireActivity() as MainActivity).apply {
            setRemoveBanner(null)
            setRestoreBanner(null)
        }
    }

    override fun onResume() {
        super.onResume()
        setBanner()
    }

    override fun onPause() {
        super.onPause()
        // onResume adds a new banner, so this one goes now.
        removeBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeBanner()
        removeCallBackForAppOpen()
    }

    private fun setBanner() {
        if (!viewModel.isUserHaveSubscription()) {
            // Each call builds a fresh AdView and adds it to the container.
            adView = AdView(requireActivity())
            binding.adContainerViewTemplate.addView(adView)
            // Load the banner only once the container has been laid out and its width is known
            val container = binding.adContainerViewTemplate
            container.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself after its first pass, and this flag makes
                    // loadBanner run only once per setBanner call.
                    container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (!initialLayoutComplete) {
                        initialLayoutComplete = true
                        loadBanner()
                    }
                }
            })
        } else {
            // With a subscription, no AdView is created and the whole banner area is hidden.
            binding.bannerContainerTemplate.visibility = View.GONE
        }
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner, e.g. 1080 px at density
     * 2.75 gives 392.7, truncated to 392.
     */
    private val adSize: AdSize
        get() {
            val display = requireActivity().windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            val adWidthPixels = outMetrics.widthPixels

            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
        }

    private fun loadBanner() {
        // The unit id and size are set before loadAd, and paid events are logged as banner
        // revenue.
        adView?.adUnitId = getString(R.string.adMob_banner_chat)
        adView?.setOnPaidEventListener { adValue ->
            FirebaseLog.logRevenue(adValue, FirebaseLog.LOG_NAME_BANNER)
        }
        adView?.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)
    }

    private fun removeBanner() {
        // Resetting the flag lets the listener registered by the next setBanner call load a new
        // banner.
        initialLayoutComplete = false
        adView?.destroy()
        adView = null
        binding.adContainerViewTemplate.removeAllViews()
    }

    private fun addCharacterToMessagesDb(character: CharacterEntity) {
        // Both view model calls run in this order inside one coroutine tied to the fragment's
        // lifecycle.
        lifecycleScope.launch {
            viewModel.addCharacterToDb(character.id, character.freeMessages)
            viewModel.setFreeMessages(character.id, character.freeMessages)
        }
    }

    private fun setUpAdapter(character: CharacterEntity) {
        adapter.setOnTemplateClick {
            // The tapped template's text becomes the second navigation argument to the chat
            // screen.
            val action = TemplateFragmentDirections.actionTemplateFragmentToChatFragment(character, it)
            findNavController().navigate(action)
        }
        adapter.submitList(character.templateMessages)
    }

    private fun onClickListeners(character: CharacterEntity) {
        binding.apply {
            btnSendTemplate.setOnClickListener {
                // The click is logged even when the input is empty.
                FirebaseLog.logTemplateCustomMessageClick()
                val text = etInputTemplate.text.toString()
                // Empty or whitespace-only input does not navigate.
                if (text.isNotBlank()) {
                    val action = TemplateFragmentDirections.actionTemplateFragmentToChatFragment(
                        character,
                        text
                    )
                    findNavController().navigate(action)
                }
            }
            previousScreenTemplate.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun initViews(character: CharacterEntity) {
        binding.apply {
            rvTemplates.adapter = adapter
            tvNameTemplate.text = character.name
            Glide.with(requireContext())
                .load(character.avatarUrl).into(characterMessageTemplate.ivAvatarCharacterMessage)
            characterMessageTemplate.tvMessageCharacter.text = character.firstMessage
        }
    }
}
