package de.zenvevan.services.webservice.response;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;

import de.zenvevan.data.offer.BaseOfferContent;
import de.zenvevan.data.offer.OfferFolder;

public class OfferResponse extends BaseRestResponse {

    @JsonAdapter(OfferContentsDeserializer.class)
    private ArrayList<BaseOfferContent> offers;

    /**
     * The offers of the hotel as the children of one untitled folder (no section header); no
     * offers give an empty folder.
     */
    public OfferFolder getRootOfferFolder() {
        OfferFolder rootFolder = new OfferFolder();
        rootFolder.setTitle("");
        if (offers != null) {
            rootFolder.getChildren().addAll(offers);
        }
        return rootFolder;
    }
}
