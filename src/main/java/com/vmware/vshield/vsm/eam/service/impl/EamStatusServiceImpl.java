package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vshield.vsm.eam.model.EamStatus;
import com.vmware.vshield.vsm.eam.service.EamStatusService;

import org.springframework.stereotype.Component;

/**
 * Manager to keep track of global VSM eam status
 */
@Component
public class EamStatusServiceImpl implements EamStatusService {

    private EamStatus status;

    /**
     * Constructor for VSM EAM status manager
     */
    public EamStatusServiceImpl() {
      status = EamStatus.UNKNOWN;
    }

    @Override
    public void setEamStatus(EamStatus status) {
        this.status = status;
    }

    @Override
    public EamStatus getEamStatus() {
      return status;
    }

}
