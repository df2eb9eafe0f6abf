/*
 * Keeps the distributed firewall's event thresholds as strings in DatabaseKeyValueStore under a
 * single module, records an audit entry when they change, and publishes the stored values through
 * MessagingHelper. The deprecated methods handle three values (CPU percent, memory percent,
 * connections per second) through EventThresholds. The newer methods handle five, adding
 * concurrent connections and process memory percent, through Thresholds. Both save paths read the
 * old values before writing so the audit entry carries before and after JSON, and both publish
 * paths re-read the store, so what goes out is what was persisted. getThresholdsFromHost instead
 * asks a single host for its thresholds, after checking the host, its cluster and its
 * configuration.
 */
package com.vmware.vshield.firewall.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.firewall.dto.EventThresholdsDto;
import com.vmware.vshield.firewall.dto.thresholds.FirewallThresholdsDto;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallThresholdsDtoConverter;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.FirewallThresholdsMessagingManager;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.model.FirewallThresholdType;
import com.vmware.vshield.firewall.service.FirewallThresholdsService;
import com.vmware.vshield.firewall.stats.model.EventThresholds;
import com.vmware.vshield.firewall.stats.model.Thresholds;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FirewallThresholdsServiceImpl implements FirewallThresholdsService
{

    /**
     * Module name shared by all five keys; every read and write in this class goes through it.
     */
    private static final String eventThresholdModule = "EventThreshold";

    private static final String DFW_EVENTTHRESHOLD_CPU_PERCENT_KEY = "EventThresholdCpuPercentKey";

    private static final String DFW_EVENTTHRESHOLD_MEMORY_PERCENT_KEY = "EventThresholdMemoryPercentKey";

    private static final String DFW_EVENTTHRESHOLD_CPS_KEY = "EventThresholdConnectionsPerSecondKey";
    
    private static final String DFW_EVENTTHRESHOLD_CONN_KEY = "EventThresholdConcurrentConnectionsKey";
    /**
     * The concurrent-connection and process-memory keys are touched only by the Thresholds methods
     * and by default seeding; the deprecated EventThresholds methods never read or write them.
     */
    private static final String DFW_EVENTTHRESHOLD_PROCESSMEM_PERCENT_KEY = "EventThresholdProcessMemoryPercentKey";

    
    private static final Logger log = Logger.getLogger();

    @Autowired
    private MessagingHelper messagingHelper;

    @Autowired
    InventoryService inventoryService;
    
    @Autowired
    private FirewallInstallManager installManager;

    @Autowired
    private FirewallThresholdsMessagingManager messagingManager;

    @Autowired
    private FirewallThresholdsDtoConverter dtoConverter;

    /**
     * Used only to turn threshold DTOs into JSON strings for the old and new values of audit
     * entries.
     */
    private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Returns firewall thresholds for cpu, memory and cps
	 */
	@Override
	@Deprecated
	@Transactional
	public EventThresholds getEventThresholds() {
		
		String cpu = DatabaseKeyValueStore.getProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CPU_PERCENT_KEY);

		String memory = DatabaseKeyValueStore.getProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_MEMORY_PERCENT_KEY);
		
		String cps = DatabaseKeyValueStore.getProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CPS_KEY);
		
		// Values are passed on as raw strings with no parsing, so a missing or non-numeric stored
		// value is not caught here, unlike getThresholds.
		EventThresholds eventThreshold = new EventThresholds(cpu, memory, cps);
		
		log.info("cpu threshold {}, memory threshold {} and cps threshold {}", cpu, memory, cps);
		
		return eventThreshold;
	}

	/**
	 * save firewall thresholds values in database
	 * publish firewall thresholds values
	 */
	@Override
	@Deprecated
	@Transactional
	public void saveAndPublishEventThresholds(EventThresholds eventThresholds) {
		// The old value must be read before the puts below; reading it afterwards would make the
		// audit entry show the new values on both sides.
		String oldValue  = getAuditString(getEventThresholds());
	     String newValue = getAuditString(eventThresholds);
	     
		DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CPU_PERCENT_KEY,
				String.valueOf(eventThresholds.getCpupercentValue()));
		
		DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_MEMORY_PERCENT_KEY,
				String.valueOf(eventThresholds.getMempercentValue()));
		
		DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CPS_KEY,
				String.valueOf(eventThresholds.getCpsValue()));

		  // One audit entry is built against the "globalroot-0" scope, pairing the before and
		  // after JSON strings.
		  List auditLogs = new ArrayList<>();
	        FirewallServicesUtil.addAuditLog("Update DFWEventsThreshold", "globalroot-0", oldValue,
	                newValue, auditLogs);
	        FirewallServicesUtil.recordAuditLogs(auditLogs);

		//publishing updated thresholds values
		publishEventThresholds();

	}

	/**
	 * publish firewall thresholds values
	 */
	@Override
	@Deprecated
	@Transactional
	public void publishEventThresholds() {
		log.info("Publishing Cpu, Memory & Cps Threshold events.");

		// Reads back from the store instead of taking an argument, so the caller only has to have
		// saved the values first.
		EventThresholds thresholdsToPublish = getEventThresholds();

		messagingHelper.publishEventThresholds(thresholdsToPublish);
	}

    @Override
    @Transactional
    public void createDefaultEventThresholds() {

        String defaultCPUPercent =
            DatabaseKeyValueStore.getProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CPU_PERCENT_KEY);

        String defaultMemoryPercent =
            DatabaseKeyValueStore.getProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_MEMORY_PERCENT_KEY);

        String defaultCPS = DatabaseKeyValueStore.getProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CPS_KEY);
        
        String defaultConn = DatabaseKeyValueStore.getProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CONN_KEY);
        
        String defaultProcMemory = DatabaseKeyValueStore.getProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_PROCESSMEM_PERCENT_KEY);

        log.info("Populating default values of thresholds");
        // Each key is written only when absent, so values already saved are kept and a second call
        // changes nothing. The defaults are 90 for CPU percent, 90 for memory percent, 40000 for
        // connections per second, 500000 for concurrent connections and 70 for process memory
        // percent.
        if (defaultCPUPercent == null) {
            DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CPU_PERCENT_KEY, String.valueOf(90));
        }

        if (defaultMemoryPercent == null) {
            DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_MEMORY_PERCENT_KEY,
                String.valueOf(90));
        }

        if (defaultCPS == null) {
            DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CPS_KEY,
                String.valueOf(40000));
        }
        
        if (defaultConn == null) {
            DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CONN_KEY,
                    String.valueOf(500000));
        }
        
        if (defaultProcMemory == null) {
            DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_PROCESSMEM_PERCENT_KEY,
                    String.valueOf(70));
        }

    }
    
    @Deprecated
    private String getAuditString(EventThresholds eventThresholds) {
    	
    	// Any failure while building or serialising the DTO is logged and turned into "", so the
    	// audit entry is still recorded and the save goes on.
    	try {
			EventThresholdsDto eventThresholdsDto = new EventThresholdsDto(eventThresholds.getCpupercentValue(), 
					eventThresholds.getMempercentValue(), eventThresholds.getCpsValue());
    		
    		return mapper.writeValueAsString(eventThresholdsDto);
		} catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception : {}", ex.getMessage());
            return "";
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Thresholds getThresholdsFromHost(String hostId, FirewallThresholdType type,
        int thresholdValue) {
  
        log.info("Invoked getThresholds for host: {}", hostId);
        // Checks run in order: the host must exist, the firewall must be enabled on the host's
        // cluster, and the host must have a configuration. Each failure logs the matching error
        // code and throws AppBaseException with that code.
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        if(host == null) {
            log.error(com.vmware.vshield.app.global.ErrorCode.INVALID_HOST_ID.getId(), "Invalid Host Id: {}", hostId);
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.INVALID_HOST_ID, hostId);
        }
        if(!installManager.isFirewallEnabled(host.getCluster().getId())) {
            log.error(com.vmware.vshield.app.global.ErrorCode.FIREWALL_NOT_ENABLED.getId(),"Firewall is not enabled on cluster: {}", host.getCluster().getId());
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.FIREWALL_NOT_ENABLED, "getThresholds");
        }

        HostConfiguration hostConfig = installManager.getHostConfiguration(host.getId());
        if(hostConfig == null) {
            log.error(com.vmware.vshield.app.global.ErrorCode.HOST_CONFIG_NOT_FOUND.getId(), "Host configuration not found");
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.HOST_CONFIG_NOT_FOUND);
        }
        // The host's client id from its configuration addresses the request; type and
        // thresholdValue are passed through unchanged.
        Thresholds thresholds = messagingManager.getThresholdsForType(hostId,
            hostConfig.getClientId(), type, thresholdValue);
        return thresholds;
    }

    @Override
    public void saveAndPublishThresholds(Thresholds thresholds) {
        // The save runs first because publishThresholds reads the values back from the store
        // rather than receiving them.
        saveThresholds(thresholds);
        publishThresholds();
    }

    @Transactional
    private void saveThresholds(Thresholds thresholds) {      
      // getThresholds parses all five keys, so if any key is missing or non-numeric this throws
      // NumberFormatException before anything is written. Running createDefaultEventThresholds
      // first guarantees every key exists.
      String oldValue  = getAuditString(getThresholds());
      String newValue = getAuditString(thresholds);
        // Each int is stored as its decimal string, for example 40000 becomes "40000", which is
        // the form getThresholds parses back.
        DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CPU_PERCENT_KEY, String.valueOf(thresholds.getConfigureCpuPercent()));
        DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_MEMORY_PERCENT_KEY, String.valueOf(thresholds.getConfigureMemPercent()));
        DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CPS_KEY, String.valueOf(thresholds.getConfigureCps()));
        DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_CONN_KEY, String.valueOf(thresholds.getConfigureConn()));
        DatabaseKeyValueStore.putProperty(eventThresholdModule, DFW_EVENTTHRESHOLD_PROCESSMEM_PERCENT_KEY, String.valueOf(thresholds.getConfigureProcessMemPercent()));
        
        List auditLogs = new ArrayList<>();
        FirewallServicesUtil.addAuditLog("Update DFWEventsThreshold", "globalroot-0", oldValue,
                newValue, auditLogs);
        FirewallServicesUtil.recordAuditLogs(auditLogs);

    }

    @Override
    @Transactional(readOnly = true)
    public Thresholds getThresholds() {
        // Integer.parseInt throws NumberFormatException on a null or non-numeric value, so each of
        // the five keys must hold a plain integer such as "90". The memory-percent key is read
        // into heapMemory and passed as the second constructor argument.
        int cpu =
            Integer.parseInt(DatabaseKeyValueStore.getProperty(eventThresholdModule,
                DFW_EVENTTHRESHOLD_CPU_PERCENT_KEY));

        int heapMemory =
            Integer.parseInt(DatabaseKeyValueStore.getProperty(eventThresholdModule,
                DFW_EVENTTHRESHOLD_MEMORY_PERCENT_KEY));

        int cps =
            Integer.parseInt(DatabaseKeyValueStore.getProperty(eventThresholdModule,
                DFW_EVENTTHRESHOLD_CPS_KEY));
        
        int conn =
                Integer.parseInt(DatabaseKeyValueStore.getProperty(eventThresholdModule,
                    DFW_EVENTTHRESHOLD_CONN_KEY));
        
        int processMemory =
                Integer.parseInt(DatabaseKeyValueStore.getProperty(eventThresholdModule,
                    DFW_EVENTTHRESHOLD_PROCESSMEM_PERCENT_KEY));

        // Constructor order is cpu, memory, cps, conn, process memory, matching the order of the
        // reads above.
        Thresholds thresholds = new Thresholds(cpu, heapMemory, cps, conn, processMemory);
        log.debug(
            "cpu threshold: {}, memory threshold: {}, cps threshold: {}, conn threshold: {}, process memory: {}",
            cpu, heapMemory, cps, conn, processMemory);
        return thresholds;
    }
    

    private String getAuditString(Thresholds thresholds ) {
     
    	try {
    		// FirewallThresholdType.ALL makes the DTO carry every threshold, so the audit entry
    		// shows all five values and not just one type.
    		FirewallThresholdsDto thresholdsDto = dtoConverter.convertToThresholdsDto(thresholds, FirewallThresholdType.ALL);
    		return mapper.writeValueAsString(thresholdsDto);
		} catch (Exception ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception : {}", ex.getMessage());
            return "";
        }
    }


    @Override
    @Transactional
    public void publishThresholds() {
        log.info("Publishing Cpu, Memory, Cps, Conn, Process memory thresholds");
        // The stored values are published, not the object the caller passed in, so a save followed
        // by a publish sends exactly what was persisted.
        Thresholds thresholds = getThresholds();
        messagingHelper.publishThresholds(thresholds);
    }

}
