package com.google.firebase.auth;

/* Stand-in for the Firebase SDK internal PhoneAuthCredential: only the members the merged classes call; does nothing. */
public class PhoneAuthCredential {
}
