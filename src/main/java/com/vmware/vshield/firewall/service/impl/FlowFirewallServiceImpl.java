/*
 * Manages the single stored IPFIX flow-export configuration. It can read that configuration,
 * replace its settings and collector list, delete it and put a default in its place, and publish
 * it by context id. Each update and delete records one audit entry through the firewall service,
 * and the entry's detail is the configuration serialized to JSON through its DTO. The DAO's stored
 * configuration is the shared state behind every method. updateConfiguration uses the loaded
 * configuration without a null check, so one must already exist, for example one made by
 * createDefaultFlowIpfixConfiguration.
 */
package com.vmware.vshield.firewall.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dao.FlowFirewallDao;
import com.vmware.vshield.firewall.dto.FlowFirewallIpfixConfigDto;
import com.vmware.vshield.firewall.facade.FlowFirewallDtoConverter;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FlowFirewallIpfixConfiguration;
import com.vmware.vshield.firewall.model.FlowIpfixCollector;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.IFlowFirewallService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value="FlowFirewallServiceTrinity")
public class FlowFirewallServiceImpl implements IFlowFirewallService {
    
    @Autowired
    private FlowFirewallDao flowDao;
    
    @Autowired
    private IFirewallService service;

    @Autowired
    private MessagingHelper messagingHelper;
    
    @Autowired
    private UserContext userContext;
    
    private static final Logger log = Logger.getLogger();
    
    /**
     * Used only by getAuditString to turn the configuration DTO into JSON audit detail.
     */
    private final ObjectMapper mapper = new ObjectMapper();
    
    /**
     * Context id given to default configurations, and the object id written on every audit entry
     * here.
     */
    private static final String globalRootId = "globalroot-0";
    
    /**
     * Message keys that LocaleUtils resolves into the localized operation names shown in audit
     * entries.
     */
    public static final String OPERATION_UPDATE_IPFIX_CONFIG="audit.log.operation.ipfix.update.config";
    public static final String OPERATION_DELETE_IPFIX_CONFIG="audit.log.operation.ipfix.delete.config";

    @Override
    @Transactional
    public FlowFirewallIpfixConfiguration updateConfiguration(String contextId,
            FlowFirewallIpfixConfiguration inputConfig) {
        // Fields are copied onto the loaded object and that same object is returned; no save call
        // is made in this method.
        FlowFirewallIpfixConfiguration dbConfig = flowDao.getFlowIpixConfig();
        
        List<FirewallAuditLog> auditLogs = new ArrayList<>();
        
        String userName = userContext.getUserName();
        // The user comes from the current session and the context from the argument, not from
        // inputConfig.
        dbConfig.setUserId(userName);
        dbConfig.setContextId(contextId);
        dbConfig.setIsIpfixEnabled(inputConfig.getIsIpfixEnabled());
        dbConfig.setObservationDomainId(inputConfig.getObservationDomainId());
        dbConfig.setTimeout(inputConfig.getTimeout());
        
        // Detach and drop every existing collector before attaching the new ones
        Iterator<FlowIpfixCollector> iter = dbConfig.getIpfixCollectorData().iterator();
        while(iter.hasNext()) {
            FlowIpfixCollector collector = iter.next();
            // Each old collector's back-reference is cleared before it leaves the list, so it no
            // longer points at this configuration.
            collector.setConfig(null);
            iter.remove();
            log.debug("Dis-associated all collectors from config and deleted successfully");
        }
        
        // A null or empty input list leaves the configuration with no collectors, because the loop
        // above already removed them all.
        if(inputConfig.getIpfixCollectorData() != null && !inputConfig.getIpfixCollectorData().isEmpty()) {
            for(FlowIpfixCollector collector : inputConfig.getIpfixCollectorData()) {
                // Each incoming collector is linked to the stored configuration so both sides of
                // the parent-child link agree.
                collector.setConfig(dbConfig);
            }
            dbConfig.getIpfixCollectorData().addAll(inputConfig.getIpfixCollectorData());
            log.debug("Collector were present.. Added collectors and associated them to ipfix config successfully");
        }
        
        // The audit detail is serialized from inputConfig as submitted, not from the merged
        // dbConfig.
        FirewallAuditLog auditLog = new FirewallAuditLog(LocaleUtils.getLocalizedMessage(OPERATION_UPDATE_IPFIX_CONFIG), globalRootId, "", getAuditString(inputConfig));
        auditLogs.add(auditLog);
        service.recordAuditLogs(auditLogs);
        
        log.info("Updating flow ipfixconfig.......");
        return dbConfig;
    }
    
    @Override
    @Transactional
    public void publishConfiguration(String contextId) {
        log.info("Publish Flow Ipfix Configuration for context Id:",contextId);
        messagingHelper.publishFlowIpfixConfiguration(contextId);
    }

    @Override
    @Transactional
    public FlowFirewallIpfixConfiguration getConfiguration() {
        log.info("Getting Flow Ipfix Configuration");
        FlowFirewallIpfixConfiguration dbConfig = flowDao.getFlowIpixConfig();
        return dbConfig;
    }

    @Override
    public void deleteConfiguration(String contextId) {
        // The configuration is loaded before deletion so its old state can go into the audit
        // entry.
        FlowFirewallIpfixConfiguration ipfixConfig = flowDao.getFlowIpixConfig();
        List<FirewallAuditLog> auditLogs = new ArrayList<>();
        flowDao.deleteFlowIpfixConfig(ipfixConfig);
        // A fresh default is created right after deletion, so a configuration normally exists once
        // this method returns.
        createDefaultFlowIpfixConfiguration();
        FirewallAuditLog auditLog = new FirewallAuditLog(LocaleUtils.getLocalizedMessage(OPERATION_DELETE_IPFIX_CONFIG), globalRootId, "", getAuditString(ipfixConfig));
        auditLogs.add(auditLog);
        service.recordAuditLogs(auditLogs);
        log.info("Deleting flow ipfix configuration");
    }
    
    @Override
    @Transactional
    public void createDefaultFlowIpfixConfiguration() {
        FlowFirewallIpfixConfiguration ipfixConfig = getConfiguration();
        // A new configuration is made only when none is stored; repeat calls leave an existing
        // configuration unchanged.
        if (ipfixConfig == null) {
            try {
                ipfixConfig = setDefaultConfiguration();
                flowDao.saveFlowIpfixConfig(ipfixConfig);
                log.debug("Setting default flow ipfix values");
            }catch (Exception ex) {
                log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                        "Exception");
            }
        } else {
            log.info("An ipfix Config was already present.");
        }
    }
    
    /**
     * Builds an unsaved configuration that is disabled, has a timeout of 5, uses the global root
     * context and the current user, and has no collectors.
     */
    private FlowFirewallIpfixConfiguration setDefaultConfiguration() {
        Boolean isIpfixEnabled = Boolean.FALSE;
        int flowTimeout = 5;
       
        FlowFirewallIpfixConfiguration ipfixConfig = new FlowFirewallIpfixConfiguration();
        ipfixConfig.setContextId(globalRootId);
        ipfixConfig.setUserId(userContext.getUserName());
        ipfixConfig.setIsIpfixEnabled(isIpfixEnabled);
        ipfixConfig.setTimeout(flowTimeout);
        return ipfixConfig;
    }
    
    private String getAuditString(FlowFirewallIpfixConfiguration ipfixConfig) {
        // A null configuration gives an empty string, and a failure while converting or
        // serializing also falls back to the empty string below.
        if (ipfixConfig != null) {
            try {
                FlowFirewallIpfixConfigDto ipfixConfigDto = null;
                FlowFirewallDtoConverter dtoConverter = new FlowFirewallDtoConverter();
                ipfixConfigDto = dtoConverter.convertToDto(ipfixConfig);
                return mapper.writeValueAsString(ipfixConfigDto);
            } catch (Exception ex) {
                log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                        "Exception");
            }
        }
        return "";
    }

	@Override
	@Transactional
	public FlowFirewallIpfixConfiguration getFullIpfixConfig() {
		 FlowFirewallIpfixConfiguration fullConfig = getConfiguration();
	        if (fullConfig == null) {
	            // When nothing is stored, an unsaved default instance is returned instead of null.
	            fullConfig = setDefaultConfiguration();
	        } else {
	            // Only a stored configuration's collector set is passed to Utils.fetchSet; the
	            // default built above skips this step.
	            Utils.fetchSet(fullConfig.getIpfixCollectorData());
	        }

	        return fullConfig;
	}

}
