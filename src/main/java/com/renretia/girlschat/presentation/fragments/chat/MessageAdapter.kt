/*
 * Renders the chat's messages in a RecyclerView using three item layouts. getItemViewType sorts
 * each MessageEntity into a user, limit or character message. onCreateViewHolder inflates the
 * matching binding and wraps it in the single MessageViewHolder class. onBindViewHolder passes the
 * item, the character, and both click callbacks to the holder. The callbacks are read only at bind
 * time, so they should be assigned before rows are bound.
 */
package com.renretia.girlschat.presentation.fragments.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renretia.girlschat.databinding.ItemCharacterMessageBinding
import com.renretia.girlschat.databinding.ItemReachedLimitMessageBinding
import com.renretia.girlschat.databinding.ItemUserMessageBinding
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.entities.MessageEntity

/**
 * RecyclerViewAdapter that shows messages in the chat.
 *
 * [characterEntity] is required to show the number of free messages in the limit message.
 */
class MessageAdapter(private val characterEntity: CharacterEntity) :
    ListAdapter<MessageEntity, MessageViewHolder>(MessageDiffCallBack) {

    //Multiple ViewHolder types is there depending on the type of message
    companion object {
        /**
         * These values are only compared with each other inside this adapter, so any three
         * distinct ints work.
         */
        private const val VIEW_TYPE_USER_MESSAGE = 649449
        private const val VIEW_TYPE_CHARACTER_MESSAGE = 639934
        private const val VIEW_TYPE_LIMIT_MESSAGE = 967812
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Only the user and limit types are matched explicitly. VIEW_TYPE_CHARACTER_MESSAGE and
        // any unknown type both reach the else branch and get the character layout.
        return when (viewType) {
            VIEW_TYPE_USER_MESSAGE -> {
                val binding = ItemUserMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MessageViewHolder(binding)
            }

            VIEW_TYPE_LIMIT_MESSAGE -> {
                val binding = ItemReachedLimitMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MessageViewHolder(binding)
            }

            else -> {
                val binding = ItemCharacterMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MessageViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = getItem(position)
        // The current chooseClick and upgradeClick values are passed here. Reassigning them later
        // does not change rows that are already bound until those rows are rebound.
        holder.setFields(item, characterEntity, chooseClick, upgradeClick)
    }

    //Click for when user clicks on the choose button
    var chooseClick: (() -> Unit)? = null

    //Click for when user clicks on upgrade button
    var upgradeClick: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        val messageEntity = getItem(position)
        // The order of checks decides the type. A message with sentByUser true is shown as a user
        // message even if isFinalMessage is also true.
        return if (messageEntity.sentByUser) {
            VIEW_TYPE_USER_MESSAGE
        } else if (messageEntity.isFinalMessage) {
            VIEW_TYPE_LIMIT_MESSAGE
        } else {
            VIEW_TYPE_CHARACTER_MESSAGE
        }
    }
}
