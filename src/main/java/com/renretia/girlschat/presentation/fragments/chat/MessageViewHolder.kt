package com.renretia.girlschat.presentation.fragments.chat

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renretia.girlschat.R
import com.renretia.girlschat.databinding.ItemCharacterMessageBinding
import com.renretia.girlschat.databinding.ItemReachedLimitMessageBinding
import com.renretia.girlschat.databinding.ItemUserMessageBinding
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.entities.MessageEntity
import com.bumptech.glide.Glide

/**
 * @param binding The binding of the item view which can be [ItemCharacterMessageBinding],
 *         [ItemUserMessageBinding], or [ItemReachedLimitMessageBinding]
 * ViewHolder to set the fields for each item in the RecyclerView. The type of the binding depends on
 * whether the message is from the user, character, or it's the message that indicates user has reached
 * the limit of free messages.
 */
class MessageViewHolder(private val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setFields(
        item: MessageEntity,
        characterEntity: CharacterEntity,
        chooseClick: (() -> Unit)?,
        upgradeClick: (() -> Unit)?
    ) {
        // Bindings of any other type are left unchanged.
        when (binding) {
            is ItemUserMessageBinding -> {
                binding.tvUserMessage.text = item.message
            }

            is ItemReachedLimitMessageBinding -> {
                // The avatar comes from the message itself rather than from characterEntity.
                Glide.with(binding.root.context).load(item.characterAvatar)
                    .into(binding.ivAvatarLimitMessage)
                // Listeners are set again on every bind, so a recycled view never keeps callbacks
                // from its previous item; a null callback makes the button do nothing.
                binding.btnChooseLimitMessage.setOnClickListener {
                    chooseClick?.invoke()
                }
                binding.btnUpgradeLimitMessage.setOnClickListener {
                    upgradeClick?.invoke()
                }
                // label_reached_limit is a format string that takes the character's free message
                // count, so with freeMessages = 5 the text shows 5.
                binding.tvMessageLimit.text =
                    binding.root.context.getString(R.string.label_reached_limit).format(
                        characterEntity.freeMessages
                    )
            }

            is ItemCharacterMessageBinding -> {
                binding.tvMessageCharacter.text = item.message
                Glide.with(binding.root.context).load(item.characterAvatar)
                    .into(binding.ivAvatarCharacterMessage)
            }
        }
    }
}
