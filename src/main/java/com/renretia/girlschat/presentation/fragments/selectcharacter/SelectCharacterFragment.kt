/*
 * Shows the characters in a swipeable pager with a tab strip, and sends taps to the character
 * overview or the billing screen. The list comes from a view model shared with the activity: the
 * list flow fills the adapter, and each resume triggers a refresh. Adapter callbacks pick the
 * destination, and some unlock a character through a rewarded ad first. When the view is created,
 * the fragment may ask for the notification permission and starts PanelMainService once it is
 * granted. It also sets flags on MainActivity that other code reads.
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renretia.girlschat.App
import com.renretia.girlschat.R
import com.renretia.girlschat.data.panel.service.PanelMainService
import com.renretia.girlschat.databinding.FragmentSelectCharacterBinding
import com.renretia.girlschat.di.ApplicationComponent
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.presentation.MainActivity
import com.renretia.girlschat.presentation.dialogs.ExitDialog
import com.renretia.girlschat.presentation.dialogs.NotificationPermissionDialog
import com.renretia.girlschat.presentation.fragments.selectcharacter.adapters.OuterCharactersListAdapter
import com.renretia.girlschat.presentation.utils.ViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectCharacterFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter below throws if it is read
     * outside that window.
     */
    private var _binding: FragmentSelectCharacterBinding? = null

    /**
     * Lazy because the activity is only reachable once attached; the application must be an App.
     */
    private val component: ApplicationComponent by lazy { (requireActivity().application as App).component }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var notificationPermissionHelper: NotificationPermissionHelper

    /**
     * The subscription flag is read once, on first access, so later subscription changes do not
     * reach this adapter. Touching it also creates the view model, so injection must already have
     * run.
     */
    private val adapter by lazy { OuterCharactersListAdapter(viewModel.isUserHaveSubscription()) }

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view.
     */
    private val viewModel: SelectCharacterViewModel by activityViewModels { factory }

    private val binding: FragmentSelectCharacterBinding
        get() = _binding!!

    /**
     * Enabled from the start, so back always opens the exit dialog instead of popping this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ExitDialog().showDialog(requireActivity())
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so factory is set before anything can resolve viewModel.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSelectCharacterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the tab listener before setFirstTabSelected, so selecting tab 0 can apply its
        // background.
        configViews()
        // Loads the rewarded ad the locked cards' reward button shows.
        viewModel.loadReward()
        requestPostNotificationPermission()
        configExitDialog()

        setFirstTabSelected()
        setClickListeners()
        setSubscriptionState()
        panel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list every time the screen returns to the foreground.
        lifecycleScope.launch { viewModel.refreshData() }
    }

    private fun setSubscriptionState() {
        if (viewModel.isUserHaveSubscription()) {
            binding.animationPremiumSelectChar.isVisible = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks the activity as hot-booted whenever this screen stops.
        setHotBootStatus()
    }

    override fun onDestroy() {
        // Stops the list collector before the binding it writes to is cleared.
        lifecycleScope.cancel()
        _binding = null
        super.onDestroy()
    }

    private fun setHotBootStatus() {
        val act = requireActivity()
        if (act is MainActivity) act.isHotBoot = true
    }

    private fun setClickListeners() {
        adapter.onCharacterClick = { character ->
            val newCharacter = when (character.paidStatus) {
                CharacterEntity.PaidStatus.FREE_ON_NEXT_DAY -> character.copy(paidStatus = CharacterEntity.PaidStatus.PAID)
                CharacterEntity.PaidStatus.FREE_AFTER_REWARD -> character
                CharacterEntity.PaidStatus.PAID -> character
                CharacterEntity.PaidStatus.FREE -> character
            }

            findNavController().navigate(
                SelectCharacterFragmentDirections.actionSelectCharacterFragmentToCharacterOverviewFragment(
                    newCharacter
                )
            )
        }
        adapter.onItemClickReward = { character ->
            viewModel.showReward(requireActivity(), {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.message_please_try_again_later),
                    Toast.LENGTH_SHORT
                ).show()
            }, {
                (requireActivity() as MainActivity).canShowInter = false
                viewModel.addCharacterToOpenDb(character.id)
                val characterPaid = character.copy(paidStatus = CharacterEntity.PaidStatus.FREE)
                findNavController().navigate(
                    SelectCharacterFragmentDirections.actionSelectCharacterFragmentToCharacterOverviewFragment(
                        characterPaid
                    )
                )
            }, {})
        }
        // Each billing entry point passes its own previousScreen tag; this one passes an empty
        // string, the gift card passes "gift_panel" and the premium button passes
        // "select_character_premium_btn".
        adapter.showBilling = {
            val bundle = bundleOf("previousScreen" to "")
            findNavController().navigate(R.id.billingFragment, bundle)
        }
        adapter.onGiftCardClick = {
            val bundle = bundleOf("previousScreen" to "gift_panel")
            findNavController().navigate(R.id.billingFragment, bundle)
        }

        binding.animationPremiumSelectChar.setOnClickListener {
            val bundle = bundleOf("previousScreen" to "select_character_premium_btn")
            findNavController().navigate(R.id.billingFragment, bundle)
        }
    }

    private fun requestPostNotificationPermission() {
        val isPermissionAsked = (requireActivity() as MainActivity).isPermissionAsked
        // On Android 13 and later, the permission is asked at most once per activity instance. The
        // counter is raised, the request is launched and the activity flag is set. Later views
        // skip straight to starting the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isPermissionAsked) {
            notificationPermissionHelper.increaseSystemDialogShowsCount()
            notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
            (requireActivity() as MainActivity).isPermissionAsked = true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PanelMainService.startService(requireContext())
        }
    }

    private fun panel() {
        // Starts the panel service whenever the permission is already granted, independent of the
        // request flow above.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PanelMainService.startService(requireContext())
        }
    }

    private fun checkPostNotificationPermission() {
        // Shows the app's own explanation dialog only when the helper reports that the system
        // dialog can no longer be shown.
        if (!notificationPermissionHelper.canShowSystemDialog()) {
            NotificationPermissionDialog().showDialog(
                requireActivity()
            )
        }
    }

    private fun setFirstTabSelected() {
        // Tab 0 is normally already selected, so this fires onTabReselected and gives it the
        // selected background.
        binding.tabsIndicatorSelectChar.getTabAt(0)?.select()
    }

    private fun configExitDialog() {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    private fun configViews() {
        with(binding) {
            vpCharacters.adapter = adapter
            lifecycleScope.launch {
                // Each new emission replaces the adapter's list.
                viewModel.charactersData.collectLatest { data ->
                    adapter.submitList(data)
                }
            }

            // Titles are looked up by page position, so the adapter must not produce more pages
            // than tabNames has entries.
            TabLayoutMediator(tabsIndicatorSelectChar, vpCharacters) { tab, position ->
                tab.text = tabNames[position]
            }.attach()

            tabsIndicatorSelectChar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.view?.setBackgroundResource(R.drawable.bg_tabs_selected)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.view?.setBackgroundResource(R.drawable.bg_tabs)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.view?.setBackgroundResource(R.drawable.bg_tabs_selected)
                }
            })
        }
    }

    /**
     * Registered as a field initializer, because registration must happen before the fragment is
     * created. A denial falls back to checkPostNotificationPermission; a grant starts the panel
     * service.
     */
    private val notificationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                checkPostNotificationPermission()
            } else {
                PanelMainService.startService(requireContext())
            }
        }

    /**
     * Titles for pages 0 to 5, in page order.
     */
    private val tabNames = arrayOf("Popular", "Business", "Health", "Learning", "Lifestyle", "Fun")
}
