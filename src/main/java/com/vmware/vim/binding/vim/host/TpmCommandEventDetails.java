package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>TpmCommandEventDetails</code> data object type describes
 * the commands issued to launch ESXi.
 */
@versionClass(version8.class)
@wsdlName("HostTpmCommandEventDetails")
@data
@propertyOrder({"commandLine"})
public interface TpmCommandEventDetails extends TpmEventDetails {

   /**
    * The command line arguments specified to launch ESXi
    */
   @versionClass(version8.class)
   String getCommandLine();

   /**
    * Sets the {@link #getCommandLine} property.
    * @see #getCommandLine
    */
   @versionClass(version8.class)
   void setCommandLine(String commandLine);
}
