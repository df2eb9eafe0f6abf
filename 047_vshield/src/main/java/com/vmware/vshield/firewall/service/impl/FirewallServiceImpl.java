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
import com.vmware.vshield.firewall.facade.FirewallSiDtoConverter;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3Redirect;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import java.util.HashSet;
import java.util.Set;
import com.vmware.vshield.firewall.common.Pair;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.ObjectInfo;
import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallServiceDto;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallRuleDtoConverter;
import com.vmware.vshield.firewall.model.Action;
import com.vmware.vshield.firewall.model.FirewallDraft;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.install.dto.FirewallHostStatus;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.ClusterState;
import com.vmware.vshield.firewall.model.FirewallStatus;
import com.vmware.vshield.firewall.model.FirewallStatusCluster;
import com.vmware.vshield.firewall.model.FirewallStatusHost;
import com.vmware.vshield.firewall.tasks.FirewallForceSyncClusterTask;
import com.vmware.vshield.firewall.tasks.FirewallForceSyncHostTask;
import com.vmware.vshield.firewall.tasks.FirewallForceSyncTaskState;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.firewall.model.FirewallPagingInfo;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.app.firewall.exceptions.PreconditionFailedException;
import java.util.Arrays;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionLockDtoConverter;
import com.vmware.vshield.vsm.common.BaseException;
import java.util.Date;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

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
        return getConfiguration_aroundBody4(this, contextId, filterParams);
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
            throw new AppBaseException(ErrorCode.APP_INVALID_CONTEXT_ID);
        }
        FirewallConfiguration config = null;
        List<FirewallSectionLayer3> sections = null;
        try {
            log.info("Get firewall configuration for context  {}", new Object[] { contextId });

            // The stored context id (a UUID or "globalroot-0") is matched itself; a context
            // without a configuration gives null.
            config = dao.getFirewallConfiguration(contextId, lockConfiguration);
            if (config != null) {
                // not stored: the highest generation number of the sections, read without writing
                // the session's pending changes first
                boolean autoFlush = dao.getAutoFlushMode();
                dao.setAutoFlushMode(false);
                config.setGenerationNumber(dao.getMaximalSectionGenNumber());
                dao.setAutoFlushMode(autoFlush);
            }

            if (filterParams != null) {
                sections = filteringService.getFilteredLayer3Sections(contextId, config.getLayer3Sections(), filterParams);
                // This trims config's own position list in place, so the returned configuration
                // carries positions only for the sections that passed the filter.
                populatePositions(config.getSectionPositionsLayer3(), sections);
            }
            log.info("Get firewall configuration with id");
        } catch (Throwable tex) {
            log.info("getConfiguration  : Caught Exception " + tex.getMessage());
            tex.printStackTrace();
            throw new AppBaseException(ErrorCode.APP_INVALID_CONFIG, tex.getMessage(), tex);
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
        return (List<T>) getSectionByName_aroundBody6(this, name);
    }

    @Override
    @Transactional
    public boolean isRdshSectionConfigured() {
        return isRdshSectionConfigured_aroundBody8(this);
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
        return getRulesForEdgeId_aroundBody12(this, edgeId);
    }

    @Override
    @Transactional(readOnly = true)
    public List<FirewallRule> getAllEdgeRules() {
        return getAllEdgeRules_aroundBody14(this);
    }

    @Override
    @Transactional
    public FirewallRuleResponse getRule(Long ruleId) {
        return getRule_aroundBody16(this, ruleId);
    }

    @Override
    @Transactional
    public FirewallConfiguration saveConfiguration(String contextId, Long generationNumber,
            FirewallConfiguration config, boolean isL2Filtered, boolean isL3Filtered,
            boolean isL3RedirectFiltered) {
        return saveConfiguration_aroundBody18(this, contextId, generationNumber, config, isL2Filtered, isL3Filtered, isL3RedirectFiltered);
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
    
    
    private <T extends FirewallSection> void updateFilteredSection(T section, T dbSection, 
            String oldUserModifiedOn, Map<Long, FirewallRule> rulesMapDb, List<FirewallAuditLog>  auditlogs, Type type) {
        // A non-expanded section leaves the stored section unchanged.
        if (section.isExpanded() == false){
            section = dbSection;
            return;
        }
        dbSection.setDescription(section.getDescription());
        dbSection.setName(section.getName());
        // Identify if user has updated any l3redirect rule type property
        boolean l3RedirectRulePropertyModified = false;
        // Check for modification of tcpStrict and stateless property
        if (type == Type.L3REDIRECT && isL3RedirectRulePropertyUpdated(section, dbSection) == true) {
           l3RedirectRulePropertyModified = true;
        }
        // The flags are validated before they overwrite the stored values.
        validateSectionStatelessUseSidFlags(type, dbSection, section); 
        dbSection.setTcpStrict(section.isTcpStrict());
        dbSection.setStateless(section.isStateless());
        Map<Integer,FirewallRule> rulesMap = new HashMap<Integer, FirewallRule>();
        
       
        Set<String> spSet = new HashSet<String>();
        for (FirewallRule rule : section.getRules()){
            
            Long ruleId = rule.getId() ;
            // This path only edits rules. A rule without an id, or with an id not among the stored
            // rules, fails the whole update.
            if (ruleId == null) {
                throw new AppBaseException(ErrorCode.APP_RULE_CREATION_NOT_ALLOWED);
            }
            FirewallRule dbRule = rulesMapDb.get(ruleId);
            if (dbRule == null){
                throw new InvalidValueException(ErrorCode.APP_UNMATCHED_RULES, ruleId);   
            }
             
            // The old audit text is taken before updateRule changes dbRule.
            String oldValue = getAuditString(dbRule);
            
            SiProfileObjectInfo siOldProfile=null;
            // Only the first SI profile is captured, and it is captured before the rule is
            // updated.
            if ( type == Type.L3REDIRECT) {
              if(dbRule.getSiProfiles()!=null && dbRule.getSiProfiles().isEmpty()==false) {
                 siOldProfile = dbRule.getSiProfiles().iterator().next();
              }
            }
                 
            dbRule.setSection(dbSection);
            boolean modified = updateRule(rule, dbRule, dbRule.getPosition());
            if(!modified){
               // Check If Rule property was modified for tcpStrict or stateless
               // Then mark rule configration to modified and make audit log entry
               if(type == Type.L3REDIRECT){
                  // A tcpStrict or stateless change on an L3REDIRECT section marks every rule as
                  // modified, even when the rule itself is unchanged.
                  modified = l3RedirectRulePropertyModified;
               }
            }
            if (modified) {
                String newValue = getAuditString(rule);
                addAuditLog("MODIFY", oldUserModifiedOn, oldValue, newValue,
                        auditlogs);
                if (type == Type.L3REDIRECT && dbRule.getSiRuleIds()!=null && dbRule.getSiRuleIds().isEmpty()==false) {               
                    log.info("Type was l3redirect, updating rule at si....");
                    if(rule.getSiProfiles()!=null && rule.getSiProfiles().isEmpty()==false) {
                        SiProfileObjectInfo siProfile = rule.getSiProfiles().iterator().next();
                        FirewallSiDtoConverter dtoCon = new FirewallSiDtoConverter() ;
                        Boolean profileCallout = false;
                        // Without a previous profile, no SI update is made. When the profile value
                        // changed, profileCallout is passed as true; an unchanged profile is
                        // instead collected for the batched callout below.
                        if(siOldProfile!=null){
                            if(!  siOldProfile.getValue().equals(siProfile.getValue())){
                                profileCallout=true ;
                            }else{
                                spSet.add(siProfile.getValue());
                            }
                            dbRule.setSiRuleIds(fwSiService.updateStatefulRule(siOldProfile.getValue(), siProfile.getValue(), dbRule.getSiRuleIds(), dbRule, dtoCon, profileCallout));
                        }
                    }else {
                      log.debug("Nothing to do, no Si profile was found with the rule");
                    }
                }else if(type == Type.L3REDIRECT && (dbRule.getSiRuleIds() == null || dbRule.getSiRuleIds().isEmpty()==true)) {
                   
                  log.info("Type was l3redirect, SiRuleid was null, adding statefule rule at si side....");
                  if(rule.getSiProfiles()!=null && rule.getSiProfiles().isEmpty()==false) {
                      SiProfileObjectInfo siProfile = rule.getSiProfiles().iterator().next();
                      FirewallSiDtoConverter dtoCon = new FirewallSiDtoConverter() ;
                      spSet.add(siProfile.getValue());
                      // The rule has no SI rule ids yet, so a stateful rule is created at SI and
                      // its ids are stored.
                      dbRule.setSiRuleIds(fwSiService.addStatefulRule(siProfile.getValue(),rule,dtoCon,false));
                  }else {
                    log.debug("Nothing to do, no Si profile was found with the rule");
                  }
                    
                }
            }
            rulesMap.put(Integer.valueOf(dbRule.getPosition()), dbRule);
        }
        // One callout covers all collected profiles, and it is skipped when none were collected.
        if(spSet.size()>0){
            fwSiService.calloutRestClientForProfiles(spSet);
        }  
        // Each stored rule is replaced by the updated rule found at its position. Stored rules the
        // request did not include stay as they are.
        List<FirewallRule> ruleList = dbSection.getRules();
        if(ruleList!=null && !ruleList.isEmpty()){
            for(int i = 0; i < ruleList.size(); i++){
                FirewallRule dbRule = ruleList.get(i);
                FirewallRule rule = rulesMap.get(dbRule.getPosition());
                if(rule!=null){
                    ruleList.set(i, rule);
                }
            }
        }
        dbSection.setRules(ruleList);
    }
    
    private <T extends FirewallSection> void updateTimestamp (List<T> sections, Long timestamp) {
        for (FirewallSection section : sections) {
            // The generation number is set to the same value as the timestamp.
            section.setTimestamp(timestamp);
            section.setGenerationNumber(timestamp);
        }
    }
    
   
    
    
    private <T extends FirewallSection,V extends FirewallSectionPosition> void saveConfiguration(List<T> sections,  List<T> dbSections, List<V> sectionPositions,
            String userModifiedOn, Long timestamp, String timeStamp,
            FirewallConfiguration dbConfig, Map<Long, FirewallRule> ruleMapNew,
            Map<Long, FirewallRule> ruleMapInternal, List<FirewallAuditLog>  auditlogs, Type type) {
        
        Map<Long,T> dbSectionsMap = getSectionMap(dbSections);
        int position = 1;
        
        // Identify modification and save section
        for (FirewallSection section : sections) {
            // Identify Newly Created section 

            Long secId = section.getId();
            if(secId == null){
                // Newly Created section 
                section.setConfig(dbConfig);
                List<FirewallRule> nrules = section.getRules();
                // The rules are held aside while the bare section is flushed for its id. They are
                // put back before updateSection handles them.
                section.setRules(null);
                section.setGenerationNumber(timestamp);
                section.setTimestamp(timestamp);
             
                // Persist the new section explicitly so that it has an id for its lock
                dao.persistAndFlush(section);
                
                createSectionLock(section.getId());
                section.setRules(nrules);
                log.debug("Creating section {}", section.getId());  
                updateSection(section, null, userModifiedOn, timestamp, timeStamp, position, ruleMapNew, ruleMapInternal, auditlogs, type);
                FirewallSectionPosition sp =createObject(type, section);
                sp.setPosition((long) position);                    
                
                // Persist the position of the new section explicitly
                dao.persistAndFlush(sp);
            }else{
                FirewallSection dbSection = dbSectionsMap.get(secId);
                if (dbSection == null) {
                    throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, secId);
                }
                
                // Validation runs before the standalone skip, so bad flags fail even for a global
                // section that would be skipped.
                validateSectionStatelessUseSidFlags(type, dbSection, section);                 
                if (dbSection.isGlobal() && replicationConfiguration.isStandAlone()) {
                    //skip global sections update in standalone mode.
                    dbSectionsMap.remove(secId);
                    continue;
                }
                // Removing the section from the map marks it as kept. Whatever remains in the map
                // is deleted below.
                dbSection = dbSectionsMap.remove(secId); 
                int currentPosition = (int)dbSection.getSectionPosition().getPosition();
                updateSection(section,dbSection, userModifiedOn, timestamp, timeStamp, position, ruleMapNew, ruleMapInternal,  auditlogs, type);
                /*
                 * Only also update section position when the position has changed
                 */
                if(currentPosition != position){
                    dbSection.setPosition(position);
                    dbSection.getSectionPosition().setPosition((long) position);
                    
                }

            }
                        
            position++;
        }
        
     // If there is still anything in dbsections, these are for Deletion
        for (FirewallSection deletedSection : dbSectionsMap.values()) {
            
            // A DELETE audit entry is written for every rule, including those taken out of the
            // list below.
            for (FirewallRule rule : deletedSection.getRules()) {
                String oldValue = getAuditString(rule);
                addAuditLog("DELETE", userModifiedOn, oldValue, "", auditlogs);
            }
            List<FirewallRule> rulesToBeDeleted = new ArrayList<FirewallRule>();
            for(FirewallRule rule: deletedSection.getRules()){
                // Rules whose ids are in ruleMapInternal are removed from the section first, so
                // they are not deleted at SI.
                if(ruleMapInternal.containsKey(rule.getId())) {
                    rulesToBeDeleted.add(rule);
                }
            }
            deletedSection.getRules().removeAll(rulesToBeDeleted);
           
            // delete those rules at Si
            if ( type == Type.L3REDIRECT) {
               Set<String> spSet = new HashSet<String>();
               for(FirewallRule rule : deletedSection.getRules() ){
                   boolean isBulkDelete = false;
                   validateAndDeleteLayer3RedirectRule(rule, spSet, isBulkDelete);
               }
               // This callout is made even when spSet is empty.
               fwSiService.calloutRestClientForProfiles(spSet);
            }
            // The position is dropped from the list and the config link is cleared before both
            // rows are deleted.
            sectionPositions.remove(deletedSection.getSectionPosition());
            deletedSection.setConfig(null);
            dbSections.remove(deletedSection);
            dao.delete(deletedSection.getSectionPosition());
            dao.delete(deletedSection);
            // The lock is validated and removed only when one exists.
            if (getSectionLock(deletedSection.getId()) != null) {
                validateSectionLock(deletedSection.getId(), true);
                deleteSectionLock(deletedSection.getId());
            }

        }
    }
    
   
    
    @Override
    @Transactional
    public FirewallSection updateSection(FirewallSection section,Long generationNumber, Type type, String contextId) {
        return updateSection_aroundBody20(this, section, generationNumber, type, contextId);
    }
    
    @Override
    @Transactional
    public FirewallSection updateSection(FirewallSection section, Long generationNumber, Type type, String contextId, Operation operation, String anchorSectionId){
        return updateSection_aroundBody22(this, section, generationNumber, type, contextId, operation, anchorSectionId);
    }

    /**
     * Returns null for any type other than L3, L2 and L3REDIRECT.
     */
    private List<? extends FirewallSectionPosition> getPositions(FirewallConfiguration config, Type type) {
        List<? extends FirewallSectionPosition> sectionPositionList = null;
        switch (type) {
        case LAYER3:
            sectionPositionList = config.getSectionPositionsLayer3();
            break;
        case LAYER2:
            sectionPositionList = config.getSectionPositionsLayer2();
            break;
        case L3REDIRECT:
            sectionPositionList = config.getSectionPositionsLayer3Redirect();
            break;
        default:
            break;
        }
        return sectionPositionList;
    }
    
    private void validate(Operation operation, FirewallSection anchorSection, FirewallSection currentSection) {
        boolean isSecondary  = firewallReplicationService.isSecondary();
        switch (operation) {
        case INSERT_BEFORE:
            // A section cannot be placed before the section at position 1.
            if (anchorSection.getSectionPosition().getPosition() == 1L) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_SECTION_POSITION);
            }
            break;
        case INSERT_AFTER:
            // On a secondary, a non-global section cannot be placed after, or revised against, a
            // global anchor.
            if (isSecondary && !(currentSection.isGlobal()) && anchorSection.isGlobal()) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_SECTION_REVISE_POSITION);
            }
            break;
        default:
        }
       
    }
    
    private void validateAnchorSection(FirewallSection anchorSection, String anchorSectionId, Operation operation) {
        if (anchorSection == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_ANCHOR, anchorSectionId, operation);
        }

    }
   
    private void updateSectionPosition(Type type, FirewallSectionPosition sectionPosition, FirewallConfiguration config, int newPosition, boolean isSameOrder) {
        switch (type) {
        case LAYER3:
            updateSectionPosition(config.getSectionPositionsLayer3(), (FirewallSectionPositionLayer3)sectionPosition, newPosition, isSameOrder);
            break;
        case LAYER2:
            updateSectionPosition(config.getSectionPositionsLayer2(), (FirewallSectionPositionLayer2)sectionPosition, newPosition, isSameOrder);
            break;
        case L3REDIRECT:
            updateSectionPosition(config.getSectionPositionsLayer3Redirect(), (FirewallSectionPositionLayer3Redirect)sectionPosition, newPosition, isSameOrder);
            break;
        default:
            break;
        }
    }
    
    @Override
    @Transactional
    public void updateSectionPositionsIfMisMatch(String contextId){
        updateSectionPositionsIfMisMatch_aroundBody24(this, contextId);
    }
  
    private <T extends FirewallSection, S extends FirewallSectionPosition>  void updateSectionPositionsIfMisMatch(FirewallConfiguration config, List<T> sections,List<S> positions, Type type ){
        // Only the counts are compared. When they differ, the list is rebuilt in section order and
        // numbered 1..n. Existing position objects are reused, new ones are persisted, and
        // positions whose section is no longer listed are dropped. With 3 sections and 2
        // positions, the result is 1, 2, 3 with one new position.
        if(sections.size() != positions.size()){
            //Update Section Positions
            long defualtPos = 1;
            Map<Long, S> sectionPositionsMap = getSectionPositionMap(positions); 
            positions.clear();
            for(FirewallSection section: sections){
                FirewallSectionPosition sectionPos = sectionPositionsMap.get(section.getId());
                if(sectionPos == null){
                    sectionPos = addSectionPosition(config, section,defualtPos++);
                    dao.persist(sectionPos);
                    
                }else{
                    sectionPos.setPosition(defualtPos++);
                    
                }
                positions.add((S)sectionPos);
            }
        }else{
            log.info("No Mismatch found for Section and Section positions of type {}", type);
        }
    }
    
    private <T extends FirewallSectionPosition> void updateSectionPosition(List<T> positions, T sectionPosition, int newPosition, boolean isSameOrder){
        // Positions are 1-based. A target past the end appends; otherwise the entry is inserted at
        // index newPosition-1. With 3 entries, position 2 inserts at index 1 and position 7
        // appends.
        if(newPosition > positions.size()){
            positions.add(sectionPosition);
        }else{
            positions.add(newPosition-1, sectionPosition);
        }
        
        // updatePositions runs only when isSameOrder is true, which callers pass only outside
        // standalone and secondary mode.
        if(isSameOrder){
            updatePositions(positions);
        }
    }
    
    /**
     * Returns true when tcpStrict or stateless differ, and false when either section is null.
     */
    private  boolean isL3RedirectRulePropertyUpdated (FirewallSection section, FirewallSection dbSection) {
        if (dbSection != null && section != null) {            
            boolean prevValue = dbSection.isTcpStrict();
            boolean newValue = section.isTcpStrict();           
            if(prevValue != newValue){
                return true;
            }else{
                prevValue = dbSection.isStateless();
                newValue = section.isStateless();
                if (prevValue != newValue) {
                    return true;
                }
            }            
        }
        return false;
    }

    /**
     * Applies the section from the request to the stored section (or to the new section when
     * there is no stored one), merges its rules and records the audit logs.
     * 
     * @param newSection - section object from request
     * @param oldSection - stored section object, or null for a new section
     * @param timestamp
     * @param userName
     * @param position
     * @param type
     */
    private void updateSection(FirewallSection newSection,
            FirewallSection oldSection,
            String ipAddress,
            Long timestamp,
            String userName,
            Integer position,
            Map<Long, FirewallRule> dbRules2Id,
            Map<Long, FirewallRule> newRules2Id,
            List<FirewallAuditLog> auditLogs,
            Type type) {
        
        // Section translated from request Json
        FirewallSection section = newSection;
        FirewallSection dbSection = oldSection;

        // The lock is checked only for sections the request marks as modified.
        if (section.isModified()) {
            //only validate section lock when object that we have got is going to be modified.
            validateSectionLock(section.getId(), section.isExpanded());
        }

        // With no stored section, the request section itself becomes the stored one and gets the
        // merged rules at the end.
        FirewallSection tmpSection = dbSection;
        boolean isL3RedirectModify = false;
        if (tmpSection == null) {
            tmpSection = section;
        } else if (section.isExpanded()) {
            tmpSection.setDescription(section.getDescription());
            
            validateSectionStatelessUseSidFlags(type, dbSection, section);
            //the default l3redirect section cannot be renamed
            if(type == Type.L3REDIRECT && dbSection.getName().equals("Default Section") && !dbSection.getName().equals(section.getName())) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONNAME, section.getName());
            }
            tmpSection.setName(section.getName());
            // This runs after name and description are copied but before tcpStrict and stateless,
            // so tmpSection still holds the stored values of those two flags here.
            if (type == Type.L3REDIRECT && isL3RedirectRulePropertyUpdated(section, tmpSection)) {
                isL3RedirectModify = true;
            }
            tmpSection.setTcpStrict(section.isTcpStrict());
            tmpSection.setStateless(section.isStateless());
        } else {
            newSection = dbSection;
            return;
        }
        
        tmpSection.setTimestamp(timestamp);

        // A generation number from the request is kept only for a global section on a secondary
        // with a number supplied. Otherwise the generation number equals the update timestamp.
        if (section.isGlobal() && firewallReplicationService.isSecondary() && section.getGenerationNumber() != null) {
            // set generationNumber for section
            tmpSection.setGenerationNumber(section.getGenerationNumber());
        } else {
            tmpSection.setGenerationNumber(timestamp);
        }


        //update the section position only when one is given
        if (position != null) {
            tmpSection.setPosition(position);
        }
        // Positions start at 1 and advance for every request rule, new or existing, so the stored
        // order follows the request order.
        int rulePosition = 1;
        List<FirewallRule> tmpRules = new ArrayList<FirewallRule>();
        List<Long> viaUIRuleIdExits = new ArrayList<Long>();
        Set<String> platformIp = new HashSet<String>();
        Set<Long> viaUIRuleIds = new HashSet<Long>();
        FirewallRule tmpRule = null;
        Map<Long, String> modifiedProfileRuleids = new HashMap<Long, String>();

        for (FirewallRule rule : section.getRules()) {
            Long ruleId = rule.getId();
            // isNewRule has side effects: it assigns an id or registers one with the dao. Call it
            // only once per rule.
            if (isNewRule(rule, dbRules2Id)) {
                //set the rule position from the Json
                rule.setPosition(rulePosition);
                tmpRules.add(rule);
                viaUIRuleIds.add(rule.getId());
                if (dbSection != null) {
                    rule.setSection(dbSection);
                }
                String trValue = getAuditString(rule);
                addAuditLog("CREATE", ipAddress, "", trValue, auditLogs);
            } else {
                tmpRule = dbRules2Id.get(ruleId);
                // A rule with an id that is not new and is not in the stored rules aborts the
                // whole update.
                if (tmpRule == null) {
                    throw new InvalidValueException(ErrorCode.APP_UNMATCHED_RULES, ruleId);
                }
                String trValue = getAuditString(tmpRule);
                //Keeping old SI profile to updating and deleting rule from SC server
                SiProfileObjectInfo tmp = null; 
                if(type == Type.L3REDIRECT && tmpRule.getSiProfiles() != null && !tmpRule.getSiProfiles().isEmpty()) {
                    tmp = tmpRule.getSiProfiles().iterator().next();
                }
                if (dbSection != null) {
                    tmpRule.setSection(dbSection);
                } else {
                    tmpRule.setSection(section);
                }
                rule.setSectionId(section.getId());
                boolean isModified = updateRule(rule, tmpRule, rulePosition);

                // For L3 redirect, a changed section property marks every existing rule as
                // modified, so each one gets an audit entry and an SI update.
                if (!isModified && type == Type.L3REDIRECT) {
                    isModified = isL3RedirectModify;
                }
                if (isModified) {
                    String newTrValue = getAuditString(rule);
                    addAuditLog("MODIFY", ipAddress, trValue, newTrValue, auditLogs);
                    if(tmp == null){
                        // The key is stored even with a null value, so the second loop still
                        // visits this rule through containsKey.
                        modifiedProfileRuleids.put(tmpRule.getId(), null);
                    } else {
                        modifiedProfileRuleids.put(tmpRule.getId(), tmp.getValue());
                    }
                }
                viaUIRuleIdExits.add(ruleId);
                tmpRules.add(tmpRule);
            }
            rulePosition++;
        }

        // Rules created in this request get a new stateful rule on the SI side. Rules that were
        // modified get their stateful rule updated, or added when the stored rule has no SI rule
        // ids yet.
        if (type == Type.L3REDIRECT) {
            for (FirewallRule tmp : section.getRules()) {
                Long tmpRuleId = tmp.getId();
                if(viaUIRuleIds.contains(tmpRuleId)) {
                    log.info("Type was l3redirect, adding statefule rule at si side....");
                    if(tmp.getSiProfiles() != null && !tmp.getSiProfiles().isEmpty()) {
                        SiProfileObjectInfo newP = tmp.getSiProfiles().iterator().next();
                        FirewallSiDtoConverter fwSiDtoConverter = new FirewallSiDtoConverter();
                        platformIp.add(newP.getValue());
                        tmp.setSiRuleIds(fwSiService.addStatefulRule(newP.getValue(), tmp, fwSiDtoConverter, false));
                    } else {
                        log.debug("Nothing to do, no Si profile was found with the rule");
                    }
                    
                } else if(modifiedProfileRuleids.containsKey(tmpRuleId)) {
                    FirewallRule tmpDbRule = dbRules2Id.get(tmpRuleId);
                    if(tmpDbRule.getSiRuleIds() != null && !tmpDbRule.getSiRuleIds().isEmpty()) {
                        log.info("Type was l3redirect, updating rule at si....");
                        if(tmp.getSiProfiles() != null && !tmp.getSiProfiles().isEmpty()) {
                            String oldP = null;
                            
                            oldP = modifiedProfileRuleids.get(tmpRuleId);
                            SiProfileObjectInfo newP = tmp.getSiProfiles().iterator().next();
                            FirewallSiDtoConverter fwSiDtoConverter = null;
                            boolean isProfileCalloutNeeded = false;
                            if(oldP != null) {
                                fwSiDtoConverter = new FirewallSiDtoConverter();
                                isProfileCalloutNeeded = false;
                                // When the profile changed, the update call is passed true for the
                                // callout flag and the profile is not collected. An unchanged
                                // profile goes into platformIp for the callout below.
                                if(!oldP.equals(newP.getValue())) {
                                    isProfileCalloutNeeded = true;
                                } else {
                                    platformIp.add(newP.getValue());
                                }
                                tmpDbRule.setSiRuleIds(fwSiService.updateStatefulRule(oldP, newP.getValue(), tmpDbRule.getSiRuleIds(), tmpDbRule, fwSiDtoConverter, isProfileCalloutNeeded));
                            }

                            
                        } else {
                            log.debug("Nothing to do, no Si profile was found with the rule");
                        }
                        
                    } else {
                        log.info("Type was l3redirect, SiRuleid was null, adding statefule rule at si side....");
                        if(tmp.getSiProfiles() != null && !tmp.getSiProfiles().isEmpty()) {
                            SiProfileObjectInfo newP = tmp.getSiProfiles().iterator().next();
                            FirewallSiDtoConverter fwSiDtoConverter = null;
                            fwSiDtoConverter = new FirewallSiDtoConverter();
                            platformIp.add(newP.getValue());
                            tmpDbRule.setSiRuleIds(fwSiService.addStatefulRule(newP.getValue(), tmp, fwSiDtoConverter, false));
                        } else {
                            log.debug("Nothing to do, no Si profile was found with the rule");
                        }
                    }
                    modifiedProfileRuleids.remove(tmpRuleId);
                }
            }
        }
        // The set holds each profile value once, so there is a single callout per distinct profile
        // after all adds and updates.
        if (platformIp.size() > 0) {
            fwSiService.calloutRestClientForProfiles(platformIp);
        }
        
        
        //Update existing section
        if (dbSection != null) {
            // This must run before setRules(tmpRules), because it walks the stored rule list to
            // find the rules that the request dropped.
            removeDeletedRules(viaUIRuleIdExits, dbSection.getRules(), newRules2Id,
                    ipAddress, auditLogs, type);
            dbSection.setRules(tmpRules);
        } else {
            //For new Section
            section.setRules(tmpRules);
        }
    }

    
    /**
     * @param rule 
     * @param dbRules2Id
     */
    public boolean isNewRule(FirewallRule rule, Map<Long, FirewallRule> dbRules2Id) {
        
        // A rule without an id is new and gets an id here. On a secondary, a global rule whose id
        // is not stored is also treated as new, and its id is registered.
        Long id = rule.getId();
        if (id == null) {
        assignRuleId(rule);
        return true;
        } else if (rule.isGlobal() && firewallReplicationService.isSecondary() && !dbRules2Id.containsKey(id)) {
            // the rule exists in the request but not in the db, so
            // register its id
            dao.insertRuleId(id);
            
            return true;
        }
        return false;
    }

    private void removeDeletedRules(List<Long> viaUIRuleIdExits, List<FirewallRule> tmpRules,
            Map<Long, FirewallRule> newRules2Id,
            String ipAddress,
            List<FirewallAuditLog> auditLogs, Type type) {
            // The first pass only cleans up on the SI side. The second pass writes the DELETE
            // audit entries and deletes the rows, so every SI delete happens before any
            // dao.delete.
            for (FirewallRule dbRule : tmpRules) {
                // A stored rule is removed only when its id is neither kept by this section's
                // request nor present in newRules2Id.
                if (!newRules2Id.containsKey(dbRule.getId()) && !viaUIRuleIdExits.contains(dbRule.getId())) {
                    if(type == Type.L3REDIRECT) {
                        Set<String> platformIp = new HashSet<String>();
                        //We need to delete this rule from SC server also
                        log.info("Type was l3redirect, deleting rule on si side....");
                        if(dbRule.getSiProfiles() != null && !dbRule.getSiProfiles().isEmpty()) {
                            if(!fwSiService.isValidSiProfile(dbRule.getSiProfiles().iterator().next().getValue())) {
                                log.error(com.vmware.vshield.vsm.common.ErrorCode.OBJECT_NOT_FOUND.getId(), "The Si profile does not exist or might have been deleted");
                            } else {
                                fwSiService.deleteStatefulRule((dbRule.getSiProfiles().iterator().next()).getValue(), dbRule.getSiRuleIds(), false);
                                platformIp.add(dbRule.getSiProfiles().iterator().next().getValue());
                            }
                        } else {
                            log.debug("Nothing to do, no Si profile was found with the rule");
                        }
                        // The callout runs once for each deleted rule, even when the set is empty.
                        fwSiService.calloutRestClientForProfiles(platformIp);
                        
                    }
                }
            }
            for (FirewallRule tmp : tmpRules) {
                if (!newRules2Id.containsKey(tmp.getId()) && !viaUIRuleIdExits.contains(tmp.getId())) {
                    String trValue = getAuditString(tmp);
                    addAuditLog("DELETE", ipAddress, trValue, "", auditLogs);
                    dao.delete(tmp);
                }
            }
    }

    /**
     * Renumbers the rule positions starting from 1.
     *
     */
    @Override
    public void setPosition(List<FirewallRule> rules) {
        // Positions are renumbered 1, 2, 3 and so on in list order, whatever they were before.
        int startPosition = 1;
        for (FirewallRule rule : rules) {
            rule.setPosition(startPosition++);
        }
    }

    /**
     * Only the first SI profile is used. The id list is made non-null before it is handed to the
     * SI service.
     */
    private void updateStatefulRulePosition(FirewallRule rule) {
        // only the first Si profile of the rule is used
        if(rule.getSiProfiles() != null && !rule.getSiProfiles().isEmpty()) {
            log.debug("updating stateful rule positions");
            if(rule.getSiRuleIds() == null) {
                rule.setSiRuleIds(new ArrayList<Long>());
            }
            fwSiService.updateStatefulRulePosition(rule.getSiProfiles().iterator().next().getValue(), rule.getSiRuleIds(), rule);
        } else {
            log.debug("Nothing to do, no Si profile was found with the rule");
        }
    }

    private void updateStatefulRulePosition(List<FirewallSectionLayer3Redirect> tmpSections) {
        for (FirewallSectionLayer3Redirect fwSection : tmpSections) {
            List<FirewallRule> rules = fwSection.getRules();
            for (FirewallRule rule : rules) {
                updateStatefulRulePosition(rule);
            }
        }
    }

    /**
     * Merges in place, so oldSet stays the same instance. A null newSet empties it. Otherwise it
     * adds all new elements, then removes only the stale ones. Example: old {a,b,c}, new {b,d}
     * gives {a,b,c,d} of size 4, and 4 - 2 = 2 stale elements, so a and c are removed and the loop
     * stops.
     */
    protected static <T> void mergeSets(Set<T> oldSet, Set<T> newSet) {
        if (newSet == null) {
            oldSet.clear();
            return;
        }
        
        oldSet.addAll(newSet);

        // remove any elements that are no longer present in the new set
        Iterator<T> oldIterator = oldSet.iterator();
        // The counter holds the number of elements still to remove, and it drops only on a
        // removal. This is why the assert relies on every element of newSet being present in
        // oldSet after addAll.
        for (int i = oldSet.size() - newSet.size(); i > 0; ) {
            assert oldIterator.hasNext(); // should never fail

            final T elem = oldIterator.next();

            if (!newSet.contains(elem)) {
                oldIterator.remove();
                --i;
            }
        }
    }
    
    private boolean updateRule(FirewallRule newRule, FirewallRule oldRule, int position) {
        boolean isUpdated = false;

        // The name of a rule with "default" precedence cannot change once it is set. A stored null
        // name may still be filled in.
        if ("default".equals(oldRule.getPrecedence()) &&
                null != oldRule.getRuleName() &&
                !oldRule.getRuleName().equals(newRule.getRuleName())) {
            log.error("Error updating firewall rule {}, Default rule name cannot be modified", new Object[]{newRule.getId()});
            throw new InvalidValueException(ErrorCode.APP_CANNOT_MODIFY_DEFAULT_RULES);
        }

        if (!isEqual(oldRule.getRuleName(), newRule.getRuleName())) {
            oldRule.setRuleName(newRule.getRuleName());
            isUpdated = true;
        }

        if (!oldRule.getAction().equals(newRule.getAction())) {
            oldRule.setAction(newRule.getAction());
            isUpdated = true;
        }

        if (oldRule.isDestinationExcludeFlag() != newRule.isDestinationExcludeFlag()) {
            oldRule.setDestinationExcludeFlag(newRule.isDestinationExcludeFlag());
            isUpdated = true;
        }

        if (oldRule.isDisabled() != newRule.isDisabled()) {
            oldRule.setDisabled(newRule.isDisabled());
            isUpdated = true;
        }

        if (oldRule.isLogged() != newRule.isLogged()) {
            oldRule.setLogged(newRule.isLogged());
            isUpdated = true;
        }

        if (!isEqual(oldRule.getNotes(), newRule.getNotes())) {
            oldRule.setNotes(newRule.getNotes());
            isUpdated = true;
        }

        if (oldRule.isSourceExcludeFlag() != newRule.isSourceExcludeFlag()) {
            oldRule.setSourceExcludeFlag(newRule.isSourceExcludeFlag());
            isUpdated = true;
        }

        if (oldRule.getPosition() != position) {
            oldRule.setPosition(position);
            isUpdated = true;
        }

        if (!isEqual(oldRule.getAppliedToList(), newRule.getAppliedToList())) {
            mergeSets(oldRule.getAppliedToList(), newRule.getAppliedToList());
            isUpdated = true;
        }

        if (!oldRule.getSourceValueList().equals(newRule.getSourceValueList())) {
            mergeSets(oldRule.getSources(), newRule.getSources());
            isUpdated = true;
        }

        if (!oldRule.getDestinationValueList().equals(newRule.getDestinationValueList())) {
            mergeSets(oldRule.getDestinations(), newRule.getDestinations());
            isUpdated = true;
        }
        
        if (!oldRule.getSiProfiles().equals(newRule.getSiProfiles())) {
            mergeSets(oldRule.getSiProfiles(), newRule.getSiProfiles());
            isUpdated = true;
        }

        if (!isEqual(oldRule.getServices(), newRule.getServices())) {
            mergeSets(oldRule.getServices(), newRule.getServices());
            isUpdated = true;
        }

        if(!isEqual(oldRule.getDirection(), newRule.getDirection())) {
            oldRule.setDirection(newRule.getDirection());
            isUpdated = true;
        }
        
        if(!isEqual(oldRule.getPacketType(), newRule.getPacketType())) {
            oldRule.setPacketType(newRule.getPacketType());
            isUpdated = true;
        }
        
        if (!isEqual(oldRule.getTag(), newRule.getTag())) {
            oldRule.setTag((newRule.getTag()));
            isUpdated = true;
        }
        
        if (!isEqual(oldRule.getSiVirtualServer(), newRule.getSiVirtualServer())) {
            oldRule.setSiVirtualServer((newRule.getSiVirtualServer()));
            isUpdated = true;
        }
        
        if(oldRule.getPersistenceTimeout() != newRule.getPersistenceTimeout()) {
            oldRule.setPersistenceTimeout(newRule.getPersistenceTimeout());
            isUpdated = true;
        }
        
        if(!isEqual(oldRule.getDlbAlgorithmType(), newRule.getDlbAlgorithmType())) {
            oldRule.setDlbAlgorithmType(newRule.getDlbAlgorithmType());
            isUpdated = true;
        }
        
        if(oldRule.getDscpMarking() != newRule.getDscpMarking()) {
            oldRule.setDscpMarking(newRule.getDscpMarking());
            isUpdated = true;
        }

        if(oldRule.isStateless() != newRule.isStateless()) {
            oldRule.setStateless(newRule.isStateless());
            isUpdated = true;
        }

        // A change of section id counts as an update, but nothing is copied onto the stored rule.
        if (oldRule.getSectionId() != null && newRule.getSectionId() != null &&
            !oldRule.getSectionId().equals(newRule.getSectionId())) {
            isUpdated = true;
        }
 
        return isUpdated;
    }

    /**
     * oldValues must not be null. An empty old set matches a null or empty new set. A non-empty
     * old set never matches null, and mergeSets then clears it.
     */
    public <T extends ObjectInfo> boolean isEqual(Set<T> oldValues, Set<T> newValues) {
        if (oldValues.isEmpty() && ((newValues == null) || newValues.isEmpty())) {
            return true;
        } else {
            return oldValues.equals(newValues);
        }
    }

    public boolean isEqual(String oldValue, String newValue) {
        return oldValue == null ? newValue == null : oldValue.equals(newValue);
    }

    /**
     * If two sections share an id, the later one wins.
     */
    private <T extends FirewallSection> Map<Long, T> getSectionMap(List<T> sections) {
        Map<Long, T> sectionsMap = new HashMap<Long, T>();
        for (FirewallSection section : sections) {
            sectionsMap.put(section.getId(), (T) section);
        }
        return sectionsMap;
    }
    
    private void populateRulesMap(FirewallConfiguration configuration, Map<Long, FirewallRule> rules2Id,
            Type type) {
        // Types other than these three leave the map unchanged.
        switch (type) {
        case LAYER2:
            populateRulesMap(configuration.getLayer2Sections(), rules2Id);
            break;
        case LAYER3:
            populateRulesMap(configuration.getLayer3Sections(), rules2Id);
            break;
        case L3REDIRECT:
            populateRulesMap(configuration.getLayer3RedirectSections(), rules2Id);
            break;
        default:
            break;
        }
    }

    /**
     * The layer 3 and layer 2 lists must be non-null. The L3 redirect list may be null or empty.
     * Rules with the same id overwrite earlier entries.
     */
    private void populateRulesMap(FirewallConfiguration configuration, Map<Long, FirewallRule> rulesMap) {
        populateRulesMap(configuration.getLayer3Sections(), rulesMap);
        populateRulesMap(configuration.getLayer2Sections(), rulesMap);

        if (configuration.getLayer3RedirectSections() != null &&
            !configuration.getLayer3RedirectSections().isEmpty()) {
            populateRulesMap(configuration.getLayer3RedirectSections(), rulesMap);
        }
    }
    
    private <T extends FirewallSection> void populateRulesMap(List<T> sections, Map<Long, FirewallRule> rulesMap) {
        for (FirewallSection section : sections) {
            populateRulesMap(section, rulesMap);
        }
    }

    private <T extends FirewallSection> void populateRulesMap(T section, Map<Long, FirewallRule> rulesMap) {
        if (section == null) {
            return;
        }
        List<FirewallRule> rules = section.getRules();
        for (FirewallRule rule : rules) {
            rulesMap.put(rule.getId(), rule);
        }
    }

    @Override
    @Transactional
    public Long deleteSection(String ipAddress, FirewallSection section) {
        return deleteSection_aroundBody26(this, ipAddress, section);
    }
    
    @Override
    @Transactional
    public Pair<FirewallSection, FirewallSectionPosition> getSectionAndPositionFromConfiguration(
            String requestor, boolean markSectionPositionUsed, 
            Type sectionType,  String sectionIdentity) {
        return getSectionAndPositionFromConfiguration_aroundBody28(this, requestor, markSectionPositionUsed, sectionType, sectionIdentity);
    }
    
    @Override
    @Transactional
    public FirewallSection getSectionFromConfiguration(String requestor, boolean markSectionPositionUsed, Type sectionType, String sectionIdentity) {
        return getSectionFromConfiguration_aroundBody30(this, requestor, markSectionPositionUsed, sectionType, sectionIdentity);
    }
    
    /**
     * The first section that matches wins. null is returned when none matches.
     */
    private <T extends FirewallSection> T getSection(Collection<T> sections, String sectionIdentity) {
        boolean isUUID = Utils.isUUID(sectionIdentity);
        Long sectionId = isUUID ? null : Long.parseLong(sectionIdentity);

        for (FirewallSection section : sections) {
            if (isUUID ? sectionIdentity.equals(section.getGlobalId()) : section.getId().equals(sectionId)) {
                return (T) section;
            }
        }
        return null;
    }
    
    /**
     * Every stored position must have a non-null id. A null sectionId never matches.
     */
    private <T extends FirewallSectionPosition> T getSectionPosition(Collection<T> sectionPositions, Long sectionId) {
        for (T spos : sectionPositions) {
            if (spos.getId().equals(sectionId)) {
                return spos;
            }
        }
        return null;
    }

    /**
     * get the section type giving a section id
     * 
     */
    @Override
    public Type getSectionType(String sectionId) {
        // Any failure in the lookup is reported as an invalid section id, whatever its cause.
        try {
            return dao.getSectionType(sectionId);
        } catch (Exception e) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID,
                    sectionId);
        }
    }

    /**
     * Deletes all rules of the given section except its default rule, which is
     * reset to allow without logging.
     */
    @Transactional
    private <T extends FirewallSection> boolean deleteRulesForSection(
            T todelete, String identifier, Long generationNumber) {
        return deleteRulesForSection_aroundBody32(this, todelete, identifier, generationNumber);
    }

    /**
     * Deletes all rules except the default rule from the given layer3 and layer2
     * sections. returns: the new generation number of both sections
     */
    @Override
    public Long deleteConfigurationNamespaceSections(
            FirewallSection layer3Section, FirewallSection layer2Section, String identifier) {
        // One timestamp is used as both generation number and timestamp for both sections, and it
        // is the value returned.
        Long generationNumber = System.currentTimeMillis();
        layer3Section.setGenerationNumber(generationNumber);
        layer3Section.setTimestamp(generationNumber);
        layer2Section.setGenerationNumber(generationNumber);
        layer2Section.setTimestamp(generationNumber);

        // Rules deleted from the database, removed from the section afterwards
        List<FirewallRule> deletedRules = new ArrayList<FirewallRule>();
        FirewallRule r;

        // Skipping the first rule (default rule)
        for (int i = 1; i < layer3Section.getRules().size(); i++) {
            r = layer3Section.getRules().get(i);
            dao.delete(r);
            deletedRules.add(r);
        }

        // Set rule action of default rule as Allow and disable
        // logging
        r = layer3Section.getRules().get(0);
        r.setAction(Action.ALLOW.toString().toLowerCase());
        r.setLogged(false);

        // Removing deleted rules from layer3 section given configuration
        layer3Section.getRules().removeAll(deletedRules);
        // Cleared so the layer2 pass collects only layer2 rules.
        deletedRules.clear();

        // Skipping the first rule (default rule)
        for (int i = 1; i < layer2Section.getRules().size(); i++) {
            r = layer2Section.getRules().get(i);
            dao.delete(r);
            deletedRules.add(r);
        }

        // Set rule action of default rule as Allow and disable
        // logging
        r = layer2Section.getRules().get(0);
        r.setAction(Action.ALLOW.toString().toLowerCase());
        r.setLogged(false);

        // Removing deleted rules from layer2 section given
        // configuration
        layer2Section.getRules().removeAll(deletedRules);

        return generationNumber;
    }

    /**
     * Deletes the rules of all sections of the configuration and its section
     * positions.
     * 
     * identifier: configuration id
     */

    @Transactional
    @Override
    public void deleteConfiguration(String identifier) {
        deleteConfiguration_aroundBody34(this, identifier);
    }

    private <T extends FirewallSectionPosition> void deletePositions(List<T> posList) {
        for (FirewallSectionPosition pos : posList) {
            dao.delete(pos);
        }
        // Empties the caller's list, which is the configuration's own list, so the deleted
        // entities are no longer referenced from it.
        posList.clear();
    }

    @Override
    public void saveConfiguration(Collection<FirewallSection> sectionsList,
            Type type, String identifier, String generationNumberStr) {
        
    }


    /**
     * add layer3 section and layer2 section
     * 
     * layer3Section: FirewallSectionLayer3. layer2Section: FirewallSectionLayer2.
     * identifier: configuration id returns: generation number
     */
    @Transactional
    @Override
    public Long addSections(FirewallSectionLayer3 layer3Section, FirewallSectionLayer2 layer2Section, String identifier) {
        return addSections_aroundBody36(this, layer3Section, layer2Section, identifier);
    }

    /**
     * Adds a section at the bottom.
     */

    @Override
    @Transactional
    public FirewallSection addSection(FirewallSection section, String identifier) {
        return addSection_aroundBody38(this, section, identifier);
    }



    @Override
    @Transactional
    public FirewallSection addBeforeTopLocalSection(FirewallSection section, String identifier) {
        return addBeforeTopLocalSection_aroundBody40(this, section, identifier);
    }


    /**
     * add section for identifier. section: new section. identifier: configuration
     * id. operation: where to insert the section. anchorSectionId: section the
     * new section is inserted relative to. returns: the added section
     */

    @Override
    @Transactional
    public FirewallSection addSection(FirewallSection section, String identifier,
            Operation operation, String anchorSectionId) {
        return addSection_aroundBody42(this, section, identifier, operation, anchorSectionId);
    }

    /**
     * add section for identifier. section: FirewallSection. identifier: configuration
     * id anchorSectionId: section the new section is inserted relative to.
     * operation: only applied when section positions are enabled.
     * returns: the added section
     */
    private FirewallSection addSection(FirewallConfiguration dbConfig,
            FirewallSection section, String identifier,
            Operation operation, String anchorSectionId) {

        long position = -1;
        FirewallSection anchorSection = null;
        boolean updatePositions = true;

        if (anchorSectionId != null) {
            anchorSection = getSection(anchorSectionId);
            // The anchor must be of the same type as the new section. This is checked even when
            // section positions are disabled.
            if (anchorSection.getType() != section.getType()) {
                throw new InvalidValueException(
                        ErrorCode.APP_INVALID_ANCHOR_TYPE_MISMATCH,
                        anchorSection.getType(), anchorSectionId);
            }
        }

        if (enableSectionPosition) {
            firewallReplicationService.isSecondary();
            List<? extends FirewallSectionPosition> sectionPositionList = getPositions(dbConfig, section.getType());
            switch (operation) {
            case INSERT_AFTER:
                // Throws before anchorSection is dereferenced, because it is null when no anchor
                // id was given.
                validateAnchorSection(anchorSection, anchorSectionId, operation);
                // Goes right after the anchor. An anchor at position 7 gives 8.
                position = anchorSection.getSectionPosition().getPosition() + 1;               
                break;
                
            case INSERT_BEFORE:
                validateAnchorSection(anchorSection, anchorSectionId, operation);
                position = anchorSection.getSectionPosition().getPosition();
                break;

            case INSERT_TOP:
                // the top position depends on the replication role
                Pair<Integer, Boolean> returnValues = computePositionForAddSectionTop(dbConfig, section.getType(), section.isGlobal());
                updatePositions = returnValues.getValue2();
                position = returnValues.getValue1();
                break;

            case INSERT_BEFORE_DEFAULT:
                // The first entry of the position list serves as the anchor for validate, and the
                // new section is placed at position 2, next to it.
                anchorSection = sectionPositionList.get(0).getSection();
                position = 2;
                break;

            default:
                break;
            }

            // INSERT_TOP has no anchor to validate against.
            if (operation != Operation.INSERT_TOP) {
                validate(operation, anchorSection, section);
            }
        }

        return addSection(dbConfig, section, identifier, position,
                updatePositions);
    }

    /**
     * Returns the position for a new top section and whether the rest of the list must be
     * renumbered. Higher numbers are nearer the top, so size() + 1 is the very top. With 4
     * positions that is 5, or 4 when the section goes just below the top. An empty list gives 0
     * below the top, and the caller rejects 0.
     */
    private <T extends FirewallSection, V extends FirewallSectionPosition> Pair<Integer, Boolean> computePositionForAddSectionTop(FirewallConfiguration dbConfig, Type type, boolean isGlobalSection) {
        boolean updatePositions = false;
        Pair<List<T>, List<V>> pair = getPair(dbConfig, type);
        List<V> sectionPositions = pair.getValue2();
        Pair<Integer, Boolean> returnResults = new Pair<Integer, Boolean>();
        int position = 0;
        ReplicationRole role = this.firewallReplicationService.getRole();

        if (ReplicationRole.STANDALONE.equals(role)) {
            // standalone: insert at the top
            position = sectionPositions.size() + 1;
        } else {
            // replicated setup, e.g. primary or secondary
            List<T> dbSections = pair.getValue1();
            Map<String, T> globalSectionsMap = new HashMap<String, T>();
            int positionGlobal = getSectionMapGlobal(dbSections, globalSectionsMap);

            if (globalSectionsMap.size() == 0) {
                // if only local section exists, just insert the top
                position = sectionPositions.size() + 1;
            } else if (1 == globalSectionsMap.size()) {
                // with a single global section only a non-primary inserts below the top
                if (ReplicationRole.PRIMARY.equals(role)) {
                    position = sectionPositions.size() + 1;
                } else {
                    // Takes over the current top slot and leaves the single global section above
                    // it once the list is renumbered.
                    position = sectionPositions.size();
                    updatePositions = true;
                }    
            } else {
                // Only a global section added on the primary goes above the global sections. Every
                // other section goes to the position getSectionMapGlobal computes.
                if (isGlobalSection && ReplicationRole.PRIMARY.equals(role)) {
                    // this is global section and we are on Primary
                    position = sectionPositions.size() + 1;
                } else {
                    // otherwise insert at the position computed from the global sections
                    position = positionGlobal;
                    updatePositions = true;
                }
            }
        }

        returnResults.setValue1(position);
        returnResults.setValue2(updatePositions);

        return returnResults;
    }

    private FirewallSection addSection(FirewallConfiguration dbConfig,
            FirewallSection section, String identifier, long position, boolean updatePositions) {

        // Zero is the only rejected value. Callers pass -1 when section positions are disabled,
        // and that value is never stored.
        if (position == 0) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTION_POSITION);
        }

        List<FirewallRule> rules;
        long generationNumber = System.currentTimeMillis();

        userContext.getUserName();

        assignRuleIds(section.getRules());

        // Set the firewallConfiguration to the section
        if (section instanceof FirewallSectionLayer3) {
            FirewallSectionLayer3 sectionl3 = (FirewallSectionLayer3) section;
            sectionl3.setConfig(dbConfig);
        } else if (section instanceof FirewallSectionLayer3Redirect) {
            FirewallSectionLayer3Redirect sectionl3Redirect = (FirewallSectionLayer3Redirect) section;
            sectionl3Redirect.setConfig(dbConfig);
        } else {
            FirewallSectionLayer2 sectionl2 = (FirewallSectionLayer2) section;
            sectionl2.setConfig(dbConfig);
        }

        rules = section.getRules();
        setPosition(rules);

        section.setTimestamp(generationNumber);
        /*
         * A global section on a secondary keeps the generation number it
         * already has.
         */
        if (!section.isGlobal()
                || !firewallReplicationService.isSecondary()
                || section.getGenerationNumber() == null) {
            section.setGenerationNumber(generationNumber);
        }

        List sectionPositionList = null;
        FirewallSectionPosition sectionPosition = null;
        if (enableSectionPosition) { 
            switch (section.getType()) {
            case LAYER3:
                sectionPositionList = dbConfig .getSectionPositionsLayer3();
                sectionPosition = new FirewallSectionPositionLayer3(dbConfig, section);
                break;
            case LAYER2:
                sectionPositionList = dbConfig .getSectionPositionsLayer2();
                sectionPosition = new FirewallSectionPositionLayer2(dbConfig, section);
                break;
            case L3REDIRECT:
                sectionPositionList = dbConfig .getSectionPositionsLayer3Redirect();
                sectionPosition = new FirewallSectionPositionLayer3Redirect(dbConfig, section);
                break;
            default:
                throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_TYPE, section.getType());
            }
            
            // set section position
            sectionPosition.setPosition(position);
            section.setSectionPosition(sectionPosition);
            // The new position is put into the configuration's list first. When updatePositions is
            // set, the whole list is then renumbered 1..n in list order.
            updateSectionPosition(section.getType(), sectionPosition, dbConfig, (int)position, updatePositions);
            if (updatePositions) {
                updatePositions(sectionPositionList);
            }
            // The configuration is persisted too because the position list belongs to it.
            dao.persist(section);
            dao.persist(dbConfig);
        } else {
            dao.persist(section);
        }

        createSectionLock(section.getId());

        // Adding a redirect section recomputes stateful rule positions across all redirect
        // sections of the configuration.
        if (section.getType() == Type.L3REDIRECT) {
            List<FirewallSectionLayer3Redirect> secRedirect = dbConfig .getLayer3RedirectSections();
            updateStatefulRulePosition(secRedirect);
        }

        List<FirewallRule> ruleList = section.getRules();

        List<FirewallAuditLog> messages = new ArrayList<FirewallAuditLog>();

        // One CREATE entry per rule, with an empty old value. A section without rules writes no
        // audit entries.
        for (FirewallRule r1 : ruleList) {
            String new_val = getAuditString(r1);
            addAuditLog("CREATE", identifier, "", new_val, messages);
        }

        // record the audit logs
        recordAuditLogs(messages);

        return section;
    }

    private <T extends FirewallSectionPosition> void updatePositions(List<T> sectionList) {
        // Numbering starts at 1 and follows list order. Three entries become 1, 2, 3.
        long position = 1;
        for (FirewallSectionPosition s : sectionList) {
            s.setPosition(position++);
        }
    }

    /**
     * move the target section and its rules.
     * 
     * list: An array having list of sections sectionToMove: section to be moved;
     * referenceSectionId: the identifier "after" which the section to be moved is
     * to be placed.
     */
    private <T extends FirewallSection> void moveSection(List<T> list,
            T sectionToMove, String referenceSectionId) {
        // If sectionToMove is not in the list, sec stays null and insertSection leaves the list
        // unchanged.
        T sec = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(sectionToMove.getId())) {
                sec = list.remove(i);
                break;
            }
        }

        insertSection(list, sec, referenceSectionId);
    }

    /**
     * insert the section "after" the specified section
     * 
     * sections: An array having list of sections newSection: New section to be
     * inserted referenceSectionId: the identifier "after" which the section to be
     * moved is to be placed.
     */
    private <T extends FirewallSection> void insertSection(List<T> sections,
            T newSection, String referenceSectionId) {

        if (newSection == null) {
            return;
        }

        int position = 0;
        for (int i = 0; i < sections.size(); i++) {
            String sId = FirewallUtils.toString(sections.get(i).getId());
            if (sId.equals(referenceSectionId)) {
                position = i;
                break;
            }
        }

        // The section goes right after the reference. If the reference id is not found, position
        // stays 0 and the section lands at index 1, after the first section. Positions are
        // one-based. For a reference at index 2, the new section takes index 3, and the sections
        // from index 2 on get positions 3, 4, and so on.
        sections.add(position + 1, newSection);
        for (int i = position; i < sections.size(); i++) {
            T section = sections.get(i);
            section.setPosition(i + 1);
        }
    }

    @SuppressWarnings("unused")
    private <T extends FirewallSection> void updateSectionPosition(T section, String identifier) {
        Integer position = section.getPosition();

        if (position == null) {
            return;
        }

        FirewallConfiguration config = dao.getFirewallConfiguration(
                identifier, false);

        List sections = null;

        if (!Type.L3REDIRECT.equals(section.getType())) {
            sections = FirewallServicesUtil.getFirewallSections(config,
                    section.getType());

            sections.add(position.intValue(), section);

            position = 1;
            for (FirewallSection sec : (List<FirewallSection>) sections) {
                sec.setPosition(position++);
            }
        }
    }

    private String getAuditString(FirewallRule firewallRule) {
        String str = "";

        if (firewallRule == null) {
            return str;
        }

        // A DTO already attached to the rule is reused, and its section, type, packet type and
        // direction are refreshed from the rule.
        FirewallRuleDto dto = firewallRule.getRuleDtoAuditLog();
        if (dto == null) {
            // Without an attached DTO, one is built from the rule, and its id is set below in both
            // cases.
            FirewallRuleDtoConverter converter = new FirewallRuleDtoConverter();
            dto = converter.convertToDto(firewallRule, false, true);
        } else {
            if (firewallRule.getSection() != null) {
                dto.setSectionId(firewallRule.getSection().getIdentifier().getId());
            }
            dto.setType(firewallRule.getRuleType());
            dto.setPacketType(firewallRule.getPacketType());
            dto.setDirection(firewallRule.getDirection());

            if (dto.getServices() != null && dto.getServices().getServiceList() != null) {
                for (FirewallServiceDto r : dto.getServices().getServiceList()) {
                    Integer val = r.getProtocol();
                    // A negative protocol or subprotocol is written as null in the audit record,
                    // while null stays null. For example, -1 becomes null and 6 stays 6.
                    val = val == null ? val : val < 0 ? null : val;
                    r.setProtocol(val);

                    val = r.getSubProtocol();
                    val = val == null ? val : val < 0 ? null : val;
                    r.setSubProtocol(val);
                }
            }
        }

        if (dto != null) {
            try {
                dto.setId(firewallRule.getId());
                str = mapper.writeValueAsString(dto);
            } catch (Exception e) {
                log.error(
                        com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                        "Exception : ");
            }
        }
        return str;
    }

    private String getAuditString(FirewallDraft firewallDraft) {
        String str = "";

        if (firewallDraft == null) {
            return str;
        }

        try {
            FirewallDraftRESTDto dto = new FirewallDraftRESTDto();
            dto.setId(firewallDraft.getId());
            dto.setName(firewallDraft.getName());
            dto.setDescription(firewallDraft.getDescription());
            dto.setPreserve(firewallDraft.isPreserve());
            dto.setUserId(firewallDraft.getUserid());
            dto.setMode(firewallDraft.getMode());
            dto.setTimestamp(firewallDraft.getTimestamp());
            // The draft's configuration is left out of the audit record.
            dto.setConfig(null);
            str = mapper.writeValueAsString(dto);
        } catch (Exception e) {
            log.error(
                    com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                    "Exception : ");
        }

        return str;
    }

    /**
     * Creates an audit log entry and adds it to the messages list.
     */
    private void addAuditLog(String operation, String identifier,
            String oldval, String newval, List<FirewallAuditLog> messages) {
        FirewallAuditLog firewallAuditlog = new FirewallAuditLog(operation,
                identifier, oldval, newval);

        // Only collects the entry. Entries are written together by recordAuditLogs.
        messages.add(firewallAuditlog);
    }


    @Override
    public Pair<FirewallSectionLayer3, FirewallSectionLayer2> getFirewallSection(String sectionContextId) {

        Pair<FirewallSectionLayer3, FirewallSectionLayer2> pair = new Pair<FirewallSectionLayer3, FirewallSectionLayer2>();

        for (FirewallSection firewallSection : dao.getFirewallSectionsByContextId(sectionContextId)) {
            // The section is unproxied before the type switch so that the casts to the
            // layer-specific subclasses below work on the real entity, not on a lazy proxy.
            firewallSection = com.vmware.vshield.vsm.utils.Utils.initializeAndUnproxy(firewallSection);
            // Sections of any other type are ignored; if two sections of the same type share the
            // context, the later one replaces the earlier in the pair. A side with no section
            // stays unset.
            switch (firewallSection.getType()) {
            case LAYER2:
                pair.setValue2((FirewallSectionLayer2) firewallSection);
                break;
            case LAYER3:
                pair.setValue1((FirewallSectionLayer3) firewallSection);
                break;
            }
        }
        return pair;

    }

    @Override
    public void setSetVmxParameterSetting(boolean isSetVmxParamterSetting) {
        firewallInstallManager.setSetVmxParametersSetting(isSetVmxParamterSetting);
        // The stored filter configuration is cleared only when the flag is turned on; turning it
        // off leaves it in place.
        if (isSetVmxParamterSetting) {
            //clear the older status when the flag set
            messagingHelper.clearFilterConfigurationForAllHosts();
        }
    }

    @Override
    public boolean getSetVmxParameterSetting() {
        return firewallInstallManager.getSetVmxParamtersSetting();
    }

    private Set<String> getClusterIdsForStatus(final String vmMoId, FirewallSection section,
            final String hostOrClusterId) {

        Set<String> clusterIdList = Collections.emptySet();
        // Without a section, clusters come from the inventory. With a section and no host or
        // cluster, they come from the section's enabled rules, so only clusters the rules reach
        // are reported.
        if (section == null) {
            clusterIdList = inventoryUtils.getClusterIdList(hostOrClusterId == null ? vmMoId : hostOrClusterId);
        } else if (hostOrClusterId == null) {
            clusterIdList = getClusterIds(vmMoId, section);
        } else {
            clusterIdList = inventoryUtils.getClusterIdList(hostOrClusterId);
        }
        return clusterIdList;
    }

    /**
     * Only clusters with the firewall enabled and a stored cluster status are included. The end
     * time is the latest host end time across them, e.g. hosts ending at 1000 and 1500 give 1500.
     */
    private FirewallStatus getStatus(final Long generationNumber, long startTime, final String contextId,
            final Set<String> clusterIdList) {

        final FirewallStatus status = new FirewallStatus();
        status.setStartTime(startTime);
        status.setGenerationNumber(generationNumber);
        status.setContextId(contextId);

        long endTime = 0;
        FirewallStatusCluster clusterStatus;
        for (String clusterId : clusterIdList) {

            if (firewallInstallManager.isFirewallEnabled(clusterId)) {
                clusterStatus = dao.find(FirewallStatusCluster.class, clusterId);
                if (clusterStatus != null) {
                    status.addClusterStatus(clusterStatus);
                    endTime = Math.max(endTime, getLastPublisedForCluster(clusterStatus));
                }
            }

        }

        // When no host reported an end time, the end time equals the start time, so an empty
        // result shows zero elapsed time.
        if (endTime == 0) {
            status.setEndTime(startTime);
        } else {
            status.setEndTime(endTime);
        }

        return status;
    }

    /**
     * Returns 0 when there is no host list, which the caller treats as nothing published.
     */
    private Long getLastPublisedForCluster(FirewallStatusCluster clusterStatus) {
        long endTime = 0;
        if (clusterStatus != null && clusterStatus.getHostStatusList() != null) {
            List<FirewallStatusHost> hostStatusList = clusterStatus.getHostStatusList();
            for (FirewallStatusHost firewallStatusHost : hostStatusList) {
                endTime = Math.max(endTime, firewallStatusHost.getEndTime());
            }
        }

        return endTime;
    }

    @Override
    public Set<String> getClusterIds(String contextId, FirewallSection section) {
        // Disabled rules never contribute clusters. The loop stops at the first rule applied to
        // all, because every cluster of the context has then been added.
        Set<String> clusterIds = new HashSet<String>();
        if (section != null) {
            for (FirewallRule rule : section.getRules()) {
                if (rule.isDisabled()) {
                    continue;
                }
                if (getClusterIds(contextId, rule, clusterIds)) {
                    break;
                }
            }
        }

        // Rules applied to DFW_ONLY, ANY or a datacenter also include the root folder
        if (section != null && !clusterIds.contains("globalroot-0")) {
            for (FirewallRule firewallRule : section.getRules()) {
                if (firewallRule.isDisabled()) {
                    continue;
                }
                for (AppliedToObjectInfo appliedTo : firewallRule.getAppliedToList()) {
                    switch (appliedTo.getObjectType()) {
                    case DFW_ONLY:
                    case ANY:
                    case DATACENTER:
                        clusterIds.add("globalroot-0");
                        return clusterIds;
                    }
                }
            }
        }
        return clusterIds;
    }

    @Override
    public boolean getClusterIds(String contextId, FirewallRule rule, Set<String> clusterIds) {

        boolean isApplyToAll = false;

        if (!rule.isApplyAll()) {
            // Get all the cluster ids of the appliedTo list
            for (AppliedToObjectInfo appliedTo : rule.getAppliedToList()) {
                if (appliedTo.getClusterList() != null) {
                    clusterIds.addAll(appliedTo.getClusterList());
                }
            }
        } else {
            // applied to all: every cluster of the context
            clusterIds.addAll(inventoryUtils.getClusterIdList(contextId));
            isApplyToAll = true;
        }

        // Rules applied to DFW_ONLY, ANY or a datacenter also include the root folder
        if (!clusterIds.contains("globalroot-0")) {

            for (AppliedToObjectInfo appliedTo : rule.getAppliedToList()) {
                switch (appliedTo.getObjectType()) {
                case DFW_ONLY:
                case ANY:
                case DATACENTER:
                    clusterIds.add("globalroot-0");
                    return isApplyToAll;
                }
            }
        }
        return isApplyToAll;

    }

    @Override
    /* Get the list of cluster ids in which a rule with given id is published */
    public Set<String> getClusterIds(String contextId, Long ruleId) {
        Set<String> clusterIds = new HashSet<String>();
        List<AppliedToObjectInfo> appliedToList = dao.getAppliedToValueAndClusterIdsForRule(ruleId);
        String dfw = ObjectType.DFW_ONLY.toString();
        String any = ObjectType.ANY.toString();
        for (AppliedToObjectInfo applTo : appliedToList) {
            if (dfw.equals(applTo.getValue()) || any.equals(applTo.getValue())) {
                //ANY represent whole datacenter
                return inventoryUtils.getClusterIdList(contextId);
            } else if (applTo.getClusterList() != null) {
                clusterIds.addAll(applTo.getClusterList());
            }

        }
        return clusterIds;
    }

    @Override
    public boolean isSectionWithDefaultRule(Long sectionId) {
        // An unknown section id is an error, not a false result.
        FirewallSection section = dao.getDetachedSection(sectionId);
        if (section == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, sectionId);
        }

        if (section.getType() == Type.L3REDIRECT) {
            // Redirection section should not allow creation of default rule.
            return false;
        } else {
            // Only the section at position 1 holds the default rule; a section with no position
            // never does.
            if (section.getPosition() != null && section.getPosition() == 1) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public String forceSyncHost(String contextId, boolean updateStatus, boolean clusterPublish) {
        // The cluster id is resolved first so that both the queued and the failed status can be
        // published for the cluster as well as the host.
        String clusterId = inventoryUtils.getClusterId(contextId);
        String jobId = null;
        // publish status for the host
        if (updateStatus) {
            nwPrepSvcInt.publishStatus(contextId, Status.YELLOW, FirewallForceSyncTaskState.QUEUED.getName());
            // publish status for the cluster
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);
        }
        // Failures to create the task are logged and not rethrown; callers get a null job id
        // instead.
        try {
            FirewallForceSyncHostTask firewallTask = new FirewallForceSyncHostTask("Firewall Host ForceSync",
                    "Firewall Host ForceSync", "Firewall Host ForceSync", clusterPublish);

            TaskDataMap map = new TaskDataMap();
            map.put("hostId", contextId);
            firewallTask.setData(map);
            jobId = firewallTask.createJobForTask();
        } catch (Exception error) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), error,
                    "Error creating forceSync task for host : {}", contextId);
            if (updateStatus) {
                nwPrepSvcInt.publishStatus(contextId, Status.RED, FirewallForceSyncTaskState.TASK_FAILED.getName());
                nwPrepSvcInt.publishStatus(clusterId, Status.RED, null);
            }
        }
        return jobId;
    }

    @Override
    public String forceSyncCluster(String contextId) {
        // Queued status is published before the cluster check, so a cluster that is not enabled
        // ends in the failed status through the catch below, and the call returns null.
        nwPrepSvcInt.publishStatus(contextId, Status.YELLOW, FirewallForceSyncTaskState.QUEUED.getName());
        String jobId = null;
        try {
            verifyClusterStatus(contextId);

            FirewallForceSyncClusterTask firewallTask = new FirewallForceSyncClusterTask("Firewall Cluster ForceSync",
                    "Firewall Cluster ForceSync", "Firewall Cluster ForceSync");

            TaskDataMap map = new TaskDataMap();
            map.put("clusterId", contextId);
            firewallTask.setData(map);
            jobId = firewallTask.createJobForTask();
        } catch (Exception error) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Error creating forceSync task for cluster : {}", contextId);
            nwPrepSvcInt.publishStatus(contextId, Status.RED, FirewallForceSyncTaskState.TASK_FAILED.getName());
        }
        return jobId;
    }

    @Override
    public String enableFirewall(String clusterId, boolean enable) {
        // err names the operation for the error messages; it is set only after the new cluster
        // state is stored.
        String err = null;
        FirewallHostStatus fwStatusToBeUpdate = FirewallHostStatus.UNKNOWN;
        log.info("Enable firewall[{}] called for cluster[{}]", enable, clusterId);

        if (!inventoryUtils.isVimoOfType(clusterId, VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE)) {
            log.error(ErrorCode.INVALID_CLUSTER_ID.getId(), "Enable firewall[{}] failed for {}, invalid cluster id",
                    enable, clusterId);
            throw new AppBaseException(ErrorCode.INVALID_CLUSTER_ID, clusterId);
        }

        ClusterState state = firewallInstallManager.getClusterStateForCluster(clusterId);

        // if firewall already in same state
        switch (state) {
        case ENABLED:
            if (enable) {
                log.info("Firewall is already enlabled on {}", clusterId);
                return FirewallHostStatus.ENABLED_INSYNC.toString();
            }
            break;
        case DISABLED:
            if (!enable) {
                log.info("Firewall is already disabled on {}", clusterId);
                return FirewallHostStatus.INSTALLED_DISABLED.toString();
            }
            break;
        case UNPREP:
            log.error(ErrorCode.FIREWALL_NOT_INSTALLED.getId(), "Can not run enable firewall- Firewall not installed");
            throw new AppBaseException(ErrorCode.FIREWALL_NOT_INSTALLED, "Firewall not installed", null,
                    new Object[0]);
        default:
            break;
        }

        try {
            if (enable) {
                // The cluster state must be ENABLED before forceSyncCluster runs, since that call
                // checks the state and fails the sync otherwise.
                firewallInstallManager.updateClusterStateForCluster(clusterId, ClusterState.ENABLED);
                err = "enabling";
                // publish status to nwfabric
                nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, "Enabling firewall...");
                // Set before the sync is queued, so if queueing throws, the finally block records
                // sync in progress rather than nothing.
                fwStatusToBeUpdate = FirewallHostStatus.ENABLED_SYNCINPROGRESS;
                log.info("Enabling firewall for cluster {}", clusterId);
                // This only queues a job and handles its own failures, so the in-sync status below
                // is recorded once the call returns.
                forceSyncCluster(clusterId);
                fwStatusToBeUpdate = FirewallHostStatus.ENABLED_INSYNC;

            } else {

                firewallInstallManager.updateClusterStateForCluster(clusterId, ClusterState.DISABLED);
                err = "disabling";
                // publish status to nwfabric
                nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, "Disabling firewall...");
                log.info("Disabling firewall for cluster {}", clusterId);
                // The rule entries for the cluster are deleted after the disabled state is stored.
                if (disableFirewallOnCluster(clusterId)) {
                    // publish status to nwfabric
                    nwPrepSvcInt.publishStatus(clusterId, Status.GREY, "Firewall Disabled");
                    fwStatusToBeUpdate = FirewallHostStatus.INSTALLED_DISABLED;
                }
            }
        } catch (AppBaseException abe) {
            // Application errors are rethrown as they are, without publishing a failed status; any
            // other error publishes it and is wrapped.
            log.error(abe.getErrorCode().getId(), abe, "Error {} firewall: {}", err, abe.getMessage());
            throw abe;
        } catch (Exception ex) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Error {} firewall",
                    err);
            nwPrepSvcInt.publishStatus(clusterId, Status.RED, "Firewall " + err + " failed");
            throw new AppBaseException(ErrorCode.FIREWALL_ENABLE_FAILED, "Error " + err + " firewall", ex, err);
        } finally {

            // update the status in DB
            if (fwStatusToBeUpdate != FirewallHostStatus.UNKNOWN) {
                firewallInstallManager.updateClusterStatus(clusterId, fwStatusToBeUpdate.toString());
                log.info("Firewall status changed to {} for cluster {}", fwStatusToBeUpdate, clusterId);
            }
        }

        // Null is returned only when no status was chosen.
        if (fwStatusToBeUpdate != FirewallHostStatus.UNKNOWN) {
            return fwStatusToBeUpdate.toString();
        } else {
            return null;
        }
    }

    @Override
    public boolean isFirewallInstalled(String contextId) {
        return firewallInstallManager.isFirewallInstalled(contextId);
    }

    @Override
    @Transactional(readOnly = true)
    public Long getRulesCountForSection(String sectionId) {
        return getRulesCountForSection_aroundBody92(this, sectionId);
    }

    @Override
    @Transactional
    public void disableRulesForSiProfile(String profileId) {
        disableRulesForSiProfile_aroundBody94(this, profileId);
    }

    @Override
    @Transactional
    public void updateSiProfileName(String profileId) {
        updateSiProfileName_aroundBody96(this, profileId);
    }

    @Override
    @Transactional
    public void validateAndDeleteLayer3RedirectRule(FirewallRule rule, Set<String> spSet,
            Boolean profileCallout) {
        validateAndDeleteLayer3RedirectRule_aroundBody98(this, rule, spSet, profileCallout);
    }

    private void validateSectionStatelessUseSidFlags(Type type, FirewallSection dbSection, FirewallSection section) {
    
        // The stateless and use-sid flags cannot change once a section is stored. The error
        // carries the stored value.
        if(dbSection.isStateless() != section.isStateless()) {
            log.error("Invalid stateless flag found for section {}", section.getName());
            throw new InvalidValueException(ErrorCode.DFW_UNABLE_CHANGE_STATELESS_FLAG, dbSection.isStateless());
        }
        if (dbSection.isUseSid() != section.isUseSid()) {
            log.error("Invalid use sid flag found for section {}", section.getName());
            throw new InvalidValueException(ErrorCode.DFW_UNABLE_CHANGE_USE_SID_FLAG, dbSection.isUseSid());
        }
    }

    @Override
    public Long getMaximalSectionGenerationNumber() {
        return dao.getMaximalSectionGenNumber();
    }

    @Override
    @Transactional
    public void initDFWRuleId() {
        initDFWRuleId_aroundBody100(this);
    }

    @Override
    @Transactional(readOnly = true)
    public <T extends FirewallSection> List<T> getFirewallSections(String managedBy, Type type) {
        return (List<T>) getFirewallSections_aroundBody102(this, managedBy, type);
    }

    @Override
    public boolean isSectionPositionEnabled() {
        return enableSectionPosition;
    }

    @Override
    @Transactional(readOnly = true)
    public Long getAllSectionCount() {
        return getAllSectionCount_aroundBody104(this);
    }

    @Override
    @Transactional(readOnly = true)
    public Long getAllRuleCount() {
        return getAllRuleCount_aroundBody106(this);
    }

    @Override
    public int getCount(String sectionId) {
        return dao.getSectionCount(sectionId);
    }

    @Override
    @Transactional(readOnly = true)
    public Long getL7RuleCount() {
        return getL7RuleCount_aroundBody108(this);
    }

    @Override
    @Transactional(readOnly = true)
    public FirewallRule getFirewallRuleByNetxRuleId(final Long netxRuleId) {
        return getFirewallRuleByNetxRuleId_aroundBody110(this, netxRuleId);
    }
    
    @Override
    public void setFirewallInitState(final FirewallInitState state) {
        firewallInitState = state;
    }

    @Override
    public FirewallInitState getFirewallInitState() {
        return firewallInitState;
    }

    /**
     * get pair of FirewallSection and FirewallSectionPosition..
     *
     * @return Pair, left contains all FirewallSections, right contains all FirewallSectionPositions.
     */
    private <T extends FirewallSection, V extends FirewallSectionPosition> Pair<List<T>, List<V>> getPair(
            FirewallConfiguration config, Type type) {
        List<T> FirewallSections = null;
        List<V> FirewallSectionPositions = null;
        // These casts are unchecked: if T or V does not match the given type, the error shows up
        // only later, as a ClassCastException when an element is read.
        FirewallSections = (List<T>) FirewallServicesUtil.getFirewallSections(config, type);
        FirewallSectionPositions = (List<V>) FirewallServicesUtil.getSectionPositions(config, type);
        Pair<List<T>, List<V>> pair = new Pair<List<T>, List<V>>(FirewallSections, FirewallSectionPositions);
        return pair;
    }

    @Override
    @Transactional
    public <T extends FirewallSection, V extends FirewallSectionPosition> void bulkAddUpdate(List<T> sectionList, Long generationNumber,
            Type type, String contextId, Operation operation) {
        bulkAddUpdate_aroundBody112(this, (List) sectionList, generationNumber, type, contextId, operation);
    }

    private FirewallSectionPosition createObject(Type type, FirewallSection section) {

        FirewallSectionPosition sectionPositon = null;

        // Returns null for any type other than L2, L3 and L3REDIRECT, so callers must handle null.
        switch (type) {

        case LAYER2:
            sectionPositon = new FirewallSectionPositionLayer2(section.getConfig(), section);
            break;
        case LAYER3:
            sectionPositon = new FirewallSectionPositionLayer3(section.getConfig(), section);
            break;
        case L3REDIRECT:
            sectionPositon = new FirewallSectionPositionLayer3Redirect(section.getConfig(), section);
            break;
        default:
            break;
        }
        return sectionPositon;
    }

    private <T extends FirewallSection> int getSectionMapGlobal(List<T> sectionList, Map<String, T> sectionMapGlobal) {
        for (FirewallSection firewallSection : sectionList) {
            if (firewallSection.isGlobal()) {
                // Fills the caller's map in place, keyed by global id, so a later section with the
                // same global id replaces an earlier one.
                sectionMapGlobal.put(firewallSection.getGlobalId(), (T) firewallSection);
            }
        }
        // Counts the sections that are not global, plus one. With 5 sections of which 2 are global
        // with distinct global ids, this gives 5 - 2 + 1 = 4. Global sections sharing a global id
        // collapse into one map entry, which raises the result, and any entries already in the map
        // on entry also lower it.
        return sectionList.size() - sectionMapGlobal.size() + 1;
    }

    private <T extends FirewallSection> void updateAddUniversalSection(T dbSection, T section, String context,
            Map<Long, FirewallRule> oldRulesMapDb, Map<Long, FirewallRule> oldRulesMapUser, Long timeInMilliSeconds,
            List<FirewallAuditLog> auditList, int position) {
        // Writes go to the stored section when one exists; otherwise the incoming section itself
        // is filled in and kept.
        FirewallSection dbSection1 = dbSection != null ? dbSection : section;
        // Of the user's section fields, only name and description are copied onto a stored section
        // here.
        if (dbSection != null) {
            dbSection1.setDescription(section.getDescription());
            dbSection1.setName(section.getName());
        }

        dbSection1.setTimestamp(timeInMilliSeconds);
        dbSection1.setPosition(position);

        // Rule merging runs only on a replication secondary, for a global section that carries a
        // generation number. Every other case throws, even for a non-global section. By then the
        // timestamp and position above have already been set on the target section.
        if (section.isGlobal() && firewallReplicationService.isSecondary()
                && section.getGenerationNumber() != null) {

                dbSection1.setGenerationNumber(section.getGenerationNumber());

                List<FirewallRule> rules = new ArrayList<FirewallRule>();

                List<Long> ruleIds = new ArrayList<Long>();

                // Rule positions restart at 1 and follow the order of the incoming rules, so the
                // third incoming rule gets position 3, whether it is new or existing.
                Integer rule_position = 1;

                for (FirewallRule rule : section.getRules()) {

                    Long ruleId = rule.getId();

                    // A new rule is attached to the stored section only when there is one;
                    // otherwise it stays with the incoming section.
                    if (isNewRule(rule, oldRulesMapDb)) {
                        rule.setPosition(rule_position);
                        rules.add(rule);
                        if (dbSection != null) {
                            rule.setSection(dbSection);
                        }
                        String newValue = getAuditString(rule);
                        addAuditLog("CREATE", context, "", newValue, auditList);

                    } else {

                        // A rule that is not new must already be in the stored rules map;
                        // otherwise the whole merge fails with the unmatched-rules error.
                        FirewallRule oldRule = oldRulesMapDb.get(ruleId);
                        if (oldRule == null) {
                            throw new InvalidValueException(ErrorCode.APP_UNMATCHED_RULES, ruleId);
                        }
                        String oldValue1 = getAuditString(oldRule);

                        if (dbSection != null) {
                            oldRule.setSection(dbSection);
                        } else {
                            oldRule.setSection(section);
                        }
                        // A MODIFY audit entry is written only when the update reports a change,
                        // but the rule is kept in either case.
                        boolean modified = updateRule(rule, oldRule, rule_position.intValue());
                        if (modified) {
                            String newValue = getAuditString(rule);
                            addAuditLog("MODIFY", context, oldValue1, newValue, auditList);

                        }
                        ruleIds.add(ruleId);
                        // The stored rule instance is kept in the new list, not the incoming one,
                        // so the persisted entity stays the one in use.
                        rules.add(oldRule);
                    }
                    rule_position++;
                }

                // remove all old rules which are not in the user rules map and not among the retained rule Ids

                if (dbSection != null) {
                    for (FirewallRule rule : dbSection.getRules()) {
                        // A stored rule is deleted only when it is neither in the user rules map
                        // nor among the retained ids. Its DELETE audit entry is captured before
                        // the delete.
                        if (!oldRulesMapUser.containsKey(rule.getId()) && !ruleIds.contains(rule.getId())) {
                            String oldValue = getAuditString(rule);
                            addAuditLog("DELETE", context, oldValue, "", auditList);
                            dao.delete(rule);
                        }
                    }
                    // Replaces the rule list only after the deletes, so the new list holds only
                    // retained and new rules.
                    dbSection.setRules(rules);
                } else {
                    section.setRules(rules);
                }
            

        } else {
            throw new InvalidParameterException("Not Supported on Primary", new Object[0]);
        }
    }

    @Override
    @Transactional
    public <T extends FirewallSection, V extends FirewallSectionPosition> void deleteAllGlobalSection(
            Long generationNumber, Type type, String contextId) {
        deleteAllGlobalSection_aroundBody114(this, generationNumber, type, contextId);
    }

    @Override
    @Transactional
    public <T extends FirewallSection> T getFilteredSectionConfiguration(String contextId, FirewallFilter filterParams,
            Type type) {
        return (T) getFilteredSectionConfiguration_aroundBody116(this, contextId, filterParams, type);
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<Long> getSectionIdByPrecedence(final String precedence) {
        return getSectionIdByPrecedence_aroundBody118(this, precedence);
    }

    @Override
    @Transactional
    public void cleanupRuleIds() {
        cleanupRuleIds_aroundBody120(this);
    }

    private void cleanupSectionLocks() {
        List<FirewallSectionLock> sectionLockList = dao.getSectionLockList(null);
        // Every returned lock is deleted before re-initialisation, so the new locks are not mixed
        // with stale ones.
        for (FirewallSectionLock sectionLock : sectionLockList) {
            dao.delete(sectionLock);
        }
        // Re-initialize the section locks
        initSectionLock();
    }

    @Override
    @Transactional
    public int localSectionCount(Type type) {
        return localSectionCount_aroundBody122(this, type);
    }

    @Override
    @Transactional
    public int globalSectionCount(Type type) {
        return globalSectionCount_aroundBody124(this, type);
    }

    @Override
    @Transactional
    public Long getIdLastGlobalSectionFromTop(Type type) {
        return getIdLastGlobalSectionFromTop_aroundBody126(this, type);
    }

    @Override
    @Transactional
    public Long getIdFirstLocalSectionFromTop(Type type) {
        return getIdFirstLocalSectionFromTop_aroundBody128(this, type);
    }

    @Override
    @Transactional
    public boolean isGlobalSectionOnTop(Type type) {
        return isGlobalSectionOnTop_aroundBody130(this, type);
    }

    @Override
    @Transactional
    public boolean doesGlobalSectionExists(String globalId) {
        return doesGlobalSectionExists_aroundBody132(this, globalId);
    }

    @Transactional
    @Override
    public Long getDbIdForSection(String sectionId) {
        return getDbIdForSection_aroundBody134(this, sectionId);
    }



    @Transactional
    @Override
    public Long getSectionPosition(Long sectionId) {
        return getSectionPosition_aroundBody136(this, sectionId);
    }

    @Override
	public void updateReferenceName(String objectId, String name) {
		log.info("Received name change notification for container : [{}] {}", objectId, name);
		// With a null id nothing is updated; the call is only logged. Source, destination and
		// appliedTo names are updated together so they stay in step.
		if (objectId != null) {
			dao.updateDestinationObjectName(objectId, name);
			dao.updateSourceObjectName(objectId, name);
			dao.updateAppliedToObjectName(objectId, name);
		} else {
			log.error("Error updating name {} for container: {}",name,objectId);
		}
	}
	
	@Transactional(readOnly = true)
    @Override
    public boolean isSecurityGroupUsedInSidSection(String securitygroupId) {
        return isSecurityGroupUsedInSidSection_aroundBody138(this, securitygroupId);
    }

	@Transactional(readOnly = true)
	@Override
	public Long getUniversalSectionsCount() {
		return getUniversalSectionsCount_aroundBody140(this);
    }

	@Transactional(readOnly = true)
	@Override
	public Long getUniversalRulesCount() {
		return getUniversalRulesCount_aroundBody142(this);
    }

	/**
	 * New lock rows start unlocked with a draft count of 0 and an empty holder, the same holder
	 * value unlockSection writes.
	 */
	@Transactional
	public void createSectionLock(Long sectionId) {
		createSectionLock_aroundBody144(this, sectionId);
    }

	@Transactional
	@Override
	public void updateSectionLock(FirewallSectionLock lock) {
		updateSectionLock_aroundBody146(this, lock);
    }

	@Transactional
	@Override
	public void deleteSectionLock(Long sectionId) {
		deleteSectionLock_aroundBody148(this, sectionId);
    }

	@Transactional
	@Override
	public FirewallSectionLock getSectionLock(Long sectionId) {
		return getSectionLock_aroundBody150(this, sectionId);
    }
	
	/**
	 * Takes the section lock for the user named in sectionLock. A missing lock row is created
	 * already locked. A held lock can be taken over only by a super user. An unlocked one is
	 * claimed by anyone. Otherwise the call throws DFW_SECTION_ALREADY_LOCKED.
	 */
	@Transactional
	@Override
	public FirewallSectionLock lockSection(FirewallSectionLock sectionLock,FirewallSection section) {
		return lockSection_aroundBody152(this, sectionLock, section);
    }
	
	/**
	 * Only the super_user and enterprise_admin roles count. The roles list must not be null.
	 */
	private boolean isSuperUser() {
		List<String> roles = userMgmtService.getLoggedInUserRoles();
		if(roles.contains("super_user") || roles.contains("enterprise_admin")){
			return true;
		} 
		return false;
	}

	/**
	 * Clears the lock whoever holds it, with no check of the caller. When no row exists, a new
	 * unlocked object with only the id set is passed to updateSectionLock.
	 */
	@Transactional
	@Override
	public FirewallSectionLock unlockSection(FirewallSectionLock sectionLock,FirewallSection section) {
		return unlockSection_aroundBody154(this, sectionLock, section);
    }

	@Transactional(readOnly = true)
	@Override
	public List<FirewallSectionLock> getSectionLockList(FirewallPagingInfo pagingInfo) {
		return getSectionLockList_aroundBody156(this, pagingInfo);
    }

	@Transactional(readOnly = true)
	@Override
	public int getSectionLockCount() {
		return getSectionLockCount_aroundBody158(this);
    }
	
	@Transactional(readOnly = true)
	@Override
	public int getLockedSectionCount(Type type, Boolean locked){
		return getLockedSectionCount_aroundBody160(this, type, locked);
    }

	/**
	 * Walks all sections in pages of 500, with the cursor advancing by the page size (0, 500, 1000
	 * …). It stops at the first empty page of ids. Generation numbers from every page are gathered
	 * and written in a single DAO call at the end.
	 */
	@Transactional
	@Override
	public void initSectionLock() {
		initSectionLock_aroundBody162(this);
    }

	private void addMissingSectionLock(Collection<FirewallSection> sectionList,
			Collection<Long> sectionLockSet) {
		for (FirewallSection section : sectionList) {
			if (!sectionLockSet.contains(section.getId())) {
				createSectionLock(section.getId());
			}
		}
	}

	/**
	 * A null section id, or isExpanded null or false, skips every check. Otherwise it throws when
	 * the lock row is missing, or when the section is locked by a user other than the logged-in
	 * one. An unlocked section passes for any user.
	 */
	private void validateSectionLock(Long sectionId, Boolean isExpanded) {
		if (sectionId == null) {
			return;
		}
		if (isExpanded != null && isExpanded == true) {
			FirewallSectionLock sectionLock = getSectionLock(sectionId);
			if (sectionLock == null) {
				log.error(
						ErrorCode.DFW_SECTION_LOCK_NOT_PRESENT.getId(),
						"Section [{}] lock object not present",
						sectionId);
				throw new InvalidValueException(
						ErrorCode.DFW_SECTION_LOCK_NOT_PRESENT, sectionId);
			}
			String userName = userMgmtService.getLoggedInUserName();
			// getLockedBy must not be null on a locked row.
			if (sectionLock.isLocked() && !sectionLock.getLockedBy().equals(userName)) {
				log.error(
						ErrorCode.DFW_SECTION_LOCK_INVALID_USER.getId(),
						"Section {} already locked by user {}", sectionId, userName);
				throw new InvalidValueException(
						ErrorCode.DFW_SECTION_LOCK_INVALID_USER, sectionId, sectionLock.getLockedBy());
			}
		}
	}

	@Override
	public Map<Long, FirewallSectionLock> getSectionLockMap(Type type) {
		Map<Long, FirewallSectionLock> resultMap = new HashMap<Long, FirewallSectionLock>();
		List<FirewallSectionLock> dataList = dao.getSectionLockListForType(type);
		// A repeated id keeps the last lock returned for it.
		for (FirewallSectionLock sectionLock : dataList) {
			resultMap.put(sectionLock.getId(), sectionLock);
		}
		return resultMap;
	}
	
	@Transactional(readOnly = true)
	@Override
	public List<FirewallSectionLock> getSectionLockList(FirewallPagingInfo pagingInfo, Type type, Boolean locked) {
		return getSectionLockList_aroundBody164(this, pagingInfo, type, locked);
    }

	/**
	 * Null or empty ids return an empty map without touching the DAO.
	 */
	@Override
	public Map<Long,FirewallSection> getSectionsById(Collection<Long> sectionIds) {
		Map<Long, FirewallSection> sectionMap = new HashMap<Long, FirewallSection>();

		if (CollectionUtils.isNullOrEmpty(sectionIds)) {
			return sectionMap;
		}

		Collection<FirewallSection> sectionList = dao.getSectionByIdList(sectionIds);
		
		for (FirewallSection section : sectionList) {
			sectionMap.put(section.getId(), section);
		}

		return sectionMap;
	}

	@Transactional
	@Override
	public boolean isDefaultRule(Long ruleId) {
		return isDefaultRule_aroundBody166(this, ruleId);
    }
	
	/**
	 * Context id of the global firewall configuration, used for the default rules and their audit
	 * entries.
	 */
	private static final String FIREWALL_OBJECT_ID = "globalroot-0";

	@Override
	@Transactional
	public FirewallSection moveAboveSection(String contextId,
			String sectionToMove, String sectionToMoveAbove, Type layer) {

		Long timestamp = System.currentTimeMillis();
		userContext.getUserName();

		FirewallConfiguration dbFirewallConfig = dao.getFirewallConfiguration(contextId, false);
		FirewallSection section = dao.getFirewallSection(sectionToMove, false);
		if (section instanceof FirewallSectionLayer3) {
			FirewallSectionLayer3 sectionLayer3 = (FirewallSectionLayer3) section;
			// The section is tied to the loaded configuration before it is moved within that
			// configuration's section list.
			sectionLayer3.setConfig(dbFirewallConfig);
			moveSection(dbFirewallConfig.getLayer3Sections(), sectionLayer3, sectionToMoveAbove);
		}
		else if (section instanceof FirewallSectionLayer2) {
			FirewallSectionLayer2 sectionLayer2 = (FirewallSectionLayer2) section;
			sectionLayer2.setConfig(dbFirewallConfig);
			moveSection(dbFirewallConfig.getLayer2Sections(), sectionLayer2, sectionToMoveAbove);
		}
		else if (section instanceof FirewallSectionLayer3Redirect) {
			FirewallSectionLayer3Redirect layer3RedirectSection = (FirewallSectionLayer3Redirect)section;
			layer3RedirectSection.setConfig(dbFirewallConfig);
			moveSection(dbFirewallConfig.getLayer3RedirectSections(), layer3RedirectSection, sectionToMoveAbove);
		}

		//update the rule positions
		setPosition(section.getRules());
		
		// Only L3REDIRECT sections also carry stateful rule positions that follow the section
		// order.
		if (section instanceof FirewallSectionLayer3Redirect) {
			updateStatefulRulePosition(dbFirewallConfig.getLayer3RedirectSections());
		}
		
		section.setTimestamp(timestamp);
		section.setGenerationNumber(timestamp);

		dao.saveConfiguration(dbFirewallConfig);

		return section;
	}
	
	public void recordAuditLogAnnotation(String operation, String contextId, String oldValue, String newValue) {
		// Intentionally empty.
	}

	@Override
	@Transactional
	public FirewallConfiguration createDefaultRules() {
		String contextId = FIREWALL_OBJECT_ID;

		FirewallConfiguration configuration = getConfiguration(contextId);

		// If configuration is null then need to add default rules.
		if (configuration == null) {
			// Only the layer 3 and layer 2 sections get locks and audit entries here, one CREATE
			// entry per rule with an empty old value. Any exception is logged and not rethrown.
			try {
				configuration = getDefaultConfiguration();
				dao.saveFirewallConfiguration(configuration);
				
				log.info("Default rules for globalroot has been created.");
				// Create sections locks for newly created sections
				for (FirewallSectionLayer3 section : configuration.getLayer3Sections()) {
					FirewallSectionLock lock = dao.find(
							FirewallSectionLock.class, section.getId());
					if (lock == null) {
						createSectionLock(section.getId());
					}
				}

				for (FirewallSectionLayer2 section : configuration
						.getLayer2Sections()) {
					FirewallSectionLock lock = dao.find(
							FirewallSectionLock.class, section.getId());
					if (lock == null) {
						createSectionLock(section.getId());
					}
				}
				List auditLogs = new ArrayList<>();
				for (FirewallSectionLayer3 l3Section : configuration.getLayer3Sections()){
					for (FirewallRule rule : l3Section.getRules()){
						addAuditLog("CREATE", FIREWALL_OBJECT_ID, "", getAuditString(rule), auditLogs);
					}
				}
				for (FirewallSectionLayer2 l2Section : configuration.getLayer2Sections()){
					for (FirewallRule rule : l2Section.getRules()){
						addAuditLog("CREATE", FIREWALL_OBJECT_ID, "", getAuditString(rule), auditLogs);
					}
				}
				recordAuditLogs(auditLogs);
				return configuration;

			} catch (Exception ex) {
				log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
						"Exception");
			}
		} else {
			//During upgrade, to check whether default L3Redirect section is present or not
			if (configuration.getLayer3RedirectSections() == null || configuration.getLayer3RedirectSections().isEmpty()){
				Long timestamp = System.currentTimeMillis();
				FirewallSectionLayer3Redirect defaultSectionL3Redirect = getSectionWithDefaultRules(timestamp, Type.L3REDIRECT, new FirewallSectionLayer3Redirect(), 1);
				configuration.addSectionLayer3Redirect(defaultSectionL3Redirect);		
				defaultSectionL3Redirect.setConfig(configuration);
				// The configuration is saved before the locks are looked up by section id.
				dao.saveFirewallConfiguration(configuration);
				
				//creating lock for l3redirect section
				for (FirewallSectionLayer3Redirect section : configuration.getLayer3RedirectSections()){
					FirewallSectionLock lock = dao.find(FirewallSectionLock.class, section.getId());
					if (lock == null) {
						createSectionLock(section.getId());
					}
				}		
				log.info("Default L3REDIRECT section was not present...added during upgrade");
			}
			else {
				log.info("Default rules for globalroot was already present.");
			}
		}

		return configuration;
	}

	@Override
	@Transactional
	public FirewallRuleResponse addRule(FirewallRule firewallRule,
			AddRuleMetaData addRuleMetaData) {

		FirewallSection dbFirewallSection = dao.getFirewallSection(addRuleMetaData.getLongSectionId(), false);

		// If input section is already locked throw exception.
		validateSectionLock(dbFirewallSection.getId(), true);

		// Assign a rule id to rule.
		assignRuleId(firewallRule);
		int newRulePosition = 1;

		// Get all rules for the input and existing section.
		List<FirewallRule> ruleList = dbFirewallSection.getRules();
		
		switch (addRuleMetaData.getOperationEnum()) {
			
			case INSERT_BEFORE:
				// Positions are 1-based and the list index is taken as position minus one, so the
				// list must already be in position order. With rules at positions 1, 2 and 3 and
				// the anchor at 2, the new rule goes in at index 1 and takes position 2; the rules
				// from position 2 on are renumbered.
				newRulePosition = getRulePosition(ruleList, addRuleMetaData.getAnchorId());
				ruleList.add(newRulePosition - 1, firewallRule);
				resetRulePosition(ruleList, newRulePosition);
				firewallRule.setPosition(newRulePosition);
				dbFirewallSection.setRules(ruleList);
				break;
				
			case INSERT_AFTER:
				// Inserting at the anchor's position as an index places the new rule just after
				// the anchor. With the anchor at 2, the rule goes in at index 2 and takes position
				// 3; numbering restarts from 3.
				newRulePosition = getRulePosition(ruleList, addRuleMetaData.getAnchorId());
				ruleList.add(newRulePosition, firewallRule);
				resetRulePosition(ruleList, newRulePosition + 1);
				firewallRule.setPosition(newRulePosition + 1);
				dbFirewallSection.setRules(ruleList);
				break;
	
			//Append the rule at the end of the section
			default:
				if (dbFirewallSection.getRules() == null
						|| dbFirewallSection.getRules().isEmpty()) {
					// Add rule as first rule to the section.
					newRulePosition = 1;
				
				} else {
					// Appending uses the highest stored position, not the list size. With a
					// maximum position of 5, the new rule gets 6.
					newRulePosition = getMaxRulePosition(dbFirewallSection) + 1;
				}
				
				firewallRule.setPosition(newRulePosition);
				dbFirewallSection.addRule(firewallRule);
				break;
		}

		firewallRule.setSection(dbFirewallSection);
		// The same millisecond value is stored as both timestamp and generation number. The
		// generation number is what the response hands back to the caller.
		Long timestamp = System.currentTimeMillis();
		dbFirewallSection.setTimestamp(timestamp);
		dbFirewallSection.setGenerationNumber(timestamp);
		
		//Check if this is an advanced rule. Call Service Insertion, if so
		if(Type.valueOf(firewallRule.getRuleType()) == Type.L3REDIRECT){
			log.info("Type is L3Redirect, creating Traffic Steering rules in si layer.....");
			firewallRule.setSiRuleIds(addRuleToSi(firewallRule, Boolean.TRUE));
			
			//To update l3redirect rule position
			updateStatefulRulePosition(firewallRule);
		}
		
		//Call method to record audit log
		List auditLogs = new ArrayList<>();
		addAuditLog("CREATE", addRuleMetaData.getContextId(), "", getAuditString(firewallRule), auditLogs);
		recordAuditLogs(auditLogs);

		return new FirewallRuleResponse(firewallRule,
				dbFirewallSection.getGenerationNumber(),
				dbFirewallSection.getContextId());
	}

	@Override
	@Transactional
	public FirewallRule deleteRule(Long ruleId, Long secId, String contextId,
			String generationNumber) {

		FirewallRule firewallRule = null;
		FirewallSection dbFirewallSection = dao.getFirewallSection(secId, false);

		// If input section is already locked throw exception.
		validateSectionLock(dbFirewallSection.getId(), true);

		if (ruleId != null) {
			firewallRule = dao.getFirewallRule(ruleId);
		}

		if (firewallRule != null) {

			// Rules with the default precedence can never be deleted.
			if ("default".equals(firewallRule.getPrecedence())) {
				throw new AppBaseException(
						ErrorCode.APP_CANNOT_DELETE_DEFAULT_RULE, ruleId);
			}

			// A rule id that exists but belongs to another section is rejected here as an invalid
			// rule id.
			int index = findRule(dbFirewallSection, ruleId);

			if (index >= 0) {
				// The rule is deleted from the DAO using the section's own list element, then
				// removed from the list, so the stored row and the in-memory collection stay in
				// step.
				dao.delete(dbFirewallSection.getRules().get(index));
				firewallRule = dbFirewallSection.getRules().remove(index);
				Long timestamp = System.currentTimeMillis();
				dbFirewallSection.setTimestamp(timestamp);
				dbFirewallSection.setGenerationNumber(timestamp);
			} else {

				throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID,
						ruleId.toString());
			}

		} else {

			throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID,
					FirewallUtils.toString(ruleId));
		}

		//Call method to record audit log
		List auditLogs = new ArrayList<>();
		addAuditLog("DELETE", contextId, getAuditString(firewallRule), "", auditLogs);
		recordAuditLogs(auditLogs);
		
		return firewallRule;
	}

	@Override
	@Transactional
	public FirewallRuleResponse updateRule(FirewallRule firewallRule,
			Long secId, String contextId, String generationNumber, Type ruleType) {
		Long ruleId = firewallRule.getId();
		FirewallRuleResponse response = null;

		if (ruleId != null) {

			FirewallRule dbFirewallRule = dao.getFirewallRule(ruleId);

			if (dbFirewallRule != null) {
				
				// The old audit value is captured before any change is made to the stored rule.
				String auditOldValue = getAuditString(dbFirewallRule);
				
				FirewallSection dbFirewallSection = null;
				// Any failure of the section lookup is reported as an invalid section id.
				try {
					dbFirewallSection = dao.getFirewallSection(secId, false);
				} catch (Exception e) {
					// Exception indicates there is no section with this sectionId.
					throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, secId);
				}
				
				// If input section is already locked throw exception.
				validateSectionLock(dbFirewallSection.getId(), true);
				
				if (ruleType == Type.L3REDIRECT) {
					
					if(firewallRule.getSiProfiles() == null || firewallRule.getSiProfiles().isEmpty()){
						log.debug("Nothing to do, no Si profile was found with the rule");
					} 
					else {
						SiProfileObjectInfo siOldProfile = null;
						FirewallSiDtoConverter dtoConverter = new FirewallSiDtoConverter();
						
						if (dbFirewallRule.getSiProfiles() != null && !dbFirewallRule.getSiProfiles().isEmpty()) {
							siOldProfile = dbFirewallRule.getSiProfiles().iterator().next();
						}
						
						SiProfileObjectInfo siProfile = firewallRule.getSiProfiles().iterator().next();
						// Section and stored position are set before the SI call, so SI sees the
						// rule where it already sits.
						firewallRule.setSection(dbFirewallSection);
						firewallRule.setPosition(dbFirewallRule.getPosition());
						
						//Check if old service profile is present
						if(siOldProfile == null || dbFirewallRule.getSiRuleIds() == null || dbFirewallRule.getSiRuleIds().isEmpty()){
							//Service profile not present, calling add state ful rule
							firewallRule.setSiRuleIds(fwSiService.addStatefulRule(siProfile.getValue(), firewallRule, dtoConverter, Boolean.TRUE));
						}
						else {
							//Service profile present, calling update state ful rule
							firewallRule.setSiRuleIds(fwSiService.updateStatefulRule(siOldProfile.getValue(), siProfile.getValue(), dbFirewallRule.getSiRuleIds(), firewallRule, dtoConverter, Boolean.TRUE));
						}
					}
					
					//setting new si rule ids if any, if not using old ones
					if (firewallRule.getSiRuleIds() != null) {
						dbFirewallRule.setSiRuleIds(firewallRule.getSiRuleIds());
					}
				}
				
				updateRule(firewallRule, dbFirewallRule, dbFirewallRule.getPosition());

				Long timestamp = System.currentTimeMillis();
				dbFirewallSection.setTimestamp(timestamp);
				dbFirewallSection.setGenerationNumber(timestamp);
				String auditNewValue = getAuditString(dbFirewallRule);
				List auditLogs = new ArrayList<>();
				addAuditLog("MODIFY", contextId, auditOldValue, auditNewValue, auditLogs);
				recordAuditLogs(auditLogs);

				response = new FirewallRuleResponse(firewallRule, 
						dbFirewallSection.getGenerationNumber(),
						dbFirewallSection.getContextId());

				return response;

			} else {
				throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID,
						ruleId.toString());
			}

		} else {
			throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID);

		}
	}

	@Override
	public List<FirewallSection> getSectionsByContextId(String sectionContextId) {
		List<FirewallSection> sections = dao
				.getFirewallSectionsByContextId(sectionContextId);

		return sections;
	}

	@Override
	@Transactional
	public void setServiceValidity(String serviceId, boolean isValid) {
		dao.updateServiceValidFlag(serviceId, isValid);
	}

	@Override
	@Transactional
	public Set<Long> setSourceValidityAndReturnRuleIds(String containerId, boolean isValid) {
		// The returned ids are the rules that reference the container, read before its valid flag
		// is changed.
		Set<Long> rulesToBeUpdated = dao.getRuleIdsBySource(containerId);
		dao.updateSourceValidFlag(containerId, isValid);

		return rulesToBeUpdated;
	}

	@Override
	@Transactional
	public Set<Long> setDestinationValidityAndReturnRuleIds(String containerId, boolean isValid) {

		Set<Long> rulesToBeUpdated = dao.getRuleIdsByDestination(containerId);
		dao.updateDestinationValidFlag(containerId, isValid);
		return rulesToBeUpdated;
	}

	@Override
	@Transactional
	public Set<Long> setAppliedToValidityAndReturnRuleIds(String objectId, boolean isValid) {

		Set<Long> rulesToBeUpdated = dao.getRuleIdsByAppliedTo(objectId);
		dao.updateAppliedToValidFlag(objectId, isValid);

		return rulesToBeUpdated;
	}

	@Override
	public List<FirewallRule> getRulesForService(String serviceId) {
		return dao.getRulesForService(serviceId);
	}

	@Override
	public List<FirewallRule> getRulesForObject(String objectId) {
		List<FirewallRule> ruleList = new ArrayList<FirewallRule>();

		// Set to store all the distinct rule ids
		Set<FirewallRule> rules = new HashSet<FirewallRule>();

		// Rule Set from source/destination
		List<FirewallRule> containerRules = dao.getRulesForContainer(objectId);
		
		// Rule List from applied to
		List<FirewallRule> appliedToRules = dao.getRulesForAppliedToContainer(objectId);

		if (containerRules != null) {

			rules.addAll(containerRules);
		}

		if (appliedToRules != null) {

			rules.addAll(appliedToRules);
		}

		ruleList.addAll(rules);
		return ruleList;
	}


	@Override
	public FirewallStatus getStatus(String contextId,	String clusterId) {
		FirewallStatus firewallStatus = null;
		FirewallConfiguration firewallConfig = getConfiguration(contextId, false);

		// Cluster ids are resolved even when there is no configuration. Null is returned in that
		// case.
		Set<String> clusterIdList = getClusterIdsForStatus(contextId, null, clusterId);

		if (firewallConfig != null) {
			// The configuration's generation number is passed in both positions. The section
			// variant passes its timestamp as the second value.
			firewallStatus = getStatus(
					firewallConfig.getGenerationNumber(),
					firewallConfig.getGenerationNumber(), contextId, clusterIdList);
		}

		return firewallStatus;
	}

	@Override
	public FirewallStatus getStatus(String contextId, String sectionId, String clusterId) {
		FirewallStatus firewallStatus = null;

		FirewallSection firewallSection = getSection(sectionId);
		if (firewallSection != null) {
			
			Set<String> clusterIdList = getClusterIdsForStatus(contextId, firewallSection, clusterId);

			firewallStatus = getStatus(
					firewallSection.getGenerationNumber(),
					firewallSection.getTimestamp(), contextId, clusterIdList);

		} else {

			// An unknown section id throws instead of returning null.
			throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, sectionId);
		}

		return firewallStatus;
	}

	@Override
	public void verifyClusterStatus(String clusterId) {
		
		Set<String> hostIdSet = new HashSet<String>();
		// Hosts in the cluster that are not yet protected are the ones that get the firewall
		// installed.
		hostIdSet.addAll(inventoryUtils.getHostIds(clusterId));
		
		Collection<HostConfiguration> hostConfigCollection = firewallInstallManager.getAllProtectedHosts(clusterId);
		for (HostConfiguration hostConfig : hostConfigCollection) {
			hostIdSet.remove(hostConfig.getHostId());
		}
		
		for (String hostId : hostIdSet) {
			try {
				Client client = clientService.getClient(
						FirewallMessagingManager.getPeerName(), hostId);
				if( client == null ) {
					log.error(com.vmware.vshield.vsm.common.ErrorCode.OBJECT_NOT_FOUND.getId(), "No messaging client found for host {}",hostId);
					continue;
				}
				firewallInstallManager.installFirewall(hostId, client.getClientId());
			} catch (Exception e) {
				log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Unable to add install firewall on host {}.", hostId);
				continue;
			}
		}
	}

	public boolean disableFirewallOnCluster(String clusterId) {
		HostConfiguration hostConfig = null;
		Collection<String> hostIds = inventoryUtils.getHostIds(clusterId);
		
		// A cluster with no hosts returns false without touching any host.
		if(hostIds.isEmpty()){
			log.error(com.vmware.vshield.vsm.common.ErrorCode.HOST_NOT_FOUND.getId(),"No host found for cluster {}", clusterId);
			return false;
		}
		
		for (String hostId : hostIds) {
			messagingHelper.clearFilterConfiguration(hostId);
			hostConfig = firewallInstallManager.getHostConfiguration(hostId);
			// Filters are cleared on every host, but the status is changed only where a host
			// configuration exists.
			if( hostConfig != null )
				hostConfig.setStatus(FirewallHostStatus.INSTALLED_DISABLED.toString());
		}
		return true;
	}

	@Override
	@Transactional
	public void changeRulesPrecedenceAfterMigration() {
		dao.updatePrecedenceAfterMigration();
	}

	@Override
	@Transactional
	public void updateAppliedToClusterList(Set<String> objectIds, Set<String> addClusterIdSet) {
		
		// An empty id set returns without a lookup.
		if( objectIds.isEmpty()) 
			return ;
		
		List<AppliedToObjectInfo> appliedToObjectList = dao.getAppliedTo(objectIds);
		for (AppliedToObjectInfo appliedToObject : appliedToObjectList) {
			// Each object's cluster list is replaced with the given set, not merged with it.
			appliedToObject.setClusterList(addClusterIdSet);			
		}
	}

	@Override
	@Transactional
	public void updateAppliedToClusterListForObject(Set<String> objectTypes,
			Set<String> addClusterIdSet) {
		dao.updateAppliedToByType(objectTypes, addClusterIdSet);
	}
	
	@Override
	public List<FirewallRule> getRulesForSection(Long sectionId) {

		return dao.getRulesForSection(sectionId);
	}

    @Override
    public void recordAuditLogs(final List<FirewallAuditLog> fwAuditLogs) {
        // Boolean.getBoolean reads a JVM system property, so audit recording is on by default and
        // stops only when firewall.noAuditLogs is set to "true".
        boolean recordAuditLogs = !Boolean.getBoolean("firewall.noAuditLogs");
        if(!recordAuditLogs){
            return;
        }

        for (FirewallAuditLog fwAuditLog : fwAuditLogs) {
            if (log.isDebugEnabled()) {
                log.debug("Audit Log : {} ", fwAuditLog);
            } else
            {
                // This property is consulted only when debug logging is off. With debug on,
                // entries always go to debug level instead.
                if(Boolean.getBoolean("firewall.printAuditLogsToSysLogs")){
                    log.info("Audit Log : {} ", fwAuditLog);
                }
            }
            // Each entry is passed to the annotated method below, whose annotation takes the
            // operation, context id, old value and new value from these arguments.
            recordAuditLogAnnotation(fwAuditLog.getOperation(), fwAuditLog.getContextId(),
                    fwAuditLog.getOldValue(), fwAuditLog.getNewValue());
        }
    }

    /*
     * Creates a default configuration, containing the 3 types of default
     * sections L3,L2 and L3 redirect
     */

    private FirewallConfiguration getDefaultConfiguration() {
        String contextId = "globalroot-0";
        // One timestamp serves as both timestamp and generation number for the configuration and
        // all three sections, so they start at the same generation.
        Long timeStamp = System.currentTimeMillis();
        FirewallConfiguration config = new FirewallConfiguration();
        FirewallSectionLayer3 layer3DefaultSection =
                getSectionWithDefaultRules(timeStamp, Type.LAYER3,
                        new FirewallSectionLayer3(), 1);
        config.addSectionLayer3(layer3DefaultSection);
        layer3DefaultSection.setConfig(config);
        FirewallSectionLayer2 layer2DefaultSection =
                getSectionWithDefaultRules(timeStamp, Type.LAYER2,
                        new FirewallSectionLayer2(), 1);
        config.addSectionLayer2(layer2DefaultSection);
        layer2DefaultSection.setConfig(config);
        FirewallSectionLayer3Redirect firewallSectionL3Redirect =
                getSectionWithDefaultRules(timeStamp, Type.L3REDIRECT,
                        new FirewallSectionLayer3Redirect(), 1);
        config.addSectionLayer3Redirect(firewallSectionL3Redirect);
        firewallSectionL3Redirect.setConfig(config);
        config.setContextId(contextId);
        config.setUserId(userContext.getUserName());
        config.setTimestamp(timeStamp);
        config.setGenerationNumber(timeStamp);

        // Each default section is alone in its layer at position 1. The position object and the
        // section reference each other, and both links are set.
        FirewallSectionPositionLayer3 sectionPositionL3 =
                new FirewallSectionPositionLayer3(config,
                        layer3DefaultSection);
        sectionPositionL3.setPosition(Long.valueOf(1));
        config.addSectionPositionsLayer3(sectionPositionL3);
        layer3DefaultSection.setSectionPosition(sectionPositionL3);
        FirewallSectionPositionLayer2 sectionPositionL2 =
                new FirewallSectionPositionLayer2(config,
                        layer2DefaultSection);
        sectionPositionL2.setPosition(Long.valueOf(1));
        config.addSectionPositionsLayer2(sectionPositionL2);
        layer2DefaultSection.setSectionPosition(sectionPositionL2);
        FirewallSectionPositionLayer3Redirect sectionPositionL3Redirect =
                new FirewallSectionPositionLayer3Redirect(config,
                        firewallSectionL3Redirect);
        sectionPositionL3Redirect.setPosition(Long.valueOf(1));
        config.addSectionPositionsLayer3Redirect(sectionPositionL3Redirect);
        firewallSectionL3Redirect.setSectionPosition(sectionPositionL3Redirect);
        return config;
    }

    /*
     * Creates a section with rules
     */

    private <T extends FirewallSection> T getSectionWithDefaultRules(
            Long timeStamp, Type type, T section, int position) {
        List<FirewallRule> rules = getDefaultRules(type);
        // The L3REDIRECT section is named "Default Section" and, since getDefaultRules returns no
        // rules for that type, it is created empty.
        switch (type) {
        case LAYER3:
            section.setName("Default Section Layer3");
            break;
        case LAYER2:
            section.setName("Default Section Layer2");
            break;
        case L3REDIRECT:
            section.setName("Default Section");
            break;
        }
        for (FirewallRule rule : rules) {
            rule.setSection(section);
        }
        section.setRules(rules);
        section.setPosition(position);
        section.setTimestamp(timeStamp);
        section.setGenerationNumber(timeStamp);

        // Ids are assigned after the rules are attached to the section, so every default rule
        // leaves here with an id.
        assignRuleIds(section.getRules());
        return section;
    }

    /*
     * Creates the default allow rule for the given layer.
     */

    private FirewallRule getDefaultRule(Type type) {

        // The default rule is named "default", sits at position 1 and allows traffic. Its comment
        // is localized from "default.rule".
        FirewallRule defaultRuleLayer =
                new FirewallRule(false, "default", null, 1, false,
                        LocaleUtils.getLocalizedMessage("default.rule"), false,
                        false, Action.ALLOW.toString(), null, type.toString(),
                        null, null, null, null,null);

        return defaultRuleLayer;
    }

    /**
     * Rule positions are fixed: the allow-all rule is 1, DHCP is 2 and NDP is 3. Only LAYER3 and
     * LAYER2 get rules; any other type, including L3REDIRECT, yields an empty list.
     */
    private List<FirewallRule> getDefaultRules(Type type) {
        List<FirewallRule> rules = new ArrayList<FirewallRule>();
        switch (type) {
        case LAYER3:
            FirewallRule defaultRuleLayer = getDefaultRule(type);
            rules.add(defaultRuleLayer);
            //Add DHCP Rule
            Set<ServiceObjectInfo> dhcpServices = getDhcpService();
            FirewallRule defaultRuleLayerDHCP =
                    new FirewallRule(false, null, null, 2, false,
                            LocaleUtils.getLocalizedMessage("default.rule.dhcp"),
                            false, false, Action.ALLOW.toString(), null,
                            type.toString(), null, null, dhcpServices, null, null);
            // Each service gets a back-reference to its rule before the rule is added to the
            // section.
            setRule(dhcpServices, defaultRuleLayerDHCP);
            rules.add(defaultRuleLayerDHCP);
            //Add NDP Rule
            Set<ServiceObjectInfo> ndpServices = getNDPService();
            FirewallRule defaultRuleLayerNDP =
                    new FirewallRule(false, null, null, 3, false,
                            LocaleUtils.getLocalizedMessage("default.rule.ndp"),
                            false, false, Action.ALLOW.toString(), null,
                            type.toString(), null, null, ndpServices, null, null);
            setRule(ndpServices, defaultRuleLayerNDP);
            rules.add(defaultRuleLayerNDP);
            break;
        case LAYER2:
            defaultRuleLayer = getDefaultRule(type);
            rules.add(defaultRuleLayer);
            break;
        }

        return rules;
    }

    private void setRule(Set<ServiceObjectInfo> services, FirewallRule rule) {
        for (ServiceObjectInfo serv : services) {
            serv.setRule(rule);
        }
    }

    private Set<ServiceObjectInfo> getDhcpService() {
        //applications - DHCP-Server, DHCP-Client
        Set<ServiceObjectInfo> sourceSet = new HashSet<ServiceObjectInfo>();
        sourceSet.add(getService("DHCP-Server"));
        sourceSet.add(getService("DHCP-Client"));
        return sourceSet;

    }

    private Set<ServiceObjectInfo> getNDPService() {
        Set<ServiceObjectInfo> sourceSet = new HashSet<ServiceObjectInfo>();
        sourceSet.add(getService("IPv6-ICMP Neighbor Advertisement"));
        sourceSet.add(getService("IPv6-ICMP Neighbor Solicitation"));
        return sourceSet;

    }

    private ServiceObjectInfo getService(String name) {
        // The named application must exist under "globalroot-0". Its object id and name are copied
        // into the service entry.
        Application dhcpapp =
                applicationService.getApplicationByName("globalroot-0",
                        name);

        ServiceObjectInfo dhcpService = new ServiceObjectInfo();
        dhcpService.setValue(dhcpapp.getObjectId());
        dhcpService.setType(ObjectType.APPLICATION.toString());
        dhcpService.setValid(true);
        dhcpService.setName(dhcpapp.getName());
        return dhcpService;

    }

    @Override
    public void createDefaultRuleForNamespace(ObjectInfoDto objectInfo) {
        String contextId = objectInfo.getValue();
        // A null or global-root context is only logged, with no exception, so nothing is created
        // for it.
        if ((contextId == null)
                || "globalroot-0".equals(contextId)) {
            log.info("Invalid contextId {} passed for namespace rule creation.",
                    contextId);

        } else {

            createDefaultRuleSection(objectInfo);
        }
    }

    private void createDefaultRuleSection(ObjectInfoDto objectInfo){

        String appliedTo = "globalroot-0";
        String contextId = objectInfo.getValue();
        String namespaceName = objectInfo.getName();
        FirewallSectionLayer3 layer3Section = new FirewallSectionLayer3 (Utils.getSectionNameForNamespace(namespaceName, Type.LAYER3, objectInfo.getValue()), null,
                Type.LAYER3.toString(), 1, false, false, false);
        layer3Section.setContextId(contextId);

        List<FirewallRule> rules = new ArrayList<FirewallRule>();

       // Both sections share this cluster set, but each rule gets its own applied-to object,
       // because the applied-to object holds a back-reference to a single rule.
       Set<String> clusterSet = inventoryUtils.getClusterIdList(contextId);
        AppliedToObjectInfo appliedToObject =
                new AppliedToObjectInfo(objectInfo.getName(), objectInfo.getType(),
                        objectInfo.getValue(), Boolean.valueOf(true));
       appliedToObject.setClusterList(clusterSet);
        FirewallRule rule = getDefaultRule(Type.LAYER3);
        rule.setSection(layer3Section);

       rules.add(rule);
       layer3Section.setRules(rules);
       rule.addAppliedTo(appliedToObject);
       appliedToObject.setRule(rule);
       FirewallSectionLayer2 layer2Section = new FirewallSectionLayer2 (Utils.getSectionNameForNamespace(namespaceName, Type.LAYER2, objectInfo.getValue()), null,
               Type.LAYER2.toString(), 1, false, true, false);
       layer2Section.setContextId(contextId);

       // A new applied-to object is needed here so the layer-2 rule does not reuse the layer-3
       // rule's object.
       appliedToObject =
               new AppliedToObjectInfo(objectInfo.getName(), objectInfo.getType(),
                       objectInfo.getValue(), Boolean.valueOf(true));
       appliedToObject.setClusterList(clusterSet);
       rules = new ArrayList<FirewallRule>();
       rule = getDefaultRule(Type.LAYER2);
       rule.setSection(layer2Section);

       rules.add(rule);
       layer2Section.setRules(rules);
       rule.addAppliedTo(appliedToObject);
       appliedToObject.setRule(rule);

       // Both sections carry the namespace as their context id, but they are added with
       // "globalroot-0" as the applied-to value.
       addSections(layer3Section, layer2Section, appliedTo);
    }

    @Override
    public FirewallSection getDefaultSection(final String contextId,
            final Type type) {
        FirewallConfiguration dbConfig =
                dao.getFirewallConfiguration(contextId, false);
        switch (type) {
        case LAYER3:
            // The first section of a layer is treated as the default one. Null is returned when
            // there is no configuration for the context or the layer has no sections.
            if (dbConfig != null && dbConfig.getLayer3Sections() != null && !dbConfig.getLayer3Sections().isEmpty()) {
                return dbConfig.getLayer3Sections().get(0);
            }
            break;
        case LAYER2:
            if (dbConfig != null && dbConfig.getLayer2Sections() != null && !dbConfig.getLayer2Sections().isEmpty()) {
                return dbConfig.getLayer2Sections().get(0);
            }
            break;
        case L3REDIRECT:
            if (dbConfig != null && dbConfig.getLayer3RedirectSections() != null && !dbConfig.getLayer3RedirectSections().isEmpty()) {
                return dbConfig.getLayer3RedirectSections().get(0);
            }
            break;
        }
        return null;
    }

    @Override
    public FirewallRule getDefaultRule(final String contextId, final Type type) {
        FirewallSection section = getDefaultSection(contextId, type);
        if (section != null) {
            // Takes the first rule of the default section, so that section must hold at least one
            // rule.
            return section.getRules().get(0);
        }
        return null;
    }

    private int getRulePosition(
            final List<FirewallRule> rules, final Long afterRuleId) {
        for (FirewallRule rule : rules) {
            if (rule.getId().equals(afterRuleId)) {
                return rule.getPosition();
            }
        }
        throw new InvalidValueException(
                ErrorCode.APP_INVALID_RULE_ID, afterRuleId.toString());
    }

    /**
     * Shifts every rule at or after the given position down by one to open that slot. For
     * positions 1, 2, 3 and position 2, the result is 1, 3, 4.
     */
    private void resetRulePosition(
            final List<FirewallRule> rules, final int position) {
        for (FirewallRule rule : rules) {
            if (rule.getPosition() >= position)
                rule.setPosition(rule.getPosition() + 1);

        }
    }

    /**
     * Builds a debug string in which each rule appears as name:id:position. For two rules the
     * result is "Rules - {a:5:1} {b:6:2} {", ending with an open brace.
     */
    private String printRulePosition(final List<FirewallRule> rules) {

        StringBuilder rulePosition = new StringBuilder();
        rulePosition.append("Rules - {");
        for (FirewallRule rule : rules) {
            rulePosition.append(rule.getRuleName()).append(":")
                    .append(rule.getId()).append(":").append(rule.getPosition())
                    .append("} {");
        }
        return rulePosition.toString();
    }

    @Override
    @Transactional
    public  List<Long> addRuleToSi(FirewallRule rule,Boolean profileCallout) {
        return fwSiService.addStatefulRule(rule.getSiProfiles().iterator().next().getValue(), rule, new FirewallSiDtoConverter(), profileCallout);
    }

    /**
     * Takes the last rule in the list, so the list must be non-empty and ordered by position for
     * this to be the maximum.
     */
    private int getMaxRulePosition(final FirewallSection section) {
        int max = section.getRules().size() - 1;
        FirewallRule r = section.getRules().get(max);
        return r.getPosition();
    }

    private void assignRuleIds(Collection<FirewallRule> rules) {
        for(FirewallRule rule : rules){
            assignRuleId(rule);
        }
    }

    /**
     * Global rules keep an id they already have and draw a new global id only when it is null.
     * Non-global rules always get a fresh local id, replacing any id already set.
     */
    private void assignRuleId(FirewallRule rule) {
        Long ruleId = rule.getId();
        if (rule.isGlobal()){
            if (ruleId == null) {
                ruleId = ruleIdGenerator.getNextIdGlobal();
            }
        }
        else {

            ruleId = ruleIdGenerator.getNextIdLocal();
        }
        rule.setId(ruleId);
    }

    /**
     * Scans from the last rule backwards and returns the matching index, or -1 when no rule
     * matches. For ids [7, 9, 9] and ruleId 9 it returns 2, the last match.
     */
    private int findRule(FirewallSection section, Long ruleId) {
        int index = 0;
        for (index = section.getRules().size() - 1; index >= 0; --index) {
            FirewallRule r = section.getRules().get(index);
            if (r.getId().equals(ruleId)) {
                break;
            }
        }
        return index;
    }

    /**
     * This read runs in a read-only transaction, unlike the other service calls here.
     */
    @Override
    @Transactional(readOnly = true)
    public <T extends FirewallSection> List<T> getSectionsOnly(Class<T> klass) {
        return dao.findAll(klass);
    }

    static final FirewallConfiguration getConfiguration_aroundBody4(FirewallServiceImpl service, String contextId,
            FirewallFilter filterParams) {

        FirewallConfiguration dbConfig = service.getConfiguration(contextId);

        // A LAYER2 filter, or a null filter, returns the stored configuration unfiltered. Only
        // LAYER3 and L3REDIRECT filters build a trimmed copy.
        if (dbConfig != null && filterParams != null && filterParams.getRuleType() != Type.LAYER2) {
            FirewallConfiguration clonedConfig = dbConfig.clone(true);
            if (filterParams.getRuleType() == Type.LAYER3) {
                clonedConfig.setLayer3Sections(
                        service.filteringService.getFilteredLayer3Sections(contextId, dbConfig.getLayer3Sections(), filterParams));
                // The positions are copied into a new list, so populatePositions works on that
                // copy and leaves dbConfig's position list as loaded.
                List<FirewallSectionPositionLayer3> positions = new ArrayList<FirewallSectionPositionLayer3>(
                        dbConfig.getSectionPositionsLayer3());
                service.populatePositions(positions, clonedConfig.getLayer3Sections());
                clonedConfig.setSectionPositionsLayer3(positions);
                //Since user queried L3 specific rules we dont expect to have L2 or L3 redirect sections in the response.
                clonedConfig.setLayer2Sections(null);
                clonedConfig.setLayer3RedirectSections(null);
            } else if (filterParams.getRuleType() == Type.L3REDIRECT) {
                clonedConfig.setLayer3RedirectSections(
                        service.filteringService.getFilteredLayer3RedirectSections(contextId, dbConfig.getLayer3RedirectSections(), filterParams));
                List<FirewallSectionPositionLayer3Redirect> positions = new ArrayList<FirewallSectionPositionLayer3Redirect>(
                        dbConfig.getSectionPositionsLayer3Redirect());
                service.populatePositions(positions, clonedConfig.getLayer3RedirectSections());
                clonedConfig.setSectionPositionsLayer3Redirect(positions);
                //Since user queried L3 redirect specific rules we dont expect to have L3 and L2 section in the response.
                clonedConfig.setLayer3Sections(null);
                clonedConfig.setLayer2Sections(null);
            }
            return clonedConfig;
        }
        return dbConfig;

    }

    static final List<FirewallSection> getSectionByName_aroundBody6(FirewallServiceImpl service, String name) {
        List<FirewallSection> sectionList = service.dao.getFirewallSectionByName(name);
        return sectionList;
    }

    static final boolean isRdshSectionConfigured_aroundBody8(FirewallServiceImpl service) {
        if (service.dao.getFirewallRDSHSectionCount() > 0) {
            return true;
        }
        return false;

    }

    static final FirewallSection getSection_aroundBody10(FirewallServiceImpl service, String sectionId) {
        return service.getSection(sectionId, false);
    }

    static final List<FirewallRule> getRulesForEdgeId_aroundBody12(FirewallServiceImpl service, String edgeId) {
        // We are applying any to all edges.
        return service.dao.getRulesForAppliedToValues(Arrays.asList(ObjectType.ALL_EDGES.toString(), ObjectType.ANY.toString(), edgeId));
    }

    static final List<FirewallRule> getAllEdgeRules_aroundBody14(FirewallServiceImpl service) {

        return service.dao.getRulesForAppliedToTypes(Arrays.asList(ObjectType.ALL_EDGES.toString(), ObjectType.ANY.toString(),
                ObjectType.EDGE.toString()));
    }

    static final FirewallRuleResponse getRule_aroundBody16(FirewallServiceImpl service, Long ruleId) {

        FirewallRule rule = service.dao.getFirewallRule(ruleId);
        if (rule != null) {
            // The response carries the section's generation number, which a later update must send
            // back to pass the precondition check.
            return new FirewallRuleResponse(rule, rule.getSection().getGenerationNumber());
        } else {
            // An unknown rule id is reported as an invalid value, not as null.
            throw new InvalidValueException(ErrorCode.APP_INVALID_RULE_ID, FirewallUtils.toString(ruleId));
        }
    }

    static final FirewallConfiguration saveConfiguration_aroundBody18(FirewallServiceImpl service, String contextId,
            Long generationNumber, FirewallConfiguration config, boolean isL2Filtered, boolean isL3Filtered,
            boolean isL3RedirectFiltered) {

        FirewallConfiguration dbConfig = null;

        dbConfig = service.dao.getFirewallConfiguration(contextId, service.enableSectionPosition);

        // We should verify genration numbers before we process the request.
        Long maximalSectiongenerationNoInDB = service.getMaximalSectionGenerationNumber();
        // This check runs against the highest section generation number, not the configuration's
        // own, so a client holding any outdated section is rejected. A null generationNumber
        // throws NullPointerException here, before anything is changed.
        if (!generationNumber.equals(maximalSectiongenerationNoInDB)) {
            throw new PreconditionFailedException(ErrorCode.APP_PRECONDITION_FAILED, null, null);
        }

        List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();

        Long timestamp = System.currentTimeMillis();
        String userName = service.userContext.getUserName();

        dbConfig.setTimestamp(timestamp);
        // After a save, the generation number equals the save time in milliseconds, so a client
        // must re-read before its next save.
        dbConfig.setGenerationNumber(timestamp);
        dbConfig.setUserId(userName);

        // Both maps are filled once, from the whole stored and the whole incoming configuration,
        // before any layer is saved. Every layer's save therefore sees the rules of all layers.
        Map<Long, FirewallRule> rulesMap = new HashMap<Long, FirewallRule>();
        service.populateRulesMap(dbConfig, rulesMap);

        Map<Long, FirewallRule> rulesMapNew = new HashMap<Long, FirewallRule>();
        service.populateRulesMap(config, rulesMapNew);

        //Supporting L3 Rules for transaction save.
        if (!isL3Filtered) {
            service.saveConfiguration(config.getLayer3Sections(), dbConfig.getLayer3Sections(), dbConfig.getSectionPositionsLayer3(),
                    contextId, timestamp, userName, dbConfig, rulesMap, rulesMapNew, auditLogs, Type.LAYER3);
        } else {
            service.updateTimestamp(dbConfig.getLayer3Sections(), timestamp);
        }
        //Supporting L2 Rules for transaction save.
        if (!isL2Filtered) {
            service.saveConfiguration(config.getLayer2Sections(), dbConfig.getLayer2Sections(), dbConfig.getSectionPositionsLayer2(),
                    contextId, timestamp, userName, dbConfig, rulesMap, rulesMapNew, auditLogs, Type.LAYER2);
        } else {
            service.updateTimestamp(dbConfig.getLayer2Sections(), timestamp);
        }
        //Supporting L3 Redirect Rules for transaction save.
        if (config.getLayer3RedirectSections() != null && !config.getLayer3RedirectSections().isEmpty()
                && !isL3RedirectFiltered) {
            service.saveConfiguration(config.getLayer3RedirectSections(), dbConfig.getLayer3RedirectSections(),
                    dbConfig.getSectionPositionsLayer3Redirect(), contextId, timestamp, userName, dbConfig, rulesMap,
                    rulesMapNew, auditLogs, Type.L3REDIRECT);
        } else {
            service.updateTimestamp(dbConfig.getLayer3RedirectSections(), timestamp);
        }
        // Update the position of stateful and stateless rules in L3 Redirect Sections
        if (dbConfig.getLayer3RedirectSections() != null) {
            service.updateStatefulRulePosition(dbConfig.getLayer3RedirectSections());
        }

        // Audit entries are recorded before the configuration is flushed.
        service.recordAuditLogs(auditLogs);
        service.dao.persistAndFlush(dbConfig);
        return dbConfig;

    }

    static final FirewallSection updateSection_aroundBody20(FirewallServiceImpl service, FirewallSection section,
            Long generationNumber, Type type, String contextId) {

        List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();

        FirewallSection dbSection = service.dao.getFirewallSection(section.getId(), false);

        // Verify generation number.
        if (!generationNumber.equals(dbSection.getGenerationNumber())) {
            throw new PreconditionFailedException(ErrorCode.APP_PRECONDITION_FAILED, null, null);
        }

        Long timestamp = System.currentTimeMillis();
        String userName = service.userContext.getUserName();

        Map<Long, FirewallRule> ruleMap = new HashMap<Long, FirewallRule>();
        service.populateRulesMap(dbSection, ruleMap);

        // No configuration and no incoming rule map are given, so only this section's stored rules
        // are matched.
        service.updateSection(section, dbSection, contextId, timestamp, userName, null, ruleMap,
                Collections.<Long, FirewallRule> emptyMap(), auditLogs, type);
        service.recordAuditLogs(auditLogs);

        return dbSection;
    }

    static final FirewallSection updateSection_aroundBody22(FirewallServiceImpl service, FirewallSection section,
            Long generationNumber, Type type, String contextId, Operation operation, String anchorSectionId) {

        FirewallConfiguration dbConfig = service.dao.getFirewallConfiguration(contextId, service.enableSectionPosition);
        // This call checks the generation number and updates the content first, so a stale request
        // fails before any position changes.
        FirewallSection dbSection = service.updateSection(section, generationNumber, type, contextId);
        FirewallSection anchorSection = null;

        if (anchorSectionId != null) {
            anchorSection = service.getSection(anchorSectionId);

            // An anchor of another layer type is rejected even when section positions are
            // disabled.
            if (anchorSection.getType() != type) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_ANCHOR_TYPE_MISMATCH, anchorSection.getType(),
                        anchorSectionId);
            }
        }

        //If section positions are enabled then update the positions
        long position = -1;
        if (service.enableSectionPosition) {
            long currentPosition = dbSection.getSectionPosition().getPosition();
            List<? extends FirewallSectionPosition> sectionPositionList = service.getPositions(dbConfig, section.getType());
            switch (operation) {

                case INSERT_BEFORE:
                    //Anchor should be guaranteed
                    service.validateAnchorSection(anchorSection, anchorSectionId, operation);
                    position = anchorSection.getSectionPosition().getPosition();
                    break;

                case INSERT_AFTER:
                    //Anchor should be guaranteed
                    service.validateAnchorSection(anchorSection, anchorSectionId, operation);
                    position = anchorSection.getSectionPosition().getPosition() + 1;
                    break;

                // An empty position list makes the anchor lookup throw IndexOutOfBoundsException.
                case INSERT_BEFORE_DEFAULT:
                    //since position starts from 1, the next position at bottom is the number of positions, eg: if 2 positions exists in the list then next 
                    //index will be 3 which is the next bottom position
                    position = sectionPositionList.size() + 1;
                    anchorSection = sectionPositionList.get(sectionPositionList.size() - 1).getSection();
                    break;

                // This also throws IndexOutOfBoundsException when the position list is empty.
                case INSERT_TOP:
                    //The 'Default' (Layer3Sections)section is always expected to be in the first 
                    //section for layer3 and 'Default Layer2' (Layer2Sections) section in the last position
                    //sine section positions stared from 1, hence setting the position to 2
                    position = 2;
                    anchorSection = sectionPositionList.get(0).getSection();
                    break;

                // Any other operation leaves position at -1.
                default:
                    break;
            }

            service.validate(operation, anchorSection, dbSection);

            // Removing the moved section shifts every later position up by one, so a downward move
            // lands one slot earlier. For example, a section at 2 placed after an anchor at 5
            // gives 6 - 1 = 5. This runs only when an anchor id was passed, never for INSERT_TOP
            // or INSERT_BOTTOM.
            if (anchorSectionId != null) {
                if (currentPosition < anchorSection.getSectionPosition().getPosition()) {
                    position = position - 1;
                }
            }

            // The section's old position entry leaves the list before updateSectionPosition places
            // it again, so it is not counted twice.
            sectionPositionList.remove(dbSection.getSectionPosition());

            service.updateSectionPosition(section.getType(), dbSection.getSectionPosition(), dbConfig, (int) position, true);

            // The configuration is persisted here only when section positions are enabled.
            service.dao.persist(dbConfig);
        }

        // Update the position of stateful and stateless rules in L3 Redirect Sections
        if (section.getType() == Type.L3REDIRECT) {
            if (dbConfig.getLayer3RedirectSections() != null) {
                service.updateStatefulRulePosition(dbConfig.getLayer3RedirectSections());
            }
        }

        return dbSection;
    }

    /**
     * Checks the section positions of every layer against the layer's sections and updates them on a mismatch.
     * */
    static final void updateSectionPositionsIfMisMatch_aroundBody24(FirewallServiceImpl service, String contextId) {
        // Positions are reconciled only when section positions are enabled. Otherwise nothing is
        // loaded or persisted.
        if (service.enableSectionPosition) {
            FirewallConfiguration config = service.dao.getFirewallConfiguration(contextId, service.enableSectionPosition);
            service.updateSectionPositionsIfMisMatch(config, config.getLayer3Sections(), config.getSectionPositionsLayer3(),
                    Type.LAYER3);
            service.updateSectionPositionsIfMisMatch(config, config.getLayer2Sections(), config.getSectionPositionsLayer2(),
                    Type.LAYER2);
            service.updateSectionPositionsIfMisMatch(config, config.getLayer3RedirectSections(),
                    config.getSectionPositionsLayer3Redirect(), Type.L3REDIRECT);
            service.dao.persist(config);
        } else {
            log.info("Section Positions are not enabled");
        }
    }

    static final Long deleteSection_aroundBody26(FirewallServiceImpl service, String contextId,
            FirewallSection section) {

        Long timestamp = System.currentTimeMillis();

        FirewallConfiguration config = section.getConfig();

        // The section lock is checked before any rule is touched, so a locked section keeps all of
        // its rules.
        service.validateSectionLock(section.getId(), section.isExpanded());

        // The result is true only when every rule was removed. Rules with "default" precedence are
        // kept, and reset to ALLOW and not logged, so a section holding one is never deleted.
        boolean isSectionEmpty = service.deleteRulesForSection(section, contextId, timestamp);

        if (service.enableSectionPosition) {
            if (isSectionEmpty) {

                FirewallSectionPosition sectionPosition = section.getSectionPosition();

                switch (section.getType()) {

                    case LAYER3:
                        // The position and the section leave their lists first, so updatePositions
                        // renumbers only the sections that remain.
                        config.getSectionPositionsLayer3().remove(sectionPosition);
                        config.getLayer3Sections().remove(section);
                        service.updatePositions(config.getSectionPositionsLayer3());
                        break;

                    case LAYER2:
                        config.getSectionPositionsLayer2().remove(sectionPosition);
                        config.getLayer2Sections().remove(section);
                        service.updatePositions(config.getSectionPositionsLayer2());
                        break;

                    case L3REDIRECT:
                        config.getSectionPositionsLayer3Redirect().remove(sectionPosition);
                        config.getLayer3RedirectSections().remove(section);
                        service.updatePositions(config.getSectionPositionsLayer3Redirect());
                        service.updateStatefulRulePosition(config.getLayer3RedirectSections());
                        break;

                    default:
                        break;
                }

                // The position entity is deleted on its own after it has been dropped from the
                // configuration's list.
                service.dao.delete(sectionPosition);
                service.dao.persist(config);
            }
        }

        // An empty section is deleted whether or not section positions are enabled. Its position
        // entry is only cleaned up when they are.
        if (isSectionEmpty) {
            // Unlinking the section from its configuration before deleting it keeps the
            // configuration from referring to a deleted row (its loaded list would save it again).
            FirewallServicesUtil.getFirewallSections(config, section.getType()).remove(section);
            section.setConfig(null);
            service.dao.delete(section);
            service.deleteSectionLock(section.getId());
        }

        return timestamp;

    }

    static final Pair<FirewallSection, FirewallSectionPosition> getSectionAndPositionFromConfiguration_aroundBody28(
            FirewallServiceImpl service, String contextId, boolean enableSectionPosition, Type type, String sectionId) {

        Pair<FirewallSection, FirewallSectionPosition> pair = new Pair<FirewallSection, FirewallSectionPosition>();
        FirewallConfiguration config = service.dao.getFirewallConfiguration(contextId, enableSectionPosition);

        FirewallSection section = null;
        switch (type) {
            case LAYER3:
                section = service.getSection(config.getLayer3Sections(), sectionId);
                break;
            case LAYER2:
                section = service.getSection(config.getLayer2Sections(), sectionId);
                break;
            case L3REDIRECT:
                section = service.getSection(config.getLayer3RedirectSections(), sectionId);
                break;
            default:
                break;
        }

        // When the section is not found, or the type is none of the three layers, the pair is
        // returned with neither value set.
        if (section != null) {
            pair.setValue1(section);
            pair.setValue2(section.getSectionPosition());
        }

        return pair;
    }

    static final FirewallSection getSectionFromConfiguration_aroundBody30(FirewallServiceImpl service,
            String contextId, boolean enableSectionPosition, Type type, String sectionId) {

        FirewallConfiguration config = service.dao.getFirewallConfiguration(contextId, enableSectionPosition);
        FirewallSection section = null;

        switch (type) {
            case LAYER3:
                section = service.getSection(config.getLayer3Sections(), sectionId);
                break;
            case LAYER2:
                section = service.getSection(config.getLayer2Sections(), sectionId);
                break;
            case L3REDIRECT:
                section = service.getSection(config.getLayer3RedirectSections(), sectionId);
                break;
            default:
                break;
        }

        return section;
    }

    static final boolean deleteRulesForSection_aroundBody32(FirewallServiceImpl service, FirewallSection todelete,
            String contextId, Long timestamp) {

        List<FirewallRule> rules = todelete.getRules();
        Iterator<FirewallRule> rulesIterator = rules.iterator();

        List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();

        while (rulesIterator.hasNext()) {
            FirewallRule rule = rulesIterator.next();

            if ("default".equals(rule.getPrecedence())) {
                // Reset default rule to allow all
                rule.setAction(Action.ALLOW.toString());
                rule.setLogged(false);
            } else {
                service.dao.delete(rule);
                // Removing through the iterator avoids ConcurrentModificationException. It also
                // empties the section's own rule list, which the isEmpty result depends on.
                rulesIterator.remove();
                // The audit string is built from the in-memory rule after dao.delete.
                String oldValue = service.getAuditString(rule);
                service.addAuditLog("DELETE", contextId, oldValue, "", auditLogs);
            }

        }

        service.recordAuditLogs(auditLogs);
        return rules.isEmpty();
    }

    static final void deleteConfiguration_aroundBody34(FirewallServiceImpl service, String contextId) {

        FirewallConfiguration dbConfig = service.dao.getFirewallConfiguration(contextId, service.enableSectionPosition);

        List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();

        List<FirewallSectionLayer3Redirect> layer3RedirectSections = dbConfig.getLayer3RedirectSections();

        if (layer3RedirectSections != null) {

            // Security profiles from all redirect rules are collected into one set, so the callout
            // below is made once, not once per rule.
            Set<String> spSet = new HashSet<String>();
            for (FirewallSectionLayer3Redirect l3RedirectSection : layer3RedirectSections) {

                for (FirewallRule rule : l3RedirectSection.getRules()) {
                    service.validateAndDeleteLayer3RedirectRule(rule, spSet, Boolean.FALSE);
                }
            }
            service.fwSiService.calloutRestClientForProfiles(spSet);
        }

        // Position rows are deleted before the configuration itself. Only L3 and L2 rules are
        // audited in this loop.
        service.deletePositions(dbConfig.getSectionPositionsLayer3());
        service.deletePositions(dbConfig.getSectionPositionsLayer2());
        service.deletePositions(dbConfig.getSectionPositionsLayer3Redirect());

        for (FirewallSectionLayer3 l3Section : dbConfig.getLayer3Sections()) {
            for (FirewallRule rule : l3Section.getRules()) {
                String oldValue = service.getAuditString(rule);
                service.addAuditLog("DELETE", contextId, oldValue, "", auditLogs);
            }
        }

        for (FirewallSectionLayer2 l2Section : dbConfig.getLayer2Sections()) {
            for (FirewallRule rule : l2Section.getRules()) {
                String oldValue = service.getAuditString(rule);
                service.addAuditLog("DELETE", contextId, oldValue, "", auditLogs);
            }
        }

        service.recordAuditLogs(auditLogs);

        // Rule ids, default rules and section locks are reset only after the configuration has
        // been deleted and flushed, so the new default rules do not meet the old configuration.
        service.dao.deleteAndFlush(dbConfig);
        service.cleanupRuleIds();
        service.createDefaultRules();
        service.cleanupSectionLocks();
    }

    static final Long addSections_aroundBody36(FirewallServiceImpl service, FirewallSectionLayer3 layer3Section,
            FirewallSectionLayer2 layer2Section, String contextId) {
        Long timestamp = System.currentTimeMillis();
        service.userContext.getUserName();

        FirewallConfiguration dbConfig = service.dao.getFirewallConfiguration(contextId, false);

        layer3Section.setConfig(dbConfig);

        // The config link comes first because updateSectionPosition receives the section and the
        // contextId. Rule ids are assigned before persist.
        service.updateSectionPosition(layer3Section, contextId);
        service.setPosition(layer3Section.getRules());

        // Both sections get the same timestamp, which also serves as their generation number.
        layer3Section.setTimestamp(timestamp);
        layer3Section.setGenerationNumber(timestamp);
        service.assignRuleIds(layer3Section.getRules());
        service.dao.persist(layer3Section);

        layer2Section.setConfig(dbConfig);

        service.updateSectionPosition(layer2Section, contextId);
        service.setPosition(layer2Section.getRules());

        layer2Section.setTimestamp(timestamp);
        layer2Section.setGenerationNumber(timestamp);
        service.assignRuleIds(layer2Section.getRules());
        service.dao.persist(layer2Section);

        return timestamp;
    }

    static final FirewallSection addSection_aroundBody38(FirewallServiceImpl service, FirewallSection section,
            String contextId) {
        // With no operation given, a new section goes to the top and has no anchor.
        return service.addSection(section, contextId, Operation.INSERT_TOP, null);
    }

    static final FirewallSection addBeforeTopLocalSection_aroundBody40(FirewallServiceImpl service,
            FirewallSection section, String contextId) {

        log.info("addBeforeTopLocalSection: Get firewall configuration with lock = {}", service.enableSectionPosition);
        FirewallConfiguration dbConfig = service.dao.getFirewallConfiguration(contextId, service.enableSectionPosition);
        log.info("After getting firewall configuration with lock = {}", service.enableSectionPosition);

        // Concatenating with "" turns a null id into the text "null".
        String anchorSectionId = service.getIdFirstLocalSectionFromTop(section.getType()) + "";

        Operation operation = Operation.INSERT_BEFORE;
        return service.addSection(dbConfig, section, contextId, operation, anchorSectionId);

    }

    static final FirewallSection addSection_aroundBody42(FirewallServiceImpl service, FirewallSection section,
            String contextId, Operation operation, String anchorSectionId) {

        log.info("addSection: Get firewall configuration with lock = {}", service.enableSectionPosition);
        FirewallConfiguration dbConfig = service.dao.getFirewallConfiguration(contextId, service.enableSectionPosition);
        log.info("After getting firewall configuration with lock = {}", service.enableSectionPosition);

        return service.addSection(dbConfig, section, contextId, operation, anchorSectionId);
    }

    static final Long getRulesCountForSection_aroundBody92(FirewallServiceImpl service, String sectionId) {
        return service.dao.getRulesCountForSection(sectionId);
    }

    /**
     * Disables all rules of the profile at once, then records one audit entry per rule in a single
     * batch under context globalroot-0.
     */
    static final void disableRulesForSiProfile_aroundBody94(FirewallServiceImpl service, String profileId) {
        List<FirewallAuditLog> auditLogs = new ArrayList<>();
        List<FirewallRule> rules = service.dao.getRulesForProfile(profileId);
        log.info("No: of rules is {} for profile id {} ", rules.size(), profileId);
        service.dao.disableRules(rules);
        for (FirewallRule rule : rules) {
            String newValue = service.getAuditString(rule);
            service.addAuditLog("Disable rules associated with deleted si profile",
                    "globalroot-0", profileId,
                    newValue, auditLogs);
        }
        service.recordAuditLogs(auditLogs);
    }

    /**
     * A null or empty name from the SI service leaves the profiles unchanged. Otherwise every
     * profile entry with this id gets the name.
     */
    static final void updateSiProfileName_aroundBody96(FirewallServiceImpl service, String profileId) {
        String profileName = service.fwSiService.getSiProfileName(profileId);
        if (profileName == null || profileName.isEmpty()) {
            return;
        }
        List<SiProfileObjectInfo> profileList = service.dao.getProfiles(profileId);
        for (SiProfileObjectInfo profile : profileList) {
            profile.setName(profileName);
        }
        log.info("Updated profile name to : {}", profileName);
    }

    /**
     * Only the first SI profile of the rule is used. The profile id goes into spSet only after its
     * stateful rule is deleted. A rule with no profile, or with an unknown one, adds nothing.
     */
    static final void validateAndDeleteLayer3RedirectRule_aroundBody98(FirewallServiceImpl service, FirewallRule rule,
            Set<String> spSet, Boolean profileCallout) {
        if (rule.getSiProfiles() == null || rule.getSiProfiles().isEmpty()) {
            log.debug("Nothing to do, no Si profile was found with the rule");
            return;
        }
        String profileId = rule.getSiProfiles().iterator().next().getValue();
        if (!service.fwSiService.isValidSiProfile(profileId)) {
            log.warn("The Si profile : {} does not exist or might have been deleted", profileId);
            return;
        }
        service.fwSiService.deleteStatefulRule(profileId, rule.getSiRuleIds(), profileCallout);
        spSet.add(profileId);
    }

    /**
     * When no stored max rule id exists, it is seeded from the highest current rule id before the
     * generator is initialised. If there are no rules at all, nothing is inserted.
     */
    static final void initDFWRuleId_aroundBody100(FirewallServiceImpl service) {
        Long ruleId = service.dao.getMaxRuleId(true);
        if (ruleId == null) {
            ruleId = service.dao.getCurrentMaxRuleId();
            if (ruleId != null) {
                log.info("Current Max rule Id is  {}", ruleId);
                service.dao.insertRuleId(ruleId);
            }
        }
        service.ruleIdGenerator.init();
    }

    /**
     * At least one of vc or type is required. When vc is given it must not be blank: "  " is
     * rejected under the name managedBy.
     */
    static final List<FirewallSection> getFirewallSections_aroundBody102(FirewallServiceImpl service, String vc, Type type) {
        if (vc == null && type == null) {
            throw new InvalidValueException(ErrorCode.DFW_ATLEAST_ONE_REQUIRED);
        }
        if (vc != null && vc.trim().isEmpty()) {
            throw new InvalidValueException(ErrorCode.DFW_INVALID_VALUE_FOR_PARAM, "managedBy", vc);
        }
        return service.dao.getFirewallSections(vc, type);
    }

    static final Long getAllSectionCount_aroundBody104(FirewallServiceImpl service) {
        return service.dao.getAllSectionCount();
    }

    static final Long getAllRuleCount_aroundBody106(FirewallServiceImpl service) {
        return service.dao.getAllRuleCount();
    }

    /**
     * Counts rules whose services include any layer 7 application.
     */
    static final Long getL7RuleCount_aroundBody108(FirewallServiceImpl service) {
        Set l7ApplicationSet = service.objectService.getLayer7Application();
        return service.dao.getRuleCountForServices(l7ApplicationSet);
    }

    static final FirewallRule getFirewallRuleByNetxRuleId_aroundBody110(FirewallServiceImpl service, Long netxRuleId) {
        return service.dao.getRuleByNetxRuleId(netxRuleId);
    }

    /**
     * Reconciles the stored global sections of one type with the user's list. A section is matched
     * by global id. Matches are updated and renumbered, new ones are created, and stored sections
     * absent from the list are deleted. The list order fixes positions.
     */
    static final void bulkAddUpdate_aroundBody112(FirewallServiceImpl service, List<FirewallSection> sectionList,
            Long generationNumber, Type type, String contextId, Operation operation) {
        log.info("Get firewall configuration with lock = {}", service.enableSectionPosition);
        FirewallConfiguration dbConfig = service.dao.getFirewallConfiguration(contextId, service.enableSectionPosition);
        // Only LAYER3 and LAYER2 accept global sections. Any other type, null included, is
        // rejected.
        if (!Type.LAYER3.equals(type) && !Type.LAYER2.equals(type)) {
            throw new InvalidValueException(ErrorCode.XVC_GLOBAL_SECTIONS_NOT_ALLOWED_FOR_TYPE, type);
        }

        service.cleanupRuleIds();
        Pair pair = service.getPair(dbConfig, type);
        List<FirewallSection> dbSections = (List<FirewallSection>) pair.getValue1();
        List<FirewallAuditLog> auditLogs = new ArrayList<>();
        List<FirewallSectionPosition> sectionPositions = (List<FirewallSectionPosition>) pair.getValue2();
        Map<String, FirewallSection> sectionsMapDb = new HashMap<>();
        int positionUniversal = service.getSectionMapGlobal(dbSections, sectionsMapDb);
        Long timestamp = System.currentTimeMillis();
        //process rules
        Map<Long, FirewallRule> rulesMapDb = new HashMap<>();
        service.populateRulesMap(dbSections, rulesMapDb);
        Map<Long, FirewallRule> rulesMapUser = new HashMap<>();
        service.populateRulesMap(sectionList, rulesMapUser);

        for (FirewallSection section : sectionList) {
            log.info("Processing section {}", section.getName());
            // Removing the match here means that whatever is left in sectionsMapDb after the loop
            // is exactly the set of stored sections the user did not send.
            FirewallSection dbSection = sectionsMapDb.remove(section.getGlobalId());
            service.updateAddUniversalSection(dbSection, section, contextId, rulesMapDb, rulesMapUser, timestamp, auditLogs, positionUniversal);
            // The section is persisted and flushed first because the lock created below is keyed
            // on section.getId().
            if (dbSection == null) {
                section.setConfig(dbConfig);
                section.setPosition(positionUniversal);
                service.dao.persistAndFlush(section);
                FirewallSectionPosition position = service.createObject(type, section);
                position.setPosition((long) positionUniversal);
                service.dao.persistAndFlush(position);
                service.createSectionLock(section.getId());
            }
            else if(dbSection.isGlobal() && service.replicationConfiguration.isStandAlone()) {
                continue;
            }else {
                int currentPosition = (int) dbSection.getSectionPosition().getPosition();
                    // Position is written only when it changed, keeping the section entity and its
                    // position entity equal.
                    if (currentPosition != positionUniversal) {
                        dbSection.setPosition(positionUniversal);
                        dbSection.getSectionPosition().setPosition((long) positionUniversal);
                    }
                }
            // Positions are consecutive from the start value returned by getSectionMapGlobal, one
            // per placed section, in the order of sectionList.
            positionUniversal++;
        }

        for (FirewallSection deletedSection : sectionsMapDb.values()) {
            // Delete all global rules and sections, which isn't sent by user
            //but not local rules in global sections
            List<FirewallRule> rulesNotToBeDeleted = new ArrayList<>();
            // Rules the user sent again are kept off the deleted section's list, so deleting the
            // section does not take them with it. Only the other rules are audited as DELETE.
            for (FirewallRule rule : deletedSection.getRules()) {
                if (rulesMapUser.containsKey(rule.getId())) {
                    rulesNotToBeDeleted.add(rule);
                } else {
                    String oldValue = service.getAuditString(rule);
                    service.addAuditLog("DELETE", contextId, oldValue, "", auditLogs);
                }
            }

            // Keep the rules that the user sent, they are not deleted with the section.
            deletedSection.getRules().removeAll(rulesNotToBeDeleted);
            // The section is unlinked from the configuration and removed from its in-memory lists
            // before the delete, so the final flush of dbConfig does not refer to it.
            deletedSection.setConfig(null);
            sectionPositions.remove(deletedSection.getSectionPosition());
            dbSections.remove(deletedSection);
            service.dao.delete(deletedSection.getSectionPosition());
            service.dao.delete(deletedSection);
            service.deleteSectionLock(deletedSection.getId());
        }
        // Audit entries are recorded before the configuration is flushed, for all sections
        // together.
        service.recordAuditLogs(auditLogs);
        service.dao.persistAndFlush(dbConfig);
    }

    /**
     * Deletes every global section of the type, with its rules, position and lock. Local sections
     * stay.
     */
    static final void deleteAllGlobalSection_aroundBody114(FirewallServiceImpl service, Long generationNumber,
            Type type, String contextId) {
        log.info("Get firewall configuration with lock = {}", service.enableSectionPosition);
        FirewallConfiguration dbConfig = service.dao.getFirewallConfiguration(contextId, service.enableSectionPosition);
        if (!Type.LAYER3.equals(type) && !Type.LAYER2.equals(type)) {
            throw new InvalidValueException(ErrorCode.XVC_GLOBAL_SECTIONS_NOT_ALLOWED_FOR_TYPE, type);
        }

        Pair pair = service.getPair(dbConfig, type);
        List<FirewallSection> dbSections = (List<FirewallSection>) pair.getValue1();
        List<FirewallSectionPosition> sectionPositions = (List<FirewallSectionPosition>) pair.getValue2();

        List<FirewallAuditLog> auditLogs = new ArrayList<>();
        Iterator<FirewallSection> iterator = dbSections.iterator();
        while (iterator.hasNext()) {
            FirewallSection section = iterator.next();
            if (section.isGlobal()) {
                // Each rule is audited and deleted on its own before its section goes.
                for (FirewallRule rule : section.getRules()) {
                    String oldValue = service.getAuditString(rule);
                    service.addAuditLog("DELETE", contextId, oldValue, "", auditLogs);
                    service.dao.delete(rule);
                }
                FirewallSectionPosition position = section.getSectionPosition();
                // Removal goes through the iterator because dbSections is being iterated. A list
                // remove here would break the loop.
                iterator.remove();
                sectionPositions.remove(position);
                service.dao.delete(position);
                service.dao.delete(section);

                // Not every section has a lock row. Only when one exists is it validated and then
                // deleted.
                if (service.getSectionLock(section.getId()) != null) {
                    service.validateSectionLock(section.getId(), true);
                    service.deleteSectionLock(section.getId());
                }
            }
        }
        service.recordAuditLogs(auditLogs);
        service.dao.persistAndFlush(dbConfig);
    }

    /**
     * A result comes back only when exactly one section passes the filter. Zero or several matches
     * give null, and so does any type other than LAYER3 and L3REDIRECT.
     */
    static final FirewallSection getFilteredSectionConfiguration_aroundBody116(FirewallServiceImpl service,
            String contextId, FirewallFilter filterParams, Type type) {
        FirewallConfiguration dbConfig = service.getConfiguration(contextId);
        List<FirewallSection> sections = new ArrayList<>();
        if (type == Type.LAYER3) {
            sections.addAll(service.filteringService.getFilteredLayer3Sections(contextId,
                    dbConfig.getLayer3Sections(), filterParams));
        } else if (type == Type.L3REDIRECT) {
            sections.addAll(service.filteringService.getFilteredLayer3RedirectSections(contextId,
                    dbConfig.getLayer3RedirectSections(), filterParams));
        }
        if (sections.size() != 1) {
            return null;
        }
        return sections.get(0);
    }

    static final Collection getSectionIdByPrecedence_aroundBody118(FirewallServiceImpl service, String precedence) {
        return service.dao.findSectionIdByPrecedence(precedence);
    }

    static final void cleanupRuleIds_aroundBody120(FirewallServiceImpl service) {
        service.dao.cleanupRuleIds();
    }

    static final int localSectionCount_aroundBody122(FirewallServiceImpl service, Type type) {
        return service.dao.localSectionCount(type);
    }

    static final int globalSectionCount_aroundBody124(FirewallServiceImpl service, Type type) {
        return service.dao.globalSectionCount(type);
    }

    static final Long getIdLastGlobalSectionFromTop_aroundBody126(FirewallServiceImpl service, Type type) {
        return service.dao.getIdLastGlobalSectionFromTop(type);
    }

    static final Long getIdFirstLocalSectionFromTop_aroundBody128(FirewallServiceImpl service, Type type) {
        return service.dao.getIdFirstLocalSectionFromTop(type);
    }

    static final boolean isGlobalSectionOnTop_aroundBody130(FirewallServiceImpl service, Type type) {
        return service.dao.isGlobalSectionOnTop(type);
    }

    static final boolean doesGlobalSectionExists_aroundBody132(FirewallServiceImpl service, String uuid) {
        return service.dao.doesGlobalSectionExists(uuid);
    }

    /**
     * Returns dbId for input id. If it is a UUID corresponding value for global
     * id will be returned, for local section unique id will be returned.
     */
    static final Long getDbIdForSection_aroundBody134(FirewallServiceImpl service, String id) {
        // Any failure counts as a bad id. For example "abc" fails Long.parseLong and becomes
        // APP_INVALID_SECTIONID, while "1005" is looked up as local id 1005.
        try {
            return Utils.isUUID(id) ? service.dao.getDbIdForSection(null, id) : service.dao
                    .getDbIdForSection(Long.parseLong(id), null);
        } catch (Exception ex) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Invalid Section Id");
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, id);
        }
    }

    static final Long getSectionPosition_aroundBody136(FirewallServiceImpl service, Long id) {
        return service.dao.getSectionPosition(id);
    }

    static final boolean isSecurityGroupUsedInSidSection_aroundBody138(FirewallServiceImpl service,
            String securitygroupId) {
        long count = service.dao.getRulesInSidSectionWithSg(securitygroupId);
        log.debug("Security group {} is used in {} sid based rules",
                securitygroupId, count);
        if (count > 0) {
            return true;
        }
        return false;
    }

    static final Long getUniversalSectionsCount_aroundBody140(FirewallServiceImpl service) {
        return service.dao.getUniversalSectionsCount();
    }

    static final Long getUniversalRulesCount_aroundBody142(FirewallServiceImpl service) {
        return service.dao.getUniversalRulesCount();
    }

    /**
     * One lock per section, sharing the section's id. It starts unlocked and is stamped with the
     * current time.
     */
    static final void createSectionLock_aroundBody144(FirewallServiceImpl service, Long sectionId) {
        FirewallSectionLock sectionLock = new FirewallSectionLock();
        sectionLock.setId(sectionId);
        sectionLock.setLocked(false);
        sectionLock.setTimestamp(new Date().getTime());
        service.dao.persist(sectionLock);
        log.debug("Creating section lock object {}", sectionLock);
        service.dao.persist(sectionLock);
    }

    /**
     * Copies only comment, lockedBy and locked, and refreshes the timestamp. When no lock row
     * exists nothing happens.
     */
    static final void updateSectionLock_aroundBody146(FirewallServiceImpl service, FirewallSectionLock lock) {
        FirewallSectionLock dbLock = service.dao.find(FirewallSectionLock.class, lock.getId());
        log.debug("Updating section lock object {} with {}", dbLock, lock);
        if (dbLock != null) {
            dbLock.setComment(lock.getComment());
            dbLock.setLockedBy(lock.getLockedBy());
            dbLock.setLocked(lock.getLocked());
            dbLock.setTimestamp(new Date().getTime());
            service.dao.persist(dbLock);
        }
    }

    static final void deleteSectionLock_aroundBody148(FirewallServiceImpl service, Long sectionId) {
        FirewallSectionLock lock = service.dao.find(FirewallSectionLock.class, sectionId);
        log.debug("Deleting section {} lock object {}", sectionId, lock);
        if (lock != null) {
            service.dao.delete(lock);
        }
    }

    static final FirewallSectionLock getSectionLock_aroundBody150(FirewallServiceImpl service, Long sectionId) {
        log.debug("Get section {} lock object", sectionId);
        return service.dao.find(FirewallSectionLock.class, sectionId);
    }

    /**
     * Locks a section only if its lock row exists and is not already locked. The audit stores the
     * lock state before and after.
     */
    static final FirewallSectionLock lockSection_aroundBody152(FirewallServiceImpl service,
            FirewallSectionLock sectionLock, FirewallSection section) {
        FirewallSectionLock lock = null;
        FirewallSectionLockDtoConverter converter = new FirewallSectionLockDtoConverter();
        String sectionId = section.getGlobalId() != null ? section.getGlobalId() : section.getId()
                .toString();
        try {
            FirewallSectionLock dbSectionLock = service.getSectionLock(sectionLock.getId());
            // The old value is taken before the update so the audit can show the change.
            final String oldValue = converter.getAuditString(dbSectionLock);
            if (dbSectionLock == null) {
                log.error("Section lock object not present for section {}", sectionId);
                throw new InvalidValueException(ErrorCode.DFW_SECTION_LOCK_NOT_PRESENT, sectionId);
            }
            if (dbSectionLock.isLocked()) {
                log.error("Section already locked - {}", dbSectionLock);
                throw new InvalidValueException(ErrorCode.DFW_SECTION_ALREADY_LOCKED, sectionId,
                        dbSectionLock.getLockedBy());
            }
            service.updateSectionLock(sectionLock);
            lock = service.getSectionLock(sectionLock.getId());
            FirewallAuditLog auditLog = new FirewallAuditLog("MODIFY", sectionLock.getId().toString(),
                    oldValue, converter.getAuditString(lock));
            service.recordAuditLogs(Collections.singletonList(auditLog));
        } catch (BaseException e) {
            throw e;
        }
        return lock;
    }

    /**
     * Unlocks only a locked section. The caller must be the user who holds the lock, unless the
     * caller is a super user.
     */
    static final FirewallSectionLock unlockSection_aroundBody154(FirewallServiceImpl service,
            FirewallSectionLock sectionLock, FirewallSection section) {
        FirewallSectionLock lock = null;
        FirewallSectionLockDtoConverter converter = new FirewallSectionLockDtoConverter();
        String sectionId = section.getGlobalId() != null ? section.getGlobalId() : section.getId()
                .toString();
        try {
            FirewallSectionLock dbSectionLock = service.getSectionLock(sectionLock.getId());
            if (dbSectionLock == null) {
                log.error("Section lock object not present for section {}", sectionId);
                throw new InvalidValueException(ErrorCode.DFW_SECTION_LOCK_NOT_PRESENT, sectionId);
            }
            final String oldValue = converter.getAuditString(dbSectionLock);
            if (!dbSectionLock.isLocked()) {
                log.error("Section not locked - {}", dbSectionLock);
                throw new InvalidValueException(ErrorCode.DFW_SECTION_NOT_LOCKED, sectionId);
            }
            boolean superUser = service.isSuperUser();
            if (!dbSectionLock.getLockedBy().equals(sectionLock.getLockedBy()) && !superUser) {
                log.error("Section locked by other user - {}", dbSectionLock);
                throw new InvalidValueException(ErrorCode.DFW_SECTION_LOCKED_OTHER_USER, sectionId,
                        dbSectionLock.getLockedBy());
            }
            // A super-user unlock is logged so that forced unlocks can be traced.
            if (superUser) {
                log.info("Section {} unlocked by admin user {}", sectionId,
                        sectionLock.getLockedBy());
            }
            sectionLock.setLocked(false);
            sectionLock.setLockedBy(sectionLock.getLockedBy());
            service.updateSectionLock(sectionLock);
            lock = service.getSectionLock(sectionLock.getId());
            FirewallAuditLog auditLog = new FirewallAuditLog("MODIFY", sectionLock.getId().toString(),
                    oldValue, converter.getAuditString(lock));
            service.recordAuditLogs(Collections.singletonList(auditLog));
        } catch (BaseException e) {
            throw e;
        }
        return lock;
    }

    static final List<FirewallSectionLock> getSectionLockList_aroundBody156(FirewallServiceImpl service,
            FirewallPagingInfo pagingInfo) {
        return service.dao.getSectionLockList(pagingInfo);
    }

    static final int getSectionLockCount_aroundBody158(FirewallServiceImpl service) {
        return service.dao.getSectionLockCount();
    }

    static final int getLockedSectionCount_aroundBody160(FirewallServiceImpl service, Type type, Boolean locked) {
        return service.dao.getLockedSectionCount(type, locked);
    }

    /**
     * Adds lock rows for LAYER2, LAYER3 and L3REDIRECT sections that have none. This calls the dao
     * directly with a null vc, so the check in getFirewallSections is not applied.
     */
    static final void initSectionLock_aroundBody162(FirewallServiceImpl service) {
        Set<Long> sectionLockSet = new HashSet<Long>();
        List<FirewallSectionLock> sectionLocks = service.dao.getSectionLockList(null);
        for (FirewallSectionLock lock : sectionLocks) {
            sectionLockSet.add(lock.getId());
        }
        List<FirewallSection> sectionList = service.dao.getFirewallSections(null, Type.LAYER2);
        service.addMissingSectionLock(sectionList, sectionLockSet);
        sectionList = service.dao.getFirewallSections(null, Type.LAYER3);
        service.addMissingSectionLock(sectionList, sectionLockSet);
        sectionList = service.dao.getFirewallSections(null, Type.L3REDIRECT);
        service.addMissingSectionLock(sectionList, sectionLockSet);
    }

    static final List<FirewallSectionLock> getSectionLockList_aroundBody164(FirewallServiceImpl service,
            FirewallPagingInfo pagingInfo, Type type, Boolean locked) {
        return service.dao.getLockedSectionLockList(pagingInfo, type, locked);
    }

    /**
     * A null id is never a default rule and skips the dao.
     */
    static final boolean isDefaultRule_aroundBody166(FirewallServiceImpl service, Long ruleId) {
        if (ruleId == null) {
            return false;
        }

        return service.dao.isDefaultRule(ruleId);
    }

    /**
     * Each field is the static descriptor of one advised method, shared by every instance and
     * every invocation rather than built per call. None is final, so each stays null until
     * ajc$preClinit assigns it. The numeric suffix is the only link between a descriptor and its
     * method. Advice that reads ajc$tjp_N depends on the pairing made in ajc$preClinit, and
     * renumbering silently moves a descriptor onto another method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;

    // Builds the static join-point descriptors for the advised methods.
    private static void ajc$preClinit() {
        // The file name and class given to the Factory become the source file and declaring-type
        // context of every descriptor it makes. The factory is a local and is not kept once the
        // descriptors are assigned.
        Factory factory = new Factory("FirewallServiceImpl.java",
                FirewallServiceImpl.class);
        // makeMethodSig takes its arguments in this order: modifiers as a hexadecimal string,
        // method name, declaring type, parameter types, parameter names, declared exceptions and
        // return type. Parameter types and names are colon-separated, with the same count and
        // order. Here "1" is public and there is one String parameter named contextId. The empty
        // string means no declared exceptions. The trailing integer is the line stored in the
        // descriptor's source location. "method-execution" ties the descriptor to the running body
        // of the method, not to its call sites.
        ajc$tjp_0 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "contextId", "",
                                        "com.vmware.vshield.firewall.model.FirewallConfiguration"),
                        189);
        // This is the second getConfiguration overload. The name and declaring type match
        // ajc$tjp_0 and ajc$tjp_2 exactly, so only the parameter-type string
        // "java.lang.String:boolean" tells them apart. Its two types pair one to one with the two
        // names contextId and lockConfig.
        ajc$tjp_1 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean",
                                        "contextId:lockConfig", "",
                                        "com.vmware.vshield.firewall.model.FirewallConfiguration"),
                        202);
        // This is the third getConfiguration overload. Parameter types are written as fully
        // qualified class names because they are stored as text, not as Class objects. A moved or
        // renamed model class must be updated here by hand.
        ajc$tjp_2 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:com.vmware.vshield.firewall.model.FirewallFilter",
                                        "contextId:filterParams", "",
                                        "com.vmware.vshield.firewall.model.FirewallConfiguration"),
                        233);
        // Return types appear in raw, erased form such as "java.util.List", with no generic
        // arguments. Changing the element type of a returned list therefore leaves this string
        // unchanged.
        ajc$tjp_3 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionByName",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "name", "",
                                        "java.util.List"), 284);
        // A method with no parameters uses empty strings for both the parameter types and the
        // parameter names. The third empty string again means no declared exceptions, as it does
        // in every descriptor in this method.
        ajc$tjp_4 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "isRdshSectionConfigured",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "boolean"), 291);
        ajc$tjp_5 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "sectionId", "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        304);
        ajc$tjp_6 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRulesForEdgeId",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "edgeId", "",
                                        "java.util.List"), 349);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "getAllEdgeRules",
                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl", "", "",
                        "", "java.util.List"), 356);
        // The parameter is written as the wrapper java.lang.Long, not as long. The text must keep
        // the exact declared type, because "long" would describe a different method.
        ajc$tjp_8 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long", "ruleId", "",
                                        "com.vmware.vshield.firewall.model.FirewallRuleResponse"),
                        367);
        // Six parameter types pair by position with six names, from contextId through
        // isL3RedirectFiltered. If a parameter of saveConfiguration is added, removed or
        // reordered, the change must be made in both strings, or names will attach to the wrong
        // types.
        ajc$tjp_9 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "saveConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:java.lang.Long:com.vmware.vshield.firewall.model.FirewallConfiguration:boolean:boolean:boolean",
                                        "contextId:generationNumber:config:isL2Filtered:isL3Filtered:isL3RedirectFiltered",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallConfiguration"),
                        386);
        // updateSection has two overloads, this one and ajc$tjp_11. The longer one adds trailing
        // Operation and anchorSectionId parameters and otherwise keeps the same order.
        ajc$tjp_10 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.Long:com.vmware.vshield.firewall.model.Type:java.lang.String",
                                        "section:generationNumber:type:contextId",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        704);
        ajc$tjp_11 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.Long:com.vmware.vshield.firewall.model.Type:java.lang.String:com.vmware.vshield.firewall.model.Operation:java.lang.String",
                                        "section:generationNumber:type:contextId:operation:anchorSectionId",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        725);
        // A method that returns nothing uses "void" as its return-type string.
        ajc$tjp_12 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateSectionPositionsIfMisMatch",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "contextId", "",
                                        "void"), 830);
        ajc$tjp_13 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "deleteSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:com.vmware.vshield.firewall.model.FirewallSection",
                                        "contextId:section", "",
                                        "java.lang.Long"), 1346);
        ajc$tjp_14 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionAndPositionFromConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean:com.vmware.vshield.firewall.model.Type:java.lang.String",
                                        "contextId:enableSectionPosition:type:sectionId",
                                        "", "com.vmware.vshield.firewall.common.Pair"),
                        1385);
        ajc$tjp_15 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionFromConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean:com.vmware.vshield.firewall.model.Type:java.lang.String",
                                        "contextId:enableSectionPosition:type:sectionId",
                                        "", "com.vmware.vshield.firewall.model.FirewallSection"),
                        1409);
        // Modifier "2" is hexadecimal 0x2, which is private in java.lang.reflect.Modifier terms;
        // "1" is 0x1, public. Execution join points exist for private methods as well, so private
        // methods are described here alongside the public ones.
        ajc$tjp_16 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "deleteRulesForSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.String:java.lang.Long",
                                        "todelete:contextId:timestamp", "",
                                        "boolean"), 1458);
        ajc$tjp_17 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "deleteConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "contextId", "",
                                        "void"), 1524);
        ajc$tjp_18 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addSections",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLayer3:com.vmware.vshield.firewall.model.FirewallSectionLayer2:java.lang.String",
                                        "layer3Section:layer2Section:contextId",
                                        "", "java.lang.Long"), 1595);
        ajc$tjp_19 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.String",
                                        "section:contextId", "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        1626);
        ajc$tjp_20 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addBeforeTopLocalSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.String",
                                        "section:contextId", "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        1632);
        // This second addSection overload differs from ajc$tjp_19 only by its four-parameter list.
        // ajc$tjp_20, for addBeforeTopLocalSection, has the same parameter list as ajc$tjp_19 and
        // differs from it only by name.
        ajc$tjp_21 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSection:java.lang.String:com.vmware.vshield.firewall.model.Operation:java.lang.String",
                                        "section:contextId:operation:anchorSectionId",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        1644);
        // Three String parameters come before the Type. Names are matched to types by position
        // alone, so sectionIdToMove and referenceSectionId must stay in declaration order.
        ajc$tjp_22 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "moveAboveSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type",
                                        "contextId:sectionIdToMove:referenceSectionId:type",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"),
                        1836);
        // This method is also private. Its four String parameters are recorded in the order
        // operation, contextId, oldValue, newValue.
        ajc$tjp_23 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "recordAuditLogAnnotation",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                                        "operation:contextId:oldValue:newValue",
                                        "", "void"), 2022);
        ajc$tjp_24 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "createDefaultRules",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "",
                                        "com.vmware.vshield.firewall.model.FirewallConfiguration"),
                        2031);
        ajc$tjp_25 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallRule:com.vmware.vshield.firewall.service.AddRuleMetaData",
                                        "rule:data", "",
                                        "com.vmware.vshield.firewall.model.FirewallRuleResponse"),
                        2352);
        ajc$tjp_26 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "addRuleToSi",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallRule:java.lang.Boolean",
                                        "rule:profileCallout", "",
                                        "java.util.List"), 2401);
        // deleteRule takes generationNumber as a java.lang.String, while saveConfiguration and
        // updateSection take it as a java.lang.Long. Each descriptor must state the type its own
        // method declares, even where parameter names coincide.
        ajc$tjp_27 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "deleteRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long:java.lang.Long:java.lang.String:java.lang.String",
                                        "ruleId:sectionId:contextId:generationNumber",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallRule"),
                        2444);
        // updateRule also records generationNumber as a String, and sectionId as a Long before
        // contextId.
        ajc$tjp_28 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallRule:java.lang.Long:java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type",
                                        "rule:sectionId:contextId:generationNumber:type",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallRuleResponse"),
                        2478);
        ajc$tjp_29 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionsByContextId",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "sectionContextId", "",
                                        "java.util.List"), 2552);
        // The parameter type is the raw java.lang.Class; any type argument on klass is not
        // represented.
        ajc$tjp_30 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionsOnly",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Class", "klass", "",
                                        "java.util.List"), 2562);
        ajc$tjp_31 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setServiceValidity",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean",
                                        "serviceId:isValid", "", "void"), 2593);
        ajc$tjp_32 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setSourceValidityAndReturnRuleIds",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean",
                                        "objectId:isValid", "",
                                        "java.util.Set"), 2604);
        ajc$tjp_33 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setDestinationValidityAndReturnRuleIds",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean",
                                        "objectId:isValid", "",
                                        "java.util.Set"), 2617);
        ajc$tjp_34 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "setAppliedToValidityAndReturnRuleIds",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:boolean",
                                        "objectId:isValid", "",
                                        "java.util.Set"), 2630);
        ajc$tjp_35 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRulesForService",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "objectId", "",
                                        "java.util.List"), 2642);
        ajc$tjp_36 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRulesForObject",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "objectId", "",
                                        "java.util.List"), 2652);
        // getStatus has two overloads, this one and ajc$tjp_38. They differ only in parameter
        // count, two Strings against three. sectionId sits between contextId and hostOrClusterId
        // in the longer form.
        ajc$tjp_37 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getStatus",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:java.lang.String",
                                        "contextId:hostOrClusterId", "",
                                        "com.vmware.vshield.firewall.model.FirewallStatus"), 2691);
        ajc$tjp_38 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getStatus",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:java.lang.String:java.lang.String",
                                        "contextId:sectionId:hostOrClusterId",
                                        "",
                                        "com.vmware.vshield.firewall.model.FirewallStatus"),
                        2720);
        ajc$tjp_39 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "verifyClusterStatus",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "clusterId", "",
                                        "void"), 2903);
        // This method is also private (modifier "2") and returns a primitive boolean.
        ajc$tjp_40 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "2",
                                        "disableFirewallOnCluster",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "clusterId", "",
                                        "boolean"), 2952);
        // A no-argument void method still gets its own descriptor. Every string except the name,
        // declaring type and return type is empty.
        ajc$tjp_41 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "changeRulesPrecedenceAfterMigration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "",
                                        "", "",
                                        "void"), 3054);
        // Parameter types are recorded as the raw java.util.Set, so the element types of
        // appliedToList and clusterIdList are not part of the signature.
        ajc$tjp_42 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateAppliedToClusterList",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.util.Set:java.util.Set",
                                        "appliedToList:clusterIdList", "",
                                        "void"), 3060);
        ajc$tjp_43 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateAppliedToClusterListForObject",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.util.Set:java.util.Set",
                                        "objectTypes:clusterIdList", "",
                                        "void"), 3074);
        ajc$tjp_44 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRulesForSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "sectionId", "",
                                        "java.util.List"), 3080);
        ajc$tjp_45 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getRulesCountForSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "sectionId", "",
                                        "java.lang.Long"), 3086);
        ajc$tjp_46 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "disableRulesForSiProfile",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "profileId", "",
                                        "void"), 3092);
        ajc$tjp_47 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateSiProfileName",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "profileId", "",
                                        "void"), 3109);
        // profileCallout is recorded as the wrapper java.lang.Boolean, as it is in ajc$tjp_26.
        // lockConfig in ajc$tjp_1 is the primitive boolean instead.
        ajc$tjp_48 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "validateAndDeleteLayer3RedirectRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallRule:java.util.Set:java.lang.Boolean",
                                        "rule:spSet:profileCallout", "", "void"), 3122);
        ajc$tjp_49 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "initDFWRuleId",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "",
                                        "", "",
                                        "void"), 3176);
        ajc$tjp_50 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getFirewallSections",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:com.vmware.vshield.firewall.model.Type",
                                        "managedBy:type", "", "java.util.List"), 3190);
        ajc$tjp_51 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getAllSectionCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "java.lang.Long"), 3207);
        ajc$tjp_52 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getAllRuleCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "java.lang.Long"), 3214);
        ajc$tjp_53 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getL7RuleCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "java.lang.Long"), 3226);
        ajc$tjp_54 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getFirewallRuleByNetxRuleId",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "netxRuleId", "",
                                        "com.vmware.vshield.firewall.model.FirewallRule"), 3234);
        // The section list is recorded as a raw java.util.List. The five names pair with the five
        // types by position.
        ajc$tjp_55 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "bulkAddUpdate",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.util.List:java.lang.Long:com.vmware.vshield.firewall.model.Type:java.lang.String:com.vmware.vshield.firewall.model.Operation",
                                        "sectionList:generationNumber:type:contextId:operation",
                                        "", "void"), 3260);
        ajc$tjp_56 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "deleteAllGlobalSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long:com.vmware.vshield.firewall.model.Type:java.lang.String",
                                        "generationNumber:type:contextId", "",
                                        "void"), 3460);
        ajc$tjp_57 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getFilteredSectionConfiguration",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String:com.vmware.vshield.firewall.model.FirewallFilter:com.vmware.vshield.firewall.model.Type",
                                        "contextId:filterParams:type", "",
                                        "com.vmware.vshield.firewall.model.FirewallSection"), 3498);
        // The return type is the raw java.util.Collection, not a List or Set.
        ajc$tjp_58 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionIdByPrecedence",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "precedence", "",
                                        "java.util.Collection"), 3518);
        ajc$tjp_59 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "cleanupRuleIds",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "void"), 3524);
        // A primitive return type is spelled as the keyword "int". localSectionCount and
        // globalSectionCount share this parameter list and differ only by name.
        ajc$tjp_60 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "localSectionCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type",
                                        "type", "", "int"), 3538);
        ajc$tjp_61 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "globalSectionCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type",
                                        "type", "", "int"), 3544);
        // getIdLastGlobalSectionFromTop and getIdFirstLocalSectionFromTop take the same Type
        // parameter and return a Long; only their names separate the two descriptors.
        ajc$tjp_62 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getIdLastGlobalSectionFromTop",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type",
                                        "type", "", "java.lang.Long"),
                        3550);
        ajc$tjp_63 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getIdFirstLocalSectionFromTop",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type",
                                        "type", "", "java.lang.Long"),
                        3556);
        ajc$tjp_64 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "isGlobalSectionOnTop",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type",
                                        "type", "", "boolean"), 3562);
        ajc$tjp_65 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "doesGlobalSectionExists",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "globalId", "", "boolean"), 3568);
        ajc$tjp_66 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getDbIdForSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String",
                                        "sectionId", "",
                                        "java.lang.Long"), 3574);
        ajc$tjp_67 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionPosition",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "sectionId", "",
                                        "java.lang.Long"), 3589);
        ajc$tjp_68 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "isSecurityGroupUsedInSidSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.String", "securitygroupId",
                                        "", "boolean"), 3607);
        ajc$tjp_69 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getUniversalSectionsCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "",
                                        "", "",
                                        "java.lang.Long"), 3625);
        ajc$tjp_70 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getUniversalRulesCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "",
                                        "", "",
                                        "java.lang.Long"), 3631);
        ajc$tjp_71 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "createSectionLock",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "sectionId", "",
                                        "void"), 3636);
        ajc$tjp_72 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "updateSectionLock",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock",
                                        "lock", "", "void"), 3650);
        ajc$tjp_73 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "deleteSectionLock",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "sectionId", "", "void"), 3664);
        ajc$tjp_74 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionLock",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long",
                                        "sectionId", "",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock"), 3674);
        ajc$tjp_75 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "lockSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock:com.vmware.vshield.firewall.model.FirewallSection",
                                        "sectionLock:section", "",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock"),
                        3681);
        // lockSection and unlockSection share parameter types, parameter names and return type, so
        // the method name is the only field that distinguishes their descriptors.
        ajc$tjp_76 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "unlockSection",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock:com.vmware.vshield.firewall.model.FirewallSection",
                                        "sectionLock:section", "",
                                        "com.vmware.vshield.firewall.model.FirewallSectionLock"),
                        3719);
        // getSectionLockList has two overloads, this one-parameter form and the three-parameter
        // form with type and locked. They must stay on separate descriptors.
        ajc$tjp_77 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionLockList",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallPagingInfo",
                                        "pagingInfo", "",
                                        "java.util.List"), 3759);
        ajc$tjp_78 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionLockCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "", "", "", "int"), 3765);
        // locked is the wrapper java.lang.Boolean here and in the three-parameter
        // getSectionLockList.
        ajc$tjp_79 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getLockedSectionCount",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.Type:java.lang.Boolean",
                                        "type:locked", "", "int"), 3771);
        ajc$tjp_80 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "initSectionLock",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "",
                                        "", "",
                                        "void"), 3777);
        ajc$tjp_81 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "getSectionLockList",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "com.vmware.vshield.firewall.model.FirewallPagingInfo:com.vmware.vshield.firewall.model.Type:java.lang.Boolean",
                                        "pagingInfo:type:locked",
                                        "",
                                        "java.util.List"), 3828);
        ajc$tjp_82 = factory
                .makeSJP(
                        "method-execution",
                        factory
                                .makeMethodSig(
                                        "1",
                                        "isDefaultRule",
                                        "com.vmware.vshield.firewall.service.impl.FirewallServiceImpl",
                                        "java.lang.Long", "ruleId", "", "boolean"),
                        3846);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails at run time, and the original
        // throwable propagates unchanged, including a checked exception. T is inferred at each
        // call site, so callers need not declare or catch checked types. The RuntimeException
        // return type is never actually produced. It exists so that a caller can write "throw
        // rethrow$(t)" and the compiler treats that path as ending. If thrown is null, the throw
        // statement raises a NullPointerException instead.
        throw (T) thrown;
    }

    static final FirewallConfiguration getConfiguration_aroundBody0(FirewallServiceImpl ajc$this, String contextId) {
        return ajc$this.getConfiguration(contextId);
    }

    static final FirewallConfiguration getConfiguration_aroundBody2(FirewallServiceImpl ajc$this, String contextId, boolean lockConfig) {
        return ajc$this.getConfiguration(contextId, lockConfig);
    }

    static final FirewallSection moveAboveSection_aroundBody44(FirewallServiceImpl ajc$this, String contextId, String sectionToMove, String sectionToMoveAbove, Type layer, JoinPoint joinPoint) {
        return ajc$this.moveAboveSection(contextId, sectionToMove, sectionToMoveAbove, layer);
    }

    static final FirewallSection moveAboveSection_aroundBody46(FirewallServiceImpl ajc$this, String contextId, String sectionToMove, String sectionToMoveAbove, Type layer, JoinPoint joinPoint) {
        return ajc$this.moveAboveSection(contextId, sectionToMove, sectionToMoveAbove, layer);
    }

    static final void recordAuditLogAnnotation_aroundBody48(FirewallServiceImpl ajc$this, String operation, String contextId, String oldValue, String newValue, JoinPoint joinPoint) {
        ajc$this.recordAuditLogAnnotation(operation, contextId, oldValue, newValue);
    }

    static final FirewallConfiguration createDefaultRules_aroundBody50(FirewallServiceImpl ajc$this) {
        return ajc$this.createDefaultRules();
    }

    static final FirewallRuleResponse addRule_aroundBody52(FirewallServiceImpl ajc$this, FirewallRule firewallRule, AddRuleMetaData addRuleMetaData) {
        return ajc$this.addRule(firewallRule, addRuleMetaData);
    }

    static final List<Long> addRuleToSi_aroundBody54(FirewallServiceImpl ajc$this, FirewallRule rule, Boolean profileCallout) {
        return ajc$this.addRuleToSi(rule, profileCallout);
    }

    static final FirewallRule deleteRule_aroundBody56(FirewallServiceImpl ajc$this, Long ruleId, Long secId, String contextId, String generationNumber) {
        return ajc$this.deleteRule(ruleId, secId, contextId, generationNumber);
    }

    static final FirewallRuleResponse updateRule_aroundBody58(FirewallServiceImpl ajc$this, FirewallRule firewallRule, Long secId, String contextId, String generationNumber, Type ruleType) {
        return ajc$this.updateRule(firewallRule, secId, contextId, generationNumber, ruleType);
    }

    static final List<FirewallSection> getSectionsByContextId_aroundBody60(FirewallServiceImpl ajc$this, String sectionContextId) {
        return ajc$this.getSectionsByContextId(sectionContextId);
    }

    static final <T extends FirewallSection> List<T> getSectionsOnly_aroundBody62(FirewallServiceImpl ajc$this, Class klass) {
        return ajc$this.getSectionsOnly(klass);
    }

    static final void setServiceValidity_aroundBody64(FirewallServiceImpl ajc$this, String serviceId, boolean isValid) {
        ajc$this.setServiceValidity(serviceId, isValid);
    }

    static final Set<Long> setSourceValidityAndReturnRuleIds_aroundBody66(FirewallServiceImpl ajc$this, String containerId, boolean isValid) {
        return ajc$this.setSourceValidityAndReturnRuleIds(containerId, isValid);
    }

    static final Set<Long> setDestinationValidityAndReturnRuleIds_aroundBody68(FirewallServiceImpl ajc$this, String containerId, boolean isValid) {
        return ajc$this.setDestinationValidityAndReturnRuleIds(containerId, isValid);
    }

    static final Set<Long> setAppliedToValidityAndReturnRuleIds_aroundBody70(FirewallServiceImpl ajc$this, String objectId, boolean isValid) {
        return ajc$this.setAppliedToValidityAndReturnRuleIds(objectId, isValid);
    }

    static final List<FirewallRule> getRulesForService_aroundBody72(FirewallServiceImpl ajc$this, String serviceId) {
        return ajc$this.getRulesForService(serviceId);
    }

    static final List<FirewallRule> getRulesForObject_aroundBody74(FirewallServiceImpl ajc$this, String objectId) {
        return ajc$this.getRulesForObject(objectId);
    }

    static final FirewallStatus getStatus_aroundBody76(FirewallServiceImpl ajc$this, String contextId, String clusterId) {
        return ajc$this.getStatus(contextId, clusterId);
    }

    static final FirewallStatus getStatus_aroundBody78(FirewallServiceImpl ajc$this, String contextId, String sectionId, String clusterId) {
        return ajc$this.getStatus(contextId, sectionId, clusterId);
    }

    static final void verifyClusterStatus_aroundBody80(FirewallServiceImpl ajc$this, String clusterId) {
        ajc$this.verifyClusterStatus(clusterId);
    }

    static final boolean disableFirewallOnCluster_aroundBody82(FirewallServiceImpl ajc$this, String clusterId) {
        return ajc$this.disableFirewallOnCluster(clusterId);
    }

    static final void changeRulesPrecedenceAfterMigration_aroundBody84(FirewallServiceImpl ajc$this) {
        ajc$this.changeRulesPrecedenceAfterMigration();
    }

    static final void updateAppliedToClusterList_aroundBody86(FirewallServiceImpl ajc$this, Set objectIds, Set addClusterIdSet) {
        ajc$this.updateAppliedToClusterList(objectIds, addClusterIdSet);
    }

    static final void updateAppliedToClusterListForObject_aroundBody88(FirewallServiceImpl ajc$this, Set objectTypes, Set addClusterIdSet) {
        ajc$this.updateAppliedToClusterListForObject(objectTypes, addClusterIdSet);
    }

    static final List<FirewallRule> getRulesForSection_aroundBody90(FirewallServiceImpl ajc$this, Long sectionId) {
        return ajc$this.getRulesForSection(sectionId);
    }
}
