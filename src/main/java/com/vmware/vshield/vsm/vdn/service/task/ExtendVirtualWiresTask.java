/*
 * Extends a fixed collection of virtual wires onto one VdsContext within a destination scope by
 * handing all three to VirtualWireService.extend in a single call. The constructor captures the
 * inputs and derives the task name. run reports the outcome through setSuccessful instead of
 * throwing. getTaskAttributes pairs a RETRY fault policy with retry settings read from
 * configuration.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

@Configurable
public class ExtendVirtualWiresTask extends AbstractRunnableTask {
    
    private static Logger logger = Logger.getLogger();
    private Collection<VirtualWire> virtualWires;
    private VdsContext vds;
    private String destinationScopeId;
    
    @Autowired
    private VirtualWireService vwireSvc;
    
    /**
     * Injected from configProperties. As primitives, these stay 0 if injection does not happen,
     * and getTaskAttributes reads them each time it is called.
     */
    @Value("#{configProperties['vdn.task.retryinterval.ms']}")
    private long retryIntervalMillis;    
    
    @Value("#{configProperties['vdn.task.retrycount']}")
    private int retryCount;
    
    public ExtendVirtualWiresTask(String destinationScopeId,
            Collection<VirtualWire> virtualWires,
            VdsContext vds) {
        
        this.virtualWires = virtualWires;
        this.vds = vds;
        this.destinationScopeId = destinationScopeId;
        // vds must be non-null here. For example, scope "s1" and VDS id "v2" give the name
        // "VdnScopeMerge-s1-v2".
        setName(String.format("VdnScopeMerge-%s-%s", destinationScopeId, vds.getId()));
        setDescription("Expand the scope of virtual wire to added VdsContexts");        
    }
    
    /**
     * This constructor leaves the wires, VDS and scope id null.
     */
    public ExtendVirtualWiresTask() {
    }
    
    @Override
    public void run() {        
        logger.debug("Extending virtual wires {} for VdnScope {} for VdsContext {}", virtualWires, destinationScopeId, vds);
        try {
            // extend virtual wires
            vwireSvc.extend(destinationScopeId, virtualWires, vds);           
            this.setSuccessful(true);
        } catch (RuntimeException e) {            
            logger.warn(e, "Failed to extend virtual wires for scope {} and VDS context {}",  destinationScopeId, vds);
            this.setSuccessful(false);      
        }
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        return new TaskAttributesImpl(
                null,
                5, 
                -1, 
                true, 
                true, 
                FaultPolicy.Type.RETRY,
                retryCount, 
                retryIntervalMillis,  
                FaultPolicy.Type.IGNORE, 
                0, 
                0);        
    }
}
