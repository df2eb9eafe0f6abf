package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>TpmEventDetails</code> data object type describes
 * the Tpm events issued during the boot process. This type may be subclassed
 * to get more detailed information about certain events
 */
@versionClass(version8.class)
@wsdlName("HostTpmEventDetails")
@data
@propertyOrder({"dataHash","dataHashMethod"})
public interface TpmEventDetails extends DynamicData {

   /**
    * The hash of the data logged to TPM for the event.
    */
   @list
   @versionClass(version8.class)
   byte[] getDataHash();

   /**
    * Sets the {@link #getDataHash} property.
    * @see #getDataHash
    */
   @list
   @versionClass(version8.class)
   void setDataHash(byte[] dataHash);

   /**
    * The method/algorithm used to hash the event entry.
    * @optional
    */
   @optional
   @versionClass(version12.class)
   String getDataHashMethod();

   /**
    * Sets the {@link #getDataHashMethod} property.
    * @optional
    * @see #getDataHashMethod
    */
   @optional
   @versionClass(version12.class)
   void setDataHashMethod(String dataHashMethod);
}
