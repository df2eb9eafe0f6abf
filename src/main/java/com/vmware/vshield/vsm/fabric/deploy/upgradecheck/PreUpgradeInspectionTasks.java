/*
 * Abstract base for the providers of checks run before an upgrade, adding nothing to
 * InspectionTasks.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

public abstract class PreUpgradeInspectionTasks implements InspectionTasks {

}
