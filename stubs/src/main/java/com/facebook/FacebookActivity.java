/*
 * Stand-in for the Facebook SDK's log-in screen: no Facebook service here, so the person types the
 * name and email Facebook would hand over. Log in returns RESULT_OK with the profile extras that
 * GraphRequest reads: "id" made from the email, so the same person logs in as the same account
 * again, "first_name" and "last_name" split from "name", and no "picture". It does nothing while
 * the email is empty; back returns RESULT_CANCELED.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText name = new EditText(this);
        name.setHint("Name");
        EditText email = new EditText(this);
        email.setHint("Email");
        Button logIn = new Button(this);
        logIn.setText("Log in");
        logIn.setOnClickListener(v -> {
            String fullName = name.getText().toString().trim(), address = email.getText().toString().trim();
            if (!address.isEmpty()) {
                String[] names = fullName.split(" ", 2);
                setResult(RESULT_OK, new Intent().putExtra("id", address.toLowerCase(Locale.ROOT)).putExtra("name", fullName)
                        .putExtra("first_name", names[0]).putExtra("last_name", names.length > 1 ? names[1] : null)
                        .putExtra("email", address));
                finish();
            }
        });
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(name);
        form.addView(email);
        form.addView(logIn);
        setContentView(form);
    }
}
