/*
 * Declares a versioned data object with two optional string properties, each read and written
 * through a getter and setter pair, serialized in the order the property order annotation gives.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The wire type name comes from wsdlName, not the Java interface name.
 */
@versionClass(v7_0.class)
@wsdlName("VirtualMachineGuestMonitoringModeInfo")
@data
@propertyOrder({
    "gmmFile",
    "gmmAppliance",
})
public interface GuestMonitoringModeInfo extends DynamicData {

    // Marked optional, so callers must handle an unset value.
    @optional
    @versionClass(v7_0.class)
    public String getGmmFile();

    /**
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(v7_0.class)
    public void setGmmFile(String value);

    // Also optional and tagged with the interface's own version, so both properties come in
    // together.
    @optional
    @versionClass(v7_0.class)
    public String getGmmAppliance();

    /**
     * @param value
     *            will be assigned to the property.
     */
    @optional
    @versionClass(v7_0.class)
    public void setGmmAppliance(String value);

}
