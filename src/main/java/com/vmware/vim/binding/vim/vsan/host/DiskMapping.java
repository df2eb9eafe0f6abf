/*
 * Groups disks as one ScsiDisk in ssd and an array of ScsiDisk in nonSsd, neither marked
 * @optional. DiskMapInfo, DiskMapResult and StorageInfo all embed this type.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanHostDiskMapping")
@data
@propertyOrder({"ssd","nonSsd"})
public interface DiskMapping extends DynamicData {
    @versionClass(version9.class)   ScsiDisk     getSsd();
    @versionClass(version9.class)   void         setSsd(ScsiDisk     ssd);
    // nonSsd carries @list, the marker used on every array property in these types except
    // memberUuid, which uses @map.
    @list
    @versionClass(version9.class)   ScsiDisk[]   getNonSsd();
    @list
    @versionClass(version9.class)   void         setNonSsd(ScsiDisk[]   nonSsd);

}
