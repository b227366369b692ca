/*
 * Shows a gallery of images split into category tabs. The data comes from GalleryViewModel's state
 * flow, which holds one image list per category. onViewCreated sets up the views and ads, then
 * requests items for the base image URL taken from the navigation arguments, then starts
 * collecting state; onResume refreshes the data again. The state collector, the refresh and the
 * tab click handler all share listOfItems and categoryPosition, which pick the inner list the
 * gallery adapter shows. Users without a subscription are sent to the billing screen from VIP tabs
 * and paid photos, while reward images open after a rewarded ad.
 */
package com.renretia.girlschat.presentation.fragments.gallery

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretia.girlschat.App
import com.renretia.girlschat.R
import com.renretia.girlschat.data.utils.RemoteConfigHelper
import com.renretia.girlschat.databinding.FragmentGalleryBinding
import com.renretia.girlschat.di.ApplicationComponent
import com.renretia.girlschat.domain.entities.Categories
import com.renretia.girlschat.domain.entities.GalleryItem
import com.renretia.girlschat.presentation.fragments.gallery.adapters.CategoryAdapter
import com.renretia.girlschat.presentation.fragments.gallery.adapters.GalleryAdapter
import com.renretia.girlschat.presentation.utils.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GalleryFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding outside that window throws.
     */
    private var _binding: FragmentGalleryBinding? = null
    private val binding: FragmentGalleryBinding
        get() = _binding!!

    /**
     * Index into listOfItems of the category being shown. It starts at 0 and changes only when an
     * allowed tab is clicked.
     */
    private var categoryPosition = 0

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Lazy because requireActivity works only once the fragment is attached; onAttach is its first
     * use.
     */
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Created on first access, which must come after onAttach has injected factory.
     */
    internal val viewModel: GalleryViewModel by viewModels { factory }

    /**
     * The subscription flag is passed once, when the adapter is first used.
     */
    private val adapter by lazy {
        GalleryAdapter(viewModel.isUserHaveSubscription())
    }

    private val categoryAdapter by lazy {
        CategoryAdapter(requireContext(), viewModel.isUserHaveSubscription())
    }

    /**
     * The last non-empty state received, with the outer index as the category.
     */
    private var listOfItems = emptyList<List<GalleryItem>>()

    /**
     * Tab entries handed to categoryAdapter. It starts with the main category and grows through
     * addCategory without duplicates.
     */
    private val categories = mutableListOf<Categories>(
        Categories.CATEGORY_MAIN
    )

    override fun onAttach(context: Context) {
        // Runs before anything reads viewModel or the lazy adapters, because all of them need
        // factory.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden again once a non-empty state arrives or a tab click submits a list.
        binding.pbGallery.visibility = View.VISIBLE

        initViews()
        // Loads the rewarded ad for the reward images and the interstitial.
        loadAds()

        setOnclickListeners()
        // requireArguments throws if the fragment was opened without arguments.
        val baseCharacterUrl = GalleryFragmentArgs.fromBundle(requireArguments()).baseImageUrl
        viewModel.getGalleryItems(baseCharacterUrl)
        // The collector starts after the request, and the flow delivers its current value to the
        // collector as well.
        setStates()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onDestroy() {
        // Cancels coroutines in the fragment-level scope, including a refreshData launch that is
        // still running.
        lifecycleScope.cancel()
        _binding = null
        super.onDestroy()
    }

    private fun refreshData() {
        try {
            // Uses the fragment's scope, not the view's, and reads state only after the suspending
            // refresh returns.
            lifecycleScope.launch {
                viewModel.refreshData()
                // An empty state leaves the current list as it is.
                if (viewModel.state.value.isNotEmpty()) {
                    listOfItems = viewModel.state.value
                    adapter.submitList(viewModel.state.value[categoryPosition])
                    adapter.notifyDataSetChanged()
                }
            }
        } catch (e: IllegalStateException) {
            Log.d(LOG_TAG, "$e refreshData")
        }
    }

    private fun setOnclickListeners() {
        with(binding) {
            previousScreenGallery.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        setAdapterClickListeners()

        // The gift panel is shown only when there is no subscription and the remote value is
        // exactly 1. The button and the panel itself navigate the same way, with the marker
        // "gift_panel".
        if (!viewModel.isUserHaveSubscription() && RemoteConfigHelper.showGiftDialogGallery() == 1) {
            with(binding.giftPanelCharList) {
                root.visibility = View.VISIBLE
                tvLabelGifti.text = this@GalleryFragment.getString(R.string.gallery_gift_dialog_text)
                btnUseGift.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("previousScreen", "gift_panel")
                    findNavController().navigate(R.id.billingFragment, bundle)
                }
                root.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("previousScreen", "gift_panel")
                    findNavController().navigate(R.id.billingFragment, bundle)
                }
            }
        }
    }


    private fun loadAds() {
        viewModel.loadReward()
        viewModel.loadInterAd()
    }


    private fun setStates() {
        try {
            // Tied to the view, so a view created again on return does not add a second collector.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collectLatest {
                    if (it.isNotEmpty()) {
                        // For a state of three lists, the indices 0, 1 and 2 try to add MAIN
                        // (already present), BEACH and HOT; any index past 2 adds nothing.
                        for (category in it.indices) {
                            listOfItems = it
                            addCategory(category)
                        }
                        // collectLatest drops this block if a newer state arrives before it
                        // finishes.
                        adapter.submitList(it[categoryPosition])

                        adapter.notifyDataSetChanged()

                        binding.pbGallery.visibility = View.GONE
                        // Sent after the loop, so the number of tabs follows the number of lists,
                        // up to three.
                        categoryAdapter.setItems(categories)
                        categoryAdapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: IllegalStateException) {
            Log.d(LOG_TAG, "$e setStates")
        }
    }

    private fun addCategory(category: Int) {
        // Maps a list index to its tab: 0 is main, 1 is beach, 2 is hot. The contains checks keep
        // repeated emissions from adding a tab twice.
        when (category) {
            0 -> if (!categories.contains(Categories.CATEGORY_MAIN)) {
                categories.add(Categories.CATEGORY_MAIN)
            }
            1 -> if (!categories.contains(Categories.CATEGORY_BEACH)) {
                categories.add(Categories.CATEGORY_BEACH)
            }
            2 -> if (!categories.contains(Categories.CATEGORY_HOT)) {
                categories.add(Categories.CATEGORY_HOT)
            }
        }
    }

    private fun setAdapterClickListeners() {
        with(adapter) {
            // A paid photo uses the same billing marker as a locked VIP tab.
            goToBillingScreen = {
                val bundle = Bundle()
                bundle.putString("previousScreen", "gallery_paid_photo")
                findNavController().navigate(R.id.billingFragment, bundle)
            }
            // Free images open the image screen directly with the clicked item.
            openFreeImage = {
                val directions =
                    GalleryFragmentDirections.actionGalleryFragmentToGalleryImageFragment(it)
                findNavController().navigate(directions)
            }
            // The image is marked unlocked only after the rewarded ad completes (is dismissed), and
            // before navigating. On failure, a toast is shown and the user stays here.
            openRewardImage = {
                viewModel.showReward(requireActivity(),
                    errorCallback = {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.message_please_try_again_later),
                            Toast.LENGTH_SHORT
                        ).show()
                    },
                    onAdDismissCallback = {
                        viewModel.addImageToUnlocked(it)
                        val directions =
                            GalleryFragmentDirections.actionGalleryFragmentToGalleryImageFragment(it)
                        findNavController().navigate(directions)
                    },
                    onAdShowedCallback = {}
                )
            }
        }
    }

    private fun initViews() {
        // Positions in this list must match the tab order, because isVip is checked by the clicked
        // position.
        val listCategories = listOf(
            Categories.CATEGORY_MAIN,
            Categories.CATEGORY_BEACH,
            Categories.CATEGORY_HOT
        )

        binding.rvGallery.adapter = adapter
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCategories.adapter = categoryAdapter

        categoryAdapter.setOnItemClickListener(
            object : CategoryAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // A user without a subscription who clicks a VIP tab has the tabs scrolled
                    // back to the start and is sent to billing, and categoryPosition stays as it
                    // was.
                    if (!viewModel.isUserHaveSubscription() && listCategories[position].isVip) {
                        with(binding) {
                            rvCategories.smoothScrollToPosition(0)
                        }
                        val bundle = Bundle()
                        bundle.putString("previousScreen", "gallery_paid_photo")
                        findNavController().navigate(R.id.billingFragment, bundle)
                    } else {
                        categoryPosition = position

                        try {
                            // Before the first state arrives, the click only records the position;
                            // the collector later submits that category's list.
                            if (listOfItems.isNotEmpty()) {
                                adapter.submitList(listOfItems[categoryPosition])
                                adapter.notifyDataSetChanged()

                                binding.pbGallery.visibility = View.GONE
                            }
                        } catch (e: IllegalStateException) {
                            Log.d(LOG_TAG, "$e CategoryAdapter.submitlist")
                        }
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Tag for the debug logs written by the catch blocks.
         */
        private const val LOG_TAG = "GalleryFragment"
    }
}
