package de.zenvevan.services.webservice.response;

import java.util.ArrayList;

import de.zenvevan.data.experiencePlatform.ExperiencePlatformCategory;

public class ExperiencePlatformCategoriesRestResponse extends BaseRestResponse {

    private ArrayList<ExperiencePlatformCategory> categories;

    public ArrayList<ExperiencePlatformCategory> getCategories() {
        return categories;
    }
}
