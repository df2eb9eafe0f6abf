package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Event that is generated when a secondary virtual machine entity has been
 * created.
 */
@data
@wsdlName("VmSecondaryAddedEvent")
@versionClass(version5.class)
public interface VmSecondaryAddedEvent
  extends VmEvent {
} /* end of interface VmSecondaryAddedEvent */
