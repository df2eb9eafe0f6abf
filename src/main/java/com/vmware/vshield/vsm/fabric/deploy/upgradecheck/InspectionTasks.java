/*
 * Source of the inspection tasks to run for a given list of user parameters.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

import java.util.Collection;
import java.util.List;

public interface InspectionTasks {
    Collection<InspectionTask> getInspectionTasks(List<InspectionTaskParameter> userParams);
}
