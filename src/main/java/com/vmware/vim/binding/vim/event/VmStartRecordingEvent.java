package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the starting of recording for a virtual machine, but the
 * recording log files have not been created.
 */
@data
@wsdlName("VmStartRecordingEvent")
@versionClass(version5.class)
@Deprecated
public interface VmStartRecordingEvent
  extends VmEvent {
} /* end of interface VmStartRecordingEvent */
