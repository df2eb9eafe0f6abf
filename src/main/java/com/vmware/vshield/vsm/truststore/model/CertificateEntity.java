/*
 * Exposes a certificate's decrypted private key and its decoded X.509 list; Certificate implements
 * both.
 */
package com.vmware.vshield.vsm.truststore.model;

import java.security.cert.X509Certificate;
import java.util.List;

public interface CertificateEntity {
    
    public String getPrivate();
    public List<X509Certificate> getX509Certificates();
}
