/*
 * Choice between serial and parallel upgrade, held by UpgradePlanSettings.
 */
package com.vmware.nsx.management.upgrade.model;

public enum UpgradeMethod {
    SERIAL, PARALLEL
}
