package de.zenvevan.services.webservice.response

import com.google.gson.annotations.JsonAdapter
import de.zenvevan.data.directory.DirectoryFolder

class DirectoryRestResponse : BaseRestResponse() {
    @field:JsonAdapter(DirectoryFolderDeserializer::class)
    var directoryFolder: DirectoryFolder = DirectoryFolder()
}
