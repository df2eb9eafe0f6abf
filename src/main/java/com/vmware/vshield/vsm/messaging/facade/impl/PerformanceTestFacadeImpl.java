/*
 * Spring component that applies performance test settings by passing each PerformanceTestConfigDto
 * straight to the injected PerformanceTestManager.
 */
package com.vmware.vshield.vsm.messaging.facade.impl;

import com.vmware.vshield.vsm.messaging.dto.PerformanceTestConfigDto;
import com.vmware.vshield.vsm.messaging.facade.PerformanceTestFacade;
import com.vmware.vshield.vsm.messaging.tsam.PerformanceTestManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PerformanceTestFacadeImpl implements PerformanceTestFacade {

    @Autowired
    private PerformanceTestManager testManager;

    @Override
    public void setValue(PerformanceTestConfigDto propValue) {
        // The DTO is passed on unchanged and unchecked.
        testManager.setPropertyValue(propValue);
    }
}
