/*
 * Base for controller-cluster upgrade inspections. execute builds a result that starts as SUCCESS
 * and holds one inspected object for the cluster, then calls the subclass's validate. On false,
 * both the result and that object are set to FAILURE and the subclass's getFailurMessage text is
 * attached. Subclasses supply only the check and its message.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.AbstractInspectionTask;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.BasicInspectionTaskResult;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectedObject;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskResult;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskStatus;

import java.util.List;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable(preConstruction = true)
public abstract class ControllersUpgradeStatusCheckTask extends AbstractInspectionTask {

    private static final Logger logger = Logger.getLogger(ControllersUpgradeStatusCheckTask.class.getName());

    @Override
    public String getModuleName() {
        return "ControllerCluster";
    }

    protected boolean runInspectionTask(List<InspectionTaskParameter> params) {
        return true;
    }

    @Override
    public InspectionTaskResult execute(List<InspectionTaskParameter> params) {
        logger.debug("Running check " + getInspectionTaskName());
        BasicInspectionTaskResult result = getInspectionTaskResult();
        // The result holds exactly this one inspected object, so the get(0) calls below always
        // reach it.
        result.addInspectedObject(createControllerInspectionObject());
        result.setModuleName("ControllerCluster");

        // Only a false return changes the outcome; the result otherwise keeps the SUCCESS set when
        // it was created.
        if (!validate(params)) {
            logger.debug("Inspection failed");
            result.setStatus(InspectionTaskStatus.FAILURE);
            result.getInspectedObjects().get(0)
                    .setStatus(InspectionTaskStatus.FAILURE);
            result.getInspectedObjects().get(0)
                    .addFailureMessage(getFailurMessage());
        }
        return result;
    }

    abstract protected String getFailurMessage();

    /**
     * Each call returns a new result, so separate runs never share status or inspected objects.
     */
    private BasicInspectionTaskResult getInspectionTaskResult() {
        BasicInspectionTaskResult result = new BasicInspectionTaskResult(
                InspectionTaskStatus.SUCCESS);
        setMetadataOnInspectionTaskResult(result);
        return result;
    }

    abstract protected boolean validate(List<InspectionTaskParameter> params);

    /**
     * Id, name and category all use the same fixed value as getModuleName, tying the object to the
     * module.
     */
    protected InspectedObject createControllerInspectionObject() {
        InspectedObject controllerObject = new InspectedObject();
        controllerObject.setObjectId("ControllerCluster");
        controllerObject.setObjectName("ControllerCluster");
        controllerObject.setCategory("ControllerCluster");
        controllerObject.setStatus(InspectionTaskStatus.SUCCESS);
        return controllerObject;
    }
}
