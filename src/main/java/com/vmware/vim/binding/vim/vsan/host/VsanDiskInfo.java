/*
 * Records a disk's uuid String and an int format version, both tagged version10. formatVersion is
 * a primitive int, so it always has a value and cannot signal absence through null the way the
 * boxed optional fields elsewhere do.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version10.class)
@wsdlName("VsanHostVsanDiskInfo")
@data
@propertyOrder({"vsanUuid", "formatVersion"})
public interface VsanDiskInfo extends DynamicData {
    @versionClass(version10.class)   String   getVsanUuid();
    @versionClass(version10.class)   void     setVsanUuid(String   vsanUuid);
    @versionClass(version10.class)   int      getFormatVersion();
    @versionClass(version10.class)   void     setFormatVersion(int      formatVersion);

}
