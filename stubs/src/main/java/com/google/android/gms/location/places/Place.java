/* Stand-in for the Places SDK's Place: the place picked in the autocomplete screen. */
package com.google.android.gms.location.places;

public final class Place {
    private final String address;

    public Place(String address) {
        this.address = address;
    }

    public CharSequence getAddress() {
        return address;
    }
}
