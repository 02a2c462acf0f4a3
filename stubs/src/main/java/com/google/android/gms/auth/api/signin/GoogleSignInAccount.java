/* Stand-in for Google sign-in's GoogleSignInAccount: the profile read from the sign-in result Intent. */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

public final class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final String email;
    private final String photoUrl;

    /**
     * Each field is read from the result Intent's String extras and is null where that extra is
     * missing; the Play services class is not built from an Intent.
     */
    GoogleSignInAccount(Intent data) {
        id = data.getStringExtra("id");
        displayName = data.getStringExtra("display_name");
        givenName = data.getStringExtra("given_name");
        familyName = data.getStringExtra("family_name");
        email = data.getStringExtra("email");
        photoUrl = data.getStringExtra("photo_url");
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
