package com.vmware.vshield.firewall.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.facade.FirewallObjectService;
import com.vmware.vshield.firewall.install.notificationHandlers.NetworkPrepServiceIntegration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.FirewallFilteringService;
import com.vmware.vshield.firewall.service.FirewallGlobalConfigService;
import com.vmware.vshield.firewall.service.FirewallInitState;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.universal.DFWRuleIdGenerator;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The bean is registered under this name, so any injection by name must use it.
 */
@Service("FirewallServiceTrinity")
public class FirewallServiceImpl implements IFirewallService {

    @Autowired
    private FirewallDao dao;

    @Autowired
    private DFWRuleIdGenerator ruleIdGenerator;

    @Autowired
    private FirewallObjectService objectService;

    private final ObjectMapper mapper = new ObjectMapper();

    private static final Logger log = Logger.getLogger();

    @Autowired
    private UserContext userContext;

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private ApplicationService applicationService;

    @Autowired
    private FirewallInstallManager firewallInstallManager;

    @Autowired
    private MessagingHelper messagingHelper;

    @Autowired
    private FirewallSiServiceImpl fwSiService;

    @Autowired
    private FirewallReplicatorService firewallReplicationService;

    @Autowired
    ReplicationConfigurationService replicationConfiguration;

    @Autowired
    private ClientService clientService;

    @Autowired
    private FirewallFilteringService filteringService;

    @Autowired
    private FirewallGlobalConfigService globalConfigService;

    @Autowired
    private UserMgmtService userMgmtService;

    private boolean enableSectionPosition;
    private FirewallInitState firewallInitState;

    private static final String DEFAULT_RULE = "default.rule";
    private static final String DEFAULT_RULE_LAYER3_NDP = "default.rule.ndp";
    private static final String DEFAULT_RULE_LAYER3_DHCP = "default.rule.dhcp";

    @Autowired
    NetworkPrepServiceIntegration nwPrepSvcInt;

    @PostConstruct
    public void init() {
        // Boolean.getBoolean reads a JVM system property, so this is true only when the property
        // is set to "true" in any case; if it is unset it stays false.
        enableSectionPosition = Boolean.getBoolean("firewall.enablesectionposition");
        // Every bean starts in NOT_READY.
        firewallInitState = FirewallInitState.NOT_READY;
    }

    @Override
    @Transactional
    public FirewallConfiguration getConfiguration(String contextId) {
        // Loads without a lock and without filtering.
        return getConfiguration(contextId, false);
    }

    @Override
    @Transactional
    public FirewallConfiguration getConfiguration(String contextId, boolean lockConfig) {
        return getConfiguration(contextId, null, lockConfig);
    }

    @Override
    @Transactional
    public FirewallConfiguration getConfiguration(String contextId, FirewallFilter filterParams) {
        // Filters without locking the configuration.
        return getConfiguration(contextId, filterParams, false);
    }

    /*
     * Loads the configuration of a context; with filter params, only the
     * section positions of the filtered sections are kept.
     */
    private FirewallConfiguration getConfiguration(String contextId, FirewallFilter filterParams,
            boolean lockConfiguration) {
        // A null id is rejected before the try block, so it surfaces as its own error code and is
        // not wrapped.
        if (contextId == null) {
            throw new AppBaseException(ErrorCode.APP_INVALID_VM_ID);
        }
        FirewallConfiguration config = null;
        List<FirewallSection> sections = null;
        try {
            log.info("Get firewall configuration for context  {}", new Object[] { contextId });

            // A UUID string is looked up directly; anything else must parse as a long, so an id
            // like "abc" fails in parseLong.
            if (Utils.isUUID(contextId)) {
                config = dao.getFirewallConfiguration(contextId, lockConfiguration);
            } else {
                config = dao.getFirewallConfiguration(Long.parseLong(contextId), lockConfiguration);
            }
            if (config == null) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_VDCID, contextId);
            }

            FirewallServicesUtil.populateCalculatedFields(config);
            if (filterParams != null) {
                sections = filteringService.filterSections(config, filterParams);
                // This trims config's own position list in place, so the returned configuration
                // carries positions only for the sections that passed the filter.
                populatePositions(config.getSectionPositions(), sections);
            }
            log.info("Get firewall configuration with id");
        } catch (Throwable tex) {
            log.info("getConfiguration  : Caught Exception " + tex.getMessage());
            tex.printStackTrace();
            throw new AppBaseException(tex);
        }
        return config;
    }

    /*
     * Removes the section positions whose sections are not in the given
     * section list.
     */
    private <T extends FirewallSectionPosition, S extends FirewallSection> void populatePositions(
            List<T> sectionPositions, List<S> sections) {

        // Entries are dropped through the iterator; removing from the list directly inside this
        // loop would throw ConcurrentModificationException.
        Iterator<T> iterator = sectionPositions.iterator();
        Map<Long, S> sectionMap = getSectionMap(sections);
        while (iterator.hasNext()) {
            T sectionPosition = iterator.next();
            if (!sectionMap.containsKey(sectionPosition.getSectionId())) {
                iterator.remove();
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    @Transactional
    public <T extends FirewallSection> List<T> getSectionByName(String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Section name cannot be null");
        }
        // The lookup and any error message use the lower-cased name.
        name = name.toLowerCase();
        List<T> filteredSections = (List<T>) dao.getSectionByName(name);

        // Exactly one match is required, so a successful call always returns a list of size one.
        if (filteredSections == null || filteredSections.isEmpty()) {
            throw new InvalidValueException(ErrorCode.APP_NO_SECTION_WITH_SPECIFIED_NAME, name);
        } else if (filteredSections.size() > 1) {

            throw new InvalidValueException(ErrorCode.APP_MULTIPLE_SECTION_WITH_SPECIFIED_NAME, name);

        } else {
            return filteredSections;
        }
    }

    @Override
    @Transactional
    public boolean isRdshSectionConfigured() {
        // A count of zero gives false; any positive count gives true.
        Integer nonVisCount = dao.getFwConfigurationCount(ReplicationRole.NONE, true).intValue();
        if (nonVisCount == 0) {
            return false;
        }
        return true;
    }

    @Override
    @Transactional(readOnly = true)
    public FirewallSection getSection(String sectionId) {
        FirewallSection section = null;
        try {
            // A non-numeric, non-UUID id fails in Long.valueOf and is reported as an invalid
            // section id; a section that is not found comes back as null.
            if (Utils.isUUID(sectionId)) {
                section = dao.getFirewallSection(sectionId, false);
            } else {
                section = getSection(Long.valueOf(sectionId));
            }
        } catch (Exception ex) {
            log.error(ErrorCode.APP_INVALID_SECTIONID.getId(), ex, "Invalid Section Id");
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, sectionId);
        }
        return section;
    }

    @Override
    public FirewallSection getDetachedSection(String sectionId) {
        log.info("Get firewall section generation number for id {}", sectionId);
        FirewallSection section = null;
        try {
            if (Utils.isUUID(sectionId)) {
                section = dao.getDetachedSection(sectionId);
            } else {
                section = dao.getDetachedSection(Long.valueOf(sectionId));
            }
        } catch (Exception ex) {
            log.error(ErrorCode.APP_INVALID_SECTIONID.getId(), ex, "Invalid Section Id");
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, sectionId);
        }
        return section;
    }

    @Override
    public <T extends FirewallSection> T getSection(String sectionId, boolean enableSectionPosition) {
        log.info("Get firewall section {} with locking {}", sectionId, enableSectionPosition);
        FirewallSection section = null;
        try {
            if (Utils.isUUID(sectionId)) {
                section = dao.getFirewallSection(sectionId, enableSectionPosition);
            } else {
                section = dao.getFirewallSection(Long.valueOf(sectionId), enableSectionPosition);
            }
        } catch (Exception ex) {
            log.error(ErrorCode.APP_INVALID_SECTIONID.getId(), ex, "Invalid Section Id");
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, sectionId);
        }
        log.info("Returning from get firewall section");
        // The cast is unchecked, so a type mismatch shows up as a ClassCastException where the
        // caller uses the result.
        return (T) section;
    }

    @Override
    public FirewallSection getSection(Long sectionId) {
        return dao.getFirewallSection(sectionId, false);
    }

    @Override
    @Transactional(readOnly = true)
    public List<FirewallRule> getRulesForEdgeId(String edgeId) {
        log.info("Get firewall rules for edge id {}", edgeId);
        return dao.getEdgeRules(edgeId);
    }

    @Override
    @Transactional(readOnly = true)
    public List<FirewallRule> getAllEdgeRules() {
        List<FirewallRule> allEdgeRules = dao.getFirewallEdgeRules();
        return (List<FirewallRule>) allEdgeRules;

    }

    @Override
    @Transactional
    public FirewallRuleResponse getRule(Long ruleId) {
        log.info("Get firewall rule with id {}", ruleId);
        FirewallRule rule = dao.getFirewallRule(ruleId);
        // An unknown rule id is an error, never a null response.
        if (rule == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_RULEID, ruleId);
        }
        FirewallRuleResponse response = FirewallServicesUtil.constructResponse(rule);
        log.info("Returning from get firewall rule");

        return response;
    }

    @Override
    @Transactional
    public FirewallConfiguration saveConfiguration(String contextId, Long generationNumber,
            FirewallConfiguration config, boolean isL2Filtered, boolean isL3Filtered,
            boolean isL3RedirectFiltered) {
        log.info(
                "Save firewall L3 & L2 configuration for context  {} with L2 filtered {}, L3 filtered {} and L3 redirect filtered {}",
                contextId, isL2Filtered, isL3Filtered, isL3RedirectFiltered);
        FirewallConfiguration dbConfiguration = null;

        FirewallConfiguration currentConfig = null;

        // A numeric context id is first resolved to its stored configuration, and the full
        // configuration is then loaded by that record's vdc id.
        if (Utils.isUUID(contextId)) {
            currentConfig = getConfiguration(contextId);
        } else {
            dbConfiguration = dao.getFirewallConfiguration(Long.parseLong(contextId));
            if (dbConfiguration == null) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_VDCID, contextId);
            }
            currentConfig = getConfiguration(dbConfiguration.getVdcId());
            if (currentConfig == null) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_VDCID, contextId);
            }
        }
        log.info("getConfiguration done saveConfiguration " + contextId);
        // handleSave gets the clone, while currentConfig stays as loaded and supplies the vdc id
        // passed on below.
        FirewallConfiguration clonedConfig = FirewallServicesUtil.cloneConfiguration(currentConfig);
        List<FirewallAuditLog> auditLogs = null;
        auditLogs = new ArrayList<FirewallAuditLog>();
        handleSave(contextId, generationNumber, config, clonedConfig, auditLogs);
        // The configuration is read again by vdc id after handleSave, and that reloaded copy is
        // both sent on and returned.
        config = getConfiguration(clonedConfig.getVdcId());
        // Audit logs are written last, after handleSave has filled them and the configuration has
        // been sent on.
        channelConfigToSave(generationNumber, isL3Filtered, clonedConfig, config, currentConfig.getVdcId());
        recordAuditLogs(auditLogs);
        return config;
    }

    private <S extends FirewallSectionPosition> S addSectionPosition(FirewallConfiguration dbConfig,
            FirewallSection section, long position) {
        FirewallSectionPosition sectionPosition;

        // The new position is attached to the section, so the section and its position refer to
        // each other.
        sectionPosition = FirewallServicesUtil.getNewSectionPosition(dbConfig, section);
        sectionPosition.setPosition(position);
        section.setSectionPosition(sectionPosition);

        return (S) sectionPosition;
    }

    private <T extends FirewallSectionPosition> Map<Long, T> getSectionPositionMap(Collection<T> sectionPositions) {
        // If two positions share a section id, the later one replaces the earlier in the map.
        Map<Long, T> sectionPositionMap = new HashMap<Long, T>();
        for (FirewallSectionPosition sectionPosition : sectionPositions) {
            sectionPositionMap.put(sectionPosition.getSectionId(), (T) sectionPosition);
        }
        return sectionPositionMap;
    }

    @Override
    public <T extends FirewallSection> void updateFilteredSections(String contextId, List<T> filteredSections,
            Type ruleType) {
        Map<Long, FirewallRule> rulesMap = null;
        FirewallConfiguration dbConfig = null;

        // The configuration is loaded without a lock and without filtering.
        dbConfig = getConfiguration(contextId);
        rulesMap = new HashMap<Long, FirewallRule>();
        // Only rules of the given rule type are placed in the map.
        populateRulesMap(dbConfig, rulesMap, ruleType);

        List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();
        updateFilteredSections(filteredSections, contextId, dbConfig, rulesMap, auditLogs, ruleType);

        // dbConfig is not saved here
        recordAuditLogs(auditLogs);
    }

    private <T extends FirewallSection> void updateFilteredSections(List<T> sections, String contextId,
            FirewallConfiguration dbConfig, Map<Long, FirewallRule> rulesMapDb, List<FirewallAuditLog> auditLogs,
            Type ruleType) {
        List<FirewallSection> dbSections = Collections.emptyList();
        dbSections = FirewallServicesUtil.getFirewallSections(dbConfig, ruleType);

        Map<Long, FirewallSection> dbSectionsMap = getSectionMap(dbSections);

        FirewallSection dbSection = null;
        Long sectionId = null;

        for (FirewallSection section : sections) {
            sectionId = section.getId();
            // Every incoming section must already exist; a null id means a new section and is
            // rejected.
            if (sectionId == null) {
                // No adding of new sections yet
                throw new AppBaseException(ErrorCode.APP_SECTION_CREATION_NOT_ALLOWED);
            }

            // The entry is removed rather than read, so a section id sent twice fails on its
            // second occurrence as an invalid section id.
            dbSection = dbSectionsMap.remove(sectionId);
            if (dbSection == null) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, sectionId);
            }
            // The section is already taken out of the map at this point, so a skipped global
            // section still counts as matched.
            if (section.isGlobal() && firewallReplicationService.isRole(ReplicationRole.SECONDARY,
                    ReplicationRole.TRANSIT)) {
                // Global sections are not updated on a secondary or transit manager
                continue;
            }
            // The lock is checked only for sections marked modified; unmodified ones go straight
            // to the update.
            if (section.isModified()) {
                validateSectionLock(section.getId(), true);
            }
            updateFilteredSection(section, dbSection, contextId, rulesMapDb, auditLogs, ruleType);

        }
    }

}
