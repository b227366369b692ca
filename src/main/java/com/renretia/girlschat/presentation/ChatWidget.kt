/*
 * Builds and refreshes a home-screen widget that shows a chat character's avatar and opens that
 * character's chat when tapped. On each update the provider injects its use case, then on an IO
 * coroutine it links the newest widget id to the last character. For each stored widget id it
 * loads the linked character, draws the avatar into the views through Glide, attaches a tap intent
 * and pushes the views to the AppWidgetManager. Injection has to happen before the coroutine
 * touches widgetUseCase.
 */
package com.renretia.girlschat.presentation

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import com.renretia.girlschat.App
import com.renretia.girlschat.R
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.usecases.WidgetUseCase
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of App Widget functionality.
 */
class ChatWidget : AppWidgetProvider() {


    @Inject
    lateinit var widgetUseCase : WidgetUseCase

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // widgetUseCase is lateinit, so it must be injected before the coroutine below reads it.
        inject(context)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        CoroutineScope(Dispatchers.IO).launch {
            updateWidgetIdInDb(appWidgetIds)
            val ids = appWidgetIds ?: return@launch
            for (id in ids) {
                // Ids that are not yet stored are skipped. A stored id with no linked character is
                // still updated, just without an avatar or click target.
                if (widgetUseCase.isWidgetInserted(id)) {
                    val views = RemoteViews(context?.packageName, R.layout.layout_chat_widget)
                    val entity = widgetUseCase.getEntityWhereWidgetId(id)
                    entity?.let {
                        setViews(context, it, views)
                        // The widget id serves as the request code, so each widget keeps its own
                        // PendingIntent. Intents that differ only in extras would otherwise share
                        // one, and FLAG_UPDATE_CURRENT would overwrite the character id.
                        setPendingIntent(context, it, id, views)
                    }
                    appWidgetManager?.updateAppWidget(id, views)
                }
            }
        }
    }

    private fun setPendingIntent(context: Context?, character: CharacterEntity, requestCode: Int, widgetView: RemoteViews) {
        widgetView.setOnClickPendingIntent(
            R.id.widget_container,
            PendingIntent.getActivity(context, requestCode,
                context?.let { MainActivity.startTemplateIntent(it, character.id) },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }

    private suspend fun updateWidgetIdInDb(appWidgetIds: IntArray?) {
        // Only the final id of the batch is linked. For example, ids [4, 7] link widget 7 to the
        // last character.
        val widgetId = appWidgetIds?.last() ?: return
        widgetUseCase.getLastCharacter()?.let {
            widgetUseCase.updateCharacterWidgetID(it, widgetId)
        }
    }

    private suspend fun setViews(context: Context?, character: CharacterEntity, widgetView: RemoteViews) {
        // The latch holds this function until Glide calls back, on success or failure, so the
        // bitmap is set before updateAppWidget sends the views.
        val latch = CountDownLatch(1)
        context?.let {
            Glide.with(it)
                .load(character.avatarUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        widgetView.setImageViewBitmap(R.id.ivAvatarWidget, drawableToBitmap(resource))
                        latch.countDown()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    } // Required, but not used

                    // A failed avatar must not keep the update waiting forever.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        latch.countDown()
                    }
                })
        }
        // The blocking await runs on the IO dispatcher rather than on the caller's thread.
        withContext(Dispatchers.IO) {
            latch.await()
        }
        widgetView.setImageViewResource(R.id.ivLabelWidget, R.drawable.ic_widget_label)
        widgetView.setImageViewResource(R.id.ivEditTextWidget, R.drawable.ic_widget_edit_text)
    }


    private fun inject(context: Context?) {
        (context?.applicationContext as App).component.inject(this)
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // Drawables with no intrinsic size, which report -1 or 0, get a 1x1 bitmap instead of an
        // invalid size.
        val bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        // The bounds match the canvas, so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
