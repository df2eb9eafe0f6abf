/*
 * Supplies the checks run after a controller upgrade: the cluster status check and the
 * controllers-online check. Each call builds new task instances and ignores userInputs.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTask;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DefaultControllerPostUpgradeInspectionTasks extends ControllerPostUpgradeInspectionTasks {

    private static final Logger logger = Logger.getLogger(DefaultControllerPostUpgradeInspectionTasks.class.getName());

    @Override
    public Collection<InspectionTask> getInspectionTasks(List<InspectionTaskParameter> userInputs) {
        // The list grows past its initial capacity as the two tasks are added, and the tasks keep
        // their insertion order.
        Collection<InspectionTask> tasks = new ArrayList<InspectionTask>(1);
        tasks.add(new ControllerClusterStatusCheckTask());
        tasks.add(new ControllersOnlineCheckTask());
        logger.debug("Inspection task count for pre upgrade = {}", tasks.size());
        return tasks;
    }

}
