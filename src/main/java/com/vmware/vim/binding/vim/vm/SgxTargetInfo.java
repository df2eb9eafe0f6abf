package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.SGX_MPA_HostReg;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The host's SGX capabilities accessible to virtual machines.
 * 
 * 
 */
@versionClass(v7_0.class)
@wsdlName("VirtualMachineSgxTargetInfo")
@data
@propertyOrder({
   "maxEpcSize",
   "flcModes",
   "lePubKeyHashes",
   "requireAttestationSupported"
})
public interface SgxTargetInfo extends TargetInfo {

   /**
    * Accessible part of the host's secure memory available to virtual
    * machines.
    */
   @versionClass(v7_0.class)
   long getMaxEpcSize();

   /**
    * Accessible part of the host's secure memory available to virtual
    * machines.
    */
   @versionClass(v7_0.class)
   void setMaxEpcSize(long maxEpcSize);

   /**
    * The list of the host's supported Flexible Launch Control modes.
    */
   @map
   @optional
   @versionClass(v7_0.class)
   String[] getFlcModes();

   /**
    * The list of the host's supported Flexible Launch Control modes.
    */
   @map
   @optional
   @versionClass(v7_0.class)
   void setFlcModes(String[] flcModes);

   /**
    * The launch enclave public key hashes of the host.
    */
   @map
   @optional
   @versionClass(v7_0.class)
   String[] getLePubKeyHashes();

   /**
    * The launch enclave public key hashes of the host.
    */
   @map
   @optional
   @versionClass(v7_0.class)
   void setLePubKeyHashes(String[] lePubKeyHashes);

   /**
    * Older accessor form of {@link #getRequireAttestationSupported()}.
    */
   @optional
   @versionClass(SGX_MPA_HostReg.class)
   @Deprecated
   Boolean isRequireAttestationSupported();

   /**
    * Flag indicating whether the host supports required attestation.
    */
   @optional
   @versionClass(SGX_MPA_HostReg.class)
   Boolean getRequireAttestationSupported();

   /**
    * Flag indicating whether the host supports required attestation.
    */
   @optional
   @versionClass(SGX_MPA_HostReg.class)
   void setRequireAttestationSupported(Boolean requireAttestationSupported);
}
