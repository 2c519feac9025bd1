package de.zenvevan.data.directory

/**
 * A directory entry that opens the PC Caddie tee times for the user.
 */
class PcCaddiePage : BaseDirectoryContent() {

    init {
        objectType = OBJECT_TYPE.PC_CADDIE_PAGE
    }
}
