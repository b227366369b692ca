/*
 * Displays category tags, keeps one tag highlighted and reports tag clicks to a registered
 * listener. setItems replaces the whole list, but the selected index survives the replacement. A
 * click on a VIP tag while the user is not subscribed leaves the highlight where it is. Any other
 * click moves the highlight and redraws the old and new rows. bind fills in the name and VIP
 * badge, and onBindViewHolder then applies the selected or default colors.
 */
package com.renretia.girlschat.presentation.fragments.gallery.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renretia.girlschat.R
import com.renretia.girlschat.databinding.ItemGalleryTagBinding
import com.renretia.girlschat.domain.entities.Categories

class CategoryAdapter(
    private val context: Context, private val isUserSubscribed: Boolean
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    private var listener: OnItemClickListener? = null
    private val tags: MutableList<Categories> = mutableListOf()
    /**
     * Index of the highlighted tag. It starts at 0, so the first tag looks selected before any
     * click, and setItems never resets it.
     */
    private var selectedPosition: Int? = 0

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * show here; notifyDataSetChanged then rebinds every row.
     */
    fun setItems(tags: List<Categories>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_tag, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(tags[position])
        // Both branches set the text color and background on every bind because a recycled holder
        // keeps the styling of the row it showed before.
        if (selectedPosition == null || selectedPosition != position) {
            holder.binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            holder.binding.imgBg.setImageResource(R.drawable.bg_gallery_tag_default)
        } else {
            holder.binding.tvTag.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.imgBg.setImageResource(R.drawable.bg_gallery_tag_selected)
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    inner class CategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = ItemGalleryTagBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // Captured before selectedPosition is overwritten so the row that was highlighted
                // can be redrawn with the default look.
                val previousPosition = selectedPosition
                val currentPosition = adapterPosition
                // Locked VIP categories only report the click, without changing the selection
                if (currentPosition == RecyclerView.NO_POSITION || tags[currentPosition].isVip && !isUserSubscribed) {
                    listener?.onItemClick(currentPosition)
                    return@setOnClickListener
                } else {
                    selectedPosition = currentPosition
                    if (!tags[currentPosition].isVip || isUserSubscribed) {
                        // With a previous position of 0 and a click on 3, rows 0 and 3 are redrawn
                        // and the highlight moves. Clicking the already selected row just redraws
                        // that row twice.
                        previousPosition?.let { notifyItemChanged(it) }
                        notifyItemChanged(selectedPosition!!)
                    }
                }
                // For an unlocked tag the listener is told only after the highlight has been
                // updated.
                listener?.onItemClick(currentPosition)

            }
        }

        fun bind(item: Categories) {
            binding.tvTag.text = item.categoryName
            // The lock badge shows only for a VIP tag when the user has no subscription, the same
            // condition that blocks selection in the click handler.
            if (item.isVip && !isUserSubscribed) binding.imgVip.visibility = View.VISIBLE
            else binding.imgVip.visibility = View.GONE
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
