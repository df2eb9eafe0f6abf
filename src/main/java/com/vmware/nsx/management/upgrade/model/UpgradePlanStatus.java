/*
 * Three planning states; Jackson getter detection is turned off, as on the plan beans.
 */
package com.vmware.nsx.management.upgrade.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public enum UpgradePlanStatus {
    PLANNED, NOT_PLANNED, DISABLED
}
