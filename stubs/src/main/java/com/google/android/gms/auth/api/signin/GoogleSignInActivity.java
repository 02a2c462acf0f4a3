/*
 * Stand-in for Google sign-in's screen: no account service here, so the person types the name and
 * email Google would hand over. Sign in returns RESULT_OK with the account extras that
 * GoogleSignInApi reads: "id" made from the email, so the same person signs in as the same account
 * again, "given_name" and "family_name" split from "display_name", and no "photo_url". It does
 * nothing while the email is empty; back returns RESULT_CANCELED.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;

public class GoogleSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText name = new EditText(this);
        name.setHint("Name");
        EditText email = new EditText(this);
        email.setHint("Email");
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            String fullName = name.getText().toString().trim(), address = email.getText().toString().trim();
            if (!address.isEmpty()) {
                String[] names = fullName.split(" ", 2);
                setResult(RESULT_OK, new Intent().putExtra("id", address.toLowerCase(Locale.ROOT)).putExtra("display_name", fullName)
                        .putExtra("given_name", names[0]).putExtra("family_name", names.length > 1 ? names[1] : null)
                        .putExtra("email", address));
                finish();
            }
        });
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(name);
        form.addView(email);
        form.addView(signIn);
        setContentView(form);
    }
}
