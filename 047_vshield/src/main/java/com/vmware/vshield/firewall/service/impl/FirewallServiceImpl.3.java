package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.common.Pair;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.facade.FirewallSiDtoConverter;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.ObjectInfo;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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
    private FirewallSiServiceImpl fwSiService;

    @Autowired
    private FirewallReplicatorService firewallReplicationService;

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
                rule.setSiRuleIds(new ArrayList<String>());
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
        // The return value is this timestamp on success, or null when there is no configuration or
        // no section with the given id matched.
        Long timeStamp = System.currentTimeMillis();

        FirewallConfiguration configuration = getConfiguration();
        if (configuration == null) {
            log.error("There is no firewall configuration in the file system");
            return null;
        }
        FirewallSection oldSection = null;
        switch (section.getType()) {

            case DEFAULTSECTION:
            case LAYER3:
                validateSectionLock(section.getId(), section.isExpanded());
                List<? extends FirewallSection> sections = configuration.getLayer3Sections();
                
                for (FirewallSection sec : sections) {
                    if (sec.getId().equals(section.getId())) {
                        // The layer 3 "Default Section" can never be deleted.
                        if ("Default Section".equals(sec.getName())) {
                            throw new InvalidValueException(ErrorCode.APP_CANNOT_DELETE_DEFAULT_SECTION);
                        }
                        oldSection = sec;

                        // Removing from the list inside the for-each is followed at once by break,
                        // so iteration never continues over the changed list.
                        sections.remove(sec);
                        break;
                    }
                }
                break;
            case LAYER2:
                validateSectionLock(section.getId(), section.isExpanded());
                List<? extends FirewallSection> l2Sections = configuration.getLayer2Sections();

                for (FirewallSection sec : l2Sections) {
                    if (sec.getId().equals(section.getId())) {
                        oldSection = sec;

                        l2Sections.remove(sec);
                        break;
                    }
                }
                break;
            case L3REDIRECT:
                validateSectionLock(section.getId(), section.isExpanded());
                List<? extends FirewallSection> l3 = configuration.getLayer3RedirectSections();

                for(FirewallSection sec : l3) {
                    if(sec.getId().equals(section.getId())) {
                        oldSection = sec;

                        l3.remove(sec);
                        break;
                    }
                }
                break;
            case L2REDIRECT:
                List<? extends FirewallSection> l2 = configuration.getLayer2RedirectSections();

                for(FirewallSection sec : l2) {
                    if(sec.getId().equals(section.getId())) {
                        oldSection = sec;

                        l2.remove(sec);
                        break;
                    }
                }
                break;
            default:
                break;
         }
        if (oldSection != null) {
            oldSection.setTimestamp(timeStamp);
            // The rules are deleted one by one before the section itself.
            for (FirewallRule r : oldSection.getRules()) {
                dao.delete(r);
            }
            dao.clear();
            dao.delete(oldSection);
        } else {
            //no section found
            return null;
        }
        return timeStamp;
    }
    
    @Override
    @Transactional
    public Pair<FirewallSection, FirewallSectionPosition> getSectionAndPositionFromConfiguration(
            String requestor, boolean markSectionPositionUsed, 
            Type sectionType,  String sectionIdentity) {
        FirewallConfiguration configuration = getConfiguration();

        FirewallSection section = null;
        FirewallSectionPosition sectionPosition = null;

        // sectionIdentity is either a UUID, matched against the global id, or a decimal number,
        // matched against the id. Any other string makes Long.parseLong throw
        // NumberFormatException.
        boolean isUUID = Utils.isUUID(sectionIdentity);

        Long sectionId = isUUID ? null : Long.parseLong(sectionIdentity);

        switch (sectionType) {
        case DEFAULTSECTION:
        case LAYER3:
            section = getSection(configuration.getLayer3Sections(), sectionIdentity);
            break;
        case L2REDIRECT:
            section = getSection(configuration.getLayer2RedirectSections(), sectionIdentity);
            break;
        case L3REDIRECT:
            section = getSection(configuration.getLayer3RedirectSections(), sectionIdentity);
                break;
        case LAYER2:
            section = getSection(configuration.getLayer2Sections(), sectionIdentity);
            break;
        default:
                    break;
        }

        // No position is looked up or created unless this flag is set, and the pair then carries a
        // null position.
        if (markSectionPositionUsed) {

            sectionPosition = getSectionPosition(configuration.getSectionPositions(), sectionId);

            if (sectionPosition == null) {

                if (section != null && section.isExpanded() && !isUUID) {
                    sectionId = section.getId();
                    sectionPosition = getSectionPosition(configuration.getSectionPositions(), sectionId);
                }
            }
            // A position that is not found is created here, marked as used in a reference, and
            // returned without being added to the configuration. For a UUID identity its id is
            // null.
            if (sectionPosition == null) {
                sectionPosition = new FirewallSectionPosition();
                sectionPosition.setUsedInRef(true);
                sectionPosition.setId(sectionId);
            }
        }
        return new Pair<FirewallSection, FirewallSectionPosition>(section, sectionPosition);
    }
    
    @Override
    @Transactional
    public FirewallSection getSectionFromConfiguration(String requestor, boolean markSectionPositionUsed, Type sectionType, String sectionIdentity) {
        return getSectionAndPositionFromConfiguration(requestor, markSectionPositionUsed, sectionType, sectionIdentity).first();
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
}
