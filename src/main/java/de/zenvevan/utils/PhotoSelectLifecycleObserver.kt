/*
 * Lets a BaseActivity pick a gallery image or take a camera photo, crop it to a square and hand
 * back the cropped file's Uri. onCreate registers three result launchers with the activity's
 * registry, so it must run before selectImage uses them. selectImage first asks for storage
 * permission. Once permission is granted, it creates a temporary JPEG, keeps its Uri in
 * currentPhotoUri, stores the callback and shows a chooser dialog. Both choices lead to
 * startCropIntent, which writes the crop into currentPhotoUri. A successful crop passes that Uri
 * to completionCallback.
 */
package de.zenvevan.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.camera.CropImageIntentBuilder
import de.zenvevan.R
import de.zenvevan.presentation.BaseActivity
import java.io.File
import java.io.IOException

class PhotoSelectLifecycleObserver(private val activity: BaseActivity) : DefaultLifecycleObserver {
    lateinit var getLocalImage: ActivityResultLauncher<String>
    lateinit var cropImage: ActivityResultLauncher<Intent>
    lateinit var captureImage: ActivityResultLauncher<Intent>
    lateinit var completionCallback: ((uri: Uri?) -> Unit)
    /**
     * This Uri points to the temporary file made by selectImage. It is the camera's output, the
     * crop destination and the value given to the callback. It is null when no file could be
     * created.
     */
    var currentPhotoUri: Uri? = null

    override fun onCreate(owner: LifecycleOwner) {
        // A cancelled gallery pick delivers null, which startCropIntent ignores, so the callback
        // is not called.
        getLocalImage = activity.activityResultRegistry.register(REQUEST_CODE_IMAGE_SELECT, owner, GetContent()) {
            startCropIntent(it)
        }
        cropImage = activity.activityResultRegistry.register(REQUEST_CODE_CROP_PICTURE, owner, StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) completionCallback(currentPhotoUri)
        }
        captureImage = activity.activityResultRegistry.register(REQUEST_CODE_IMAGE_CAPTURE, owner, StartActivityForResult()) {
            // The camera wrote into the file behind currentPhotoUri, so that same Uri becomes both
            // the crop source and the crop output.
            if (it.resultCode == Activity.RESULT_OK) startCropIntent(currentPhotoUri)
        }
    }

    fun selectImage(completionCallback: ((uri: Uri?) -> Unit)) {
        // All state is set only inside the granted callback, so if permission is denied nothing
        // changes and the caller's callback never runs.
        activity.permissionsRequester.requestStoragePermissionsForApplication(
            activity,
            onPermissionGrantedCallback = {
                val file = createImageFile()
                currentPhotoUri = file?.let { Uri.fromFile(it) }
                this.completionCallback = completionCallback
                presentImageChooserDialog(file)
            }
        )
    }

    private fun createImageFile(): File? {
        // Returns null when the app's external pictures directory is unavailable; currentPhotoUri
        // then becomes null as well.
        val picturesDirectory = ApplicationProvider.context().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path ?: return null

        return try {
            File.createTempFile("mssngr-profile", ".jpg", File(picturesDirectory))
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun pickLocalImage() {
        getLocalImage.launch("image/*")
    }

    private fun captureImage(outputImageFile: File?) {
        captureImage.launch(Utility.createCameraIntent(activity, outputImageFile))
    }

    /**
     * Builds the intent to crop fileUri. The result will be saved inside currentPhotoUri!
     */
    private fun startCropIntent(fileUri: Uri?) {
        if (fileUri == null) return
        val outputUri = currentPhotoUri
        // Width and height are the same dimension, so the crop is a square, for example 200 by 200
        // pixels when the dimen resolves to 200.
        val pictureSize = activity.resources.getDimensionPixelSize(R.dimen.pinboard_profile_view_height)
        val cropImageIntentBuilder = CropImageIntentBuilder(pictureSize, pictureSize, outputUri)
        cropImageIntentBuilder.setSourceImage(fileUri)
        cropImage.launch(cropImageIntentBuilder.getIntent(activity))
    }

    private fun presentImageChooserDialog(outputImageFile: File?) {
        val items = arrayOf<CharSequence>(activity.getString(R.string.select_image), activity.getString(R.string.capture_image))
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.select_image))
        builder.setItems(items) { _: DialogInterface?, item: Int ->
            when (item) {
                // The indices follow the order of items: 0 is select, 1 is capture.
                0 -> pickLocalImage()
                1 -> captureImage(outputImageFile)
            }
        }
        builder.create().show()
    }

    /**
     * These are the keys under which the launchers are registered with the activity result
     * registry.
     */
    companion object {
        const val REQUEST_CODE_IMAGE_SELECT = "image_select"
        const val REQUEST_CODE_IMAGE_CAPTURE = "image_capture"
        const val REQUEST_CODE_CROP_PICTURE = "crop_picture"
    }
}
