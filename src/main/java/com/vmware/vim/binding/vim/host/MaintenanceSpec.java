/*
 * Data object for host maintenance: an optional vSAN decommission mode and an optional purpose
 * string, whose one defined value is the nested Purpose constant.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("HostMaintenanceSpec")
@data
@propertyOrder( { "vsanMode", "purpose" } )
public interface MaintenanceSpec extends DynamicData {

    @optional
    @versionClass(version9.class)
    DecommissionMode getVsanMode();

    @optional
    @versionClass(version9.class)
    void setVsanMode(DecommissionMode vsanMode);

    // Added under v7_0, later than vsanMode's version9; it is held as a String, not the Purpose
    // enum.
    @optional
    @versionClass(v7_0.class)
    String getPurpose();

    @optional
    @versionClass(v7_0.class)
    void setPurpose(String purpose);


    // Defines the single purpose value hostUpgrade for the purpose string.
    @versionClass(v7_0.class)
    @wsdlName("HostMaintenanceSpecPurpose")
    enum Purpose
    {
        hostUpgrade
    }
}
