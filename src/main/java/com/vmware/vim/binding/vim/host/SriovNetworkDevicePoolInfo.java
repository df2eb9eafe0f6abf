/*
 * Extends SriovDevicePoolInfo with the switch a pool of SR-IOV network devices belongs to, given
 * as a key string and a UUID string, and with the physical NICs in the pool. Every property is
 * @optional and object-typed, so any getter can return null.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("HostSriovNetworkDevicePoolInfo")
@data
@propertyOrder({
    "switchKey",
    "switchUuid",

    "pnic",

})
public interface SriovNetworkDevicePoolInfo extends SriovDevicePoolInfo {

    @optional
    @versionClass(version11.class)
    public String getSwitchKey();
    @optional
    @versionClass(version11.class)
    public void setSwitchKey(String val);

    @optional
    @versionClass(version11.class)
    public String getSwitchUuid();
    @optional
    @versionClass(version11.class)
    public void setSwitchUuid(String val);

    // pnic holds whole PhysicalNic objects, not keys, and is marked @map.
    @map @optional @versionClass(version11.class)
    public PhysicalNic[] getPnic();
    @map @optional @versionClass(version11.class)
    public void setPnic(PhysicalNic[] val);

}
