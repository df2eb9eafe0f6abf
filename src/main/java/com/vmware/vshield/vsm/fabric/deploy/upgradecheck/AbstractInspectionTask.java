/*
 * Base for inspection tasks that supplies a no-op cleanUp, a default of non-overrulable results,
 * lookup of a named parameter, and a ready-made SUCCESS result. Subclasses supply the task and
 * module names, which setMetadataOnInspectionTaskResult copies onto a result together with
 * getOverrule.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

import com.vmware.nsx.logging.Logger;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractInspectionTask implements InspectionTask {

    private static final Logger logger = Logger.getLogger();

    @Override
    public void cleanUp() {
        logger.debug("Cleanup is completed though no cleanup operation is performed.");
    }

    /**
     * Scans the parameters in order and returns the value of the first one whose name matches
     * exactly (case-sensitive), or null if none matches.
     */
    protected String getParameterValue(Collection<InspectionTaskParameter> inspectionTaskParameters, String parameterName) {
        String value = null;
        for (InspectionTaskParameter inspectionTaskParameter : inspectionTaskParameters) {
            String currentParameterName = inspectionTaskParameter.getParameterName();
            if (currentParameterName.equals(parameterName)) {
                value = inspectionTaskParameter.getParameterValue();
                break;
            }
        }
        return value;
    }

    /**
     * The result has SUCCESS status, this task's metadata and an empty, non-null inspected-object
     * list, so callers can iterate it without a null check.
     */
    protected InspectionTaskResult getSuccessfulInspectionTaskResult() {
        BasicInspectionTaskResult inspectionTaskResult = new BasicInspectionTaskResult(InspectionTaskStatus.SUCCESS);
        setMetadataOnInspectionTaskResult(inspectionTaskResult);
        (inspectionTaskResult).setInspectedObjects(new ArrayList<InspectedObject>(0));
        return inspectionTaskResult;
    }

    protected void setMetadataOnInspectionTaskResult(BasicInspectionTaskResult inspectionTaskResult) {
        String inspectionTaskName = getInspectionTaskName();
        String moduleName = getModuleName();
        // Calling getOverrule here means a subclass override is reflected on the result.
        boolean canOverRuled = getOverrule();
        inspectionTaskResult.setInspectionTaskName(inspectionTaskName);
        inspectionTaskResult.setModuleName(moduleName);
        inspectionTaskResult.setOverrule(canOverRuled);
    }

    @Override
    public boolean getOverrule() {
        return false;
    }
}
