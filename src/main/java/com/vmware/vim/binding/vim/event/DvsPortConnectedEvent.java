/*
 * Declares a DvsEvent subtype that names a port by its key together with an optional
 * PortConnectee. DvsPortDisconnectedEvent has the identical property set.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsPortConnectedEvent")
@data
@propertyOrder({"portKey", "connectee"})
public interface DvsPortConnectedEvent extends DvsEvent {
    @versionClass(version5.class)
    String getPortKey();

    @versionClass(version5.class)
    void setPortKey(String portKey);

    // Optional, unlike portKey, so an event can carry a port key with no connectee set.
    @optional
    @versionClass(version5.class)
    PortConnectee getConnectee();

    @optional
    @versionClass(version5.class)
    void setConnectee(PortConnectee connectee);
}
