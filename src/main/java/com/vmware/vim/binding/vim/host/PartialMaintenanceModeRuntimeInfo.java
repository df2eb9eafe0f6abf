/*
 * Pairs a required key string with a required hostStatus string as one VMODL data object; the type
 * and each accessor are tagged with the LiveUpdate version class instead of a numbered version
 * such as version10.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.LiveUpdate;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(LiveUpdate.class)
@wsdlName("HostPartialMaintenanceModeRuntimeInfo")
@data
@propertyOrder({"key", "hostStatus"})
public interface PartialMaintenanceModeRuntimeInfo extends DynamicData {

    @versionClass(LiveUpdate.class)
    String getKey();

    @versionClass(LiveUpdate.class)
    void setKey(String key);

    @versionClass(LiveUpdate.class)
    String getHostStatus();

    @versionClass(LiveUpdate.class)
    void setHostStatus(String hostStatus);
}
