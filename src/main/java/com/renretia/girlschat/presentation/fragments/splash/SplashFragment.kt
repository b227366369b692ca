/*
 * Shows a splash progress bar driven by the activity-scoped SplashViewModel's state stream, then
 * routes to the next screen. Dagger injection in onAttach fills the factory before the view model
 * is first read. onViewCreated sets up the views, then collects state: Initial starts loading,
 * UpdateProgress animates the bar toward the new value, and Finished picks a destination. The
 * destination comes from MainActivity launch flags, checked in the order panel, widget, push, and
 * otherwise from the subscription status and the remote config.
 */
package com.renretia.girlschat.presentation.fragments.splash

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.renretia.girlschat.App
import com.renretia.girlschat.R
import com.renretia.girlschat.data.panel.ui.PanelGirls
import com.renretia.girlschat.data.utils.RemoteConfigHelper
import com.renretia.girlschat.databinding.FragmentSplashBinding
import com.renretia.girlschat.presentation.MainActivity
import com.renretia.girlschat.presentation.utils.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SplashFragment : Fragment(R.layout.fragment_splash) {

    /**
     * Set only by component.inject in onAttach; the viewModel delegate reads it lazily, so the
     * view model must not be touched before onAttach runs.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val component by lazy {
        (requireActivity().application as App).component
    }

    private val binding: FragmentSplashBinding by viewBinding(CreateMethod.BIND)

    private val viewModel: SplashViewModel by activityViewModels {
        factory
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach ensures the factory exists before anything during attach
        // could resolve the view model.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setStates()
    }

    private fun setStates() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished bar animation when a newer state arrives, so the
            // next animation starts from whatever value the bar had reached.
            viewModel.state.collectLatest { screenStates(it) }
        }
    }

    private suspend fun screenStates(states: SplashViewStates) {
        when (states) {
            is Initial -> {
                viewModel.startLoading(requireActivity().applicationContext)
            }

            is UpdateProgress -> {
                // Worked example: the bar shows 20 and the new progress is 23; the loop sets 21,
                // 22 and 23 with 4 ms pauses, then breaks at 23.
                var shownProgress = binding.pbSplash.progress
                if (shownProgress == states.progress) return
                delay(4L)
                // Step the bar one percent at a time until it reaches the new value
                do {
                    shownProgress++
                    binding.tvProgressPercentSplash.text = "$shownProgress%"
                    binding.pbSplash.progress = shownProgress
                    changeLoadingLabels(shownProgress)
                    if (shownProgress == states.progress) break else delay(4L)
                } while (true)
            }

            is Finished -> {
                val activity = requireActivity() as MainActivity
                // The flags are checked in a fixed order, so the panel flag wins over the widget
                // flag, and the widget flag wins over the push flag.
                if (activity.startFromPanel) goToChatFromPanel()
                else if (activity.startFromWidget)
                    // Requires characterWidgetId to be set whenever startFromWidget is true,
                    // otherwise the !! throws.
                    goToChat(activity.characterWidgetId!!)
                else if (activity.startFromPush)
                    goToChatFromPush()
                else {
                    if (states.isUserHaveSubscription) {
                        val directions = SplashFragmentDirections.actionSplashFragmentToSelectCharacterFragment()
                        findNavController().navigate(directions)
                    } else standardLaunchForUnsubscribed()
                }
            }
        }
    }

    private fun standardLaunchForUnsubscribed() {
        // The "ads_and_subs" and "subs" values both open billing with previousScreen set to
        // "splash". Any value not listed here navigates nowhere and leaves the splash on screen.
        when (RemoteConfigHelper.getAfterSplashLogic()) {
            "ads_and_subs" -> {
                Bundle().apply {
                    putString("previousScreen", "splash")
                }.let { findNavController().navigate(R.id.billingFragment, it) }
            }
            "ads" -> {
                findNavController().navigate(R.id.selectCharacterFragment)
            }
            "subs" -> {
                Bundle().apply {
                    putString("previousScreen", "splash")
                }.let { findNavController().navigate(R.id.billingFragment, it) }
            }
        }
    }

    private fun goToChatFromPanel() {
        val bundle = Bundle()
        // Shifts girlToLoad down by one into a panel index, so 3 becomes 2; 0, 1 and any other
        // value fall back to index 0.
        val panelGirl = when (viewModel.girlToLoad) {
            2 -> 1
            3 -> 2
            4 -> 3
            0, 1 -> 0
            else -> 0
        }
        bundle.putParcelable("character", PanelGirls.getPanelGirls(panelGirl))
        bundle.putString("query", "")
        if (viewModel.isUserHaveSubscription()) findNavController().navigate(R.id.chatFragment, bundle)
        else findNavController().navigate(R.id.chatFragment, bundle)
    }

    private fun changeLoadingLabels(progress: Int) {
        // Picks the label by quarter of progress, so 60 shows the galleries text; a value outside
        // 0..100 leaves the current text in place.
        when (progress) {
            in 0..24 -> binding.tvLoadingSplash.text =
                getString(R.string.label_loading_connection_to_girls)
            in 25..49 -> binding.tvLoadingSplash.text =
                getString(R.string.label_loading_adding_ai)
            in 50..74 -> binding.tvLoadingSplash.text =
                getString(R.string.label_loading_creating_galleries)
            in 75..100 -> binding.tvLoadingSplash.text =
                getString(R.string.label_loading_uploading_photos)
        }
    }

    private fun goToChat(id: Long) {
        lifecycleScope.launch {
            // A suspending lookup, so it runs inside lifecycleScope; a null result is treated as a
            // plain launch.
            val character = viewModel.getEntityFromWidget(id)
            if (character == null) {
                // Without a widget record the launch goes on as a plain one.
                if (viewModel.isUserHaveSubscription()) findNavController().navigate(R.id.selectCharacterFragment)
                else standardLaunchForUnsubscribed()
                return@launch
            }
            val bundle = Bundle()
            bundle.putParcelable("character", character)
            bundle.putString("query", "")
            if (viewModel.isUserHaveSubscription()) findNavController().navigate(R.id.chatFragment, bundle)
            else findNavController().navigate(R.id.chatFragment, bundle)
        }
    }

    private fun goToChatFromPush() {
        lifecycleScope.launch {
            // Math.random() is in [0, 1), so multiplying by 4 and truncating gives a random index
            // from 0 to 3.
            val panelGirl = PanelGirls.getPanelGirls((Math.random() * 4).toInt())
            val bundle = Bundle()
            bundle.putParcelable("character", panelGirl)
            bundle.putString("query", "")
            if (viewModel.isUserHaveSubscription()) {
                findNavController().navigate(R.id.chatFragment, bundle)
            } else findNavController().navigate(R.id.chatFragment, bundle)
        }
    }

    private fun initViews() {
        // The listener returns true, which consumes every touch on the bar, so user input cannot
        // change the shown progress.
        binding.pbSplash.setOnTouchListener { _, _ -> true }
        binding.tvProgressPercentSplash.text = "0%"
    }

}
