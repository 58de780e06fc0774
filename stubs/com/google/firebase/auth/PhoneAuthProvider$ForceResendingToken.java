package com.google.firebase.auth;

/* Stand-in for the Firebase SDK internal PhoneAuthProvider$ForceResendingToken: only the members the merged classes call; does nothing. */
public class PhoneAuthProvider$ForceResendingToken {
}
