package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.common.Pair;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.facade.FirewallObjectService;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionLockDtoConverter;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.FirewallPagingInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.FirewallFilteringService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.universal.DFWRuleIdGenerator;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("FirewallServiceTrinity")
public class FirewallServiceImpl implements IFirewallService {

    @Autowired
    private FirewallDao dao;

    @Autowired
    private DFWRuleIdGenerator ruleIdGenerator;

    @Autowired
    private FirewallObjectService objectService;
    private static final Logger log;

    @Autowired
    private FirewallSiServiceImpl fwSiService;

    @Autowired
    ReplicationConfigurationService replicationConfiguration;

    @Autowired
    private FirewallFilteringService filteringService;

    /**
     * Passed as the lock flag when the configuration is loaded for bulk changes.
     */
    private boolean enableSectionPosition;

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
                position.setPosition(positionUniversal);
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
                        dbSection.getSectionPosition().setPosition(positionUniversal);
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
}
