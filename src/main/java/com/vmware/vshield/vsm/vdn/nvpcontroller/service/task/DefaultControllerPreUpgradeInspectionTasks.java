/*
 * Supplies the checks run before a controller upgrade. These are controllers online, cluster
 * upgrade status, and whether the NSX Manager versions match. Each call builds new task instances
 * and does not read userInputs.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTask;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DefaultControllerPreUpgradeInspectionTasks extends ControllerPreUpgradeInspectionTasks {

    private static final Logger logger = Logger.getLogger(DefaultControllerPreUpgradeInspectionTasks.class.getName());

    @Override
    public Collection<InspectionTask> getInspectionTasks(List<InspectionTaskParameter> userInputs) {
        // The three tasks keep their insertion order.
        Collection<InspectionTask> tasks = new ArrayList<InspectionTask>(1);
        tasks.add(new ControllersOnlineCheckTask());
        tasks.add(new ControllerClusterUpgradeStatusTask());
        tasks.add(new VsmVersionCheckTask());
        logger.debug("Inspection task count for pre upgrade = {}", tasks.size());
        return tasks;
    }

}
