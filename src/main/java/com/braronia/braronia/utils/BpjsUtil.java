package com.braronia.braronia.utils;

import android.util.Base64;

import com.braronia.braronia.data.pref.PrefHelper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

/**
 * Values of the BPJS request headers X-cons-id, X-timestamp and X-signature, from the BPJS
 * consumer id and secret key of the current faskes. getTimeStamp fixes the timestamp that the
 * next getSignature signs, so call them in that order for one request.
 */
public class BpjsUtil {

    private final PrefHelper prefHelper;
    private long timeStamp;

    @Inject
    public BpjsUtil(PrefHelper prefHelper) {
        this.prefHelper = prefHelper;
    }

    public String getConsumerId() {
        return prefHelper.getFaskes().getCustomerIdBpjs();
    }

    /**
     * Seconds since 1970-01-01 00:00:00 UTC.
     */
    public long getTimeStamp() {
        timeStamp = System.currentTimeMillis() / 1000;
        return timeStamp;
    }

    /**
     * Base64 of HMAC-SHA256 over "consumerId&timestamp", keyed with the secret key.
     */
    public String getSignature() {
        String message = getConsumerId() + "&" + timeStamp;
        String secretKey = prefHelper.getFaskes().getSecretKeyBpjs();
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
