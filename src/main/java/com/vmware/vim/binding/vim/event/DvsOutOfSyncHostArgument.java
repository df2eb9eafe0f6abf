/*
 * Declares a plain DynamicData value, not an event, that pairs a host argument with a string
 * array. DvsHostWentOutOfSyncEvent uses it for its hostOutOfSync property.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsOutOfSyncHostArgument")
@data
@propertyOrder({"outOfSyncHost", "configParamters"})
public interface DvsOutOfSyncHostArgument extends DynamicData {
    @versionClass(version5.class)
    HostEventArgument getOutOfSyncHost();

    @versionClass(version5.class)
    void setOutOfSyncHost(HostEventArgument outOfSyncHost);

    // Both accessors are tagged @map, and the property name configParamters is spelled the same
    // way in the getter, the setter and @propertyOrder.
    @map
    @versionClass(version5.class)
    String[] getConfigParamters();

    @map
    @versionClass(version5.class)
    void setConfigParamters(String[] configParamters);
}
