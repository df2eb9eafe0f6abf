/*
 * Compares rules by id in a single pass run from the constructor, so each instance holds the
 * result for one pair of sections and the getters only return the filled lists. Rules with id 0
 * count as added. Ids found in the existing section are compared with equals, notes and name.
 * Other ids are unmatched, and existing ids absent from the new section are deleted.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts the rules of a new section configuration into added, deleted,
 * modified, unmodified, update-only and unmatched against an existing one.
 */
public class FirewallRuleDiffer {
    private static final Logger log = Logger.getLogger();

    private final List<FirewallRule> rulesAdded = new ArrayList<>();
    private final List<FirewallRule> rulesDeleted = new ArrayList<>();
    private final List<FirewallRule> rulesModified = new ArrayList<>();
    private final List<FirewallRule> rulesUnmodified = new ArrayList<>();
    private final List<FirewallRule> rulesUnmatched = new ArrayList<>();
    private final List<FirewallRule> rulesUpdateOnly = new ArrayList<>();

    private FirewallSection existingConfig = null;
    private FirewallSection newConfig = null;

    /**
     * The new section comes first, and both sections must be non-null because diffRules reads them
     * immediately.
     */
    public FirewallRuleDiffer(FirewallSection newConfig, FirewallSection existingConfig) {
        this.newConfig = newConfig;
        this.existingConfig = existingConfig;
        diffRules();
    }

    private void diffRules() {
        // If either side has no rule list, every category stays empty and hasChanged returns
        // false.
        if (existingConfig.getRules() == null || newConfig.getRules() == null)
            return;

        List<? extends FirewallRule> existingRules = existingConfig.getRules();
        List<? extends FirewallRule> newRules = newConfig.getRules();
        diff(existingRules, newRules);
    }

    /**
     * Two nulls count as equal, while a null and a non-null value do not.
     */
    private boolean isEqual(String new_value, String old_value) {
        boolean isEqual = false;
        if (new_value != null) {
            if (new_value.equals(old_value)) {
                isEqual = true;
            }
        } else {
            if (old_value == null) {
                isEqual = true;
            }
        }
        return isEqual;
    }

    /**
     * Example: existing ids [5, 7] and new ids [0, 5, 9] give 0 as added, 5 as unmodified,
     * update-only or modified, 9 as unmatched and 7 as deleted.
     */
    private void diff(List<? extends FirewallRule> existingRules, List<? extends FirewallRule> newRules) {
        List<Long> receivedRuleIds = getRuleIdList(newRules);
        List<Long> existingRuleIds = getRuleIdList(existingRules);
        // If ids repeat, the map keeps the last rule with that id in list order.
        Map<Long, FirewallRule> existingRuleMap = getRuleMap(existingRules);

        List<Long> deletedRuleIds = new ArrayList<>();
        deletedRuleIds.addAll(existingRuleIds);
        // removeAll drops every occurrence, leaving only the ids that appear on the existing side
        // alone.
        deletedRuleIds.removeAll(receivedRuleIds);

        FirewallRule existingRule = null;

        for (FirewallRule newRule : newRules) {
            long newId = newRule.getId();

            // Id 0 marks a rule with no stored counterpart, so it is added without a lookup.
            if (newId == 0) {
                rulesAdded.add(newRule);
                continue;
            }

            existingRule = existingRuleMap.get(newId);
            if (existingRule != null) {
                // Check if rule is modified
                if (existingRule.equals(newRule)) {
                    String existingNotes = existingRule.getNotes();
                    String newNotes = newRule.getNotes();
                    String existingName = existingRule.getRuleName();
                    String newName = newRule.getRuleName();

                    // A rule that passes equals still goes to update-only when only its notes or
                    // name differ.
                    if (isEqual(existingNotes, newNotes) && isEqual(existingName, newName)) {
                        rulesUnmodified.add(newRule);
                    } else {
                        rulesUpdateOnly.add(newRule);
                    }
                } else {
                    // Rule is modified.
                    // Changes in rules disabled on both sides are not flagged as modifications.
                    if (newRule.isDisabled() && existingRule.isDisabled()) {
                        rulesUpdateOnly.add(newRule);
                    } else {
                        rulesModified.add(newRule);
                    }
                }
            } else {
                // A non-zero id unknown to the existing section is kept apart and is not counted
                // by hasChanged.
                rulesUnmatched.add(newRule);
            }
        }

        for (FirewallRule oldRule : existingRules) {
            // Walks the existing rules rather than the id list, so the deleted list holds the
            // original rule objects in their original order.
            if (deletedRuleIds.contains(oldRule.getId())) {
                rulesDeleted.add(oldRule);
            }
        }
    }

    private Map<Long, FirewallRule> getRuleMap(List<? extends FirewallRule> rules) {
        Map<Long, FirewallRule> ruleMap = new HashMap<>();
        for (FirewallRule rule : rules) {
            ruleMap.put(rule.getId(), rule);
        }
        return ruleMap;
    }

    private List<Long> getRuleIdList(List<? extends FirewallRule> rules) {
        List<Long> ruleIdList = new ArrayList<>();
        for (FirewallRule rule : rules) {
            ruleIdList.add(rule.getId());
        }
        return ruleIdList;
    }

    public List<FirewallRule> getRulesAdded() {
        return rulesAdded;
    }

    public List<FirewallRule> getRulesDeleted() {
        return rulesDeleted;
    }

    public List<FirewallRule> getRulesModified() {
        return rulesModified;
    }

    public List<FirewallRule> getRulesUnmodified() {
        return rulesUnmodified;
    }

    public List<FirewallRule> getRulesUpdateOnly() {
        return rulesUpdateOnly;
    }

    public List<FirewallRule> getRulesUnmatched() {
        return rulesUnmatched;
    }

    /**
     * Unmodified and unmatched rules do not count, so any added, deleted, update-only or modified
     * rule makes this true.
     */
    public boolean hasChanged() {
        boolean changed = true;

        if (rulesAdded.isEmpty() &&
                rulesDeleted.isEmpty() &&
                rulesUpdateOnly.isEmpty() &&
                rulesModified.isEmpty())
            changed = false;

        return changed;
    }
}
