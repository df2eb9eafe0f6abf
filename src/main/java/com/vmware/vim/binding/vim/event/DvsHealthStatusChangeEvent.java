/*
 * Declares a health-status change event that, unlike the DvsEvent subtypes here, extends
 * HostEvent. It names the switch by a UUID string rather than by a DvsEventArgument.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version8.class)
@wsdlName("DvsHealthStatusChangeEvent")
@data
@propertyOrder({"switchUuid", "healthResult"})
public interface DvsHealthStatusChangeEvent extends HostEvent {
    @versionClass(version8.class)
    String getSwitchUuid();

    @versionClass(version8.class)
    void setSwitchUuid(String switchUuid);

    // Optional, unlike switchUuid; its type is the HealthCheckResult nested in HostMember.
    @optional
    @versionClass(version8.class)
    HostMember.HealthCheckResult getHealthResult();

    @optional
    @versionClass(version8.class)
    void setHealthResult(HostMember.HealthCheckResult healthResult);
}
