/*
 * Declares the customization start event, a CustomizationEvent with no properties beyond the
 * inherited optional logLocation.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("CustomizationStartedEvent")
@data
@versionClass(version2.class)
public interface CustomizationStartedEvent extends CustomizationEvent {
}
