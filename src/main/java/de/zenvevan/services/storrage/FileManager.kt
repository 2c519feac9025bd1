/*
 * Groups the app's file handling around two shared strings. The "pre_download_tag" Picasso tag
 * links the Wi-Fi-only square-image prefetch to its cancellation, and the "files" subfolder name
 * links both DownloadFileAsyncTask entry points to deleteApplicationDownloadedFilesFolder. A
 * separate path hands a download to the system DownloadManager and returns a URI for the target
 * file before the download finishes. openDownloadedFile can then show that URI in another app.
 */
package de.zenvevan.services.storrage

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import com.squareup.picasso.Picasso
import de.zenvevan.data.ImageSet
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils
import java.io.File
import kotlin.concurrent.thread

object FileManager {

    /**
     * Does nothing for a null set or when not on Wi-Fi; otherwise every call starts a new thread,
     * so repeated calls prefetch in parallel.
     */
    fun saveSquareImage(imageSet: ImageSet?) {
        if (imageSet == null || !Utils.isConnectedWifi(ApplicationProvider.context())) return

        thread(block = squareImageSaver(imageSet))
    }

    /** Fetches the square image into Picasso's cache, tagged so that it can be cancelled. */
    private fun squareImageSaver(imageSet: ImageSet): () -> Unit = {
        imageSet.oneToOne_M?.let { Picasso.get().load(it).tag("pre_download_tag").fetch() }
    }

    /**
     * Clears the same two "files" folders that downloadFile and downloadFileInternalStorage write
     * into.
     */
    fun deleteApplicationDownloadedFilesFolder() {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        Utils.deleteDirectoryFiles(File(downloadsDir, "files"))

        // externalCacheDir can be null when storage is unavailable, and File(null, "files") then
        // resolves to the relative path files.
        val cacheDir = ApplicationProvider.context().externalCacheDir
        Utils.deleteDirectoryFiles(File(cacheDir, "files"))
    }

    fun stopPicassoImagesDownloadRequests() {
        // Picasso's cancel methods must run on the main thread, so the cancel is posted there.
        Utils.runOnUIThread { Picasso.get().cancelTag("pre_download_tag") }
    }

    /**
     * Saves into the public Downloads folder, and a progress dialog is required here.
     */
    fun downloadFile(fileURL: String,
                     progressDialog: ProgressDialog,
                     downloadFileCompletionListener: DownloadFileAsyncTask.OnDownloadFileCompletionListener): DownloadFileAsyncTask {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        return download(File(downloadsDir, "files"), fileURL, progressDialog, downloadFileCompletionListener)
    }

    /**
     * Saves into the external cache and allows a null dialog, for downloads with no visible
     * progress.
     */
    fun downloadFileInternalStorage(fileURL: String,
                                    progressDialog: ProgressDialog?,
                                    downloadFileCompletionListener: DownloadFileAsyncTask.OnDownloadFileCompletionListener): DownloadFileAsyncTask {
        val cacheDir = ApplicationProvider.context().externalCacheDir
        return download(File(cacheDir, "files"), fileURL, progressDialog, downloadFileCompletionListener)
    }

    private fun download(folder: File,
                         fileURL: String,
                         progressDialog: ProgressDialog?,
                         downloadFileCompletionListener: DownloadFileAsyncTask.OnDownloadFileCompletionListener): DownloadFileAsyncTask {
        // The name comes only from the URL, for example a URL ending in /docs/report.pdf gives
        // report.pdf, so two URLs with the same last segment share one target file.
        val fileName = URLUtil.guessFileName(fileURL, null, null)
        // mkdir creates only the last level and returns false if the folder already exists, which
        // is accepted.
        folder.mkdir()
        val file = File(folder, fileName)
        // Started with no arguments, and returned so the caller keeps a handle to the running
        // task.
        return DownloadFileAsyncTask(fileURL, file, progressDialog, downloadFileCompletionListener)
                .apply { execute(*arrayOfNulls<Void>(0)) }
    }

    /**
     * Only queues the download, so the returned URI can point to a file that does not exist yet.
     */
    fun downloadFile(context: Context, url: String?, name: String, contentType: String?): String {
        val request = DownloadManager.Request(Uri.parse(url))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType(contentType)

        // The target lies in the app-specific external downloads folder.
        val file = createExternalStoragePrivateFile(context, name)
        request.setDestinationUri(Uri.fromFile(file))

        val systemService = ApplicationProvider.context().getSystemService(Context.DOWNLOAD_SERVICE)
        (systemService as DownloadManager).enqueue(request)

        var uri: Uri? = null
        try {
            // getUriForFile throws IllegalArgumentException when the file is outside the
            // provider's configured paths.
            uri = FileProvider.getUriForFile(context.applicationContext, "de.promptus.mssngr.rote_wand.file_provider", file)
        } catch (e: IllegalArgumentException) {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            uri = Uri.fromFile(file)
        }
        return uri.toString()
    }

    /**
     * A null or empty uri opens nothing.
     */
    fun openDownloadedFile(context: Context, uri: String?, contentType: String?) {
        if(!uri.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(uri), contentType)
            // setFlags replaces all flags, so it must come before addFlags or it would clear
            // NEW_TASK.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Needed when the given context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * getExternalFilesDir needs no storage permission but returns null when external storage is
     * unavailable.
     */
    private fun createExternalStoragePrivateFile(context: Context, name: String): File {
        return File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
    }

}
