package de.zenvevan.services.webservice.response;

import java.util.ArrayList;

import de.zenvevan.data.booking.BookingsGroup;

public class BookingsListResponse extends BaseRestResponse {

    private ArrayList<BookingsGroup> bookingsGroups;

    public ArrayList<BookingsGroup> getBookingsGroups() {
        return bookingsGroups;
    }

    /**
     * The bookings of the answer are its groups: a response built from groups kept in memory
     * reads back under getBookingsGroups().
     */
    public ArrayList<BookingsGroup> getBookings() {
        return bookingsGroups;
    }

    public void setBookings(ArrayList<BookingsGroup> bookingsGroups) {
        this.bookingsGroups = bookingsGroups;
    }
}
