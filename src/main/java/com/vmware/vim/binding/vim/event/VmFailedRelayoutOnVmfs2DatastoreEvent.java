package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a virtual machine could not be 
 * relaid out because it resides in a VMFS version 2 volume.
 */
@data
@wsdlName("VmFailedRelayoutOnVmfs2DatastoreEvent")
@versionClass(version1.class)
public interface VmFailedRelayoutOnVmfs2DatastoreEvent extends VmEvent {
}
