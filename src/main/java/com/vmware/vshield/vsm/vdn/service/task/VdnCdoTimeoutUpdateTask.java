/*
 * Applies a new CDO timeout that a caller puts in the task's data map under CDO_TIMEOUT_KEY. run
 * parses it, hands the integer to VdnCdoModeService, then stores the original string in the global
 * key-value store and marks the task successful. getTaskAttributes pairs a RETRY fault policy with
 * an IGNORE one for the task framework.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.service.VdnCdoModeService;
import com.vmware.vshield.vsm.vdn.service.XvsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class VdnCdoTimeoutUpdateTask extends AbstractRunnableTask {
	
    private Logger logger = Logger.getLogger();
	
    @Autowired
    private XvsService xvsService;
    
    @Autowired
    private ControllerService controllerService;
    
    @Autowired
    private VdnCdoModeService vdnCdoModeService;
	
    /**
     * Callers must put a decimal integer string under this key before the task runs, since run
     * reads it from getData().
     */
    public static final String CDO_TIMEOUT_KEY = "cdoTimeout";
    
	@Override
    public TaskAttributes getTaskAttributes() {
		TaskAttributes attr = new TaskAttributesImpl(null,
                5, -1L, true, true,
                FaultPolicy.Type.RETRY, 5, 30000L,
                FaultPolicy.Type.IGNORE, 0, 0L);
        return attr;
    }
    
    public VdnCdoTimeoutUpdateTask() {
        super();
    }

    public VdnCdoTimeoutUpdateTask(String name, String description) {
        super();
        setName(name);
        setDescription(description);
    }

	@Override
	public void run() {
		String cdoTimeoutStr = getData().get(CDO_TIMEOUT_KEY);
		// A missing (null) or non-numeric value throws NumberFormatException here, so neither the
		// service nor the stored property is changed.
		int cdoTimeout = Integer.parseInt(cdoTimeoutStr);
		logger.info("Update CDO configuration on controllers, cdoTimeout {}", cdoTimeoutStr);
		
		// The service is updated before the database write, so if this call throws, the stored
		// timeout keeps its old value.
		vdnCdoModeService.setCdoTimeout(cdoTimeout);

		//Update the timeout at the global level db
		DatabaseKeyValueStore.putProperty("GlobalCdoConfiguration", 
		    "VdnCdoTimeout", cdoTimeoutStr);
		
		setSuccessful(true);
	}

}
