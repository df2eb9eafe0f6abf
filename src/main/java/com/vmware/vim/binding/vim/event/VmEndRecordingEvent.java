package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Replay is not supported anymore, this event will never be returned.
 */
@data
@wsdlName("VmEndRecordingEvent")
@versionClass(version5.class)
@Deprecated
public interface VmEndRecordingEvent extends VmEvent {
}
