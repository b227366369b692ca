/*
 * Shows a subscription paywall screen that picks a random banner image, renders prices from the
 * current paywall, and starts purchases or restores through the view model. Button clicks either
 * call the view model or navigate, and the results return as states collected in setStates. Each
 * Normal state fills the button text from a weekly or yearly product, records that paywall as
 * shown, and stores the chosen product id in selectedPos. The purchase button later looks that id
 * up among the app-wide paywalls. The paywall that was shown is reported closed when the view is
 * destroyed.
 */
package com.renretia.girlschat.presentation.fragments.billing

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.renretia.girlschat.App
import com.renretia.girlschat.LogEvents
import com.renretia.girlschat.R
import com.renretia.girlschat.data.utils.FirebaseLog
import com.renretia.girlschat.data.utils.RemoteConfigHelper
import com.renretia.girlschat.databinding.FragmentBillingBinding
import com.renretia.girlschat.presentation.utils.BillingUtils
import com.renretia.girlschat.presentation.utils.ViewModelFactory
import com.android.billingclient.api.SkuDetails
import com.apphud.sdk.Apphud
import com.apphud.sdk.domain.ApphudPaywall
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BillingFragment : Fragment(R.layout.fragment_billing) {

    private val binding: FragmentBillingBinding by viewBinding(CreateMethod.BIND)

    /**
     * Resource name of the randomly chosen banner, sent with the purchase click and purchase
     * success analytics events.
     */
    var image = ""

    /**
     * Product id of the SKU whose price is on the purchase button; the purchase click matches it
     * against product_id.
     */
    private var selectedPos = ""

    private var previousScreen = ""

    private val component by lazy {
        (requireActivity().application as App).component
    }

    private val viewModel: BillingViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Injection runs before super.onAttach so that factory is set before the viewModels delegate
     * first builds the view model.
     */
    override fun onAttach(context: Context) {
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or unreadable navigation argument falls back to "unknown", so the analytics
        // calls always get a screen name.
        previousScreen = try {
            BillingFragmentArgs.fromBundle(requireArguments()).previousScreen
        } catch (e: Exception) {
            "unknown"
        }
        FirebaseLog.logOpenBillingFrom(previousScreen)
        setRandomImage()
        onClickListeners()
        setStates(previousScreen)
    }

    /**
     * Set only when a Normal state arrives; if none arrived, onDestroyView reports nothing.
     */
    private var paywall: ApphudPaywall? = null
    override fun onDestroyView() {
        super.onDestroyView()
        paywall?.let { Apphud.paywallClosed(it) }
    }

    private fun setRandomImage() {
        val items = arrayOf(
            R.drawable.billing_image_1,
            R.drawable.billing_image_3,
            R.drawable.billing_image_5,
            R.drawable.billing_image_6,
            R.drawable.billing_image_7
        )
        // Picks a uniformly random index, so each of the five drawables has a one-in-five chance.
        val image = items[(items.toList().indices).random()]
        this.image = when (image) {
            R.drawable.billing_image_1 -> "billing_image_1"
            R.drawable.billing_image_3 -> "billing_image_3"
            R.drawable.billing_image_5 -> "billing_image_5"
            R.drawable.billing_image_6 -> "billing_image_6"
            R.drawable.billing_image_7 -> "billing_image_7"
            else -> {
                "billing_image_7"
            }
        }
        // Glide loads the local drawable resource id, not the name string stored in this.image.
        Glide.with(requireContext())
            .load(image)
            .into(binding.ivLabelBilling)
    }

    private fun setStates(previousScreen: String) {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier state when a newer one is emitted;
            // Initial is ignored on purpose.
            viewModel.state.collectLatest {
                when (it) {
                    is Initial -> {}

                    is Normal -> {
                        setSwitchStates(it)
                        paywallShown(it)
                    }

                    is NoActiveSubscription -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.message_no_active_subscription),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is RestoreError -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.message_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is Restored -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.message_subscription_has_been_restored),
                            Toast.LENGTH_SHORT
                        ).show()
                        findNavController().navigate(R.id.selectCharacterFragment)
                    }

                    // Matched by equality rather than an is-check, so this branch applies to that
                    // single object value.
                    SuccessfulSubscription -> {
                        FirebaseLog.logGirlImageBillingSuccess(image)
                        FirebaseLog.logSuccessPurchaseFrom(previousScreen)
                        findNavController().navigate(R.id.selectCharacterFragment)
                    }
                }
            }
        }
    }

    /**
     * Remembers the paywall for onDestroyView and tells Apphud it was displayed; a null paywall is
     * stored and not reported.
     */
    fun paywallShown(it: Normal) {
        paywall = it.paywall
        it.paywall?.let { paywall -> Apphud.paywallShown(paywall) }
    }

    private fun emptyOrNullPaywall(it: Normal) {
        if (it.paywall?.products.isNullOrEmpty()) {
            findNavController().navigate(R.id.selectCharacterFragment)
            Toast.makeText(
                requireContext(),
                getString(R.string.message_error),
                Toast.LENGTH_SHORT
            ).show()
            LogEvents.log("empty paywall")
        }
    }

    /**
     * The remote config flag sets the switch's starting position. The yearly option uses the last
     * product of the paywall and the weekly option uses the first, so a paywall with a single
     * product shows that same product either way.
     */
    fun setSwitchStates(it: Normal) {
        binding.apply {
            switchDiscountBilling.isChecked = RemoteConfigHelper.showYearSubscribe()

            if (switchDiscountBilling.isChecked) {
                val product = it.paywall?.products?.lastOrNull()?.skuDetails
                initSkuYearly(product)
            } else {
                val product = it.paywall?.products?.firstOrNull()?.skuDetails
                initSkuWeekly(product)
            }

            // The listener captures this Normal state, so every later Normal replaces it and later
            // toggles read the newest paywall.
            switchDiscountBilling.setOnCheckedChangeListener { _, b ->
                if (b) {
                    val product = it.paywall?.products?.lastOrNull()?.skuDetails
                    initSkuYearly(product)
                } else {
                    val product = it.paywall?.products?.firstOrNull()?.skuDetails
                    initSkuWeekly(product)
                }
            }
        }
        setButtonAnimation()
    }

    /**
     * Pulses the purchase button between 100% and 110% scale, one direction every 800 ms,
     * reversing on each of its 10000 repeats.
     */
    private fun setButtonAnimation() {
        ObjectAnimator.ofPropertyValuesHolder(
            binding.btnMakePurchaseBilling,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)
        ).apply {
            duration = 800
            repeatCount = 10000
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }

    private fun onClickListeners() {
        binding.apply {
            previousScreenBilling.setOnClickListener {
                // With no previous entry, or when the splash screen is below this one, going back
                // would leave the app flow, so the user is sent to character selection instead of
                // popping.
                when (findNavController().previousBackStackEntry?.destination?.id) {
                    R.id.splashFragment, null -> {
                        findNavController().navigate(R.id.selectCharacterFragment)
                    }

                    else -> {
                        findNavController().popBackStack()
                    }
                }
            }

            tvTermsBilling.setOnClickListener {
                openLink(getString(R.string.terms_link))
            }

            tvPrivacyBilling.setOnClickListener {
                openLink(getString(R.string.policy_link))
            }

            tvRestoreBilling.setOnClickListener {
                viewModel.restorePurchases()
                LogEvents.log("tvRestoreBilling click")
            }

            // Searches every paywall the app-level Apphud listener holds, not only the one shown
            // here, and calls makePurchase for each product whose id equals selectedPos. If
            // nothing matches, the click only logs.
            btnMakePurchaseBilling.setOnClickListener {
                FirebaseLog.logGirlImageBillingClick(image)
                LogEvents.log("btnMakePurchaseBilling click")
                val app = requireActivity().application as App
                app.appHudListener.paywalls.forEach { paywall ->
                    paywall.products?.forEach {
                        if (it.product_id == selectedPos) {
                            viewModel.makePurchase(requireActivity(), it)
                        }
                    }
                }
            }
        }
    }

    private fun initSkuWeekly(sku: SkuDetails?) {
        // Stores the SKU id so the purchase click can find the matching product.
        selectedPos = sku?.sku.toString()
        // isNullOrEmpty is also true when sku is null, so a missing product falls into the plain
        // template. In the else branch the trial period is non-empty, which means sku is non-null
        // and the non-null assertion holds.
        if (sku?.freeTrialPeriod.isNullOrEmpty()) {
            binding.btnMakePurchaseBilling.text =
                getString(
                    R.string.template_subscription,
                    sku?.price,
                    BillingUtils.isoDurationToString(sku?.subscriptionPeriod)
                )
        } else {
            binding.btnMakePurchaseBilling.text = getString(
                R.string.template_subscription_with_free_trial,
                BillingUtils.parseDuration(sku!!.freeTrialPeriod),
                sku.price,
                BillingUtils.isoDurationToString(sku.subscriptionPeriod)
            )
        }
    }

    /**
     * The yearly label never mentions a free trial, even when the SKU offers one.
     */
    private fun initSkuYearly(sku: SkuDetails?) {
        selectedPos = sku?.sku.toString()
        binding.btnMakePurchaseBilling.text = getString(
            R.string.template_subscription,
            sku?.price,
            BillingUtils.isoDurationToString(sku?.subscriptionPeriod)
        )
    }

    /**
     * Opens the link in whichever app handles ACTION_VIEW; when no such app exists, the user sees
     * a long toast instead of a crash.
     */
    private fun openLink(link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(link)
            }
            requireContext().startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                context,
                requireContext().getString(R.string.message_error_browser_not_found),
                Toast.LENGTH_LONG
            ).show()
            exception.printStackTrace()
        }
    }
}
