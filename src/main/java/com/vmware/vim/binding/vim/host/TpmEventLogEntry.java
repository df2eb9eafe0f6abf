package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>TpmEventLogEntry</code> data object type describes
 * the Tpm events issued during the boot process.
 */
@versionClass(version8.class)
@wsdlName("HostTpmEventLogEntry")
@data
@propertyOrder({"pcrIndex","eventDetails"})
public interface TpmEventLogEntry extends DynamicData {

   /**
    * The PCR register index.
    */
   @versionClass(version8.class)
   int getPcrIndex();

   /**
    * Sets the {@link #getPcrIndex} property.
    * @see #getPcrIndex
    */
   @versionClass(version8.class)
   void setPcrIndex(int pcrIndex);

   /**
    * TPM event detailed information
    */
   @versionClass(version8.class)
   TpmEventDetails getEventDetails();

   /**
    * Sets the {@link #getEventDetails} property.
    * @see #getEventDetails
    */
   @versionClass(version8.class)
   void setEventDetails(TpmEventDetails eventDetails);
}
