package de.zenvevan.services.webservice.response;

import java.util.ArrayList;

import de.zenvevan.data.experiencePlatform.ExperiencePlatformProduct;

public class ExperiencePlatformProductsRestResponse extends BaseRestResponse {

    private ArrayList<ExperiencePlatformProduct> products;

    public ArrayList<ExperiencePlatformProduct> getProducts() {
        return products;
    }
}
