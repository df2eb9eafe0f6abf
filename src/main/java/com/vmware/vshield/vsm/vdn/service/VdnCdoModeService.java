/*
 * Declares the operations for CDO mode. Enable, disable, resync and update return a String, status
 * comes back as a VdnSdoDto and configuration as a VdnCdoConfigDto. Switch setup per cluster and a
 * timeout in minutes are applied without a result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.dto.VdnCdoConfigDto;
import com.vmware.vshield.vsm.vdn.dto.VdnSdoDto;

public interface VdnCdoModeService {
    public String enableCdoMode();
    public String disableCdoMode();
    public VdnSdoDto getCdoModeStatus();
    public void configureCdoOnSwitch(String clusterId);
    public String resync();
    public VdnCdoConfigDto getCdoConfig();
    public String update(VdnCdoConfigDto cdoConfigDto);
    public void setCdoTimeout(int numOfMinutes);
}
