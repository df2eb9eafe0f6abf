/*
 * Option counterpart of VirtualVmxnet3: it describes uptv2Enabled with a BoolOption rather than
 * holding the flag itself.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"uptv2Enabled"})
public interface VirtualVmxnet3Option extends VirtualVmxnetOption {

   BoolOption getUptv2Enabled();

   void setUptv2Enabled(BoolOption uptv2Enabled);
}
