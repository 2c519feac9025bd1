package de.zenvevan.data.directory

/**
 * A directory entry that leads to the list of the brand's hotels.
 */
class VenuesFolderNode : BaseDirectoryContent()
