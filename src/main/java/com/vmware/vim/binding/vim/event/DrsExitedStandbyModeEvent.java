/*
 * Specializes ExitedStandbyModeEvent without new properties, giving the Drs variant its own wsdl
 * name and version2 tag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class)
@wsdlName("DrsExitedStandbyModeEvent")
@data
public interface DrsExitedStandbyModeEvent extends ExitedStandbyModeEvent {
}
