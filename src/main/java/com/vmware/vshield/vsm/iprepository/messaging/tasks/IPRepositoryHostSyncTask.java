/*
 * Runs one IP repository sync for a host. The task gets its host and client id either from the
 * constructor or, through setData, from stored task data. run then pushes the detection-type
 * configuration to that client, sends a vnic IP update sync request for the host, and marks the
 * task successful. The configuration is picked by scope: the host's cluster config if the host
 * maps to a cluster that has one, otherwise the config for the globalroot-0 scope, otherwise none
 * is sent. getData and setData round-trip the two ids under fixed keys.
 */
package com.vmware.vshield.vsm.iprepository.messaging.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.iprepository.messaging.IPDiscoveryMessagingManager;
import com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig;
import com.vmware.vshield.vsm.iprepository.service.IPDiscoveryConfigService;
import com.vmware.vshield.vsm.iprepository.service.IPRepositoryUtils;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class IPRepositoryHostSyncTask extends AbstractRunnableTask {
	
	private static final Logger logger = Logger.getLogger();
	
	private static final String HOST_INIT_TASK_NAME = "iprepository.hostInitTaskName";
	private static final String HOST_INIT_TASK_DESCRIPTION = "iprepository.hostInitTaskDescription";
	
    private static final int RETRY_COUNT = 5;
    private static final int RETRY_INTERVAL_MILLIS = 60 * 1000; //1 minute
	
    private static final String HOST_ID_KEY = "hostId";
	private static final String CLIENT_ID_KEY = "clientId";
	
	private String hostId;
	private String clientId;
	
	@Autowired
	private IPDiscoveryMessagingManager messagingManager;
	
	@Autowired
	private IPRepositoryUtils utils;
	
	@Autowired
	private IPDiscoveryConfigService configService;
	
    /**
     * Leaves both ids null; setData can fill them afterwards.
     */
    public IPRepositoryHostSyncTask() {
        
    }
    /**
     * Constructor to be used to schedule the task.
     * 
     */
    public IPRepositoryHostSyncTask(String hostId, String clientId) {
    	this.hostId = hostId;
        this.clientId = clientId;
    }

	@Override
	public String getName() {
		return HOST_INIT_TASK_NAME;
	}

	@Override
	public String getTitle() {
		return HOST_INIT_TASK_DESCRIPTION;
	}

	@Override
	public TaskAttributes getTaskAttributes() {
		// The same RETRY_COUNT of 5 and the one-minute RETRY_INTERVAL_MILLIS are passed to both
		// fault-policy groups, and each group uses the RETRY type.
		return new TaskAttributesImpl(null, 
				RETRY_COUNT,
				-1L,
				true,
				true,
				FaultPolicy.Type.RETRY,
				RETRY_COUNT,
				RETRY_INTERVAL_MILLIS,
				FaultPolicy.Type.RETRY,
				RETRY_COUNT,
				RETRY_INTERVAL_MILLIS);
	}

	/* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.task.AbstractRunnableTask#getData()
	 */
	@Override
	public TaskDataMap<String, String> getData() {
		// Both ids are stored even when null, under the same keys that setData reads back.
		TaskDataMap<String, String> initData = new TaskDataMap<String, String>();
		initData.put(HOST_ID_KEY, this.hostId);
        initData.put(CLIENT_ID_KEY, this.clientId);
        return initData;
	}

	/* (non-Javadoc)
	 * @see com.vmware.vshield.vsm.task.AbstractRunnableTask#setData(com.vmware.vshield.vsm.task.TaskDataMap)
	 */
	@Override
	public void setData(TaskDataMap<String, String> taskData) {
		String hostId = taskData.get(HOST_ID_KEY);
        String clientId = taskData.get(CLIENT_ID_KEY);
        
        // Null entries are skipped, so a map without a key keeps the current field value rather
        // than clearing it.
        if (hostId != null) {
            this.hostId = hostId;
        }

        if (clientId != null) {
            this.clientId = clientId;
        }
	}

	@Override
	public void run() {
		logger.info("Sending IP Detection Configuration ");
		// Configuration goes out before the sync request; if either call throws,
		// setSuccessful(true) is not reached.
		sendIPDetectionConfiguration();

		logger.info("Sending VnicIPUpdateSyncRequest  ");
		messagingManager.sendVnicIPUpdateSyncRequestToHost(hostId, clientId);

		setSuccessful(true);
	}

	private void sendIPDetectionConfiguration() {
		logger.info("Sending IP Detection Configuration host {}, client {}",
				hostId, clientId);
		//Check if a cluster scope exists.
		String clusterId = utils.getClusterId(hostId);
		// A host with no cluster skips straight to the global lookup.
		if(clusterId != null) {
			//See if we have any config set...
			DiscoveryTypeConfig disco = configService.getConfigurationForScope(clusterId);
			if(disco != null) {
				logger.info("Sending DetectionType configuration for cluster{} dhcpEnabled {} arpEnabled {} to client {}",
						clusterId,
						disco.isDhcpSnoopEnabled(),
						disco.isArpSnoopEnabled(),
						clientId);
				messagingManager.sendDetectionTypeConfigurationToHost(clientId, disco);
				// Returning here stops the global config from also being sent when a cluster
				// config exists.
				return;
			}
		}
		//See if any global config exists.
		DiscoveryTypeConfig disco = configService.getConfigurationForScope("globalroot-0");
		if(disco != null) {
			logger.info("Sending DetectionType configuration dhcpEnabled {} arpEnabled {} to client {}",
					disco.isDhcpSnoopEnabled(),
					disco.isArpSnoopEnabled(),
					clientId);
			messagingManager.sendDetectionTypeConfigurationToHost(clientId,
					disco);
			// If the global scope has no config either, the method ends without sending anything,
			// and run still goes on to the sync request.
			return;
		}
		//none relevant
	}
}
