/*
 * An AsyncTask that runs the HTTP transfer in doInBackground on a worker thread, while
 * onProgressUpdate and onPostExecute run on the main thread, where the dialog and the listener may
 * be touched. Progress percentages go from publishProgress to the dialog. The finished file, or
 * null, goes to onPostExecute, which closes the dialog and notifies the listener.
 */
package de.zenvevan.services.storrage

import android.app.ProgressDialog
import android.os.AsyncTask
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a url into a file in the background, showing the download's progress in the dialog
 * when one is given. The listener gets the file once it is complete; a failed download leaves no
 * file and calls nobody.
 */
@Suppress("DEPRECATION")
class DownloadFileAsyncTask(
    private val fileURL: String,
    private val file: File,
    private val progressDialog: ProgressDialog?,
    private val downloadFileCompletionListener: OnDownloadFileCompletionListener
) : AsyncTask<Void, Int, File?>() {

    fun interface OnDownloadFileCompletionListener {
        fun onDownloadFileCompleted(file: File)
    }

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): File? {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(fileURL).openConnection() as HttpURLConnection
            // A status outside 200..299 returns null before the file is opened, and the finally
            // block still disconnects.
            if (connection.responseCode !in 200..299) {
                Timber.e("Download of $fileURL answered ${connection.responseCode}")
                return null
            }
            val length = connection.contentLength
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var total = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        total += read
                        // Progress is reported only with a known length, since contentLength is -1
                        // otherwise. total is a Long, so total * 100 cannot overflow: 4096 of
                        // 16384 bytes gives 409600 / 16384 = 25 percent.
                        if (length > 0) publishProgress((total * 100 / length).toInt())
                    }
                }
            }
            file
        } catch (e: IOException) {
            Timber.e("Download of $fileURL failed: $e")
            file.delete()
            null
        } finally {
            connection?.disconnect()
        }
    }

    @Deprecated("AsyncTask")
    override fun onProgressUpdate(vararg values: Int?) {
        values.firstOrNull()?.let { progressDialog?.progress = it }
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: File?) {
        if (progressDialog?.isShowing == true) progressDialog.dismiss()
        result?.let { downloadFileCompletionListener.onDownloadFileCompleted(it) }
    }
}
