package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Grouped key management servers are represented by ClusterInfo in CryptoManagerKmip APIs.
 */
@data
@wsdlName("KmipClusterInfo")
@propertyOrder({"clusterId", "servers", "useAsDefault", "managementType", "useAsEntityDefault",
               "hasBackup", "tpmRequired", "keyId"})
@versionClass(version11.class)
public interface KmipClusterInfo extends DynamicData {

   // Required; a cluster info always names its cluster through a KeyProviderId.
   @versionClass(version11.class)
   KeyProviderId getClusterId();

   @versionClass(version11.class)
   void setClusterId(KeyProviderId clusterId);

   // Optional list: a cluster may come back with servers null rather than an empty array.
   @list @optional @versionClass(version11.class)
   KmipServerInfo[] getServers();

   @list @optional @versionClass(version11.class)
   void setServers(KmipServerInfo[] servers);

   // Primitive boolean, unlike the boxed hasBackup and tpmRequired, so it always has a value. An
   // unset flag reads as false, never null.
   @versionClass(version11.class)
   boolean isUseAsDefault();

   @versionClass(version11.class)
   void setUseAsDefault(boolean useAsDefault);


   /**
    * KmsManagementType
    * @return
    */

   @optional @versionClass(v7_0.class)
   public String getManagementType();

   /**
    * KmsManagementType
    * @param kmsType
    */
   @optional @versionClass(v7_0.class)
   public void setManagementType(String kmsType);

   /**
    * Use this cluster to protect the entities listed in the array.
    * @return
    */

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map
   @optional @versionClass(v7_0.class)
   public ManagedObjectReference[] getUseAsEntityDefault();


   /**
    * Use this cluster to protect the entities listed in the array.
    * @param entities
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map
   @optional @versionClass(v7_0.class)
   public void setUseAsEntityDefault(ManagedObjectReference[] entities);

   /**
    * True if key is backed up to persistent safe place.
    * @return
    */
   @optional @versionClass(v7_0_2_0.class) @Deprecated
   Boolean isHasBackup();

   /**
    * True if key is backed up to persistent safe place.
    * @return
    */
   @optional @versionClass(v7_0_2_0.class)
   Boolean getHasBackup();

   /**
    * True if key is backed up to persistent safe place.
    * @param hasBackup
    */
   @optional @versionClass(v7_0_2_0.class)
   void setHasBackup(Boolean hasBackup);

   /**
    * True if enabling tpm is a system prerequisite.
    * @return
    */
   @optional @versionClass(v7_0_2_0.class) @Deprecated
   Boolean isTpmRequired();

   // Boxed and optional: null means the value was not sent, which differs from false. It is tagged
   // v7_0_2_0, so replies at lower versions leave it null.
   @optional @versionClass(v7_0_2_0.class)
   Boolean getTpmRequired();

   @optional @versionClass(v7_0_2_0.class)
   void setTpmRequired(Boolean tpmRequired);

   /**
    * This contains the ID of the key that backs up the provider, if any.
    * @return
    */
   @optional @versionClass(v7_0_2_0.class)
   String getKeyId();

   /**
    * This contains the ID of the key that backs up the provider, if any.
    * @param keyId
    */
   @optional @versionClass(v7_0_2_0.class)
   void setKeyId(String keyId);


   // getManagementType returns a String, not this enum. A string that matches no constant makes
   // valueOf throw IllegalArgumentException, so convert with care. Tagged v7_0, like
   // managementType itself.
   @wsdlName("KmipClusterInfoKmsManagementType") @versionClass(v7_0.class)
   enum KmsManagementType {
      /**
       *  Unknown is used when key is not created within vCenter as a KMS.
       */
      unknown,
      /**
       *  Key management related work is done by vCenter
       *  (generate key, rewrap key, migrate key)
       */
      vCenter,

      /**
       *  KeyManagement related work is done by TrustAuthority Cluster
       */
      trustAuthority,

      /**
       * The constants are matched by name, not position. Renaming one breaks string comparison
       * with managementType.
       */
      nativeProvider;

   }
}
