package de.zenvevan.services.webservice.response;

import java.util.ArrayList;

import de.zenvevan.data.booking.Availability;

public class AvailabilityRestResponse extends BaseRestResponse {

    private ArrayList<Availability> availabilities;

    public ArrayList<Availability> getActivityAvailabilities() {
        return availabilities;
    }
}
