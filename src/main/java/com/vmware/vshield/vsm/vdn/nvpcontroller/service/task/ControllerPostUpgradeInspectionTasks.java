/*
 * Common abstract base type for controller post-upgrade inspection tasks, with no members.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.PostUpgradeInspectionTasks;

public abstract class ControllerPostUpgradeInspectionTasks extends PostUpgradeInspectionTasks {
}
