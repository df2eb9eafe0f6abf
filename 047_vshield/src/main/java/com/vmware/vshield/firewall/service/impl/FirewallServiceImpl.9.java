package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.firewall.exceptions.PreconditionFailedException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.common.Pair;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.model.Action;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallFilter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallSectionPosition;
import com.vmware.vshield.firewall.model.Operation;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.FirewallFilteringService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.common.UserContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

    private static final Logger log;

    @Autowired
    private UserContext userContext;

    @Autowired
    private FirewallSiServiceImpl fwSiService;

    @Autowired
    private FirewallFilteringService filteringService;

    private boolean enableSectionPosition;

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
                List<FirewallSectionPosition> positions = new ArrayList<FirewallSectionPosition>(
                        dbConfig.getSectionPositionsLayer3());
                service.populatePositions(positions, clonedConfig.getLayer3Sections());
                clonedConfig.setSectionPositionsLayer3(positions);
                //Since user queried L3 specific rules we dont expect to have L2 or L3 redirect sections in the response.
                clonedConfig.setLayer2Sections(null);
                clonedConfig.setLayer3RedirectSections(null);
            } else if (filterParams.getRuleType() == Type.L3REDIRECT) {
                clonedConfig.setLayer3RedirectSections(
                        service.filteringService.getFilteredLayer3RedirectSections(contextId, dbConfig.getLayer3RedirectSections(), filterParams));
                List<FirewallSectionPosition> positions = new ArrayList<FirewallSectionPosition>(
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
            List<FirewallSectionPosition> sectionPositionList = service.getPositions(dbConfig, section.getType());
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
                case INSERT_BOTTOM:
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
            // configuration from referring to a deleted row.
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
            Set<SecurityProfileAdded> spSet = new HashSet<SecurityProfileAdded>();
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

}
