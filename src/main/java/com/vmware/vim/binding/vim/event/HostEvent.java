/*
 * Declares the member-less data interface that most of these event types extend; it in turn
 * extends Event.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostEvent")
@data
@versionClass(version1.class)
public interface HostEvent extends Event {
}
