// Stand-in for firebase-auth's FirebaseAuth (firebase-auth is not served). Signing in with a provider needs the
// provider's web flow and Firebase's servers, which cannot be reached here: the sign-in task ends cancelled,
// as when the user leaves the provider's page, and no user is signed in.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forCanceled();
    }
}
