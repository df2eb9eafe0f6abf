/*
 * Declares a DvsEvent subtype with one required HostEventArgument property, hostLeft, and its
 * setter.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsHostLeftEvent")
@data
@propertyOrder({"hostLeft"})
public interface DvsHostLeftEvent extends DvsEvent {
    // Mirrors DvsHostJoinedEvent property for property, and this property is not marked @optional.
    @versionClass(version5.class)
    HostEventArgument getHostLeft();

    @versionClass(version5.class)
    void setHostLeft(HostEventArgument hostLeft);
}
