/*
 * Binds one gallery card from an item's type and whether the user is subscribed. It chooses
 * whether Glide loads the image clear or blurred, and which overlay views and tap actions the card
 * shows. Holders are reused across items, so every bind rewrites visibility and listeners rather
 * than trusting the view's previous state. Placeholder views start visible and are hidden by the
 * load listener once an image is ready. The open, reward and billing callbacks come from the
 * caller and may be null.
 */
package com.renretia.girlschat.presentation.fragments.gallery

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretia.girlschat.databinding.ItemGalleryBinding
import com.renretia.girlschat.domain.entities.GalleryItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.BlurTransformation

class GalleryViewHolder(private val binding: ItemGalleryBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Each callback is invoked with a safe call, so passing null makes the matching tap do
     * nothing; image callbacks receive item.imageUrl.
     */
    fun setFields(item: GalleryItem,
                  isUserSubscribed: Boolean,
                  openFreeImage: ((String)->Unit)?,
                  openRewardImage: ((String)->Unit)?,
                  goToBillingScreen: (()-> Unit)?)
    {
        with(binding){
            // A recycled holder may have hidden these on an earlier item's load.
            galleryImgDefault.visibility = View.VISIBLE
            galleryView.visibility = View.VISIBLE

            // Images that are not yet available to the user are loaded blurred
            if(isUserSubscribed && item.type == GalleryItem.ImageType.OPEN_SOON){
                // Subscriber looking at a coming-soon item: override(512) requests a 512-pixel
                // square target size, and the bitmap is blurred so the picture stays hidden.
                Glide.with(binding.root.context).load(item.imageUrl).override(512)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide; nothing hides the
                            // placeholders here, so they stay visible when a load fails.
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Placeholders are hidden only once a decoded image exists; returning
                            // false still lets Glide set the drawable into ivCharGalleryItem.
                            binding.galleryImgDefault.visibility = View.GONE
                            binding.galleryView.visibility = View.GONE
                            return false
                        }
                    })
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(60, 5))).into(binding.ivCharGalleryItem)
            }
            else if(isUserSubscribed || item.type == GalleryItem.ImageType.FREE){
                // Reached by subscribers for every type except OPEN_SOON, and by non-subscribers
                // only for FREE; these images load without blur.
                Glide.with(binding.root.context).load(item.imageUrl).override(512)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.galleryImgDefault.visibility = View.GONE
                            binding.galleryView.visibility = View.GONE
                            return false
                        }
                    })
                    .into(binding.ivCharGalleryItem)
            }
            else{
                // Only non-subscribers with a non-FREE item reach this branch. Coming-soon images
                // get the same blur as the subscriber case at the top.
                if(item.type == GalleryItem.ImageType.OPEN_SOON){
                    Glide.with(binding.root.context).load(item.imageUrl).override(512)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.galleryImgDefault.visibility = View.GONE
                                binding.galleryView.visibility = View.GONE
                                return false
                            }
                        })
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(60, 5))).into(binding.ivCharGalleryItem)
                }
                else {
                    // Covers PAID, FREE_ON_NEXT_DAY and FREE_AFTER_REWARD for non-subscribers.
                    // BlurTransformation takes a radius, then a sampling factor. (60, 1) blurs at
                    // full resolution, while (60, 5) above first shrinks the image fivefold, so
                    // the same radius blurs it far more strongly.
                    Glide.with(binding.root.context).load(item.imageUrl).override(512)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.galleryImgDefault.visibility = View.GONE
                                binding.galleryView.visibility = View.GONE
                                return false
                            }
                        })
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(60, 1))).into(binding.ivCharGalleryItem)
                }
            }

            // Shows the VIP badge on locked paid items. The PAID branch below sets it visible
            // again, and every other branch hides it, so a reused holder cannot keep a stale
            // badge.
            if (item.type == GalleryItem.ImageType.PAID && !isUserSubscribed){
                ivVipGalleryItem.visibility = View.VISIBLE
            }

            // Each branch sets the overlay views explicitly, because a recycled holder still shows
            // the previous item's state. Only a non-subscriber's FREE card sets a tap action.
            root.setOnClickListener(null)
            // Subscribers see either a coming-soon label or the open button; all other overlays
            // are hidden.
            if(isUserSubscribed){
                if(item.type == GalleryItem.ImageType.OPEN_SOON) {
                    tvComingSoonCard.visibility = View.VISIBLE
                    btnOpenGalleryItem.visibility = View.GONE
                    ivVipGalleryItem.visibility = View.GONE
                    tvTomorrowCard.visibility = View.GONE
                    ivPaidCharCard.visibility = View.GONE
                    btnOpenRewardGalleryItem.visibility = View.GONE
                }
                else{
                    ivVipGalleryItem.visibility = View.GONE
                    tvTomorrowCard.visibility = View.GONE
                    ivPaidCharCard.visibility = View.GONE
                    tvComingSoonCard.visibility = View.GONE
                    btnOpenGalleryItem.visibility = View.VISIBLE
                    // Subscribers open any type except OPEN_SOON directly, including PAID and
                    // FREE_AFTER_REWARD items.
                    btnOpenGalleryItem.setOnClickListener {
                        openFreeImage?.invoke(item.imageUrl)
                    }
                    btnOpenRewardGalleryItem.visibility = View.GONE
                }
            }
            else{
                // Each image type gets its own overlay set for non-subscribers, and only the
                // listed types receive tap actions.
                when(item.type){
                    GalleryItem.ImageType.PAID -> {
                        ivPaidCharCard.visibility = View.GONE
                        btnOpenGalleryItem.visibility = View.VISIBLE
                        // For a locked paid image, the open button leads to the billing screen
                        // instead of the image.
                        btnOpenGalleryItem.setOnClickListener {
                            goToBillingScreen?.invoke()
                        }
                        btnOpenRewardGalleryItem.visibility = View.GONE
                        tvComingSoonCard.visibility = View.GONE
                        ivVipGalleryItem.visibility = View.VISIBLE
                        tvTomorrowCard.visibility = View.GONE
                    }
                    // Shows only the tomorrow label and sets no tap action, so tapping the card
                    // does nothing.
                    GalleryItem.ImageType.FREE_ON_NEXT_DAY -> {
                        btnOpenGalleryItem.visibility = View.GONE
                        tvTomorrowCard.visibility = View.VISIBLE
                        tvComingSoonCard.visibility = View.GONE
                        ivVipGalleryItem.visibility = View.GONE
                        btnOpenGalleryItem.visibility = View.GONE
                        ivPaidCharCard.visibility = View.GONE
                        btnOpenRewardGalleryItem.visibility = View.GONE
                    }
                    GalleryItem.ImageType.FREE_AFTER_REWARD -> {
                        btnOpenGalleryItem.visibility = View.GONE
                        // Hands the URL to openRewardImage rather than openFreeImage, so this type
                        // is opened through a separate path from FREE images.
                        btnOpenRewardGalleryItem.setOnClickListener {
                            openRewardImage?.invoke(item.imageUrl)
                        }
                        btnOpenRewardGalleryItem.visibility = View.VISIBLE
                        tvComingSoonCard.visibility = View.GONE
                        ivVipGalleryItem.visibility = View.GONE
                        btnOpenGalleryItem.visibility = View.GONE
                        tvTomorrowCard.visibility = View.GONE
                        ivPaidCharCard.visibility = View.GONE


                    }
                    GalleryItem.ImageType.FREE -> {
                        btnOpenGalleryItem.visibility = View.VISIBLE
                        btnOpenGalleryItem.setOnClickListener {
                            openFreeImage?.invoke(item.imageUrl)
                        }
                        // This is the only case where tapping anywhere on the card opens the
                        // image; every other bind leaves the root listener cleared.
                        root.setOnClickListener{
                            openFreeImage?.invoke(item.imageUrl)
                        }
                        tvComingSoonCard.visibility = View.GONE
                        ivVipGalleryItem.visibility = View.GONE
                        tvTomorrowCard.visibility = View.GONE
                        ivPaidCharCard.visibility = View.GONE
                        btnOpenRewardGalleryItem.visibility = View.GONE
                    }
                    // Shows only the coming-soon label and sets no tap action, the same as the
                    // subscriber case.
                    GalleryItem.ImageType.OPEN_SOON -> {
                        tvComingSoonCard.visibility = View.VISIBLE
                        btnOpenGalleryItem.visibility = View.GONE
                        ivVipGalleryItem.visibility = View.GONE
                        btnOpenGalleryItem.visibility = View.GONE
                        tvTomorrowCard.visibility = View.GONE
                        ivPaidCharCard.visibility = View.GONE
                        btnOpenRewardGalleryItem.visibility = View.GONE
                    }
                }
            }
        }
    }
}
