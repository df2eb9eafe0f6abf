package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the starting of replay for a virtual machine, but the replay
 * log has not been created yet.
 */
@data
@wsdlName("VmStartReplayingEvent")
@versionClass(version5.class)
@Deprecated
public interface VmStartReplayingEvent
  extends VmEvent {
} /* end of interface VmStartReplayingEvent */
