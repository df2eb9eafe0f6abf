/*
 * Reports sevState as a String and maxSevEsGuests as a primitive long, both required and tagged
 * v7_0_1_0. SevState lists uninitialized, initialized and working, but sevState is not typed by
 * it, so any string passes.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0_1_0.class)
@wsdlName("HostSevInfo")
@data
@propertyOrder(value={"sevState", "maxSevEsGuests"})
public interface SevInfo
extends DynamicData {
    @versionClass(v7_0_1_0.class)
    public String getSevState();

    @versionClass(v7_0_1_0.class)
    public void setSevState(String sevState);

    @versionClass(v7_0_1_0.class)
    public long getMaxSevEsGuests();

    @versionClass(v7_0_1_0.class)
    public void setMaxSevEsGuests(long maxSevEsGuests);

    @versionClass(v7_0_1_0.class)
    @wsdlName("HostSevInfoSevState")
    public static enum SevState {
        uninitialized,
        initialized,
        working;

    }
}
