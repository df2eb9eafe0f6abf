/*
 * Specializes ExitingStandbyModeEvent without new properties, giving the Drs variant its own wsdl
 * name and version5 tag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DrsExitingStandbyModeEvent")
@data
public interface DrsExitingStandbyModeEvent
   extends ExitingStandbyModeEvent {
}
