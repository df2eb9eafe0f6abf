/*
 * Declares a DvsEvent subtype whose only property, portKey, is a String array tagged @map, so a
 * single event can list more than one port key.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsPortCreatedEvent")
@data
@propertyOrder({"portKey"})
public interface DvsPortCreatedEvent extends DvsEvent {
    // Unlike the single String portKey in DvsPortConnectedEvent, this one is an array.
    @map
    @versionClass(version5.class)
    String[] getPortKey();

    @map
    @versionClass(version5.class)
    void setPortKey(String[] portKey);
}
