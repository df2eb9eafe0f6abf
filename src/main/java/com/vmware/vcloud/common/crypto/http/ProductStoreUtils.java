package com.vmware.vcloud.common.crypto.http;

import com.vmware.vcloud.common.install.EnvironmentUtils;

import java.io.File;

/**
 * Where the installation's truststores are kept.
 */
public final class ProductStoreUtils {

   private ProductStoreUtils() {
   }

   /**
    * @return the store's file in the etc directory of the installation's home
    */
   public static File getCertificatesFile(ProductTrustStore store) {
      return new File(new File(EnvironmentUtils.getVCloudHome(), "etc"), store.getCertificatesFileName());
   }
}
