/*
 * Carries one yes/no flag as a serializable object. A new instance reports false until the setter
 * is called.
 */
package com.vmware.vshield.vsm.scale.dto;

import java.io.Serializable;

public class ControllerRequiredCheckDto implements Serializable{

    private static final long serialVersionUID = 8788957153146073161L;
    private boolean controllerRequired;

    public boolean isControllerRequired() {
        return controllerRequired;
    }

    public void setControllerRequired(boolean isControllerRequired) {
        this.controllerRequired = isControllerRequired;
    }
}
