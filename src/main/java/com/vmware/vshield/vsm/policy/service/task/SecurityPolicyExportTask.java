/*
 * Exports the chosen security policies as one XML document, writes it as UTF-8 to a given path,
 * and then schedules a separate cleanup job. That job deletes the file after the configured
 * download window. If the export or the write fails, the task is marked unsuccessful and returns
 * before any cleanup job is created, so no file deletion is scheduled. On success the file stays
 * on disk until the cleanup task runs.
 */
package com.vmware.vshield.vsm.policy.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.policy.facade.SecurityPolicyFacade;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.io.FileOutputStream;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class SecurityPolicyExportTask extends AbstractRunnableTask {

	private static Logger logger = Logger.getLogger();
	private static final String TASK_NAME = "SecurityPolicyExportTask";
	private static final String TASK_DESC = "Export Security Polices Task";
	/**
	 * One hour, 60 * 60 * 1000 = 3,600,000 ms.
	 */
	private static final Long TASK_TIMEOUT = Long.valueOf(60 * 60 * 1000);

	private String exportName;
	private String exportDescription;
	private String exportPrefix;
	private Collection<String> policyIds;
	
	private String filePath;


	@Autowired
	private SecurityPolicyFacade securityPolicyFacade;
	
	@Autowired
    private TaskService taskService;

	/**
	 * The name and description arguments describe the export content; the task itself always gets
	 * the fixed name and description.
	 */
	public SecurityPolicyExportTask(String name, String description,
			String prefix, Collection<String> policyIds, String filePath) {
		setName(TASK_NAME);
		setDescription(TASK_DESC);
		
		this.exportName = name;
		this.exportDescription = description;
		this.exportPrefix = prefix;
		this.policyIds = policyIds;
		this.filePath = filePath;
	}

	@Override
	public TaskAttributes getTaskAttributes() {
		return new TaskAttributesImpl(null, 5, TASK_TIMEOUT.longValue(), true, true,
				FaultPolicy.Type.IGNORE, 0, 0L, FaultPolicy.Type.IGNORE, 0, 0L);
	}

	@Override
	public void run() {
		logger.info("Starting Sercurity Policies Export task for {} ", this.filePath);
		FileOutputStream fs =null;
        try {     
    		String xml = this.securityPolicyFacade.exportHierarchyAsXml(exportName, exportDescription, exportPrefix, policyIds);
    		fs = new FileOutputStream(filePath);
    		// The XML is encoded as UTF-8 bytes before being written.
    		fs.write(xml.getBytes("UTF-8"));
    		fs.close();
        } catch (Exception e) {
        	logger.error("Failed to get exported Sercurity Policies for {}", this.filePath);
        	setSuccessful(false);
        	return;
        }	
        logger.info("Sercurity Policies xml saved for {}. Waiting for the user to download", this.filePath);
        
        Job job = new Job("ExportSecurityPolicies", "Export Security Policies",
                "POLICY FRAMEWORK");
                
	    RunnableTask getSecurityPolicyExportCleanUpTask;
	    // The cleanup task gets the same file path, so it deletes exactly the file written above.
	    getSecurityPolicyExportCleanUpTask = new SecurityPolicyExportCleanUpTask(
                "SecurityPolicyExportCleanUpTask", "Security Policy Export CleanUp from {} ", this.filePath);
	    job.addTask(getSecurityPolicyExportCleanUpTask, null);
	        
	    // The job must be created first to get the id that scheduleJob needs.
	    String jobId = taskService.createJob(job, null);
	    taskService.scheduleJob(jobId);
		setSuccessful(true);
	}
}
