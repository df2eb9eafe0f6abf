/*
 * Extends HostBusAdapter with one optional String, associatedRdmaDevice. Unlike
 * PnicBacking.pairedUplink, it carries no @link annotation, so it is a plain string value in this
 * binding.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostRdmaHba")
@propertyOrder({"associatedRdmaDevice"})
@data
public interface RdmaHba extends HostBusAdapter {
   @optional
   @versionClass(v7_0.class)
   String getAssociatedRdmaDevice();
   @optional
   @versionClass(v7_0.class)
   void setAssociatedRdmaDevice(String associatedRdmaDevice);

}
