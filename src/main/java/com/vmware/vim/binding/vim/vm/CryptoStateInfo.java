package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * DataObject for crypto state information of a virtual machine.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
@wsdlName("VirtualMachineCryptoStateInfo")
@data
@propertyOrder({
    "backingInfos",
    "cryptoOpInfo",
    "startTime",
})
public interface CryptoStateInfo extends com.vmware.vim.binding.vmodl.DynamicData {
   /**
    * Specifies currently bind VirtualDisks Backings, Crypto policy association
    * and reconfigure progress info.
    * 
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
   CryptoStateInfo.BackingInfo[] getBackingInfos();

   /**
    * Specifies currently bind VirtualDisks Backings, Crypto policy association
    * and reconfigure progress info.
    * 
    * @param backingInfos Specifies currently bind VirtualDisks Backings, Crypto policy
    * association and reconfigure progress info.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
   void setBackingInfos(
         CryptoStateInfo.BackingInfo[] backingInfos);
   /**
    * Specifies the crypto operation info at home datastore level. This
    * includes encryption type, filters, target vmfs versions.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
   CryptoStateInfo.CryptoOpInfo getCryptoOpInfo();

   /**
    * Specifies the crypto operation info at home datastore level. This
    * includes encryption type, filters, target vmfs versions.
    * 
    * @param cryptoOpInfo Specifies the crypto operation info at home datastore level. This
    * includes encryption type, filters, target vmfs versions.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
   void setCryptoOpInfo(
         CryptoStateInfo.CryptoOpInfo cryptoOpInfo);
   /**
    * Start time the crypto operation got enqueued.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
   Calendar getStartTime();

   /**
    * Start time the crypto operation got enqueued.
    * 
    * @param startTime Start time the crypto operation got enqueued.
    */
   @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
   void setStartTime(
         Calendar startTime);

   /**
    * Provides the basic CryptoOp Info for VM's Home/BackingDisk.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
   @wsdlName("VirtualMachineCryptoStateInfoCryptoOpInfo")
   @data
   @propertyOrder({
       "policyId",
       "cryptoSpec",
       "progress",
   })
   public interface CryptoOpInfo extends com.vmware.vim.binding.vmodl.DynamicData {
      /**
       * Current Crypto Policy ID.
       * 
       */
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
      String[] getPolicyId();

      /**
       * Current Crypto Policy ID.
       * 
       * @param policyId Current Crypto Policy ID.
       */
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
      void setPolicyId(
            String[] policyId);

      /**
       * crypto spec for this op.
       * 
       */
      @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
      CryptoSpec getCryptoSpec();

      /**
       * crypto spec for this op.
       * 
       * @param cryptoSpec crypto spec for this op.
       */
      @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
      void setCryptoSpec(
            CryptoSpec cryptoSpec);

      /**
       * Range of 0 to 100 based on the operations complete successfully for a
       * virtual disk.
       * 
       */
      @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
      int getProgress();

      /**
       * Range of 0 to 100 based on the operations complete successfully for a
       * virtual disk.
       * 
       * @param progress Range of 0 to 100 based on the operations complete successfully for a
       * virtual disk.
       */
      @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
      void setProgress(
            int progress);
   }

   /**
    * CryptoOpInfo extended to include VirtualDisk backing id.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
   @wsdlName("VirtualMachineCryptoStateInfoBackingInfo")
   @data
   @propertyOrder({
       "diskId",
   })
   public interface BackingInfo extends CryptoStateInfo.CryptoOpInfo {
      /**
       * the Unique Backing Id for Virtual disk in guest.
       * 
       */
      @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
      int getDiskId();

      /**
       * the Unique Backing Id for Virtual disk in guest.
       * 
       * @param diskId the Unique Backing Id for Virtual disk in guest.
       */
      @versionClass(com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class)
      void setDiskId(
            int diskId);
   }

}
