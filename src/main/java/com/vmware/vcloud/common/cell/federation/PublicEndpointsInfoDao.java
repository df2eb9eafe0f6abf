package com.vmware.vcloud.common.cell.federation;

import com.vmware.vcloud.common.crypto.ssl.AliasCertificatePairs;

import java.io.IOException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

/**
 * Stores the certificate chains of the installation's public endpoints, by alias.
 */
public interface PublicEndpointsInfoDao {

   AliasCertificatePairs getAllPublicEndpointInfo() throws CertificateException;

   /**
    * Replaces all stored chains with the given ones.
    */
   void replacePublicEndpointInfo(AliasCertificatePairs aliasCertificatePairs)
         throws IOException, CertificateException, InvalidKeySpecException, SignatureException;
}
