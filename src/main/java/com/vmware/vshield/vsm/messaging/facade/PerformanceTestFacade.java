/*
 * Applies a PerformanceTestConfigDto through a single setter-style call.
 */
package com.vmware.vshield.vsm.messaging.facade;

import com.vmware.vshield.vsm.messaging.dto.PerformanceTestConfigDto;

public interface PerformanceTestFacade {

    public void setValue(PerformanceTestConfigDto configDto);
}
