// Stand-in for Firebase Authentication's PhoneAuthProvider (firebase-auth). No SMS can be sent
// here: each verification makes a random 6-digit code and keeps it where the phone's owner (a test
// or the user of a run) reads it: getLastSentCode(number). Stand-in only: getLastSentCode, reset.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.firebase.FirebaseException;
import com.google.firebase.StandIn;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    public static final String PROVIDER_ID = "phone";

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();
    // verification id -> {phone number, code}
    private static final Map<String, String[]> PENDING = new ConcurrentHashMap<>();
    // phone number -> last code sent to it
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** Sends a code to an E.164 number (spaces and dashes allowed) and calls onCodeSent. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        String number = normalize(phoneNumber);
        if (!number.matches("\\+[1-9][0-9]{6,14}")) {
            StandIn.post(() -> callbacks.onVerificationFailed(new FirebaseException(
                    "The format of the phone number provided is incorrect: use E.164, e.g. +6281234567890.")));
            return;
        }
        String verificationId = StandIn.randomId(32);
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        PENDING.put(verificationId, new String[]{number, code});
        SENT.put(number, code);
        StandIn.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Stand-in only: the last code "sent by SMS" to the number, or null. */
    public static String getLastSentCode(String phoneNumber) {
        return SENT.get(normalize(phoneNumber));
    }

    /** Stand-in only: forgets pending verifications and sent codes. */
    public static void reset() {
        PENDING.clear();
        SENT.clear();
    }

    // Answers the verified number if the credential holds the code sent for its verification.
    static String checkCode(PhoneAuthCredential credential) throws FirebaseException {
        String[] sent = credential.verificationId == null ? null : PENDING.get(credential.verificationId);
        if (sent == null) {
            throw new FirebaseException("The verification ID used to create the phone auth credential is invalid.");
        }
        if (!sent[1].equals(credential.getSmsCode())) {
            throw new FirebaseException("The sms verification code used to create the phone auth credential is invalid.");
        }
        PENDING.remove(credential.verificationId);
        return sent[0];
    }

    private static String normalize(String phoneNumber) {
        return phoneNumber == null ? "" : phoneNumber.replaceAll("[\\s-]", "");
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
