/*
 * Extends VirtualVmxnet3 with a deviceProtocol string, so it also carries the inherited
 * uptv2Enabled flag.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"deviceProtocol"})
public interface VirtualVmxnet3Vrdma extends VirtualVmxnet3 {

   String getDeviceProtocol();

   void setDeviceProtocol(String deviceProtocol);
}
