package com.vmware.vshield.firewall.service.impl;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.facade.FirewallSiDtoConverter;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3Redirect;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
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
    
    private static final Logger log;
    
    @Autowired
    private FirewallSiServiceImpl fwSiService;
    
    @Autowired
    private FirewallReplicatorService firewallReplicationService;
    
    @Autowired
    ReplicationConfigurationService replicationConfiguration;
    
    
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
                 siOldProfile = ((SiProfileObjectInfo) dbRule.getSiProfiles().iterator().next());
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
                        SiProfileObjectInfo siProfile = ((SiProfileObjectInfo) rule.getSiProfiles().iterator().next());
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
                      SiProfileObjectInfo siProfile = ((SiProfileObjectInfo) rule.getSiProfiles().iterator().next());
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
            rulesMap.put(Integer.valueOf((int) dbRule.getPosition()), dbRule);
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
                sp.setPosition(position);                    
                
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
                    dbSection.getSectionPosition().setPosition(position);
                    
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
        
        boolean standaloneMode = replicationConfiguration.isStandAlone();
        boolean secondaryMode = firewallReplicationService.isSecondary();
        
        // The section is looked up by generationNumber, and a missing section fails with
        // APP_INVALID_ID.
        FirewallSection dbSection = (FirewallSection)dao.findVal(FirewallSection.getSectionClass(type), generationNumber);
        if (dbSection == null) {
            throw new AppBaseException(ErrorCode.APP_INVALID_ID);
            
        }

        // Global sections cannot be edited in standalone mode, or on a secondary where they are
        // read-only.
        if (dbSection.isGlobal()) {                 
            if (standaloneMode) {
                throw new AppBaseException(ErrorCode.APP_EDIT_FW_SECTION_GLOBAL_NOT_SUPPORTED, 
                        dbSection.getId());
            }
           
            if (secondaryMode) {
                throw new AppBaseException(ErrorCode.APP_EDIT_FW_OPERATION_NOT_ALLOWED_READ_ONLY,
                        dbSection.getId());
            }
        }

        FirewallConfiguration dbConfig = dbSection.getConfig();
        // The old position is read before the mismatch repair below, which may renumber positions.
        int oldPos = (int)dbSection.getSectionPosition().getPosition();

        // Sections and positions are read through this copy, which carries only the config and the
        // default sections of the stored configuration.
        FirewallConfiguration conf = new FirewallConfiguration();
        conf.setConfig(dbConfig.getConfig());
        conf.setDefaultLayer3Section(dbConfig.getDefaultLayer3Section());
        conf.setDefaultLayer2Section(dbConfig.getDefaultLayer2Section());
        conf.setDefaultLayer3RedirectSection(dbConfig.getDefaultLayer3RedirectSection());

        List<? extends FirewallSection> fwSections = getSections(conf, type);
        List<? extends FirewallSectionPosition> sectionPositions = getPositions(conf, type);
        dbConfig.setTimeStamp(contextId);
        updateSectionPositionsIfMisMatch(dbConfig, fwSections,sectionPositions, type);

        if(standaloneMode || secondaryMode){
            // Standalone and secondary mode insert without renumbering. This overload puts the
            // section back at its old position.
            updateSectionPosition(type, dbSection.getSectionPosition(), conf, oldPos, false);
        }else{
            updateSectionPosition(type, dbSection.getSectionPosition(), conf, oldPos, true);
        }

        return dbSection;
    }
    
    @Override
    @Transactional
    public FirewallSection updateSection(FirewallSection section, Long generationNumber, Type type, String contextId, Operation operation, String anchorSectionId){
       
        boolean standaloneMode = replicationConfiguration.isStandAlone();
        boolean secondaryMode = firewallReplicationService.isSecondary();
        
        FirewallSection dbSection = (FirewallSection)dao.findVal(FirewallSection.getSectionClass(type), generationNumber);
        if (dbSection == null) {
            throw new AppBaseException(ErrorCode.APP_INVALID_ID);
            
        }


        // This overload blocks global sections only in standalone mode. The secondary-mode
        // restriction is applied in validate, for "after" and "revise" only.
        if ((standaloneMode) && (dbSection.isGlobal())) {
            throw new AppBaseException(ErrorCode.APP_EDIT_FW_SECTION_GLOBAL_NOT_SUPPORTED, 
                    dbSection.getId());
        }

        FirewallConfiguration dbConfig = dbSection.getConfig();
        int oldPos = (int)dbSection.getSectionPosition().getPosition();

        FirewallConfiguration conf = new FirewallConfiguration();
        conf.setConfig(dbConfig.getConfig());
        conf.setDefaultLayer3Section(dbConfig.getDefaultLayer3Section());
        conf.setDefaultLayer2Section(dbConfig.getDefaultLayer2Section());
        conf.setDefaultLayer3RedirectSection(dbConfig.getDefaultLayer3RedirectSection());

        List<? extends FirewallSection> fwSections = getSections(conf, type);
        List<? extends FirewallSectionPosition> sectionPositions = getPositions(conf, type);
        dbConfig.setRevision(contextId);
        updateSectionPositionsIfMisMatch(dbConfig, fwSections,sectionPositions, type);

        //Add any missing positions
        Map<Long, ? extends FirewallSectionPosition> sectionPositionsMap = getSectionPositionMap(sectionPositions);
        List<? extends FirewallSection> sections = getSections(conf,type);
        // Sections with no position get one at the section's old position before the anchor is
        // resolved.
        for (FirewallSection temp: sections) {
            FirewallSectionPosition sp = sectionPositionsMap.get(temp.getId());
            if (sp == null) {

                sp = addSectionPosition(conf, temp,oldPos);
            }
        }


        FirewallSection anchorSection = null;
        int newPosition = 0;

        // A non-numeric anchorSectionId throws NumberFormatException here, before the null check
        // on the result.
        anchorSection = (FirewallSection) dao.findVal(FirewallSection.getSectionClass(type), Long.valueOf(anchorSectionId));
        validateAnchorSection(anchorSection, anchorSectionId, operation);
        validate(operation, anchorSection, dbSection);
        Long anchorPosition = anchorSection.getSectionPosition().getPosition();
        
        // "after" targets the slot just past the anchor. "revise" does the same, but steps back
        // one when the section's old position lies before that slot. For example, with the anchor
        // at 5 and the section at 2, "after" gives 6 and "revise" gives 5.
        if(operation.getValue().equals("after") || operation.getValue().equals("revise")) {
            newPosition = anchorPosition.intValue()+1;
            if(operation.getValue().equals("revise") && oldPos < newPosition){
                newPosition--;
            }
        } else {
            // Any other operation targets the slot before the anchor. A result of 0 is raised to 1
            // so the list insert below never gets index -1.
            newPosition = anchorPosition.intValue()-1;
            if(newPosition == 0){
                 newPosition++;
            }
        }

        if(standaloneMode || secondaryMode){
            updateSectionPosition(type, dbSection.getSectionPosition(), conf, newPosition, false);
        }else{
            updateSectionPosition(type, dbSection.getSectionPosition(), conf, newPosition, true);
        }
        dao.save(conf);

        return dbSection;
    }

    /**
     * Returns null for any type other than L3, L2 and L3REDIRECT.
     */
    private List<? extends FirewallSectionPosition> getPositions(FirewallConfiguration config, Type type) {
        List<? extends FirewallSectionPosition> sectionPositionList = null;
        switch (type) {
        case L3:
            sectionPositionList = config.getSectionPositionsLayer3();
            break;
        case L2:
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
        case BEFORE:
            // A section cannot be placed before the section at position 1.
            if (anchorSection.getSectionPosition().getPosition() == 1L) {
                throw new InvalidValueException(ErrorCode.APP_INVALID_SECTION_POSITION);
            }
            break;
        case AFTER:
        case REVISE:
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
        case L3:
            updateSectionPosition(config.getSectionPositionsLayer3(), (FirewallSectionPositionLayer3)sectionPosition, newPosition, isSameOrder);
            break;
        case L2:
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
        FirewallConfiguration config = dao.getFirewallConfig(contextId);
        
        //Layer 3 section Position
        updateSectionPositionsIfMisMatch(config, config.getSectionLayer3List(), config.getSectionPositionsLayer3(), Type.L3);
        
        //Layer 2 section Position
        updateSectionPositionsIfMisMatch(config, config.getSectionLayer2List(), config.getSectionPositionsLayer2(), Type.L2);
        
        //Layer 3 redirect section Position
        updateSectionPositionsIfMisMatch(config, config.getSectionLayer3RedirectList(), config.getSectionPositionsLayer3Redirect(), Type.L3REDIRECT);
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
}
