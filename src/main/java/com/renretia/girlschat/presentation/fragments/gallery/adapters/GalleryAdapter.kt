/*
 * Shows gallery items in a list whose updates are diffed with GalleryItemDiffCallBack, building
 * one GalleryViewHolder per row from the item layout. On each bind the holder receives the item,
 * the subscription flag and the three callbacks.
 */
package com.renretia.girlschat.presentation.fragments.gallery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renretia.girlschat.databinding.ItemGalleryBinding
import com.renretia.girlschat.domain.entities.GalleryItem
import com.renretia.girlschat.presentation.fragments.gallery.GalleryItemDiffCallBack
import com.renretia.girlschat.presentation.fragments.gallery.GalleryViewHolder

class GalleryAdapter(
    private val isUserSubscribed: Boolean
) : ListAdapter<GalleryItem, GalleryViewHolder>(GalleryItemDiffCallBack) {

    /**
     * Each bind reads these properties as they are at that moment. A callback assigned after rows
     * are bound reaches those rows only when they rebind.
     */
    var goToBillingScreen: (() -> Unit)? = null
    var openFreeImage: ((String) -> Unit)? = null
    var openRewardImage: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val item = getItem(position)
        holder.setFields(item, isUserSubscribed, openFreeImage, openRewardImage, goToBillingScreen)
    }
}
