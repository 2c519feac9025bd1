package de.zenvevan.data.directory

import de.zenvevan.data.BaseObjects

/**
 * Folder node whose children may be further folders, nested to any depth.
 */
class DirectoryFolder(
        var children: ArrayList<BaseDirectoryContent> = ArrayList()) : BaseDirectoryContent() {

    init {
        objectType = BaseObjects.OBJECT_TYPE.FOLDER
    }

    fun hasChildren(): Boolean {
        return !children.isEmpty()
    }

    fun getChildrenCount(): Int = children.size

    companion object {
        /**
         * Flattens the given children into a list containing no folders. Subfolders are resolved recursively,
         * and each non-folder item gets the title of its direct parent folder as parent folder name.
         * @param children The arraylist to flatten
         * @param parentName The name stored as parent folder name on the non-folder children
         * @return a "flattened" arraylist containing no folders, or null if children is null
         */
        fun getFlattenedChildrenWithParentName(children: ArrayList<BaseDirectoryContent>?, parentName: String?): ArrayList<BaseDirectoryContent>? {
            // A null list gives null, while an empty list gives an empty list.
            if (children == null) {
                return null
            }

            // Prepare new list
            val flattenedChildren = ArrayList<BaseDirectoryContent>()
            for (child in children) {
                if (child.objectType == BaseObjects.OBJECT_TYPE.FOLDER) { // child is folder
                    // Relies on FOLDER being set only by DirectoryFolder. Any other class with
                    // that type would throw ClassCastException here.
                    val folder = child as DirectoryFolder
                    // The subfolder's own title is passed down, so items get their nearest
                    // folder's name. Empty folders add nothing.
                    val flattenedChildrenMap = getFlattenedChildrenWithParentName(folder.children,
                            folder.title) // Add flattened children recursively
                    if (flattenedChildrenMap != null) {
                        flattenedChildren.addAll(flattenedChildrenMap)
                    }
                } else {
                    // Changes the child object in place, so the caller's items are modified as
                    // well.
                    child.parentFolderName = parentName // Save the parent folder name
                    flattenedChildren.add(child) // Child is no folder, add it to the list
                }
            }
            return flattenedChildren
        }
    }
}
