/*
 * Declares a version10 data object that extends Datastore.Info with a single VvolVolume property,
 * vvolDS, read through getVvolDS and written through setVvolDS; propertyOrder lists only vvolDS,
 * the one field added here.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>com.vmware.vim.binding.vim.host.VvolDatastoreInfo</code> 数据对象 (DO)。
 */
@wsdlName("VvolDatastoreInfo")
@versionClass(version10.class)
@data
@propertyOrder( { "vvolDS" })
public interface VvolDatastoreInfo extends Datastore.Info {

    /**
     * @return <code>VvolDatastoreInfo.vvolDS</code> 属性。
     */
    @optional
    @versionClass(version10.class)
    VvolVolume getVvolDS();
    
    // Writes the same vvolDS property that getVvolDS reads; both carry @optional, so vvolDS may be
    // left unset.
    @optional
    @versionClass(version10.class)
    void setVvolDS(VvolVolume vvolLun);
}
