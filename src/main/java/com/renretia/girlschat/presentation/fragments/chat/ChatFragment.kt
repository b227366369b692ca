/*
 * Runs a chat screen with one character, taken with an optional query from the navigation
 * arguments. Each onResume starts a collector on the view model's state. chatStates turns each
 * ChatScreenState into list contents, a typing indicator, an online or offline status and a
 * free-message counter. A blank query routes the first message and every send through the chat
 * path, and a non-blank one through the template path. The view model returns lists through
 * callbacks, which go into the adapter. The stopScroll flag is shared: touching the list sets it,
 * while sends and the Initial state clear it, and callbacks auto-scroll only while it is false.
 */
package com.renretia.girlschat.presentation.fragments.chat

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretia.girlschat.App
import com.renretia.girlschat.R
import com.renretia.girlschat.data.utils.FirebaseLog
import com.renretia.girlschat.data.utils.RemoteConfigHelper
import com.renretia.girlschat.databinding.FragmentChatBinding
import com.renretia.girlschat.di.ApplicationComponent
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.presentation.MainActivity
import com.renretia.girlschat.presentation.dialogs.RatingDialog
import com.renretia.girlschat.presentation.utils.ViewModelFactory
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatFragment : Fragment() {

    /**
     * Backing field that is non-null only from onCreateView until onDestroy; the binding getter
     * throws through !! outside that window.
     */
    private var _binding: FragmentChatBinding? = null
    private val binding: FragmentChatBinding
        get() = _binding!!

    /**
     * Lazy because requireActivity only works once the fragment is attached; its first use is the
     * injection in onAttach.
     */
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The factory must be injected before viewModel is first read; onAttach does this before
     * onViewCreated touches viewModel.
     */
    private val viewModel by viewModels<ChatViewModel> { factory }

    /**
     * Built on first use from the character argument, so requireArguments must hold one by the
     * time initViews or the click setup runs.
     */
    private val adapter by lazy {
        val character = ChatFragmentArgs.fromBundle(requireArguments()).character
        MessageAdapter(character)
    }

    // Set once the user touches the chat list, so new messages stop auto-scrolling it
    private var stopScroll = false

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so factory is set before any later lifecycle step
        // can create the view model.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val character = ChatFragmentArgs.fromBundle(requireArguments()).character
        val query = ChatFragmentArgs.fromBundle(requireArguments()).query

        viewModel.loadInterAd()

        initViews(character)
        setOnClickListeners(character, query)

        FirebaseLog.logScreenChat()
    }

    override fun onResume() {
        super.onResume()

        val character = ChatFragmentArgs.fromBundle(requireArguments()).character
        val query = ChatFragmentArgs.fromBundle(requireArguments()).query

        // Runs on every resume; setStates replaces the collector an earlier resume started.
        setStates(character, query)
    }

    override fun onDestroy() {
        // From here on, any binding access throws, including access from lambdas that finish late.
        _binding = null

        (requireActivity() as MainActivity).canShowInter = true

        super.onDestroy()
    }

    private fun initViews(character: CharacterEntity) = with(binding) {
        rvChat.adapter = adapter

        tvNameChat.text = character.name
        Glide.with(requireContext())
            .load(character.avatarUrl)
            .into(ivAvatarChat)


        // INVISIBLE keeps the premium animation's layout space, and its click handler below acts
        // only when it is VISIBLE.
        if (viewModel.isUserHaveSubscription()) {
            animationPremiumChat.visibility = View.INVISIBLE
            tvCountFreeMessagesChat.visibility = View.GONE
        }

        // Remote config can hide the counter even for users without a subscription.
        if (!RemoteConfigHelper.showMessagesLeft()) tvCountFreeMessagesChat.visibility = View.GONE
    }

    /**
     * Holds the one active state collector, so each resume can replace it.
     */
    private var statesJob: Job? = null

    private fun setStates(character: CharacterEntity, query: String) {
        // Cancelling the earlier collector keeps repeated resumes from leaving several collectors
        // that each redraw the same views.
        statesJob?.cancel()
        statesJob = lifecycleScope.launch {
            viewModel.state.collectLatest {
                chatStates(it, character, query)
            }
        }
    }

    private fun chatStates(state: ChatScreenState, character: CharacterEntity, query: String) {
        with(binding) {
            when (state) {
                is Initial -> {
                    // A blank query selects the chat path. The same test in sendMessage keeps the
                    // first message and later sends on one path.
                    if (query.isBlank()) {
                        setActionOnScreenStatus(true)
                        // The remote template is filled with name then description. Extra
                        // arguments are ignored, but a template with more placeholders than the
                        // two arguments makes String.format throw.
                        val template = String.format(
                            RemoteConfigHelper.promptChat,
                            character.name, character.description
                        )
                        // Cleared before the request, so the callback scrolls unless the user
                        // touches the list while waiting.
                        stopScroll = false
                        scrollToEnd()
                        viewModel.setFirstMessageChat(
                            template,
                            character
                        ) {
                            adapter.submitList(it)
                            // Forces every row to rebind, whatever submitList's comparison
                            // decides.
                            adapter.notifyDataSetChanged()
                            if (!stopScroll) scrollToEnd()
                        }
                    } else {
                        stopScroll = false
                        scrollToEnd()
                        viewModel.setFirstMessageTemplate(
                            query,
                            character
                        ) {
                            adapter.submitList(it)
                            adapter.notifyDataSetChanged()
                            if (!stopScroll) scrollToEnd()
                        }
                    }
                    // Hides any soft keyboard left open from the previous screen when the chat
                    // starts.
                    hideKeyboard()
                }

                is Normal -> {
                    adapter.submitList(state.list)

                    btnSendChat.isEnabled = true
                    tvStatusChat.text = getString(R.string.label_online)
                    tvStatusChat.visibility = View.VISIBLE
                    tvStatusChat.setTextColor(
                        AppCompatResources.getColorStateList(
                            requireContext(),
                            R.color.online_status
                        )
                    )

                    animationTypingChat.pauseAnimation()
                    animationTypingChat.visibility = View.INVISIBLE

                    tvTypingChat.visibility = View.INVISIBLE

                    // A finished reply re-enables auto-scroll for the next exchange.
                    stopScroll = false
                    setCountOfFreeMessages(character)
                    setActionOnScreenStatus(false)
                    showRatingDialog(state)
                    // Jumps to the last item, then scrolls down by the view height, so the bottom
                    // of a tall last message comes into view.
                    rvChat.scrollToPosition(adapter.itemCount - 1)
                    rvChat.scrollBy(0, rvChat.height)
                }

                is Downloading -> {
                    // Marks the activity as busy and disables sending, so no second message can go
                    // out while a reply is awaited.
                    setActionOnScreenStatus(true)
                    adapter.submitList(state.list)

                    btnSendChat.isEnabled = false
                    tvStatusChat.visibility = View.INVISIBLE

                    animationTypingChat.visibility = View.VISIBLE
                    animationTypingChat.playAnimation()

                    tvTypingChat.visibility = View.VISIBLE

                    setCountOfFreeMessages(character)
                }

                is Error -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.message_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is ReachLimit -> {
                    // At the limit the send button stays enabled, but the status switches to
                    // offline and the counter is refreshed.
                    setActionOnScreenStatus(false)
                    adapter.submitList(state.list)
                    rvChat.scrollToPosition(adapter.itemCount - 1)
                    rvChat.scrollBy(0, rvChat.height)

                    btnSendChat.isEnabled = true
                    tvStatusChat.text = getString(R.string.label_offline)
                    tvStatusChat.setTextColor(
                        AppCompatResources.getColorStateList(
                            requireContext(),
                            R.color.offline_status
                        )
                    )
                    tvStatusChat.visibility = View.VISIBLE

                    tvTypingChat.visibility = View.INVISIBLE

                    animationTypingChat.visibility = View.INVISIBLE

                    lifecycleScope.launch {
                        val countOfMessages = viewModel.getCountOfFreeMessages().toString()
                        binding.tvCountFreeMessagesChat.text = String.format(
                            getString(R.string.template_count_of_messages),
                            countOfMessages,
                            character.name
                        )
                    }
                }
            }
        }
    }

    private fun showRatingDialog(state: Normal) {
        // Integer division counts message pairs. For example, with a threshold of 5, lists of 10
        // or 11 items both trigger the dialog.
        if (state.list.size / 2 == RemoteConfigHelper.countOfMessagesBeforeRating().toInt()) {
            val activity = requireActivity() as MainActivity
            // The dialog shows at most once per MainActivity instance, and not after the view
            // model reports that a review was made.
            if (!activity.wasRatingAsked && !viewModel.isUserMadeReview()) {
                // Both callbacks mark the review as made, and only the second sends the value it
                // receives. Either way the dialog is not offered again.
                RatingDialog().showDialog(
                    requireActivity(),
                    { viewModel.userMadeReview() },
                    {
                        viewModel.sendReview(it)
                        viewModel.userMadeReview()
                    }
                )
                activity.wasRatingAsked = true
            }
        }
    }

    private fun setCountOfFreeMessages(character: CharacterEntity) {
        lifecycleScope.launch {
            // If fetching the count fails, the counter shows "0" and the screen keeps running.
            val countOfMessages = try {
                viewModel.getCountOfFreeMessages().toString()
            } catch (e: Exception) {
                "0"
            }

            binding.tvCountFreeMessagesChat.text = String.format(
                getString(R.string.template_count_of_messages),
                countOfMessages,
                character.name
            )
        }
    }

    private fun scrollToEnd() {
        // The range check passes while the adapter's count is within the layout manager's count.
        // The first call aims one past the count: with 6 items it targets 7, and if that throws it
        // retries at 5.
        val layoutManager = (binding.rvChat.layoutManager as LinearLayoutManager)
        val itemsInContainerOnScreen = layoutManager.itemCount
        val itemsInContainer = adapter.itemCount
        if (itemsInContainer in 0..itemsInContainerOnScreen) {
            try {
                binding.rvChat.smoothScrollToPosition(itemsInContainer + 1)
            } catch (e: Exception) {
                binding.rvChat.smoothScrollToPosition(itemsInContainer - 1)
            }
        }
    }

    private fun setOnClickListeners(character: CharacterEntity, query: String) =
        with(binding) {
            // Subscribers navigate at once. Others see an interstitial only while canShowInter is
            // set, and navigation happens only in the first callback given to showInterAd; the
            // second one is empty.
            previousScreenChat.setOnClickListener {
                if (viewModel.isUserHaveSubscription()) {
                    findNavController().navigate(R.id.selectCharacterFragment)
                } else {
                    val activity = requireActivity() as MainActivity
                    if (activity.canShowInter) {
                        viewModel.showInterAd(requireActivity(), {
                            findNavController().navigate(R.id.selectCharacterFragment)
                        }, {})
                    } else {
                        findNavController().navigate(R.id.selectCharacterFragment)
                    }
                }
            }

            btnSendChat.setOnClickListener {
                val message = etInputChat.text.toString()
                FirebaseLog.logSendMessage()
                sendMessage(message, query)
            }

            // Unlike the back button, this path for non-subscribers does not check canShowInter
            // before calling showInterAd.
            adapter.chooseClick = {
                if (viewModel.isUserHaveSubscription()) {
                    findNavController().navigate(R.id.selectCharacterFragment)
                } else {
                    viewModel.showInterAd(requireActivity(), {
                        findNavController().navigate(R.id.selectCharacterFragment)
                    }, {})
                }
            }

            // The previousScreen value tells the billing screen which entry point opened it.
            adapter.upgradeClick = {
                val bundle = bundleOf(
                    "previousScreen" to "chat"
                )
                findNavController().navigate(R.id.billingFragment, bundle)
            }

            animationPremiumChat.setOnClickListener {
                if (animationPremiumChat.visibility == View.VISIBLE) {
                    val bundle = bundleOf(
                        "previousScreen" to "chat_btn_premium"
                    )
                    findNavController().navigate(R.id.billingFragment, bundle)
                }
            }

            // This follows the same subscription and canShowInter branching as the back button,
            // passing the character's imageUrl to the gallery.
            btnGalleryChat.setOnClickListener {
                FirebaseLog.logGalleryChatClick()
                if (viewModel.isUserHaveSubscription()) {
                    val action = ChatFragmentDirections
                        .actionChatFragmentToGalleryFragment(character.imageUrl)
                    findNavController().navigate(action)
                } else {
                    val activity = requireActivity() as MainActivity
                    if (activity.canShowInter) {
                        viewModel.showInterAd(requireActivity(), {
                            val action = ChatFragmentDirections
                                .actionChatFragmentToGalleryFragment(character.imageUrl)
                            findNavController().navigate(action)
                        }, {})
                    } else {
                        val action = ChatFragmentDirections
                            .actionChatFragmentToGalleryFragment(character.imageUrl)
                        findNavController().navigate(action)
                    }
                }
            }

            // Any touch stops pending reply callbacks from pulling the list to the end. Returning
            // the view's own onTouchEvent result keeps normal scrolling working.
            rvChat.setOnTouchListener { view, event ->
                stopScroll = true
                view?.onTouchEvent(event) ?: true
            }
        }

    private fun sendMessage(message: String, query: String) {
        // Empty or whitespace-only input is dropped without any message to the user.
        if (message.isBlank()) return

        if (isOnline()) {
            lifecycleScope.launch {
                // The input is cleared and auto-scroll re-armed before the request, so the field
                // is empty while the reply loads.
                binding.etInputChat.setText("")
                stopScroll = false
                scrollToEnd()
                if (query.isBlank()) {
                    // The request is recorded first, then sent on the path picked by the query,
                    // matching the choice made for the first message.
                    viewModel.addRequestToDb(message)
                    viewModel.sendMessageViaChat(message) {
                        adapter.submitList(it)
                        adapter.notifyDataSetChanged()
                        if (!stopScroll) scrollToEnd()
                    }
                } else {
                    viewModel.addRequestToDb(message)
                    viewModel.sendMessageViaTemplate(message) {
                        adapter.submitList(it)
                        adapter.notifyDataSetChanged()
                        if (!stopScroll) scrollToEnd()
                    }
                }
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.message_error_no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The device counts as online only when an active network exists and reports itself connected.
     */
    private fun isOnline(): Boolean {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Uses the fragment view's window token; requireView throws if the view has not been
        // created yet.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Set to true when handling Initial with a blank query and Downloading, and false on Normal
     * and ReachLimit. Activities other than MainActivity are left alone.
     */
    private fun setActionOnScreenStatus(status: Boolean) {
        val activity = requireActivity()
        if (activity is MainActivity) activity.isActionOnScreen = status
    }
}
