/*
 * Binds one character card. It fills in the name and description, loads the avatar through Glide,
 * and wires the card, its detail button and its reward button to callbacks. Which callback a tap
 * reaches depends on the subscription flag, the character's paid status and the value returned by
 * blockPremiumCharacters. That value is read again inside each click listener, so a value that
 * changes after binding takes effect on the next tap. The callbacks arrive from the outer list
 * holder and may be null; in that case a tap still logs the click but does nothing else.
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renretia.girlschat.data.utils.FirebaseLog
import com.renretia.girlschat.data.utils.RemoteConfigHelper
import com.renretia.girlschat.databinding.ItemCharacterBinding
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Holds a general ViewBinding, and setFields acts only when it is an ItemCharacterBinding.
 */
class InnerCharacterViewHolder(
    private val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * setOnClickListener keeps a single listener per view, so each bind replaces the card and
     * detail-button listeners set by an earlier bind of this recycled holder.
     */
    fun setFields(
        isUserHaveSubscription: Boolean,
        characterEntity: CharacterEntity,
        onItemClick: ((CharacterEntity) -> Unit)?,
        onItemClickReward: ((CharacterEntity) -> Unit)?,
        showBilling: (() -> Unit)?
    ) {
        // The smart cast gives access to the card's views inside this block; any other binding
        // type is skipped without error.
        if (binding is ItemCharacterBinding) {
            binding.tvNameCharCard.text = characterEntity.name
            binding.tvDescriptionCharCard.text = characterEntity.description

            // Blur needs all three conditions: no subscription, a status of PAID, FREE_ON_NEXT_DAY
            // or FREE_AFTER_REWARD, and a config value of 0. For example, a PAID card shown to a
            // non-subscriber is blurred at 0 but shown sharp at 1 or 2.
            if (
                !isUserHaveSubscription
                && (characterEntity.paidStatus == CharacterEntity.PaidStatus.PAID
                        || characterEntity.paidStatus == CharacterEntity.PaidStatus.FREE_ON_NEXT_DAY
                        || characterEntity.paidStatus == CharacterEntity.PaidStatus.FREE_AFTER_REWARD)
                && RemoteConfigHelper.blockPremiumCharacters() == 0L
            ) {
                // override(512) makes Glide decode at 512 pixels per side before
                // BlurTransformation(60, 5) applies that library's blur radius and sampling.
                Glide.with(binding.root.context)
                    .load(characterEntity.avatarUrl)
                    .override(512)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(60, 5)))
                    .into(binding.ivCharCard)
            } else {
                // This uses the same size and no transformation. Loading into the same ImageView
                // makes Glide cancel a pending load from an earlier bind, so a stale blurred image
                // does not land on this card.
                Glide.with(binding.root.context)
                    .load(characterEntity.avatarUrl)
                    .override(512)
                    .into(binding.ivCharCard)
            }

            // For subscribers, the card and the button both open the character whatever its paid
            // status is, and only the paid badge is hidden.
            if (isUserHaveSubscription) {
                binding.ivPaidCharCard.visibility = View.GONE
                binding.root.setOnClickListener {
                    FirebaseLog.logCharacterClick(characterEntity.id)
                    onItemClick?.invoke(characterEntity)
                }

                binding.btnOpenDetailCharCard.setOnClickListener {
                    FirebaseLog.logCharacterClick(characterEntity.id)
                    onItemClick?.invoke(characterEntity)
                }
            } else {
                // For non-subscribers, each status case sets the paid badge, the tomorrow label
                // and the reward button before it wires the clicks.
                when (characterEntity.paidStatus) {
                    // FREE cards behave like subscriber cards: all status views are hidden and
                    // taps open the character.
                    CharacterEntity.PaidStatus.FREE -> {
                        binding.tvTomorrowCharCard.visibility = View.GONE
                        binding.btnRewardCharCard.visibility = View.GONE
                        binding.ivPaidCharCard.visibility = View.GONE
                        binding.root.setOnClickListener {
                            FirebaseLog.logCharacterClick(characterEntity.id)
                            onItemClick?.invoke(characterEntity)
                        }
                        binding.btnOpenDetailCharCard.setOnClickListener {
                            FirebaseLog.logCharacterClick(characterEntity.id)
                            onItemClick?.invoke(characterEntity)
                        }
                    }

                    // Shows the paid badge and the tomorrow label. A tap opens billing when the
                    // config value is 0 or 1 and opens the character for any other value, such as
                    // 2.
                    CharacterEntity.PaidStatus.FREE_ON_NEXT_DAY -> {
                        binding.ivPaidCharCard.visibility = View.VISIBLE
                        binding.btnRewardCharCard.visibility = View.GONE
                        binding.tvTomorrowCharCard.visibility = View.VISIBLE

                        binding.root.setOnClickListener {
                            FirebaseLog.logCharacterClick(characterEntity.id)
                            // The value is read at tap time, not at bind time.
                            if (RemoteConfigHelper.blockPremiumCharacters() == 0L) {
                                showBilling?.invoke()
                            } else if (RemoteConfigHelper.blockPremiumCharacters() == 1L) {
                                showBilling?.invoke()
                            } else {
                                onItemClick?.invoke(characterEntity)
                            }
                        }
                        binding.btnOpenDetailCharCard.setOnClickListener {
                            FirebaseLog.logCharacterClick(characterEntity.id)
                            if (RemoteConfigHelper.blockPremiumCharacters() == 0L) {
                                showBilling?.invoke()
                            } else if (RemoteConfigHelper.blockPremiumCharacters() == 1L) {
                                showBilling?.invoke()
                            } else {
                                onItemClick?.invoke(characterEntity)
                            }
                        }
                    }

                    // Uses the same tap routing as FREE_ON_NEXT_DAY, but only the paid badge is
                    // shown.
                    CharacterEntity.PaidStatus.PAID -> {
                        binding.ivPaidCharCard.visibility = View.VISIBLE
                        binding.tvTomorrowCharCard.visibility = View.GONE
                        binding.btnRewardCharCard.visibility = View.GONE

                        binding.root.setOnClickListener {
                            if (RemoteConfigHelper.blockPremiumCharacters() == 0L) {
                                showBilling?.invoke()
                            } else if (RemoteConfigHelper.blockPremiumCharacters() == 1L) {
                                showBilling?.invoke()
                            } else {
                                onItemClick?.invoke(characterEntity)
                            }
                        }
                        binding.btnOpenDetailCharCard.setOnClickListener {
                            FirebaseLog.logCharacterClick(characterEntity.id)
                            if (RemoteConfigHelper.blockPremiumCharacters() == 0L) {
                                showBilling?.invoke()
                            } else if (RemoteConfigHelper.blockPremiumCharacters() == 1L) {
                                showBilling?.invoke()
                            } else {
                                onItemClick?.invoke(characterEntity)
                            }
                        }
                    }

                    // The reward button is shown for every config value except 1; at 1 the card
                    // shows only the paid badge.
                    CharacterEntity.PaidStatus.FREE_AFTER_REWARD -> {
                        if (RemoteConfigHelper.blockPremiumCharacters() == 1L) {
                            binding.ivPaidCharCard.visibility = View.VISIBLE
                            binding.tvTomorrowCharCard.visibility = View.GONE
                            binding.btnRewardCharCard.visibility = View.GONE

                        } else {
                            binding.ivPaidCharCard.visibility = View.VISIBLE
                            binding.tvTomorrowCharCard.visibility = View.GONE
                            binding.btnRewardCharCard.visibility = View.VISIBLE
                        }

                        // At config 1 the reward button opens billing; at 0 or any other value it
                        // passes the character to the reward callback.
                        binding.btnRewardCharCard.setOnClickListener {
                            FirebaseLog.logCharacterClick(characterEntity.id)
                            if (RemoteConfigHelper.blockPremiumCharacters() == 0L) {
                                onItemClickReward?.invoke(characterEntity)
                            } else if (RemoteConfigHelper.blockPremiumCharacters() == 1L) {
                                showBilling?.invoke()
                            } else {
                                onItemClickReward?.invoke(characterEntity)
                            }
                        }

                        // Without a reward the character is opened as a paid one
                        binding.root.setOnClickListener {
                            FirebaseLog.logCharacterClick(characterEntity.id)
                            if (RemoteConfigHelper.blockPremiumCharacters() == 0L) {
                                showBilling?.invoke()
                            } else if (RemoteConfigHelper.blockPremiumCharacters() == 1L) {
                                showBilling?.invoke()
                            } else {
                                // copy creates a new entity marked PAID, so the receiver of
                                // onItemClick sees a paid character; the bound entity itself keeps
                                // FREE_AFTER_REWARD.
                                onItemClick?.invoke(
                                    characterEntity.copy(paidStatus = CharacterEntity.PaidStatus.PAID)
                                )
                            }
                        }
                        binding.btnOpenDetailCharCard.setOnClickListener {
                            FirebaseLog.logCharacterClick(characterEntity.id)
                            if (RemoteConfigHelper.blockPremiumCharacters() == 0L) {
                                showBilling?.invoke()
                            } else if (RemoteConfigHelper.blockPremiumCharacters() == 1L) {
                                showBilling?.invoke()
                            } else {
                                onItemClick?.invoke(
                                    characterEntity.copy(paidStatus = CharacterEntity.PaidStatus.PAID)
                                )
                            }
                        }
                    }
                }
            }

            // The new badge is shown only for new characters whose status is none of the three
            // paid-type values, whether or not the user subscribes. INVISIBLE, unlike GONE, keeps
            // the badge's space in the layout.
            if (
                characterEntity.isNew &&
                characterEntity.paidStatus != CharacterEntity.PaidStatus.PAID
                && characterEntity.paidStatus != CharacterEntity.PaidStatus.FREE_ON_NEXT_DAY
                && characterEntity.paidStatus != CharacterEntity.PaidStatus.FREE_AFTER_REWARD) {
                binding.ivNewCharCard.visibility = View.VISIBLE
            } else {
                binding.ivNewCharCard.visibility = View.INVISIBLE
            }
        }
    }
}
