package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.common.Pair;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLock;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3Redirect;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.FirewallInitState;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("FirewallServiceTrinity")
public class FirewallServiceImpl implements IFirewallService {
    @Autowired
    private FirewallDao dao;

    private static final Logger log = Logger.getLogger(FirewallServiceImpl.class);

    @Autowired
    private FirewallReplicatorService firewallReplicationService;
    
    private boolean enableSectionPosition;

    private FirewallInitState firewallInitState;


    /*
     * update rules precedence. Used for migration only
     */
    @Override
    @Transactional
    public void changeRulesPrecedenceAfterMigration() {
        dao.changeRulesPrecedenceAfterMigration();
    }

    @Override
    @Transactional
    public void updateAppliedToClusterList(Set<String> appliedToList, Set<String> clusterIdList) {
        dao.updateAppliedToClusterList(appliedToList, clusterIdList);
    }

    
    @Override
    @Transactional
    public void updateAppliedToClusterListForObject(Set<String> objectTypes, Set<String> clusterIdList) {
        dao.updateAppliedToClusterListForObject(objectTypes, clusterIdList);
    }

    
    @Override
    @Transactional(readOnly = true)
    public List<FirewallRule> getRulesForSection(Long sectionId) {
        return dao.getRulesForSection(sectionId);
    }

    @Override
    @Transactional(readOnly = true)
    public Long getRulesCountForSection(String sectionId) {
        return dao.getRulesCountForSection(sectionId);
    }

    @Override
    @Transactional
    public void disableRulesForSiProfile(String profileId) {
        dao.disableRulesForSiProfile(profileId);
    }

    @Override
    @Transactional
    public void updateSiProfileName(String profileId) {
    	dao.updateSiProfileName(profileId);
    }

    @Override
    @Transactional
    public void validateAndDeleteLayer3RedirectRule(FirewallRule rule, Set<String> spSet,
            Boolean profileCallout) {
        dao.validateAndDeleteLayer3RedirectRule(rule, spSet, profileCallout);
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
        dao.initDFWRuleId();
    }

    @Override
    @Transactional(readOnly = true)
    public <T extends FirewallSection> List<T> getFirewallSections(String managedBy, Type type) {
        return dao.getAllFirewallSection(managedBy, type);
    }

    @Override
    public boolean isSectionPositionEnabled() {
        return enableSectionPosition;
    }

    @Override
    @Transactional(readOnly = true)
    public Long getAllSectionCount() {
        return dao.getAllSectionCount();
    }

    @Override
    @Transactional(readOnly = true)
    public Long getAllRuleCount() {
        return dao.getAllRuleCount();
    }

    @Override
    public int getCount(String sectionId) {
        return dao.getSectionCount(sectionId);
    }

    @Override
    @Transactional(readOnly = true)
    public Long getL7RuleCount() {
        return dao.getL7RuleCount();
    }

    @Override
    @Transactional(readOnly = true)
    public FirewallRule getFirewallRuleByNetxRuleId(final Long netxRuleId) {
        return dao.getFirewallRuleByNetxRuleId(netxRuleId);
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
        dao.bulkAddUpdate(sectionList, generationNumber, type, contextId, operation);
    }

    private FirewallSectionPosition createObject(Type type, FirewallSection section) {

        FirewallSectionPosition sectionPositon = null;

        // Returns null for any type other than L2, L3 and L3REDIRECT, so callers must handle null.
        switch (type) {

        case L2:
            sectionPositon = new FirewallSectionPositionLayer2(section.getConfig(), section);
            break;
        case L3:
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
                        FirewallRule oldRule = (FirewallRule) oldRulesMapDb.get(ruleId);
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
        // One server timestamp is taken and used for the whole bulk delete.
        Long latestTimestamp = FirewallServicesUtil.getServerTimeInMillis();
        dao.bulkDeleteAllFirewallSectionAndPositions(generationNumber, type, contextId, latestTimestamp);
    }

    @Override
    @Transactional
    public <T extends FirewallSection> T getFilteredSectionConfiguration(String contextId, FirewallFilter filterParams,
            Type type) {
        return dao.getFilteredSectionConfiguration(contextId, filterParams, type);
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<Long> getSectionIdByPrecedence(final String precedence) {
        return dao.getSectionIdByPrecedence(precedence);
    }

    @Override
    @Transactional
    public void cleanupRuleIds() {
        dao.cleanupRuleIds();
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
        return dao.localSectionCount(type);
    }

    @Override
    @Transactional
    public int globalSectionCount(Type type) {
        return dao.globalSectionCount(type);
    }

    @Override
    @Transactional
    public Long getIdLastGlobalSectionFromTop(Type type) {
        return dao.getIdLastGlobalSectionFromTop(type);
    }

    @Override
    @Transactional
    public Long getIdFirstLocalSectionFromTop(Type type) {
        return dao.getIdFirstLocalSectionFromTop(type);
    }

    @Override
    @Transactional
    public boolean isGlobalSectionOnTop(Type type) {
        return dao.isGlobalSectionOnTop(type);
    }

    @Override
    @Transactional
    public boolean doesGlobalSectionExists(String globalId) {
        return dao.doesGlobalSectionExists(globalId);
    }
}
