/*
 * Shares and downloads gallery images. Sharing writes the bitmap to a JPEG in the app's external
 * pictures folder, exposes it through a FileProvider content URI and opens a system chooser with a
 * send intent. Downloading hands the image URL to the system DownloadManager, which saves the file
 * under the public Downloads folder and shows a notification when it finishes.
 */
package com.renretia.girlschat.data.repositoriesimpl

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.renretia.girlschat.R
import com.renretia.girlschat.domain.repositories.GalleryImageRepository
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class GalleryImageRepositoryImpl @Inject constructor(
    private val application: Application,
) : GalleryImageRepository {

    override fun shareImage(imageBitmap: Bitmap, activity: Activity) {
        // Every share writes to the same file name, so each call replaces the previous image
        // before the URI is built.
        val imageFile = saveImageToExternalStorage(imageBitmap)
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        val photoURI = FileProvider.getUriForFile(application,
            application.packageName + ".fileprovider", imageFile)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, photoURI)
            putExtra(Intent.EXTRA_TEXT, application.getString(R.string.message_share_image))
            // Gives the app picked in the chooser temporary read access to the content URI, which
            // it could not otherwise open.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"))
    }

    override fun downloadImage(imageUrl: String) {
        // Keeps the text after the first "models/", so a URL ending in models/a.jpg gives a.jpg.
        // If the marker is absent, the whole URL becomes the file name.
        val fileName = imageUrl.substringAfter("models/")
        val request = DownloadManager.Request(Uri.parse(imageUrl))
            .setTitle(fileName)
            .setDescription("Downloading image")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
        val downloadManager =
            application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    private fun saveImageToExternalStorage(bitmap: Bitmap): File {
        val mediaStorageDir = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File(mediaStorageDir, "my_image.jpg")
        // use closes the stream even if compress throws, and quality 100 is the highest JPEG
        // setting.
        FileOutputStream(imageFile).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        }
        return imageFile
    }
}
