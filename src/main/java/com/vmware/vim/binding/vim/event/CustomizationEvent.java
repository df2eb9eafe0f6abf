/*
 * Declares the base data type for guest customization events, which extends VmEvent with one
 * optional String, logLocation, and the started, succeeded and failed events all extend it.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "logLocation"
})
@wsdlName("CustomizationEvent")
@data
@versionClass(version2.class)
public interface CustomizationEvent extends VmEvent {
    
    @optional
    @versionClass(version2.class)
    String getLogLocation();
    
    @optional
    @versionClass(version2.class)
    void setLogLocation(String logLocation);

}
