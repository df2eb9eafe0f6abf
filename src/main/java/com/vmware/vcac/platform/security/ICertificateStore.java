package com.vmware.vcac.platform.security;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Stores certificates and private keys by alias.
 */
public interface ICertificateStore {

    /**
     * @return the private key under the alias; null for none.
     */
    PrivateKey getPrivateKey(String alias);

    /**
     * @return the certificate chain of the key under the alias; null for none.
     */
    List<X509Certificate> getCertificateChain(String alias);

    /**
     * @return the certificate under the alias; null for none.
     */
    X509Certificate getCertificate(String alias);

    /**
     * Stores a certificate with its private key under the alias, in place of what was there.
     */
    void importCertificate(String alias, X509Certificate certificate, PrivateKey privateKey);

    /**
     * Stores a trusted certificate under the alias, in place of what was there.
     */
    void importCertificate(String alias, X509Certificate certificate);

    void deleteCertificate(String alias);
}
