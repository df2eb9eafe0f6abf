/*
 * Cluster event that records a behavior string on top of ClusterEvent, tagged version1.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DrsEnabledEvent")
@data
@propertyOrder({ "behavior" })
public interface DrsEnabledEvent extends ClusterEvent {
    // A free-form String with no @optional mark; no enum constrains its values in this type.
    @versionClass(version1.class)
    String getBehavior();
    @versionClass(version1.class)
    void setBehavior(String behavior);
}
