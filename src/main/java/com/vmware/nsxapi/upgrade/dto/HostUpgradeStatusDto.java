package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Upgrade status of the HOST component.
 */
@XStreamAlias("HostUpgradeStatus")
public class HostUpgradeStatusDto extends ComponentUpgradeStatusDto {
    private static final long serialVersionUID = 1L;
}
