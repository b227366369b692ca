/*
 * Feeds one page of characters to a RecyclerView. Each character gets an item row whose holder
 * receives the subscription flag and the three optional callbacks, and a non-empty page then ends
 * with two blank spacer rows. Item count, view type and binding all compare the position against
 * the list size, so those three methods must stay in agreement.
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretia.girlschat.databinding.ItemCharacterBinding
import com.renretia.girlschat.databinding.LayoutEmptyBinding
import com.renretia.girlschat.domain.entities.CharacterEntity

class InnerCharacterAdapter(
    private val isUserHaveSubscription: Boolean,
    private val listOfCharacterEntities: List<CharacterEntity>,
    private val onItemClick: ((CharacterEntity) -> Unit)?,
    private val onItemClickReward: ((CharacterEntity) -> Unit)?,
    private val showBilling: (() -> Unit)?
) : RecyclerView.Adapter<InnerCharacterViewHolder>() {

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_SPACE = 1
    }

    override fun getItemCount(): Int {
        // An empty list yields 0 rows and no spacers; with 3 characters the count is 5, with
        // positions 3 and 4 being spacers.
        return if (listOfCharacterEntities.isNullOrEmpty()) {
            listOfCharacterEntities.size
        } else {
            listOfCharacterEntities.size +
                    2 // two space views follow the characters of a non-empty page
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or beyond the list size is a spacer, matching the two extra rows counted
        // above.
        return if (position < listOfCharacterEntities.size) VIEW_TYPE_ITEM else VIEW_TYPE_SPACE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerCharacterViewHolder {
        lateinit var innerCharacterViewHolder: InnerCharacterViewHolder
        when (viewType) {
            VIEW_TYPE_ITEM -> {
                val itemBinding = ItemCharacterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                innerCharacterViewHolder = InnerCharacterViewHolder(itemBinding)
            }

            VIEW_TYPE_SPACE -> {
                val itemBinding =
                    LayoutEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Spacer rows reuse the same holder type, built around the empty layout binding.
                innerCharacterViewHolder = InnerCharacterViewHolder(itemBinding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
        return innerCharacterViewHolder

    }

    override fun onBindViewHolder(holder: InnerCharacterViewHolder, position: Int) {
        // Spacer positions are left unbound, since there is no entity for them.
        if (position < listOfCharacterEntities.size) {
            holder.setFields(
                isUserHaveSubscription,
                listOfCharacterEntities[position],
                onItemClick,
                onItemClickReward,
                showBilling
            )
        }
    }

}
