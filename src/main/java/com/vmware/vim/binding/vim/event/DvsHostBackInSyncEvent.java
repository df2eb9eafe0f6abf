/*
 * Declares a DvsEvent subtype with a single required HostEventArgument property, hostBackInSync.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsHostBackInSyncEvent")
@data
@propertyOrder({"hostBackInSync"})
public interface DvsHostBackInSyncEvent extends DvsEvent {
    // A plain HostEventArgument, whereas DvsHostWentOutOfSyncEvent wraps its host in
    // DvsOutOfSyncHostArgument together with a string array.
    @versionClass(version5.class)
    HostEventArgument getHostBackInSync();

    @versionClass(version5.class)
    void setHostBackInSync(HostEventArgument hostBackInSync);
}
