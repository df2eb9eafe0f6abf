/*
 * Abstract base for the providers of checks run after an upgrade, adding nothing to
 * InspectionTasks.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

public abstract class PostUpgradeInspectionTasks implements InspectionTasks {

}
