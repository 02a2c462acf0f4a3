/* Stand-in for the Places SDK's AutocompleteFilter: the country suggestions are limited to; the stand-in screen offers none. */
package com.google.android.gms.location.places;

public final class AutocompleteFilter {

    public static final class Builder {
        public Builder setCountry(String country) {
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter();
        }
    }
}
