/*
 * Holds traffic-shaping settings for a virtual machine as four optional boxed properties: an
 * enabled flag, peak and average rates, and a burst size. Because each property is boxed, any of
 * them can be null.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(value={version1.class})
@data
@wsdlName(value="VirtualMachineNetworkShaperInfo")
@propertyOrder(value={"enabled", "peakBps", "averageBps", "burstSize"})
public interface NetworkShaperInfo
extends DynamicData {
    // Deprecated accessor; propertyOrder lists only one enabled property, and getEnabled below is
    // the undeprecated getter returning the same Boolean type.
    @optional
    @versionClass(value={version1.class})
    @Deprecated
    public Boolean isEnabled();

    @optional
    @versionClass(value={version1.class})
    public Boolean getEnabled();

    @optional
    @versionClass(value={version1.class})
    public void setEnabled(Boolean enabled);

    // Peak, average and burst values are boxed Long, so null stands for unset rather than zero.
    @optional
    @versionClass(value={version1.class})
    public Long getPeakBps();

    @optional
    @versionClass(value={version1.class})
    public void setPeakBps(Long peakBps);

    @optional
    @versionClass(value={version1.class})
    public Long getAverageBps();

    @optional
    @versionClass(value={version1.class})
    public void setAverageBps(Long averageBps);

    @optional
    @versionClass(value={version1.class})
    public Long getBurstSize();

    @optional
    @versionClass(value={version1.class})
    public void setBurstSize(Long burstSize);
}
