package de.zenvevan.services.webservice.response

import de.zenvevan.data.directory.DirectoryFolder

class DirectoryRestResponse : BaseRestResponse() {
    var directoryFolder: DirectoryFolder = DirectoryFolder()
}
