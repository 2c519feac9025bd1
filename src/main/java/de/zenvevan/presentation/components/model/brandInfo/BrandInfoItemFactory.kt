/*
 * Builds the adapter item lists for brand info screens from a directory folder. create returns
 * just one node item per child of the folder. createRootBrandFolder puts the same node items
 * between a header image item and an imprint entry, each offered only when the application info
 * supplies it, with a stay countdown item between header and nodes when the user yields one.
 */
package de.zenvevan.presentation.components.model.brandInfo

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.append
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.utils.UserStayCountDownFormatter

class BrandInfoItemFactory {
	fun create(directoryFolder: DirectoryFolder): ArrayList<BrandInfoItem> {
		val list = ArrayList<BrandInfoItem>()

		list.addAll(
			// nodes
			createNodesItems(directoryFolder)
		)

		return list
	}

	fun createRootBrandFolder(
		directoryFolder: DirectoryFolder,
		applicationInfo: ApplicationInfo?,
		user: User?
	): ArrayList<BrandInfoItem> {
		val list = ArrayList<BrandInfoItem>()

		// header image - horizontal image (2:1)
		val twoToOne_LImageUrl = applicationInfo?.images?.firstOrNull()?.twoToOne_L ?: ""
		list.append(
			BrandInfoItemHeader(imageUrl = twoToOne_LImageUrl),
			twoToOne_LImageUrl.isNotEmpty()
		)

		val stayCountDownFormatter = UserStayCountDownFormatter()
		val stayCountDownViewModel = stayCountDownFormatter.createForBrand(user)
		// The countdown row is added only when the formatter returns a view model for this user.
		stayCountDownViewModel?.let { viewModel ->
			list.add(BrandInfoItemStayCountDown(viewModel))
		}

		// nodes
		list.addAll(
            createNodesItems(directoryFolder)
        )
		// isNullOrEmpty covers a null application info as well as a null or empty imprint URL.
		if (!applicationInfo?.imprintUrl.isNullOrEmpty()) {
			list.append(
				BrandInfoImprint()
			)
		}
		return list
	}

    private fun createNodesItems(directoryFolder: DirectoryFolder): ArrayList<BrandInfoItem> {
        val list = ArrayList<BrandInfoItem>()

        for (content in directoryFolder.children) {
            list.add(BrandInfoItemNode(imageUrl = content.icon?.oneToOne_M, title = content.title, content = content))
        }
        return list
    }

}
