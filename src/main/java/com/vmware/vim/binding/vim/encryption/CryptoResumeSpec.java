package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class is used to resume the paused encryption operation.
 */
@data
@versionClass(VMcrypt_OnlineVMEncryption.class)
@wsdlName("CryptoResumeSpec")
@propertyOrder({"backingSpecs", "cryptoOpSpec"})public interface CryptoResumeSpec extends DynamicData {


   /**
    * Contains all the information to resume encryption operations for a single disk.
    * @return
    */
   @list @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   public BackingSpec[] getBackingSpecs();

   /**
    * Contains all the information to resume encryption operations for a single disk.
    * @param backingSpecs
    */
   @list @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   public void setBackingSpecs(BackingSpec[] backingSpecs);

   /**
    * Contains all the information to resume encryption operations for the VMX file.
    * @return
    */

   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   public CryptoOpSpec getCryptoOpSpec();
   /**
    * Contains all the information to resume encryption operations for the VMX file.
    * @param cryptoOpSpec
    */
   @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
   public void setCryptoOpSpec(CryptoOpSpec cryptoOpSpec);


   // Holds the shared parts of a resume request. BackingSpec extends this type, so each per-disk
   // entry carries its own profile and cryptoSpec as well as its diskId. BackingSpec's
   // propertyOrder names only diskId because the other two properties come from this type.
   // cryptoSpec has no @optional and so must always be supplied. profile is an optional list and
   // may be null. Changing a property here changes both the VMX-level spec and every disk-level
   // spec at once, so keep that in mind before adding required fields.
   @data
   @propertyOrder({"profile", "cryptoSpec"})
   @wsdlName("CryptoResumeSpecCryptoOpSpec") @versionClass(VMcrypt_OnlineVMEncryption.class)
   public interface CryptoOpSpec extends DynamicData {
      /**
       * The profile can be null to indicate the resume is only to retry the previous
       * crypto operation.
       *
       * @return
       */
      @list @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
      ProfileSpec[] getProfile();

      /**
       * The profile can be null to indicate the resume is only to retry the previous
       * crypto operation.
       *
       * @param profile
       */
      @list @optional @versionClass(VMcrypt_OnlineVMEncryption.class)
      void setProfile(ProfileSpec[] profile);

      /**
       * The cryptoSpec must match the paused crypto operation.
       * @return
       */
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      CryptoSpec getCryptoSpec();

      /**
       * The cryptoSpec must match the paused crypto operation.
       * @param cryptoSpec
       */
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      void setCryptoSpec(CryptoSpec cryptoSpec);
   }


   /**
    * This class is to resume the crypto operation for each disk's backing.
    */

   @data
   @propertyOrder("diskId")
   @wsdlName("CryptoResumeSpecBackingSpec") @versionClass(VMcrypt_OnlineVMEncryption.class)
   public interface BackingSpec extends CryptoOpSpec {
      /**
       * Matches DiskConfigInfo::key in VirtualMachine::config::hardware::device
       * @return
       */
      @versionClass(VMcrypt_OnlineVMEncryption.class)
      int getDiskId();

      /**
       * Matches DiskConfigInfo::key in VirtualMachine::config::hardware::device
       * @param diskId
       */

      @versionClass(VMcrypt_OnlineVMEncryption.class)
      void setDiskId(int diskId);
   }
}
