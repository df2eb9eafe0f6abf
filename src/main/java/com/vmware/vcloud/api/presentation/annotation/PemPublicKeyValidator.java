package com.vmware.vcloud.api.presentation.annotation;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Checks {@link PemPublicKey}: the text between the PEM armour lines must be the Base64 of an
 * X.509 public key of one of the key algorithms.
 */
public class PemPublicKeyValidator implements ConstraintValidator<PemPublicKey, String> {

    private static final String BEGIN = "-----BEGIN PUBLIC KEY-----";
    private static final String END = "-----END PUBLIC KEY-----";
    private static final String[] ALGORITHMS = {"RSA", "EC"};

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }
        final String pem = value.trim();
        if (!pem.startsWith(BEGIN) || !pem.endsWith(END)) {
            return false;
        }
        final byte[] encoded;
        try {
            encoded = Base64.getMimeDecoder().decode(pem.substring(BEGIN.length(), pem.length() - END.length()));
        } catch (IllegalArgumentException e) {
            return false;
        }
        for (String algorithm : ALGORITHMS) {
            try {
                KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(encoded));
                return true;
            } catch (GeneralSecurityException e) {
                // not a key of this algorithm
            }
        }
        return false;
    }
}
