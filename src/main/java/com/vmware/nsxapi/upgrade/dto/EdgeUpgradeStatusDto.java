package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Upgrade status of the EDGE component.
 */
@XStreamAlias("EdgeUpgradeStatus")
public class EdgeUpgradeStatusDto extends ComponentUpgradeStatusDto {
    private static final long serialVersionUID = 1L;
}
