/*
 * Outer RecyclerView adapter whose items are whole lists of characters, one row per list; each row
 * builds its own inner card list. The callback properties are read when a row binds, so they must
 * be assigned before binding, or rows bound earlier keep the old, possibly null, values.
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renretia.girlschat.databinding.ItemTypeListBinding
import com.renretia.girlschat.domain.entities.CharacterEntity

/**
 * The subscription flag is fixed for the life of this adapter instance.
 */
class OuterCharactersListAdapter(
    private val isUserHaveSubscription: Boolean
) : ListAdapter<List<CharacterEntity>, OuterCharactersListViewHolder>(OuterCharactersListDiffCallBack) {

    var onCharacterClick: ((CharacterEntity) -> Unit)? = null
    var onItemClickReward: ((CharacterEntity) -> Unit)? = null
    var onGiftCardClick: (() -> Unit)? = null
    var showBilling: (() -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OuterCharactersListViewHolder {
        val binding = ItemTypeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OuterCharactersListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OuterCharactersListViewHolder, position: Int) {
        // The whole character list for the row, passed on together with every callback.
        val list = getItem(position)
        holder.setFields(
            list,
            isUserHaveSubscription,
            onCharacterClick,
            onItemClickReward,
            onGiftCardClick,
            showBilling
        )
    }
}
