/*
 * Declares a DvsEvent subtype shaped exactly like DvsPortCreatedEvent, with a single @map-tagged
 * String array of port keys.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsPortDeletedEvent")
@data
@propertyOrder({"portKey"})
public interface DvsPortDeletedEvent extends DvsEvent {
    // Required, with no @optional tag; both the getter and the setter carry @map and version5.
    @map
    @versionClass(version5.class)
    String[] getPortKey();

    @map
    @versionClass(version5.class)
    void setPortKey(String[] portKey);
}
