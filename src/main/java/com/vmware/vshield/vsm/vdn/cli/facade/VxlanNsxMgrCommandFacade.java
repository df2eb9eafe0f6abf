/*
 * Summary queries: all logical switches, the switches on one host given by id or IP, and the hosts
 * for one VNI. Each query also takes a type string.
 */
package com.vmware.vshield.vsm.vdn.cli.facade;

import com.vmware.vshield.vsm.vdn.cli.dto.VdnHostSummariesDto;
import com.vmware.vshield.vsm.vdn.cli.dto.VdnLogicalSwitchSummariesDto;

public interface VxlanNsxMgrCommandFacade {

    public VdnLogicalSwitchSummariesDto getAllLogicalSwitches(String type);
    public VdnLogicalSwitchSummariesDto getAllLogicalSwitchesByHost(String hostIdOrIp, String type);
    public VdnHostSummariesDto getAllHostsByVNI(int vni, String type);
}
