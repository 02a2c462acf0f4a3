/*
 * Stand-in for the Places SDK's autocomplete screen: no place service here, so the person types the
 * place. Pick returns RESULT_OK with the typed text as the place's address (see PlaceAutocomplete),
 * and does nothing while the field is empty; back returns RESULT_CANCELED.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class PlaceAutocompleteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText place = new EditText(this);
        place.setHint("Place or address");
        Button pick = new Button(this);
        pick.setText("Pick");
        pick.setOnClickListener(v -> {
            String address = place.getText().toString().trim();
            if (!address.isEmpty()) {
                setResult(RESULT_OK, new Intent().putExtra("address", address));
                finish();
            }
        });
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(place);
        form.addView(pick);
        setContentView(form);
    }
}
