/*
 * Checks that Certificate.verify throws X509GenerationException for a PEM whose bundle holds no
 * certificate, on a repeated call as well as the first.
 */
package com.vmware.vshield.vsm.truststore.model;

import static org.junit.Assert.fail;

import com.vmware.vshield.vsm.truststore.exceptions.X509GenerationException;

import org.junit.Test;

public class CertificateTest {

    /** A PKCS#7 bundle holding no certificates: it parses to an empty list. */
    private static final String EMPTY_BUNDLE = "-----BEGIN CERTIFICATE-----\n"
            + "MCMGCSqGSIb3DQEHAqAWMBQCAQExADALBgkqhkiG9w0BBwExAA==\n-----END CERTIFICATE-----";

    @Test
    public void pemWithoutCertificatesIsRejectedOnEveryVerify() {
        Certificate certificate = new Certificate();
        certificate.setPemEncoding(EMPTY_BUNDLE);
        // Two calls on the same object, so a second verify cannot pass on what the first one left
        // behind.
        for (int i = 0; i < 2; i++) {
            try {
                certificate.verify();
                fail("verify call " + (i + 1) + " accepted a PEM without certificates");
            } catch (X509GenerationException expected) {
            }
        }
    }
}
