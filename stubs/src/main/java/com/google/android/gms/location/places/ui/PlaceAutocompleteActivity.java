/* Stand-in for the Places SDK's autocomplete screen: no place service here, so it closes at once, cancelled. */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.os.Bundle;

public class PlaceAutocompleteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
