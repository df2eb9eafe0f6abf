/*
 * Reacts to the controller cluster changing state: going down is only logged, while coming up also
 * starts a controller synchronization and records an informational event carrying the sync's
 * progress id, but only when the controller.auto.sync.force property is true. Spring injects that
 * property, the controller service and the event service.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ControlClusterStateNotifier {

    /**
     * When this is false, handleClusterUp does nothing beyond its log line.
     */
    @Value("#{configProperties['controller.auto.sync.force']}")
    private boolean autoSyncForce;

    @Autowired
    private ControllerService controllerService;

    @Autowired
    private EventService eventService;

    // Min state change interval, in milliseconds
    public static final int MIN_STATE_CHANGE_INTERVAL = 5 * 60 * 1000;

	private static Logger logger = Logger.getLogger();

    /**
     * Called when the controller cluster has turned into a down state.
     */
    public void handleClusterDown() {
        logger.info("control cluster turns down");
    }

    /**
     * Called when the controller cluster has turned into an up state.
     */
    public void handleClusterUp() {
        logger.info("control cluster turns up");

        try {
            if (autoSyncForce) {
                logger.info("Controller cluster status changed to active, starting force sync ..");
                // Start a forced sync.
                String syncProgressId = controllerService
                        .synchronizeController(50);

                // The progress id returned by the sync serves as the event's only parameter and as
                // the id of its event source.
                List<String> paramList = new ArrayList<String>();
                paramList.add(syncProgressId);
                EventSourceInfo info = new EventSourceInfo(syncProgressId,
                        EventSourceType.NSX_CONTROLLER, null);
                eventService.addEvent(VdnEventCodes.VXLAN_TSAM_AUTO_CONTROLLER_SYNC_STARTED.getEventId(), "VSM",
                        8, "Controller management",
                        8, new Date(),
                        EventSeverity.INFORMATIONAL, "Controller Synchronization", syncProgressId,
                        syncProgressId, paramList, null, Arrays.asList(info));
            }
        } catch (Exception ex) {
            // Any exception from starting the sync or recording the event is logged and swallowed,
            // so callers never see a failure; if the sync itself throws, no event is recorded.
            logger.error(ex,"Error occured while synchronizing controller state with VDN");
        }
    }

}
