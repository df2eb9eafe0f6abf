package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Upgrade status of the CCP component.
 */
@XStreamAlias("CCPUpgradeStatus")
public class CCPUpgradeStatusDto extends ComponentUpgradeStatusDto {
    private static final long serialVersionUID = 1L;
}
