/*
 * Declares a cluster event data type holding two string properties, oldStatus and newStatus, each
 * with a getter and setter, and propertyOrder lists the old status first.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@propertyOrder({
    "oldStatus",
    "newStatus"
})
@wsdlName("ClusterStatusChangedEvent")
@data
@versionClass(version1.class)
public interface ClusterStatusChangedEvent extends ClusterEvent {
    
    // Status values are plain strings, and nothing in this interface limits which text may be
    // stored.
    @versionClass(version1.class)
    String getOldStatus();
    
    @versionClass(version1.class)
    void setOldStatus(String oldStatus);
    
    @versionClass(version1.class)
    String getNewStatus();
    
    @versionClass(version1.class)
    void setNewStatus(String newStatus);

}
