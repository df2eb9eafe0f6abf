package com.vmware.vshield.commons.utils.trust;

import com.vmware.vshield.vsm.trustmgmt.InstallCert;

import java.security.cert.X509Certificate;

import org.springframework.stereotype.Component;

@Component
public class CertificateManagementImpl implements CertificateManagement {

   /**
    * Verifies the certificate & returns the cert
    *
    * @param target
    * @return
    * @throws Exception
    */
   @Override
   public X509Certificate verifyCert(String target, String certSha1Hash, byte[] certBytes)
      throws UntrustedCertificateException, Exception {
      return InstallCert.verifyCert(target, certSha1Hash, certBytes);
   }

   /**
    * checks the certificate
    *
    * @param target
    * @throws Exception
    */
   @Override
   public void checkCert(String target) throws Exception {
      InstallCert.checkCert(target);
   }

}
