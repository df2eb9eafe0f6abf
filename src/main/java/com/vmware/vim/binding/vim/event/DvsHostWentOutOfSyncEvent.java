/*
 * Declares a DvsEvent subtype whose single required property, hostOutOfSync, is a
 * DvsOutOfSyncHostArgument rather than a bare HostEventArgument.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsHostWentOutOfSyncEvent")
@data
@propertyOrder({"hostOutOfSync"})
public interface DvsHostWentOutOfSyncEvent extends DvsEvent {
    // The wrapper type holds the host together with a @map-tagged string array, configParamters.
    @versionClass(version5.class)
    DvsOutOfSyncHostArgument getHostOutOfSync();

    @versionClass(version5.class)
    void setHostOutOfSync(DvsOutOfSyncHostArgument hostOutOfSync);
}
