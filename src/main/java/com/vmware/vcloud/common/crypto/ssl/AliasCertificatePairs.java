package com.vmware.vcloud.common.crypto.ssl;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Certificate chains by alias.
 */
public class AliasCertificatePairs {

   private final Map<String, X509Certificate[]> chains = new LinkedHashMap<String, X509Certificate[]>();

   /**
    * @return the chain of the alias; empty if it has none
    */
   public X509Certificate[] getCertificateChain(final String alias) {
      final X509Certificate[] chain = chains.get(alias);
      return chain == null ? new X509Certificate[0] : chain.clone();
   }

   public void addCertificateChain(final String alias, final X509Certificate[] chain) {
      chains.put(alias, chain.clone());
   }

   public void removeCertificateChain(final String alias) {
      chains.remove(alias);
   }

   /**
    * @return the aliases that have a chain, in the order they were added
    */
   public List<String> getAliases() {
      return new ArrayList<String>(chains.keySet());
   }
}
