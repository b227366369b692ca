/*
 * Binds one outer row. It sets a fresh inner card adapter for the row's character list and shows
 * or hides the gift panel. The panel is visible only for non-subscribers, and the later
 * showGiftDialog check can hide it again. Panel and button taps log a gift click and then call
 * onGiftCardClick.
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter.adapters

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.renretia.girlschat.data.utils.FirebaseLog
import com.renretia.girlschat.data.utils.RemoteConfigHelper
import com.renretia.girlschat.databinding.ItemTypeListBinding
import com.renretia.girlschat.domain.entities.CharacterEntity

class OuterCharactersListViewHolder(
    private val binding: ItemTypeListBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun setFields(
        list: List<CharacterEntity>,
        isUserHaveSubscription: Boolean,
        onItemClick: ((CharacterEntity) -> Unit)?,
        onItemClickReward: ((CharacterEntity) -> Unit)?,
        onGiftCardClick: (() -> Unit)?,
        showBilling: (() -> Unit)?
    ) {
        // A new inner adapter replaces the previous one on every bind, and the callbacks pass
        // through to each card unchanged.
        val adapter = InnerCharacterAdapter(
            isUserHaveSubscription,
            list,
            onItemClick,
            onItemClickReward,
            showBilling
        )
        binding.rvCharList.adapter = adapter

        if (isUserHaveSubscription){
            binding.giftPanelCharList.root.isVisible = false
        } else{
            binding.giftPanelCharList.root.isVisible = true
        }

        // The panel's listener is set even when the panel is hidden below.
        binding.giftPanelCharList.root.setOnClickListener {
            FirebaseLog.logGiftClick()
            onGiftCardClick?.invoke()
        }

        // When showGiftDialog returns false, the panel is hidden even for non-subscribers, and the
        // button listener is not set.
        if (RemoteConfigHelper.showGiftDialog()) {
            binding.giftPanelCharList.btnUseGift.setOnClickListener {
                FirebaseLog.logGiftClick()
                onGiftCardClick?.invoke()
            }
        } else {
            binding.giftPanelCharList.root.isVisible = false
        }
    }
}
