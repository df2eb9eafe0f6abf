/*
 * Sets every virtual wire in a given collection to status OK through the wire service and reports
 * the result as task output. The two-argument constructor stores the scope id and the wires and
 * names the task. run then calls performOperation, which updates each wire and maps its object id
 * to the status text. On success that map becomes the output; any runtime exception is logged and
 * marks the task unsuccessful.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class ChangeVirtualWireStatusTask extends AbstractRunnableTask {
    
    private static final Logger logger = Logger.getLogger();

    @Autowired
    VirtualWireService svc;
    
    /**
     * Injected from configuration and read only by getTaskAttributes as the retry interval.
     */
    @Value("#{configProperties['vdn.task.retryinterval.ms']}")
    private long retryIntervalMillis;
    
    @Value("#{configProperties['vdn.task.retrycount']}")
    private int retryCount;

    /**
     * Set only by the two-argument constructor; after the no-arg constructor it is null, so the
     * loop throws and run reports failure.
     */
    private Collection<VirtualWire> virtualWires;
    
    private String destinationScopeId;

    @Override
    public void run() {
        logger.debug("Updating status of virtual wires for vdn scope with id {} ",
                destinationScopeId);
        try {
            TaskDataMap output = performOperation();
            setOutput(output);
            setSuccessful(true);
        } catch (RuntimeException exception) {
            logger.warn(exception, "Failed to change the status of virtual wires for VdnScope {}",
                    destinationScopeId);
            setSuccessful(false);
        }
    }

    @Transactional
    private TaskDataMap<String, String> performOperation() {
        TaskDataMap<String, String> output = new TaskDataMap<String, String>();
        // An empty collection yields an empty map and still counts as success.
        for (VirtualWire vw : virtualWires) {
            svc.changeVirtualWireStatusByObjectId(vw.getObjectId(), VdnGenericStatus.OK);
            // Wires sharing an object id overwrite one key, so the map can hold fewer entries than
            // the collection.
            output.put(vw.getObjectId(), VdnGenericStatus.OK.toString());
        }

        return output;
    }

    public ChangeVirtualWireStatusTask() {}
    
    public ChangeVirtualWireStatusTask(String destinationScopeId, Collection<VirtualWire> virtualWires) {
        this.destinationScopeId = destinationScopeId;
        this.virtualWires = virtualWires;
        // For example, scope id "s1" gives the name "ChangeVirtualWireStatus-s1".
        setName(String.format("ChangeVirtualWireStatus-%s", destinationScopeId));
        setDescription("Change the status of virtual wires after VdnScope repair");
    }
    
    @Override
    public TaskAttributes getTaskAttributes() {
        // Retries faults using the configured count and interval, and the second policy ignores
        // faults with zero count and interval.
        return new TaskAttributesImpl(null, 5, -1, true, true,
                FaultPolicy.Type.RETRY, retryCount, retryIntervalMillis,
                FaultPolicy.Type.IGNORE, 0, 0);
    }

}
