package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when iScsi boot operation has failed.
 * 
 */
@versionClass(version6.class)
@wsdlName("IScsiBootFailureEvent")
@data
public interface iScsiBootFailureEvent extends HostEvent {
}
