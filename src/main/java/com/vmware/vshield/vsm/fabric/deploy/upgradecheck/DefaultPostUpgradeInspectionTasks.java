/*
 * Supplies the checks to run after an upgrade: each call builds a new list holding a services
 * inspection followed by a network fabric inspection, logs the count at debug level and returns
 * the list.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.task.NwFabricInspectionTask;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.task.ServicesInspectionTasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * With preConstruction set, Spring configures the object before its constructor body runs, even
 * when it is created with new.
 */
@Configurable(preConstruction = true)
public class DefaultPostUpgradeInspectionTasks extends PostUpgradeInspectionTasks {

    private static final Logger logger = Logger.getLogger();

    /**
     * this method returns list of Inspection tasks
     */
    public Collection<InspectionTask> getInspectionTasks(List<InspectionTaskParameter> userParams) {
        Collection<InspectionTask> inspectionTaskLists = new ArrayList<InspectionTask>(1);
        // ArrayList keeps insertion order, so callers iterating the result meet the services check
        // before the network fabric check.
        inspectionTaskLists.add(new ServicesInspectionTasks());
        inspectionTaskLists.add(new NwFabricInspectionTask());
        logger.debug("Inspection task count for post upgrade = {}", inspectionTaskLists.size());
        return inspectionTaskLists;
    }
}
