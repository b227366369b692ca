/*
 * Shows one character's detail screen. It reads the CharacterEntity from the navigation arguments,
 * loads the avatar, and sets badge and button visibility from the character's paid status, the
 * user's subscription and remote config flags. It also wires buttons that lead to the chat,
 * template, gallery or billing screens, or ask the launcher to pin a ChatWidget. Injection in
 * onAttach must finish before anything touches the factory-backed, activity-scoped view model.
 * onViewCreated then runs the widget update, field setup, click wiring and the optional tooltip
 * chain, in that order.
 */
package com.renretia.girlschat.presentation.fragments.characteroverview

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.renretia.girlschat.App
import com.renretia.girlschat.R
import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.data.utils.FirebaseLog
import com.renretia.girlschat.data.utils.RemoteConfigHelper
import com.renretia.girlschat.databinding.FragmentCharacterOverviewBinding
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.presentation.ChatWidget
import com.renretia.girlschat.presentation.MainActivity
import com.renretia.girlschat.presentation.utils.ViewModelFactory
import com.bumptech.glide.Glide
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import javax.inject.Inject

class CharacterOverviewFragment : Fragment(R.layout.fragment_character_overview) {
    /**
     * The binding binds to the view already inflated from the layout id passed to the Fragment
     * constructor; it does not inflate a second one.
     */
    private val binding: FragmentCharacterOverviewBinding by viewBinding(CreateMethod.BIND)
    /**
     * This is lazy because the application is reached through requireActivity(), which only works
     * once the fragment is attached.
     */
    private val component by lazy {
        (requireActivity().application as App).component
    }

    /**
     * This is filled by component.inject in onAttach and read later only by the tooltip code.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The view model is scoped to the activity, so it is shared with other fragments of the same
     * activity. The factory lambda runs on first access, which comes after onAttach has injected
     * the factory.
     */
    private val viewModel: CharacterOverviewViewModel by activityViewModels { factory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step can read them.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if the fragment was opened without arguments; the character is
        // required for everything that follows.
        val character = CharacterOverviewFragmentArgs.fromBundle(requireArguments()).character

        updateCharacterWidget(character)
        setFields(character)
        setOnClickListeners(character)
        showBalloon(character)
    }

    private fun updateCharacterWidget(character: CharacterEntity) {
        viewModel.updateCharacterWidget(character)
    }

    private fun showBalloon(character: CharacterEntity) {
        // Tooltips appear only when the remote value is exactly 1; zero or any other value skips
        // them.
        if (RemoteConfigHelper.showTips() == 1L) {
            createBalloon(character)
        }
    }

    override fun onDestroyView() {
        (requireActivity() as MainActivity).canShowInter = false
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        super.onDestroyView()
    }

    private fun setOnClickListeners(character: CharacterEntity) {
        binding.ivWidgetOverview.setOnClickListener {
            FirebaseLog.logAddWidget()
            viewModel.addCharacterWidget(character)

            // The add-widget tap logs and records the widget through the view model first. It then
            // asks the launcher to pin one only where pinning is supported; otherwise nothing more
            // happens.
            val appWidgetManager = AppWidgetManager.getInstance(requireContext())
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                val myProvider = ComponentName(
                    requireActivity().applicationContext,
                    ChatWidget::class.java
                )

                val bundle = Bundle()
                bundle.putString("ggg", "ggg")

                // This explicit intent targets ChatWidget. It is broadcast back only if the user
                // confirms the pin.
                val intent = Intent(context, ChatWidget::class.java)
                markAsWidgetInstallRequest(intent)

                // Using the current time, truncated to Int, as the request code gives each tap a
                // new PendingIntent instead of reusing an earlier one. FLAG_ONE_SHOT lets it fire
                // once, and FLAG_IMMUTABLE is required for PendingIntents on newer Android
                // versions.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )

                appWidgetManager.requestPinAppWidget(myProvider, bundle, pendingIntent)
            }
        }
        binding.btnRestrictedChatOverview.setOnClickListener {
            FirebaseLog.logRestrictedChat()
            goToTemplateFragment(character)
        }

        binding.previousScreenOverview.setOnClickListener {
            if (viewModel.isUserHaveSubscription()){
                findNavController().popBackStack()
            }else{
                findNavController().popBackStack()
            }
        }


        binding.btnFreelyChatOverview.setOnClickListener {
            // Subscribers go to the template screen or straight to chat. Anyone else is logged and
            // sent to billing with "chat_freely" as the source screen.
            if (viewModel.isUserHaveSubscription()) {
                // The template screen is used only when the remote value is exactly 1; any other
                // value opens chat with an empty query.
                if (RemoteConfigHelper.showTemplateScreen() == 1L) {
                    goToTemplateFragment(character)
                } else {
                    val bundle = Bundle().apply {
                        putParcelable("character", character)
                        putString("query", "")
                    }
                    findNavController().navigate(R.id.chatFragment, bundle)
                }
            } else {
                FirebaseLog.logChatFreely()
                val bundle = Bundle().apply { putString("previousScreen", "chat_freely") }
                findNavController().navigate(R.id.billingFragment, bundle)
            }
        }

        binding.btnGalleyOverview.setOnClickListener {
            // When the gallery is not limited to premium users, the gallery opens whether or not
            // the user subscribes.
            if (RemoteConfigHelper.isGalleryForPremiumUsers().not()) {
                FirebaseLog.logGalleryOverviewClick()
                if (viewModel.isUserHaveSubscription()) {
                    val action =
                        CharacterOverviewFragmentDirections.actionCharacterOverviewFragmentToGalleryFragment(
                            character.imageUrl
                        )
                    findNavController().navigate(action)
                } else {
                    val action =
                        CharacterOverviewFragmentDirections.actionCharacterOverviewFragmentToGalleryFragment(
                            character.imageUrl
                        )
                    findNavController().navigate(action)
                }
            } else {
                // With the gallery limited to premium users, a FREE character still opens the
                // gallery. A paid character opens it only for subscribers and otherwise leads to
                // billing tagged "character_gallery".
                if (requireArguments().let {
                        CharacterOverviewFragmentArgs.fromBundle(
                            it
                        )
                    }.character.paidStatus
                    == CharacterEntity.PaidStatus.FREE
                ) {
                    FirebaseLog.logGalleryOverviewClick()
                    if (viewModel.isUserHaveSubscription()) {
                        val action =
                            CharacterOverviewFragmentDirections.actionCharacterOverviewFragmentToGalleryFragment(
                                character.imageUrl
                            )
                        findNavController().navigate(action)
                    } else {
                        val action =
                            CharacterOverviewFragmentDirections.actionCharacterOverviewFragmentToGalleryFragment(
                                character.imageUrl
                            )
                        findNavController().navigate(action)
                    }
                } else {
                    if (viewModel.isUserHaveSubscription()) {
                        val action =
                            CharacterOverviewFragmentDirections.actionCharacterOverviewFragmentToGalleryFragment(
                                character.imageUrl
                            )
                        findNavController().navigate(action)
                    } else {
                        val bundle =
                            Bundle().apply { putString("previousScreen", "character_gallery") }
                        findNavController().navigate(R.id.billingFragment, bundle)
                    }
                }
            }
        }
    }

    private fun goToTemplateFragment(character: CharacterEntity) {
        val action = CharacterOverviewFragmentDirections
            .actionCharacterOverviewFragmentToTemplateFragment(character)
        findNavController().navigate(action)
    }

    private fun setFields(character: CharacterEntity) {
        // override(512) asks Glide to decode the avatar at 512 by 512 rather than at the view's
        // measured size.
        Glide
            .with(requireContext())
            .load(character.avatarUrl)
            .override(512)
            .into(binding.ivCharOverview)

        // Paid characters show the paid badge and hide the widget button; free ones do the
        // reverse.
        if (character.paidStatus == CharacterEntity.PaidStatus.PAID) {
            binding.ivPaidCharOverview.visibility = View.VISIBLE
            binding.ivWidgetOverview.visibility = View.GONE
        } else {
            binding.ivPaidCharOverview.visibility = View.GONE
            binding.ivWidgetOverview.visibility = View.VISIBLE
        }

        binding.tvCardNameOverview.text = character.name
        binding.tvCardDescriptionOverview.text = character.description
        binding.tvAboutOverview.text = character.about

        // The VIP gallery background is applied only when all three hold: gallery is premium-only,
        // the user has no subscription, and the character is PAID.
        if (RemoteConfigHelper.isGalleryForPremiumUsers()) {
            if (!viewModel.isUserHaveSubscription()
                && character.paidStatus == CharacterEntity.PaidStatus.PAID
            ) {
                binding.btnGalleyOverview.setBackgroundResource(R.drawable.btn_gallery_vip)
            }
        }

        // For subscribers this runs after the paid-status check above and so hides the paid badge
        // even on PAID characters.
        if (viewModel.isUserHaveSubscription()) {
            binding.ivPaidCharOverview.visibility = View.GONE
        }

        // Subscribers always get the free-chat button instead of the restricted one. For other
        // users, a remote value of 0 hides the free-chat button. With a nonzero value, only PAID
        // characters swap restricted for free-chat. A FREE character keeps whatever visibility the
        // layout set.
        if (viewModel.isUserHaveSubscription()) {
            binding.btnFreelyChatOverview.visibility = View.VISIBLE
            binding.btnRestrictedChatOverview.visibility = View.GONE
        } else {
            if (RemoteConfigHelper.showChatFreely() == 0L) {
                binding.btnFreelyChatOverview.visibility = View.GONE
            } else {
                if (character.paidStatus == CharacterEntity.PaidStatus.PAID) {
                    binding.btnFreelyChatOverview.visibility = View.VISIBLE
                    binding.btnRestrictedChatOverview.visibility = View.GONE
                }
            }
        }
    }

    private fun createBalloon(character: CharacterEntity) {
        // The three balloons share sizing and overlay settings and are tied to the view lifecycle
        // owner, so they are dismissed when the view is destroyed. The first one points at the
        // gallery button.
        val ttp1 = Balloon.Builder(requireContext())
            .setWidthRatio(0.4f)
            .setHeight(BalloonSizeSpec.WRAP)
            .setText(getString(R.string.ballon_сheck_out_hot_photos))
            .setTextColorResource(R.color.text_primary)
            .setTextSize(16f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setArrowPosition(0.5f)
            .setPadding(12)
            .setCornerRadius(8f)
            .setBalloonHighlightAnimation(BalloonHighlightAnimation.HEARTBEAT)
            .setBackgroundColorResource(R.color.white)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setLifecycleOwner(viewLifecycleOwner)
            .setIsVisibleOverlay(true)
            .setOverlayColor(requireContext().getColor(R.color.balloon_overlay))
            .setOverlayShape(BalloonOverlayRoundRect(12f, 12f))
            .build()

        // This balloon inserts the character's name into the string resource with String.format.
        val ttp2 = Balloon.Builder(requireContext())
            .setWidthRatio(0.4f)
            .setHeight(BalloonSizeSpec.WRAP)
            .setText(
                String.format(
                    getString(R.string.ballloon_chat_with),
                    character.name
                )
            )
            .setTextColorResource(R.color.text_primary)
            .setTextSize(16f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setArrowPosition(0.5f)
            .setPadding(12)
            .setCornerRadius(8f)
            .setBalloonHighlightAnimation(BalloonHighlightAnimation.HEARTBEAT)
            .setBackgroundColorResource(R.color.white)
            .setLifecycleOwner(viewLifecycleOwner)
            .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            .setIsVisibleOverlay(true)
            .setOverlayColor(requireContext().getColor(R.color.image_card_bottom))
            .setOverlayShape(BalloonOverlayRoundRect(12f, 12f))
            .build()

        // This balloon uses a wider 0.53 width ratio and larger pink text. It points at the
        // free-chat button, which is the last step of the chain.
        val ttp3 = Balloon.Builder(requireContext())
            .setWidthRatio(0.53f)
            .setHeight(BalloonSizeSpec.WRAP)
            .setText(getString(R.string.balloon_unlimited_access))
            .setTextColorResource(R.color.pink)
            .setTextSize(18f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setArrowPosition(0.5f)
            .setPadding(12)
            .setCornerRadius(8f)
            .setBalloonHighlightAnimation(BalloonHighlightAnimation.HEARTBEAT)
            .setBackgroundColorResource(R.color.white)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setLifecycleOwner(viewLifecycleOwner)
            .setIsVisibleOverlay(true)
            .setOverlayColor(requireContext().getColor(R.color.image_card_bottom))
            .setOverlayShape(BalloonOverlayRoundRect(12f, 12f))
            .build()

        // The balloons chain on dismissal: ttp2 first, then ttp1 under the gallery button, then
        // ttp3 above the free-chat button.
        ttp2.setOnBalloonDismissListener {
            ttp1.showAlignBottom(binding.btnGalleyOverview)
        }

        ttp1.setOnBalloonDismissListener {
            ttp3.showAlignTop(binding.btnFreelyChatOverview)
            // The preference is updated only when ttp1 is dismissed, so leaving the screen while
            // ttp2 is open records nothing.
            appPreferences.balloonWasShown()
        }

        // The chain starts only when isBalloonWasShown() returns true and a non-subscriber is
        // viewing a FREE character; in every other case no balloon appears.
        if (appPreferences.isBalloonWasShown()) {
            if (!viewModel.isUserHaveSubscription() && character.paidStatus == CharacterEntity.PaidStatus.FREE) {
                ttp2.showAlignTop(binding.btnRestrictedChatOverview)
            }
        }
    }

    private fun markAsWidgetInstallRequest(intent: Intent) {
        // This adds a boolean extra, true, under INSTALL_REQUEST to the intent that the launcher
        // broadcasts to ChatWidget after a successful pin.
        intent.putExtra(INSTALL_REQUEST, true)
    }

    companion object {
        private const val INSTALL_REQUEST = "install_widget_request"
    }
}
