package com.vmware.vshield.firewall.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.common.Pair;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallServiceDto;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallRuleDtoConverter;
import com.vmware.vshield.firewall.model.Action;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallDraft;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3Redirect;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * FirewallServiceImpl is a class that implements IFirewallService. Provides
 * implementations for interface specified methods.
 *
 */
@Service("FirewallServiceTrinity")
public class FirewallServiceImpl implements IFirewallService {

    @Autowired
    private FirewallDao dao;

    /**
     * One ObjectMapper is shared across calls. Jackson allows concurrent serialization once the
     * mapper is configured, and this one is never reconfigured.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    private static final Logger log = Logger.getLogger(FirewallServiceImpl.class);

    @Autowired
    private UserContext userContext;

    @Autowired
    private FirewallReplicatorService firewallReplicationService;

    private boolean enableSectionPosition;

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
        List<FirewallRule> deleteRules = new ArrayList<FirewallRule>();
        // Skipping the first rule (default rule)
        for (int i = 1; i < todelete.getRules().size(); i++) {
            FirewallRule r = todelete.getRules().get(i);

            dao.delete(r);
            deleteRules.add(r);
        }

        // Set rule action of default rule as Allow and 
        // disable logging
        FirewallRule r = todelete.getRules().get(0);
        r.setAction(Action.ALLOW.toString().toLowerCase());
        r.setLogged(false);

        // Removing deleted rules from todelete section
        todelete.getRules().removeAll(deleteRules);

        return true;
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

        Long generationNumber = System.currentTimeMillis();

        FirewallConfiguration config = dao.getFirewallConfiguration(identifier, false);

        // First, remove rules from sections
        for (FirewallSection sl3 : config.getLayer3Sections()) {
            deleteRulesForSection(sl3, identifier, generationNumber);
        }

        for (FirewallSection sl3 : config.getLayer3RedirectSections()) {
            deleteRulesForSection(sl3, identifier, generationNumber);
        }

        for (FirewallSection sl2 : config.getLayer2Sections()) {
            deleteRulesForSection(sl2, identifier, generationNumber);
        }

        // Positions are deleted after the section rules. clear() also drops them from the
        // configuration's own lists.
        deletePositions(config.getSectionPositionsLayer2());
        deletePositions(config.getSectionPositionsLayer3());
        deletePositions(config.getSectionPositionsLayer3Redirect());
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
        // The returned value is taken before either section is added. It is not the generation
        // number that addSection stores on the sections.
        Long generationNo = System.currentTimeMillis();

        FirewallConfiguration config = dao.getFirewallConfiguration(identifier, false);
        // Layer3 first, then layer2. Both go to the top with no anchor.
        addSection(config, layer3Section, identifier, Operation.INSERT_TOP, null);
        addSection(config, layer2Section, identifier, Operation.INSERT_TOP, null);

        return generationNo;
    }

    /**
     * Adds a section at the bottom.
     */

    @Override
    @Transactional
    public FirewallSection addSection(FirewallSection section, String identifier) {
        return addSection(section, identifier, Operation.INSERT_BOTTOM, null);
    }



    @Override
    @Transactional
    public FirewallSection addBeforeTopLocalSection(FirewallSection section, String identifier) {
        return addSection(section, identifier, Operation.INSERT_TOP,
                null);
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
        FirewallConfiguration config = dao.getFirewallConfiguration(
                identifier, false);
        addSection(config, section, identifier, operation, anchorSectionId);

        // Re-reads the section by id after it is added instead of returning the argument.
        return getSection(section.getId());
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

            case INSERT_BOTTOM:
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
            case L3:
                sectionPositionList = dbConfig .getSectionPositionsLayer3();
                sectionPosition = new FirewallSectionPositionLayer3(dbConfig, section);
                break;
            case L2:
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
     * Moves a section next to the reference section.
     * 
     * identifier: configuration id. sectionId: section to be moved.
     * referenceSectionId: the section the moved section is placed after.
     */
    @Override
    @Transactional
    @TransactionRetry
    public FirewallSection moveAboveSection(String identifier,
            String sectionId, String referenceSectionId, Type type) {

        FirewallConfiguration config = dao.getFirewallConfiguration(
                identifier, false);

        if (Type.L3.equals(type)) {
            List<FirewallSectionLayer3> list = config.getLayer3Sections();
            FirewallSectionLayer3 sectionToMove = getSection(list, sectionId);
            if (sectionToMove != null) {
                moveSection(list, sectionToMove, referenceSectionId);
            }
            return sectionToMove;
        } else if (Type.L3REDIRECT.equals(type)) {
            List<FirewallSectionLayer3Redirect> list = config.getLayer3RedirectSections();
            FirewallSectionLayer3Redirect sectionToMove = getSection(list, sectionId);
            if (sectionToMove != null) {
                moveSection(list, sectionToMove, referenceSectionId);
            }
            return sectionToMove;
        } else {
            List<FirewallSectionLayer2> list = config.getLayer2Sections();
            FirewallSectionLayer2 sectionToMove = getSection(list, sectionId);
            if (sectionToMove != null) {
                moveSection(list, sectionToMove, referenceSectionId);
            }
            return sectionToMove;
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
}
