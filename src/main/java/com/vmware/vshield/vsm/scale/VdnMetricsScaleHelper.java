/*
 * Collects four network-virtualization inventory counts: prepared hosts, controllers, transport
 * zones and logical switches. Each count comes from its own injected service and is returned as a
 * decimal string. Each getter stands alone: it catches any exception, logs it, and returns null.
 * Callers therefore have to treat null as an unavailable count, not as zero. No state is shared
 * between calls other than the injected services.
 */
package com.vmware.vshield.vsm.scale;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.vdn.facade.VdnInventoryFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VdnMetricsScaleHelper {

    private final Logger logger = Logger.getLogger();

    @Autowired
    private VdnInventoryFacade vdnInventoryFacade;

    @Autowired
    private ControllerService controllerService;

    @Autowired
    private VdnScopeService vdnScopeService;

    @Autowired
    private VirtualWireService virtualWireService;

    /**
     * The count is the size of the prepared-host collection, turned into text; for example, 12
     * hosts returns "12".
     */
    public String getAllPreparedHostCount() {
        String result = null;
        try {
            result = String.valueOf(vdnInventoryFacade.getAllPreparedHosts().size());
            logger.debug("DataProvider - Hosts Count : {}", new Object[] { result });
        } catch (Exception ex) {
            logger.error("DataProvider - Exception in getAllPreparedHostCount : {}", new Object[] { ex.toString() });
        }
        return result;
    }

    /**
     * Uses the controller service's own total rather than sizing a collection.
     */
    public String getAllControllerCount() {
        String result = null;
        try {
            result = String.valueOf(controllerService.getTotalNumberOfControllers());
            logger.debug("DataProvider - Controllers Count : {}", new Object[] { result });
        } catch (Exception ex) {
            logger.error("DataProvider - Exception in getAllControllerCount : {}", new Object[] { ex.toString() });
        }
        return result;
    }

    /**
     * Transport zones are counted by the number of scope ids the scope service returns.
     */
    public String getAllTransportZoneCount() {
        String result = null;
        try {
            result = String.valueOf(vdnScopeService.getAllIds().size());
            logger.debug("DataProvider - Transport Zones Count : {}", new Object[] { result });
        } catch (Exception ex) {
            logger.error("DataProvider - Exception in getAllTransportZoneCount : {}", new Object[] { ex.toString() });
        }
        return result;
    }

    /**
     * The logical switch figure is the virtual wire service's own count, made into text the same
     * way as the others.
     */
    public String getAllLogicalSwitchCount() {
        String result = null;
        try {
            result = String.valueOf(virtualWireService.getAllVirtualWiresCount());
            logger.debug("DataProvider - Logical Switches Count : {}", new Object[] { result });
        } catch (Exception ex) {
            logger.error("DataProvider - Exception in getAllLogicalSwitchCount : {}", new Object[] { ex.toString() });
        }
        return result;
    }
}
