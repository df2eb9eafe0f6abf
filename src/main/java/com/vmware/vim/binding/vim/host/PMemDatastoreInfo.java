/*
 * Extends datastore info with one required pmem property holding the PMemVolume that describes the
 * volume, first tagged version12.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version12.class)
@wsdlName("PMemDatastoreInfo")
@data
@propertyOrder("pmem")
public interface PMemDatastoreInfo extends Datastore.Info {

    @versionClass(version12.class)
    PMemVolume getPmem();

    @versionClass(version12.class)
    void setPmem(PMemVolume pmem);
}
