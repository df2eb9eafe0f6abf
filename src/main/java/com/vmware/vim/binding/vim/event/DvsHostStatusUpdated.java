/*
 * Declares a DvsEvent subtype that pairs a host member with old and new status strings plus old
 * and new detail strings. Only hostMember is required, the four string properties are all
 * @optional, and @propertyOrder lists the five names in declaration order.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version6.class)
@wsdlName("DvsHostStatusUpdated")
@data
@propertyOrder({"hostMember", "oldStatus", "newStatus", "oldStatusDetail", "newStatusDetail"})
public interface DvsHostStatusUpdated extends DvsEvent {
    // The only property of the five without @optional.
    @versionClass(version6.class)
    HostEventArgument getHostMember();

    @versionClass(version6.class)
    void setHostMember(HostEventArgument hostMember);

    // Old and new values come in two pairs, status and detail, and each of the four can be set on
    // its own because every one is optional.
    @optional
    @versionClass(version6.class)
    String getOldStatus();

    @optional
    @versionClass(version6.class)
    void setOldStatus(String oldStatus);

    @optional
    @versionClass(version6.class)
    String getNewStatus();

    @optional
    @versionClass(version6.class)
    void setNewStatus(String newStatus);

    @optional
    @versionClass(version6.class)
    String getOldStatusDetail();

    @optional
    @versionClass(version6.class)
    void setOldStatusDetail(String oldStatusDetail);

    @optional
    @versionClass(version6.class)
    String getNewStatusDetail();

    @optional
    @versionClass(version6.class)
    void setNewStatusDetail(String newStatusDetail);
}
