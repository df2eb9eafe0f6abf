/*
 * Declares a getter and setter pair for the current EAM status.
 */
package com.vmware.vshield.vsm.eam.service;

import com.vmware.vshield.vsm.eam.model.EamStatus;

public interface EamStatusService {

    public EamStatus getEamStatus();

    public void setEamStatus(EamStatus status);
}
