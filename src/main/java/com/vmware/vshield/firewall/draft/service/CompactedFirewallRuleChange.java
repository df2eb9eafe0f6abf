/*
 * Applies a single rule change to the section that owns the rule. The rule is decoded from the
 * change's serialized state. Its section is found by parsing the change's parent field as a
 * section id and searching the layer 2, layer 3 and layer 3 redirect lists in that order. Update
 * and delete find the existing rule by rule id in that section's list and then replace or remove
 * it. Add hands the rule to the section's addRule.
 */
package com.vmware.vshield.firewall.draft.service;

import com.vmware.vshield.firewall.draft.model.CompactedFirewallConfiguration;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallRule;
import com.vmware.vshield.firewall.draft.model.CompactedFirewallSection;
import com.vmware.vshield.firewall.draft.model.ConfigChange;
import com.vmware.vshield.firewall.draft.protobuf.FirewallProtobufFactory;
import com.vmware.vshield.firewall.draft.util.ConfigType;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.List;

public class CompactedFirewallRuleChange extends AbstractConfigChangeCommand {

    public CompactedFirewallRuleChange(CompactedFirewallConfiguration config, ConfigChange change) {
        super(config, change);
    }

    @Override
    public void add() {
        logger.debug("Adding new compacted rule with id - {}", change.getId());
        CompactedFirewallRule rule = getRule(change);
        rule.fixLabel(config.getLabel());
        CompactedFirewallSection section = getParent(change);
        // Sets the link from the rule to its section before the section takes the rule.
        rule.setSection(section);
        section.addRule(rule);
    }

    @Override
    public void update() {
        logger.debug("Updating rule with id - {}", change.getId());
        CompactedFirewallRule rule = getRule(change);
        rule.fixLabel(config.getLabel());
        CompactedFirewallSection section = getParent(change);
        List<CompactedFirewallRule> rules = section.getRules();
        // Matches by rule id rather than by object identity, because the decoded rule is always a
        // new object.
        int index = indexOf(rules, rule);
        if(index >= 0) {
            logger.debug("Setting rule {} at index {}", change.getId(), index);
            rules.set(index, rule);
        } else {
            // A rule id that is not yet in the section is treated as new and appended at the end,
            // so an update can also act as an insert.
            rules.add(rule);
            logger.debug("No matching index found so adding rule {}", change.getId());
        }
        // Done on both branches, so the stored rule points at the section that now holds it.
        rule.setSection(section);
    }

    @Override
    public void delete() {
        logger.debug("Deleting rule - {}", change.getId());
        CompactedFirewallRule rule = getRule(change);
        CompactedFirewallSection section = getParent(change);
        List<CompactedFirewallRule> rules = section.getRules();
        int index = indexOf(rules, rule);
        // Deleting a rule whose id is absent changes nothing, and only the first rule with a
        // matching id is removed.
        if(index >= 0) {
            rules.remove(index);
            logger.debug("Removed rule {} at index {}", change.getId(), index);
        }
    }
    
    private CompactedFirewallRule getRule(ConfigChange cc) {
        byte [] protobuf = change.getState();
        CompactedDOConverter<CompactedFirewallRule> converter =
                FirewallProtobufFactory.createCompactedDOConverter(ConfigType.getEnumValue(cc.getConfigType()), protobuf);
        if(converter == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Null returned by FirewallProtobufFactory.createCompactedDOConverter() for change  Id {}, config item {}, change type {}",
                    cc.getConfigItemId(), cc.getConfigType(), cc.getChangeType());
            return null;
        }
        CompactedFirewallRule rule = converter.toCompactedDO();
        rule.fixLabel(config.getLabel());
        return rule;
    }

    private CompactedFirewallSection getParent(ConfigChange cc) {
        String parentId = cc.getParent();
        // The parent field must hold a decimal section id; a non-numeric value makes parseLong
        // throw NumberFormatException.
        Long sectionId = Long.parseLong(parentId);
        CompactedFirewallSection section;
        // Layer 2 is searched first, then layer 3, then layer 3 redirect. The first list that
        // holds the id wins, and null is returned when no list holds it.
        section = getSectionWithId(config.getLayer2Sections(), sectionId);
        if(section != null) {
            return section;
        }
        section = getSectionWithId(config.getLayer3Sections(), sectionId);
        if(section != null) {
            return section;
        }
        section = getSectionWithId(config.getLayer3RedirectSections(), sectionId);
        
        return section;
    }
    
    /**
     * Returns the section with the given id from the list, or null if there is none.
     */
    private CompactedFirewallSection getSectionWithId(List<? extends CompactedFirewallSection> sections, Long id) {
        for(CompactedFirewallSection section:sections) {
            if(section.getSectionId().equals(id)) {
                return section;
            }
        }
        return null;
    }
    /**
     * Returns the position of the first rule with the same rule id, or -1 when the list, the rule
     * or its id is null or no rule matches. For example, with ids [5, 9, 12] and a rule with id 9,
     * it returns 1.
     */
    private int indexOf(List<CompactedFirewallRule> rules, CompactedFirewallRule rule) {
        if(rules == null || rule == null || rule.getRuleId() == null){
            return -1;
        }
        //list traversal
        for(int i = 0; i < rules.size(); i++) {
            CompactedFirewallRule listRule = rules.get(i);
            if(rule.getRuleId().equals(listRule.getRuleId())) {
                return i;
            }
        }
        return -1;
    }
}
