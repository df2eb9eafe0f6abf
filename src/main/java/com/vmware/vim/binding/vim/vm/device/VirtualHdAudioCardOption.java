package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualHdAudioCardOption data object type defines options for High
 * Definition Audio card.
 */
@versionClass(version7.class)
@wsdlName("VirtualHdAudioCardOption")
@data
public interface VirtualHdAudioCardOption extends VirtualSoundCardOption {
}
