package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>TpmBootSecurityOptionEventDetails</code> data object type describes
 * TPM boot security option events.
 */
@versionClass(version8.class)
@wsdlName("HostTpmBootSecurityOptionEventDetails")
@data
@propertyOrder({"bootSecurityOption"})
public interface TpmBootSecurityOptionEventDetails extends TpmEventDetails {

   /**
    * The boot security option.
    *
    * though some of the options may be of boolean nature,
    * they are represented using string field.
    */
   @versionClass(version8.class)
   String getBootSecurityOption();

   /**
    * Sets the {@link #getBootSecurityOption} property.
    * @see #getBootSecurityOption
    */
   @versionClass(version8.class)
   void setBootSecurityOption(String bootSecurityOption);
}
