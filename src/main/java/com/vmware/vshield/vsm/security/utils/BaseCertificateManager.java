package com.vmware.vshield.vsm.security.utils;

import com.vmware.vshield.vsm.truststore.model.Certificate;
import com.vmware.vshield.vsm.truststore.service.TrustStoreService;
import com.vmware.vshield.vsm.truststore.utils.TrustStoreUtils;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the trust store service and utilities used by these helpers.
 */
public abstract class BaseCertificateManager {

   protected static final String ID_SEPARATOR = ",";

   protected abstract TrustStoreService getTrustStoreService();

   protected abstract TrustStoreUtils getTrustStoreUtils();

   /**
    * Gets the certificates from the truststore for the specified ids.
    * 
    * @param ids
    * @return the certificates found for the ids
    */
   public List<X509Certificate> getCertificatesFromTrustStore(String... ids) {
      TrustStoreService trustStoreService = getTrustStoreService();

      List<X509Certificate> certs = new ArrayList<X509Certificate>();

      // get certs for each id and add it to the list
      for (String id : ids) {
         // Ids with no entry are skipped, so the list may be shorter than ids or empty. One entry
         // may add several certificates.
         Certificate certificate = (Certificate) trustStoreService.get(id);

         if (certificate != null) {
            // decode cert in DER encoded cert string
            certificate.decode();
            certs.addAll(certificate.getX509Certificates());
         }
      }

      return certs;
   }

   /**
    * Return PEM certificate chain.
    *
    * @param certificates
    * @return the concatenated PEM encoding
    */
   public String getPemEncoding(X509Certificate[] certificates) {
      // PEM blocks are joined in array order with nothing added between them.
      StringBuffer sbuff = new StringBuffer();
      TrustStoreUtils trustStoreUtils = getTrustStoreUtils();
      for (X509Certificate certificate : certificates) {
         sbuff.append(trustStoreUtils.getPemEncoding(certificate));
      }

      return sbuff.toString();
   }

   /**
    * Joins the ids in reverse order: ["a","b","c"] gives "c,b,a", and an empty list gives "".
    */
   protected String getAllIds(List<String> ids) {
      StringBuffer sb = new StringBuffer();
      for (int i = ids.size() - 1; i >= 0; i--) {
         sb.append(ids.get(i));
         if (i > 0) {
            sb.append(ID_SEPARATOR);
         }
      }
      return sb.toString();
   }
}
