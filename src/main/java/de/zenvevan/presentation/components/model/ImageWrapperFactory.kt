/*
 * Turns image sets into image wrappers, taking only each set's twoToOne_L image.
 */
package de.zenvevan.presentation.components.model

import de.zenvevan.data.ImageSet

class ImageWrapperFactory {

    fun createFromImageSets(imageSets: ArrayList<ImageSet>?): ArrayList<ImageWrapper> {
        val imageWrappers = ArrayList<ImageWrapper>()
        // A null list gives an empty result. Sets without a twoToOne_L image are skipped, so the
        // result can be shorter than the input.
        imageSets?.let {
            for (imageSet in it) {
                imageSet.twoToOne_L?.let { image ->
                    imageWrappers.add(ImageWrapper(image))
                }
            }
        }
        return imageWrappers
    }
}
