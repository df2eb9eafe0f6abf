/*
 * Declares a DvsEvent subtype with three required strings, the port key, the port group key and
 * the port group name, the same set as DvsPortJoinPortgroupEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsPortLeavePortgroupEvent")
@data
@propertyOrder({"portKey", "portgroupKey", "portgroupName"})
public interface DvsPortLeavePortgroupEvent extends DvsEvent {
    @versionClass(version5.class)
    String getPortKey();

    @versionClass(version5.class)
    void setPortKey(String portKey);

    // Neither portgroup property is @optional, and @propertyOrder lists the key before the name.
    @versionClass(version5.class)
    String getPortgroupKey();

    @versionClass(version5.class)
    void setPortgroupKey(String portgroupKey);

    @versionClass(version5.class)
    String getPortgroupName();

    @versionClass(version5.class)
    void setPortgroupName(String portgroupName);
}
