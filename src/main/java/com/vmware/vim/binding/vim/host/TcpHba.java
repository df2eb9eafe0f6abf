package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information about a host bus adapter with its associated network interface.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostTcpHba")
@data
@propertyOrder({"associatedPnic"})
public interface TcpHba extends HostBusAdapter {

   /**
    * The pnic associated with this tcp hba.
    * @optional
    */
   @optional
   @versionClass(v7_0_3_0.class)
   String getAssociatedPnic();

   /**
    * Sets the {@link #getAssociatedPnic} property.
    * @optional
    * @see #getAssociatedPnic
    */
   @optional
   @versionClass(v7_0_3_0.class)
   void setAssociatedPnic(String associatedPnic);
}
