package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualHdAudioCard data object type defines high definition audio
 * card.
 */
@versionClass(version7.class)
@wsdlName("VirtualHdAudioCard")
@data
public interface VirtualHdAudioCard extends VirtualSoundCard {
}
