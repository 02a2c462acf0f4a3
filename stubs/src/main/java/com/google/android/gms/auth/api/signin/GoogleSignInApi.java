/*
 * Stand-in for Google sign-in's GoogleSignInApi: the sign-in Intent opens GoogleSignInActivity, and
 * the account comes back in the result Intent's String extras "id", "display_name", "given_name",
 * "family_name", "email", "photo_url"; no Intent or no "id" (a cancelled sign-in) is a failure.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleSignInApi {
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), GoogleSignInActivity.class);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        boolean signedIn = data != null && data.hasExtra("id");
        return new GoogleSignInResult(signedIn ? new GoogleSignInAccount(data) : null);
    }
}
