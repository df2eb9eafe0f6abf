/*
 * Runs a security policy import as a background task. It keeps a name suffix and a policy
 * hierarchy DTO from construction and, when run, hands both to the injected
 * SecurityPolicyImportHelper. It then logs the returned policy ids and marks itself successful.
 * getTaskAttributes gives the scheduler a one-hour timeout and IGNORE fault policies.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class SecurityPolicyImportTask extends AbstractRunnableTask {

	private static Logger logger = Logger.getLogger();
	private static final String TASK_NAME = "SecurityPolicyImportTask";
	private static final String TASK_DESC = "Import Security Polices Task";
	/**
	 * 3600000 milliseconds is one hour.
	 */
	private static final Long TASK_TIMEOUT = Long.valueOf(3600000L);

	private String suffix;
	private SecurityPolicyHierarchyDto policyHierarchy;

	@Autowired
	private SecurityPolicyImportHelper importHelper;

	public SecurityPolicyImportTask(String suffix,
			SecurityPolicyHierarchyDto policyHierarchy) {
		setName(TASK_NAME);
		setDescription(TASK_DESC);
		this.suffix = suffix;
		this.policyHierarchy = policyHierarchy;
	}

	public TaskAttributes getTaskAttributes() {
		// Builds a fresh attributes object on each call with the one-hour timeout; both fault
		// policies are IGNORE with zero for the numeric values after each.
		TaskAttributesImpl attrs = new TaskAttributesImpl(null, 5,
				TASK_TIMEOUT.longValue(), true, false, FaultPolicy.Type.IGNORE,
				0, 0L, FaultPolicy.Type.IGNORE, 0, 0L);
		return attrs;
	}

	public void run() {
		logger.info("Starting Sercurity Policies Import task");
		// importHelper must already be injected here. If importHierarchy throws, the task is never
		// marked successful.
		List policyids = importHelper
				.importHierarchy(this.suffix, this.policyHierarchy);
		logger.info("Sercurity Policies {} Imported successfully",
				new Object[] { policyids });
		// Reached only after the import returns normally.
		setSuccessful(true);
	}
}
