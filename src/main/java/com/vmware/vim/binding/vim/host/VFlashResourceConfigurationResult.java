/*
 * Declares a data object that reports a configuration result as three optional properties: device
 * paths, a VffsVolume and an array of per-disk DiskConfigurationResult entries, each tagged
 * version9; propertyOrder fixes their serialized order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostVFlashResourceConfigurationResult")
@versionClass(version9.class)
@data
@propertyOrder({
    "devicePath",
    "vffs",
    "diskConfigurationResult"
})
public interface VFlashResourceConfigurationResult extends DynamicData {

    // The device paths carry @map, while the disk results below use @list; each getter must keep
    // the same annotations as its setter.
    @optional
    @versionClass(version9.class)
    @map
    String[] getDevicePath();

    @optional
    @versionClass(version9.class)
    @map
    void setDevicePath(String[] devicePath);

    // Holds at most one VffsVolume; it is optional, so callers must handle its absence.
    @optional
    @versionClass(version9.class)
    VffsVolume getVffs();

    @optional
    @versionClass(version9.class)
    void setVffs(VffsVolume vffs);

    // Per-disk outcomes as a @list array, which may be absent rather than empty.
    @optional
    @versionClass(version9.class)
    @list
    DiskConfigurationResult[] getDiskConfigurationResult();

    @optional
    @versionClass(version9.class)
    @list
    void setDiskConfigurationResult(DiskConfigurationResult[] diskConfigurationResult);
}
