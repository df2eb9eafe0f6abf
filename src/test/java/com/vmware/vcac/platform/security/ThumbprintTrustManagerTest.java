/*
 * Checks that ThumbprintTrustManager accepts a server chain only when its certificate matches the
 * one the manager was built with, and refuses any other. certificate() makes a fresh RSA key and
 * self-signed certificate on each call, so the two certificates differ beyond their names.
 * refused() turns an accepted chain into a test failure.
 */
package com.vmware.vcac.platform.security;

import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

/**
 * Trusts a server by the thumbprint of its certificate.
 */
public class ThumbprintTrustManagerTest {

    @Test
    public void trustsTheCertificateOfTheGivenThumbprintOnly() throws Exception {
        X509Certificate server = certificate("CN=server");
        X509Certificate other = certificate("CN=other");

        new ThumbprintTrustManager(server).checkServerTrusted(new X509Certificate[] { server }, "RSA");
        // A different certificate, with a different key and name, must be refused.
        refused(new ThumbprintTrustManager(server), other);
        // Without a thumbprint there is nothing to trust the server by.
        refused(new ThumbprintTrustManager((String) null), server);
        // An empty thumbprint is refused the same way as a null one.
        refused(new ThumbprintTrustManager(""), server);
    }

    /**
     * Passes only when checkServerTrusted throws CertificateException; any other exception
     * propagates and also fails the test.
     */
    private static void refused(ThumbprintTrustManager trustManager, X509Certificate certificate) {
        try {
            trustManager.checkServerTrusted(new X509Certificate[] { certificate }, "RSA");
            // fail throws AssertionError, which is not a CertificateException, so the catch below
            // does not swallow it.
            fail("trusted " + certificate.getSubjectX500Principal());
        } catch (CertificateException expected) {
        }
    }

    private static X509Certificate certificate(String name) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair key = generator.generateKeyPair();
        X500Principal subject = new X500Principal(name);
        long now = System.currentTimeMillis();
        // The serial number is the current millisecond count, and validity runs from one minute
        // back to one hour ahead; subject and issuer are the same.
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(subject,
                BigInteger.valueOf(now), new Date(now - 60000), new Date(now + 3600000), subject, key.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate())));
    }
}
