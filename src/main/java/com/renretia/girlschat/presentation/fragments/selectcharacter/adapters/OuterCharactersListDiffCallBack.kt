/*
 * Diff rules for rows of character lists, matched by the ids they contain.
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter.adapters

import androidx.recyclerview.widget.DiffUtil
import com.renretia.girlschat.domain.entities.CharacterEntity

object OuterCharactersListDiffCallBack : DiffUtil.ItemCallback<List<CharacterEntity>>() {

    // Same size and every old character id is present in the new list
    override fun areItemsTheSame(
        oldItem: List<CharacterEntity>,
        newItem: List<CharacterEntity>
    ): Boolean {
        // Order is ignored, so [a,b] and [b,a] count as the same row. Duplicates can also match,
        // as with [a,a] against [a,b].
        return oldItem.size == newItem.size
                && oldItem.all { old -> newItem.any { it.id == old.id } }
    }

    override fun areContentsTheSame(
        oldItem: List<CharacterEntity>,
        newItem: List<CharacterEntity>
    ): Boolean {
        // List equality is element by element in order, so a reordered row counts as changed
        // content and is rebound.
        return oldItem == newItem
                && oldItem.all { old -> newItem.any { it.id == old.id } }
    }

}
