/*
 * Declares the datacenter creation event, which extends DatacenterEvent with one required
 * property, parent, a FolderEventArgument, and all of its annotations use version2.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "parent"
})
@wsdlName("DatacenterCreatedEvent")
@data
@versionClass(version2.class)
public interface DatacenterCreatedEvent extends DatacenterEvent {
    
    @versionClass(version2.class)
    FolderEventArgument getParent();
    
    @versionClass(version2.class)
    void setParent(FolderEventArgument parent);

}
