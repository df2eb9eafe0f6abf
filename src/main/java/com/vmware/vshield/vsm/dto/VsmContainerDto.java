/*
 * Extends GroupableDomainObjectDto with one serializable flag, inheritanceAllowed, which is false
 * until set; the field is declared below its accessors.
 */
package com.vmware.vshield.vsm.dto;

public class VsmContainerDto extends GroupableDomainObjectDto {

    private static final long serialVersionUID = 1L;

    public boolean isInheritanceAllowed() {
        return inheritanceAllowed;
    }

    public void setInheritanceAllowed(boolean inheritanceAllowed) {
        this.inheritanceAllowed = inheritanceAllowed;
    }

    private boolean inheritanceAllowed;

}
