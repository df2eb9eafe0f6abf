package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>com.vmware.vim.binding.vim.host.VvolDatastoreSpecInternal</code> 数据对象 (DO)。
 */
@internal
@wsdlName("VvolDatastoreSpec")
@versionClass(version10.class)
@data
@propertyOrder( { "vvol" })
public interface VvolDatastoreSpecInternal extends DynamicData {

    /**
     * @return <code>VvolDatastoreSpec.vvol</code> 属性。
     */
    @versionClass(version10.class)
    VvolVolume.Specification getVvol();
    
    /**
     * 设置 <code>vvol</code> 属性的属性值。
     *
     * @param vvolSpec 属性的新属性值。
     */
    @versionClass(version10.class)
    void setVvol(VvolVolume.Specification vvolSpec);
}
