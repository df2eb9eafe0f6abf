/*
 * Common abstract base type for controller pre-upgrade inspection tasks, with no members.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.PreUpgradeInspectionTasks;

public abstract class ControllerPreUpgradeInspectionTasks extends PreUpgradeInspectionTasks {
}
