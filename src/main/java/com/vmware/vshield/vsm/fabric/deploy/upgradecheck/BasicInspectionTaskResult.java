/*
 * Mutable holder for one inspection task's outcome: its status, the objects it inspected, the task
 * and module names, and whether the result may be overruled.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents basic (common) InspectionTaskResult data.
 */
public class BasicInspectionTaskResult implements InspectionTaskResult {

    private InspectionTaskStatus status;
    /**
     * Stays null until it is set or until the first addInspectedObject, so getInspectedObjects can
     * return null.
     */
    private List<InspectedObject> inspectedObjects;
    private String inspectionTaskName;
    private String moduleName;
    /**
     * Defaults to false because neither constructor sets it.
     */
    private boolean overrule;

    @Override
    public List<InspectedObject> getInspectedObjects() {
        return inspectedObjects;
    }

    public void setInspectedObjects(List<InspectedObject> inspectedObjects) {
        this.inspectedObjects = inspectedObjects;
    }

    public void addInspectedObject(InspectedObject inspectedObject) {
        // Creates the list lazily, so adding works on a result built without one; if a list was
        // passed to setInspectedObjects, objects are appended to that same list.
        if (inspectedObjects == null) {
            inspectedObjects = new ArrayList<InspectedObject>();
        }
        this.inspectedObjects.add(inspectedObject);
    }

    public BasicInspectionTaskResult(InspectionTaskStatus status) {
        // Leaves both names null; AbstractInspectionTask fills them afterwards through the
        // setters.
        this(status, null, null);
    }

    /**
     * The module name comes before the task name in this argument order.
     */
    public BasicInspectionTaskResult(InspectionTaskStatus status, String moduleName, String inspectionTaskName) {
        super();
        this.status = status;
        this.inspectionTaskName = inspectionTaskName;
        this.moduleName = moduleName;
    }

    @Override
    public InspectionTaskStatus getStatus() {
        return status;
    }

    public void setStatus(InspectionTaskStatus status) {
        this.status = status;
    }

    @Override
    public String getInspectionTaskName() {
        return inspectionTaskName;
    }

    public void setInspectionTaskName(String inspectionTaskName) {
        this.inspectionTaskName = inspectionTaskName;
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public boolean getOverrule() {
        return this.overrule;
    }

    public void setOverrule(boolean overrule) {
        this.overrule = overrule;
    }

}
