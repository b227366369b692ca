/*
 * Binds one template string into a list row and sends taps on the whole row or on its use button
 * through the same path: log the tap, then pass that string to the optional callback.
 */
package com.renretia.girlschat.presentation.fragments.template

import androidx.recyclerview.widget.RecyclerView
import com.renretia.girlschat.data.utils.FirebaseLog
import com.renretia.girlschat.databinding.ItemTemplateBinding

class TemplateViewHolder(
    private val binding: ItemTemplateBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setFields(template: String, onTemplateClick: ((String) -> Unit)?) {
        binding.tvMessageTemplate.text = template
        // Listeners are set again on every bind, so a recycled row sends its current text.
        binding.root.setOnClickListener {
            FirebaseLog.logTemplateClick()
            // With a null callback the tap is still logged but nothing else happens.
            onTemplateClick?.invoke(template)
        }
        binding.ivBtnUseTemplate.setOnClickListener {
            FirebaseLog.logTemplateClick()
            onTemplateClick?.invoke(template)
        }
    }
}
