// Stand-in for com.google.firebase.auth.ktx (Firebase Authentication's Kotlin extensions, not served
// here): Firebase.auth is the stand-in FirebaseAuth.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
