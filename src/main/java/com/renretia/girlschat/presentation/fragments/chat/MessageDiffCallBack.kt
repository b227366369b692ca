package com.renretia.girlschat.presentation.fragments.chat

import androidx.recyclerview.widget.DiffUtil
import com.renretia.girlschat.domain.entities.MessageEntity

/**
 * A message is identified by its time and sender. The streamed reply changes its text in place,
 * so the screen also refreshes the list itself while a reply arrives.
 */
object MessageDiffCallBack : DiffUtil.ItemCallback<MessageEntity>() {

    override fun areItemsTheSame(oldItem: MessageEntity, newItem: MessageEntity): Boolean {
        return oldItem.time == newItem.time && oldItem.sentByUser == newItem.sentByUser
    }

    override fun areContentsTheSame(oldItem: MessageEntity, newItem: MessageEntity): Boolean {
        return oldItem == newItem
    }
}
