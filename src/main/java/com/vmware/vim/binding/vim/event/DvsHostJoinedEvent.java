/*
 * Declares a DvsEvent subtype with one required HostEventArgument property, hostJoined, and its
 * setter.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsHostJoinedEvent")
@data
@propertyOrder({"hostJoined"})
public interface DvsHostJoinedEvent extends DvsEvent {
    // Same shape as DvsHostLeftEvent; only the property name and the WSDL name differ between the
    // two.
    @versionClass(version5.class)
    HostEventArgument getHostJoined();

    @versionClass(version5.class)
    void setHostJoined(HostEventArgument hostJoined);
}
