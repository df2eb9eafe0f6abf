/*
 * Option counterpart of VirtualVmxnet3Vrdma: deviceProtocol is described by a ChoiceOption instead
 * of a plain string, and uptv2Enabled comes from VirtualVmxnet3Option.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"deviceProtocol"})
public interface VirtualVmxnet3VrdmaOption extends VirtualVmxnet3Option {

   ChoiceOption getDeviceProtocol();

   void setDeviceProtocol(ChoiceOption deviceProtocol);
}
