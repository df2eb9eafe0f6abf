package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.model.Action;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionPositionLayer3Redirect;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.universal.DFWRuleIdGenerator;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.model.Application;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("FirewallServiceTrinity")
public class FirewallServiceImpl implements IFirewallService {

    @Autowired
    private FirewallDao dao;

    @Autowired
    private DFWRuleIdGenerator ruleIdGenerator;

    private static final Logger log = Logger.getLogger(FirewallServiceImpl.class);

    @Autowired
    private UserContext userContext;

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private ApplicationService applicationService;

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
     * The audit entry is written by the VsmAuditable aspect around this method.
     */
    @VsmAuditable(modulename = "ZONES_FIREWALL", operation = "#operation", objectid = "#contextId", oldValue = "#oldValue", newValue = "#newValue")
    private void recordAuditLogAnnotation(String operation, String contextId, String oldValue, String newValue) {
    }

    /*
     * Creates a default configuration at system startup. The method checks if the
     * default rules already exist and if not, performs an insert into the
     * database
     */

    @Override
    @Transactional
    public FirewallConfiguration createDefaultRules() {
        // Runs only when "globalroot-0" has no configuration yet, so repeated startups insert
        // nothing. In that case null is returned, and callers must accept it.
        if (dao.getFirewallConfiguration("globalroot-0", false) == null) {

            FirewallConfiguration config = getDefaultConfiguration();

            return dao.createDefaultRules(config);
        }
        return null;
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
    public FirewallRuleResponse addRule(FirewallRule rule, AddRuleMetaData data) {
        return dao.addRule(rule, data);
    }

    @Override
    @Transactional
    public  List<Long> addRuleToSi(FirewallRule rule,Boolean profileCallout) {
        return dao.addRuleToSi(rule, profileCallout);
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

    @Override
    @Transactional
    public FirewallRule deleteRule(Long ruleId, Long sectionId, String contextId, String generationNumber) {

        FirewallRule rule =
                dao.deleteRule(ruleId, sectionId, contextId, generationNumber);
        if (log.isDebugEnabled()) {
            log.debug("Rule returned from database: {}",rule);
        }
        return rule;
    }

    @Override
    @Transactional
    public FirewallRuleResponse updateRule(FirewallRule rule, final Long sectionId, final String contextId, String generationNumber,final Type type) {
        return dao.updateRule(rule, sectionId, contextId, generationNumber, type);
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

    @Override
    @Transactional
    public List<FirewallSection> getSectionsByContextId(String sectionContextId) {
        return dao.getFirewallSectionsByContextId(sectionContextId);
    }

    /**
     * This read runs in a read-only transaction, unlike the other service calls here.
     */
    @Override
    @Transactional(readOnly = true)
    public <T extends FirewallSection> List<T> getSectionsOnly(Class<T> klass) {
        return dao.getSectionsAsList(klass);
    }
}
