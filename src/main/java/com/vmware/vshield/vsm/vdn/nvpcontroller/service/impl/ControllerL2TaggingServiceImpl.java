/*
 * Pushes host keys and logical switches that are stored as UNTAGGED to the controller, then
 * records in the key value store whether all of them went through. Hosts are handled first, then
 * virtual wires; a failure on one item is logged and the loop moves on to the next.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.HostKeyDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.HostKey;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerL2TaggingService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ControllerL2TaggingServiceImpl implements ControllerL2TaggingService {

    @Autowired
    private ControllerService controllerService;

    @Autowired
    private HostKeyDao hostKeyDao;

    @Autowired
    private VirtualWireService virtualWireService;

    @Autowired
    private ReplicationConfigurationService replicatorService;


    private static Logger logger = Logger.getLogger();

    @Override
    public void tagAllHostsAndLSwitches() {
        // Starts true and turns false on the first item that throws; it is never set back to true.
        boolean isSuccessful = true;
        Collection<HostKey> hostKeys = hostKeyDao
                .getAllUnTaggedHostKeys("UNTAGGED");
        Collection<VirtualWire> virtualWires = virtualWireService
                .getAllUnTaggedVWires("UNTAGGED");

        if (!hostKeys.isEmpty()) {
            for (HostKey hk : hostKeys) {
                try {
                    controllerService.updateHostToNvp(hk);
                    logger.info("Host Key [{}:{}] tagged successfully",
                            hk.getHostUuid(), hk.getTransportNodeUuid());
                } catch (Exception ex) {
                    logger.error(ex,
                            "Failed to update host key with VSMUuid tag");
                    isSuccessful = false;
                }
            }
        }

        if (!virtualWires.isEmpty()) {
            for (VirtualWire vw : virtualWires) {
                try {
                    // Universal wires are skipped on a replicator that is not primary; a skip does
                    // not count as a failure and leaves the wire UNTAGGED.
                    if(vw.isUniversal() && !replicatorService.isPrimary()) {
                        continue;
                    }
                    controllerService.updateVNI(vw.getLSwitchUuid(),
                            vw.getSegment().getVdnId(), true, vw.isUniversal());
                    // The status is set only after updateVNI returns, so a wire whose update
                    // throws stays UNTAGGED for a later run.
                    virtualWireService.updateSyncStatus(vw, "TAGGED");
                    logger.info("Virtual wire [{}:{}, {}] tagged successfully",
                            vw.getName(), vw.getLSwitchUuid(), vw.getSegment()
                                    .getVdnId());
                } catch (Exception ex) {
                    logger.error(
                            ex,
                            "Failed to update the VNI {} on the controller. Could be a duplicate",
                            vw.getSegment().getVdnId());
                    isSuccessful = false;
                }
            }
        }

        // The stored string is true when no item failed, including when nothing was untagged; for
        // example, two hosts tagged and one wire throwing stores false.
        if (isSuccessful) {
            DatabaseKeyValueStore.putProperty("L2TaggingContext",
                    "L2TaggingRequired", "true");
        } else {
            DatabaseKeyValueStore.putProperty("L2TaggingContext",
                    "L2TaggingRequired", "false");
        }

    }

}
