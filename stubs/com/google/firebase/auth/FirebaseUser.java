// Stand-in for firebase-auth's FirebaseUser (firebase-auth is not served): a signed-in user.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
