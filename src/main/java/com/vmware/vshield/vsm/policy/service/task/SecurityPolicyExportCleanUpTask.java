/*
 * Runs as a scheduled task that waits a configured number of minutes and then deletes an exported
 * security policy XML file through the policy service. A file that is already gone counts as
 * cleaned up, and the task reports success in every outcome. The task timeout is derived from the
 * same wait, plus one minute.
 */
package com.vmware.vshield.vsm.policy.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.policy.service.PolicyService;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

@Configurable
public class SecurityPolicyExportCleanUpTask extends AbstractRunnableTask {

	private static Logger logger = Logger.getLogger();
	
	private String filename; 

	@Autowired
	private PolicyService policyService;

	/**
	 * Delay in minutes; it falls back to 30 when the property is not set.
	 */
	@Value("#{configProperties['security.policy.export.timeout']?:30}")
    private long timeout;
	
	//Task timeout is the cleanup delay (in minutes) plus one minute, so the task is not timed out while waiting
	private long TASK_TIMEOUT;
	
	public SecurityPolicyExportCleanUpTask(String name, String description, String filename) {
		TASK_TIMEOUT = timeout * 60 * 1000 + 60 * 1000;
		setName(name);
		setDescription(description);
		this.filename=filename;
	}

	@Override
	public TaskAttributes getTaskAttributes() {
		// The timeout is recomputed from the current field each time attributes are requested.
		// With the default 30 it is 30 * 60000 + 60000 = 1,860,000 ms.
		TASK_TIMEOUT = timeout * 60 * 1000 + 60 * 1000;
		return new TaskAttributesImpl(
				null, 5, TASK_TIMEOUT, true,
				true, FaultPolicy.Type.IGNORE, 0, 0L,
				FaultPolicy.Type.IGNORE, 0, 0L);
	}

	@Override
	public void run() {
		try {
			// An interrupt ends the wait early, and deletion still goes ahead.
			Thread.sleep(timeout * 60 * 1000);
		} catch (java.lang.InterruptedException e) {
			logger.debug("SecurityPolicyExportCleanUpTask Interrupted");
		}
		
		try {
			policyService.removeExportPolicyXml(filename);
			logger.info("User download timed out. Deleted file: {}", filename);
		} catch (ObjectNotFoundException onfe) {
			logger.debug("File {} already clean up", filename);
		}
		setSuccessful(true);
	}
		
}
