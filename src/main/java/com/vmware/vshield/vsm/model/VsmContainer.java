/*
 * Persisted groupable container whose only own state is a flag for whether inheritance is allowed,
 * plus a delete hook that reports universal containers.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationOnDelete;

import javax.persistence.Entity;

@Entity
public class VsmContainer extends GroupableDomainObject {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to false until enableInheritance is called.
     */
    private boolean inheritanceAllowed;

    public VsmContainer(String name, ObjectType objectTypeVsmContainer) {
        super(name, objectTypeVsmContainer);
    }

    public VsmContainer() {

    }

    public void disableInheritance() {
        this.inheritanceAllowed = false;
    }

    public void enableInheritance() {
        this.inheritanceAllowed = true;
    }

    public boolean isInheritanceAllowed() {
        return inheritanceAllowed;
    }

    /**
     * Returns Boolean.TRUE only when the container is universal and null otherwise; the annotation
     * ties this result to the delete notification named "universal".
     */
    @VsmNotificationOnDelete(name = "universal")
    public Object checkDelete() {
        if (isUniversal()) {
            return Boolean.TRUE;
        }
        return null;
    }

}
