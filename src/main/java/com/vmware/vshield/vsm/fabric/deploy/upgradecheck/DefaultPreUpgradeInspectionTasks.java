/*
 * Supplies the checks to run before an upgrade: each call builds a new list holding a host count
 * inspection followed by a DRS inspection, logs the count at debug level and returns the list.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.task.DRSInspectionTask;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.task.HostCountInspectionTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Spring injects this object's dependencies before its constructor body runs, even when it is
 * created with new.
 */
@Configurable(preConstruction = true)
public class DefaultPreUpgradeInspectionTasks extends PreUpgradeInspectionTasks {
    private static final Logger logger = Logger.getLogger();

    /**
     * this method returns list of Inspection tasks
     */
    public Collection<InspectionTask> getInspectionTasks(List<InspectionTaskParameter> userParams) {
        Collection<InspectionTask> inspectionTaskLists = new ArrayList<InspectionTask>(1);
        // Insertion order is kept, so the host count check comes before the DRS check when the
        // result is iterated.
        inspectionTaskLists.add(new HostCountInspectionTask());
        inspectionTaskLists.add(new DRSInspectionTask());
        logger.debug("Inspection task count for pre upgrade = {}", inspectionTaskLists.size());
        return inspectionTaskLists;
    }

}
