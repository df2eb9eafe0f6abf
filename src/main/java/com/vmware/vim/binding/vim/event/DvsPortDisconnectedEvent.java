/*
 * Declares a DvsEvent subtype with the same two properties as DvsPortConnectedEvent: a required
 * port key and an optional PortConnectee.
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
@wsdlName("DvsPortDisconnectedEvent")
@data
@propertyOrder({"portKey", "connectee"})
public interface DvsPortDisconnectedEvent extends DvsEvent {
    // A required string key, which @propertyOrder places before connectee.
    @versionClass(version5.class)
    String getPortKey();

    @versionClass(version5.class)
    void setPortKey(String portKey);

    // Marked @optional on both the getter and the setter, unlike portKey.
    @optional
    @versionClass(version5.class)
    PortConnectee getConnectee();

    @optional
    @versionClass(version5.class)
    void setConnectee(PortConnectee connectee);
}
