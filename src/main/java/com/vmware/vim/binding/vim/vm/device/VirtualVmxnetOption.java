/*
 * Adds nothing to VirtualEthernetCardOption; the vmxnet2 and vmxnet3 option types extend it.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vmodl.data;

@data
public interface VirtualVmxnetOption extends VirtualEthernetCardOption {
}
