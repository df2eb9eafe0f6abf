/*
 * Declares a DvsEvent subtype with one required property, parent, typed as FolderEventArgument.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsCreatedEvent")
@data
@propertyOrder({"parent"})
public interface DvsCreatedEvent extends DvsEvent {
    // The value is a FolderEventArgument object rather than a bare reference, and parent is the
    // only name in @propertyOrder.
    @versionClass(version5.class)
    FolderEventArgument getParent();

    @versionClass(version5.class)
    void setParent(FolderEventArgument parent);
}
