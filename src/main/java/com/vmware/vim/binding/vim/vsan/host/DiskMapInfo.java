/*
 * Pairs one DiskMapping with whether it is mounted, and StorageInfo.diskMapInfo collects these
 * pairs.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version10.class)
@wsdlName("VsanHostDiskMapInfo")
@data
@propertyOrder({"mapping", "mounted"})
public interface DiskMapInfo extends DynamicData {
    @versionClass(version10.class)   DiskMapping   getMapping();
    @versionClass(version10.class)   void          setMapping(DiskMapping   mapping);
    // mounted is a primitive boolean, so unlike the boxed flags elsewhere it cannot be null; it
    // also has only the is- reader, with no deprecated variant.
    @versionClass(version10.class)   boolean       isMounted();
    @versionClass(version10.class)   void          setMounted(boolean       mounted);

}
