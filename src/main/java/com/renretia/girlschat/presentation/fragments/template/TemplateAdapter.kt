/*
 * Shows a list of strings in rows inflated from ItemTemplateBinding. ListAdapter diffs each
 * submitted list against the previous one with TemplateDiffCallBack, and onBindViewHolder passes
 * each string, together with the listener current at that moment, to TemplateViewHolder.setFields.
 */
package com.renretia.girlschat.presentation.fragments.template

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renretia.girlschat.databinding.ItemTemplateBinding

/**
 * Shows the character's template questions. A tap on a row or on its button hands the question
 * text to the listener.
 */
class TemplateAdapter : ListAdapter<String, TemplateViewHolder>(TemplateDiffCallBack) {

    /**
     * Stays null until setOnTemplateClick is called, and rows bound before then receive null.
     */
    private var onTemplateClick: ((String) -> Unit)? = null

    fun setOnTemplateClick(listener: (String) -> Unit) {
        onTemplateClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val binding = ItemTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        // The listener is read at bind time, so rows already on screen keep the listener they were
        // bound with until they are bound again.
        holder.setFields(getItem(position), onTemplateClick)
    }

    /**
     * Strings compare by value, so two equal questions count as the same item and as having the
     * same content.
     */
    private object TemplateDiffCallBack : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem
    }
}
