/*
 * Six run states used by UpgradePlan, ComponentUpgradeStatus and UpgradeSummary; Jackson getter
 * detection is off.
 */
package com.vmware.nsx.management.upgrade.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public enum UpgradeStatus {
    NOT_STARTED, IN_PROGRESS, SUCCESS, FAILED, PAUSED, PAUSING
}
