/*
 * Holds what one annotated method declares for notifications: the method's name, the notification
 * name, and, for update entries only, the affected fields and two propagation flags.
 * VsmNotificationKeyName yields an UPDATE entry and VsmNotificationOnDelete yields a DELETE entry.
 * Setters let the no-argument constructor be filled in afterwards.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationOnDelete;

import java.io.Serializable;

public class DomainObjectAnnotationData implements Serializable {

    private static final long serialVersionUID = -5993894109195437920L;
    private String method, name;
    private String[] fields;
    private boolean propagateToParent, propagateFromDependencies;
    private OperationType operation;
    /**
     * Leaves every field unset, including operation, which stays null until setOperation is
     * called.
     */
    public DomainObjectAnnotationData() {

    }
    /**
     * Copies every annotation attribute, so fields is whatever array the annotation's fields()
     * returns.
     */
    public DomainObjectAnnotationData(String method, VsmNotificationKeyName annotations) {
        this.method = method;
        this.name = annotations.name();
        this.fields = annotations.fields();
        this.propagateToParent = annotations.propagateToParent();
        this.propagateFromDependencies = annotations.propagateFromDependencies();
        operation = OperationType.UPDATE;
    }

    /**
     * Copies only the name, so fields stays null and both propagation flags stay false; code that
     * loops over getFields must skip DELETE entries.
     */
    public DomainObjectAnnotationData(String method, VsmNotificationOnDelete annotations) {
        this.method = method;
        this.name = annotations.name();
        this.operation = OperationType.DELETE;

    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored array itself, so writes to it change this object.
     */
    public String[] getFields() {
        return fields;
    }

    public void setFields(String[] field) {
        this.fields = field;
    }

    public boolean isPropagateToParent() {
        return propagateToParent;
    }

    public void setPropagateToParent(boolean propagateToParent) {
        this.propagateToParent = propagateToParent;
    }

    public boolean isPropagateFromDependencies() {
        return propagateFromDependencies;
    }

    public void setPropagateFromDependencies(boolean propagateFromDependencies) {
        this.propagateFromDependencies = propagateFromDependencies;
    }

    public OperationType getOperation() {
        return operation;
    }

    public void setOperation(OperationType operation) {
        this.operation = operation;
    }

    public enum OperationType {
        UPDATE, DELETE;
    }
}
