/* Stand-in for the Places SDK's AutocompleteFilter: the country suggestions are limited to. */
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
    public final String country;

    private AutocompleteFilter(String country) {
        this.country = country;
    }

    public static final class Builder {
        private String country;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(country);
        }
    }
}
