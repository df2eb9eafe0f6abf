package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.SGX_MPA_VMCheck;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The virtual machine SGX-specific configuration parameters and flags.
 * 
 * 
 */
@versionClass(v7_0.class)
@wsdlName("VirtualMachineSgxInfo")
@data
@propertyOrder({
   "epcSize",
   "flcMode",
   "lePubKeyHash",
   "requireAttestation"
})
public interface SgxInfo extends DynamicData {

   /**
    * The size of the virtual machine's secure memory, also called
    * Enclave-Page-Cache(EPC), in bytes.
    */
   @versionClass(v7_0.class)
   long getEpcSize();

   /**
    * The size of the virtual machine's secure memory, also called
    * Enclave-Page-Cache(EPC), in bytes.
    */
   @versionClass(v7_0.class)
   void setEpcSize(long epcSize);

   /**
    * The Flexible Launch Control mode of the virtual machine.
    * See {@link FlcModes}.
    */
   @optional
   @versionClass(v7_0.class)
   String getFlcMode();

   /**
    * The Flexible Launch Control mode of the virtual machine.
    * See {@link FlcModes}.
    */
   @optional
   @versionClass(v7_0.class)
   void setFlcMode(String flcMode);

   /**
    * The launch enclave public key hash of the virtual machine.
    */
   @optional
   @versionClass(v7_0.class)
   String getLePubKeyHash();

   /**
    * The launch enclave public key hash of the virtual machine.
    */
   @optional
   @versionClass(v7_0.class)
   void setLePubKeyHash(String lePubKeyHash);

   /**
    * Older accessor form of {@link #getRequireAttestation()}.
    */
   @optional
   @versionClass(SGX_MPA_VMCheck.class)
   @Deprecated
   Boolean isRequireAttestation();

   /**
    * Flag indicating whether or not attestation is required.
    */
   @optional
   @versionClass(SGX_MPA_VMCheck.class)
   Boolean getRequireAttestation();

   /**
    * Flag indicating whether or not attestation is required.
    */
   @optional
   @versionClass(SGX_MPA_VMCheck.class)
   void setRequireAttestation(Boolean requireAttestation);

   /**
    * Intel SGX Flexible Launch Control modes.
    */
   @versionClass(v7_0.class)
   @wsdlName("VirtualMachineSgxInfoFlcModes")
   public enum FlcModes {
      /**
       * flc lock mode
       */
      locked,
      /**
       * flc unlocked mode
       */
      unlocked;
   }
}
