package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>TpmAttestationReport</code> data object type describes the
 * TPM PCR values and event log of a host.
 */
@versionClass(version8.class)
@wsdlName("HostTpmAttestationReport")
@data
@propertyOrder({"tpmPcrValues","tpmEvents","tpmLogReliable"})
public interface TpmAttestationReport extends DynamicData {

   /**
    * TPM PCR values of interest.
    */
   @list
   @versionClass(version8.class)
   TpmDigestInfo[] getTpmPcrValues();

   /**
    * Sets the {@link #getTpmPcrValues} property.
    * @see #getTpmPcrValues
    */
   @list
   @versionClass(version8.class)
   void setTpmPcrValues(TpmDigestInfo[] tpmPcrValues);

   /**
    * TPM event log
    */
   @list
   @versionClass(version8.class)
   TpmEventLogEntry[] getTpmEvents();

   /**
    * Sets the {@link #getTpmEvents} property.
    * @see #getTpmEvents
    */
   @list
   @versionClass(version8.class)
   void setTpmEvents(TpmEventLogEntry[] tpmEvents);

   /**
    * Whether the TPM event log is reliable
    */
   @versionClass(version8.class)
   boolean isTpmLogReliable();

   /**
    * Sets the {@link #isTpmLogReliable} property.
    * @see #isTpmLogReliable
    */
   @versionClass(version8.class)
   void setTpmLogReliable(boolean tpmLogReliable);
}
