package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

@Configurable
public class MigrateVirtualWireControlModeTask extends AbstractRunnableTask {
    private static Logger logger = Logger.getLogger();
    /**
     * This is the caller's collection, not a copy; migrated wires are removed from it, so it must
     * support Iterator.remove.
     */
    private Collection<VirtualWire> virtualWires;
    private VdnControlPlaneMode destinationMode;
        
    @Autowired
    VirtualWireService virtualWireService;
    
    // Retry configuration. This will load retry count and interval from config file if available
    @Value("#{configProperties['vdn.task.retryinterval.ms']}")
    private long retryIntervalMillis;
    
    @Value("#{configProperties['vdn.task.retrycount']}")
    private int retryCount;
    
    
    public MigrateVirtualWireControlModeTask(Collection<VirtualWire> vwires, 
                                             VdnControlPlaneMode destinationMode, 
                                             int count) {
        super();
        this.virtualWires = vwires;
        this.destinationMode = destinationMode;
        // Build the task name from the count and the destination mode
        setName(String.format("MigrateVirtualWireControlModeTask" + count + "-%s", destinationMode.name()));
        setDescription("Migrate virtual wire control mode task");
    }

    
    @Override
    public TaskAttributes getTaskAttributes() {
        // Faults are retried retryCount times, retryIntervalMillis apart; a retry sees only the
        // wires still left in the collection.
        return new TaskAttributesImpl(null, 5, -1L, true,
                        true, FaultPolicy.Type.RETRY, retryCount,
                        retryIntervalMillis, FaultPolicy.Type.IGNORE, 0, 0L);
    }
    
    
    @Override
    public void run() {
        logger.debug("Migrating control plane mode to {}", destinationMode);
        migrateControlPlaneMode();
        // Success means every wire was migrated; an empty input collection also counts as success.
        setSuccessful(virtualWires.size() == 0);
    }
    
    /**
     * Loops through the provided virtual wires and migrate each virtual wire to the 
     * specified destination control plane mode.
     * This method removes a wire from the list only if the virtual wire is updated
     * with new control mode. This protects against missing one wire in the list if 
     * some exception was thrown.
     */
    private void migrateControlPlaneMode() {
        Iterator<VirtualWire> it = virtualWires.iterator();
        
        // Iterate and remove for each wire individually
        while(it.hasNext()) {
            VirtualWire vw = it.next();
            
            try {
                logger.info("Migrating wire {} control plane mode to {}", 
                         vw.getObjectId(), destinationMode);
                
                // The wire is marked MIGRATING before its mode changes, so a failure in between
                // leaves a visible status until the catch sets BAD.
                virtualWireService.setVirtualWireStatus(vw.getObjectId(), VdnGenericStatus.MIGRATING);
                                
                vw.setControlPlaneMode(destinationMode);
                // The update call takes a map, and this task has nothing to pass in it.
                HashMap<String, Object> unused = new HashMap<String, Object>();
                virtualWireService.update(vw, unused);
                                
                virtualWireService.setVirtualWireStatus(vw.getObjectId(), VdnGenericStatus.OK);
                logger.info("wire {} control plane mode migrated to {}", 
                         vw.getObjectId(), destinationMode);
                
                // Removed only after the status is back to OK, so a failed wire stays in the
                // collection.
                it.remove();

            }
            // Catch runtime exceptions so one failing wire does not stop the others;
            // the failed wire stays in the list and is marked as bad
            catch(RuntimeException e) {
                logger.warn(e, "Failed to migrate virtual wire {}", vw);
                // If this status update itself throws, the exception escapes the loop and the
                // remaining wires are not processed.
                virtualWireService.setVirtualWireStatus(vw.getObjectId(), VdnGenericStatus.BAD);
            }
        }
    }
}
