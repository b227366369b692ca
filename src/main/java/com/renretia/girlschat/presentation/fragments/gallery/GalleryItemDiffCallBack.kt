package com.renretia.girlschat.presentation.fragments.gallery

import androidx.recyclerview.widget.DiffUtil
import com.renretia.girlschat.domain.entities.GalleryItem

/**
 * The OPEN_SOON placeholders copy the first item's url, so an item is identified by all of its
 * fields rather than by the url alone.
 */
object GalleryItemDiffCallBack : DiffUtil.ItemCallback<GalleryItem>() {

    override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
        return oldItem == newItem
    }
}
