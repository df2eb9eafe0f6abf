/*
 * Ethernet card data type extending VirtualVmxnet with one flag, uptv2Enabled.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"uptv2Enabled"})
public interface VirtualVmxnet3 extends VirtualVmxnet {

   // Both isUptv2Enabled and getUptv2Enabled return the boxed flag, which may be null.
   Boolean isUptv2Enabled();

   Boolean getUptv2Enabled();

   void setUptv2Enabled(Boolean uptv2Enabled);
}
