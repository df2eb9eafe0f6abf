/*
 * Maps firewall rules to stateful rules held under a service profile and keeps them in step as
 * firewall rules are added, changed, reordered or removed. Adds place the rule in the profile's
 * first rule set, creating a default one if none exists. Updates, deletes and reorders look up the
 * rule set of each existing rule id. The supplied converter builds each stateful rule, and the
 * profile service stores it. Add, update and reorder share calculateRuleOrder, which folds section
 * and rule position into one sortable number. Updates that span more than one rule id or move to
 * another profile are done as a delete followed by an add.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.facade.FirewallSiDtoConverter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.IFirewallSiService;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleSet;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("FirewallSiServiceTrinity")
public class FirewallSiServiceImpl implements IFirewallSiService {

    @Autowired
    private ServiceProfileService spService;

    @Autowired
    private IFirewallService firewallService;

    private static final Logger log = Logger.getLogger();
    /**
     * Width of each section's range in the combined order; a rule position of 100000 or more would
     * reach into the next section's range.
     */
    private static final int MAX_RULES_PER_SECTION = 100000;

    @Override
    @Transactional
    /**
     * Adds stateful firewall rule from SI service.
     * Creates default stateful ruleset if it is not available.
     */
    public List<Long> addStatefulRule(String siProfileId, FirewallRule fwRule, 
            FirewallSiDtoConverter dtoConverter, Boolean calloutRestClient) {

        long ruleSetId = 0;
        List<Long> siRuleIdList = null;

        // A null or empty rule set collection both lead to the default set, so every added rule
        // lands in some rule set.
        if (spService.getStatefulPolicy(siProfileId).getRuleSets() == null
                || spService.getStatefulPolicy(siProfileId).getRuleSets().isEmpty()) {
        	log.info("There was no ruleset found'...creating Stateful RuleSet for : {} ", siProfileId);
            ruleSetId = createDefaultStatefulRuleSet(siProfileId);
        } else {
            // When rule sets exist, the rule goes into whichever one the collection's iterator
            // yields first.
            ruleSetId = spService.getStatefulPolicy(siProfileId).getRuleSets().iterator().next().getId();
        }

        long position = calculateRuleOrder(fwRule);
        StatefulRule siRule = dtoConverter.toSiStatefulRuleModel(fwRule, siProfileId,
                position);

        siRuleIdList = new ArrayList<Long>();
        // The returned list holds just the one id the profile service gives the new rule.
        siRuleIdList.add(spService.addStatefulRule(siProfileId, ruleSetId, siRule, calloutRestClient));
        log.info("successfully added the firewallRule");

        return siRuleIdList;
    }

    @Transactional
    /**
     * Creates a default stateful ruleset.
     */
    private long createDefaultStatefulRuleSet(String siProfileId) {

        // The default set starts enabled, at revision 0 and rule set order 0; it is stored with
        // false as the last argument, whereas rule adds pass the caller's flag.
        StatefulRuleSet defaultRuleSet = new StatefulRuleSet();
        defaultRuleSet.setName("FirewallRuleSet");
        defaultRuleSet.setRevision(0L);
        defaultRuleSet.setEnabled(true);
        defaultRuleSet.setRuleSetOrder(0);
        long ruleSetId = spService.addStatefulRuleSet(siProfileId, defaultRuleSet, false);
        log.info("Successfull created a RuleSet.");
        return ruleSetId;
    }

    @Transactional
    @Override
    /**
     * Updates a stateful rule from SI service.
     */
    public List<Long> updateStatefulRule(String currProfileId, String siNewProfileId, List<Long> siRuleIds, FirewallRule fwRule,
            FirewallSiDtoConverter dtoConverter, Boolean profileCallout) {
    	
        log.info("Updating StatefulRule, firewall rule : {}", fwRule.getId());
        List<Long> siRuleIdList = null;
        
        // When more than one SI rule id exists for the firewall rule, the
        // existing rules are deleted and the rule is added again.
        if (siRuleIds.size() > 1) {
            // The ids deleted here come from the firewall rule itself rather than the siRuleIds
            // argument, and the delete always passes true as the callout flag.
            deleteStatefulRule(currProfileId, fwRule.getSiRuleIds(), true);
            if (!currProfileId.equals(siNewProfileId)) {
                return addStatefulRule(siNewProfileId, fwRule, dtoConverter, profileCallout);
            } else {
                return addStatefulRule(currProfileId, fwRule, dtoConverter, profileCallout);
            }
        }
        
        // When the rule profile is changed from currProfileId to siNewProfileId
        // the existing rule is deleted from currProfileId. And new rule is added with
        // siNewProfileId.
        if (!currProfileId.equals(siNewProfileId)) {
        	log.debug("Profile change from : {} to : {}. Deleting and adding a new rule", 
        			currProfileId, siNewProfileId);
            // The delete passes true for callout, while the re-add uses the caller's flag.
            deleteStatefulRule(currProfileId, siRuleIds, true);
            return addStatefulRule(siNewProfileId, fwRule, dtoConverter, profileCallout);
        }
        
        // Reached only with at most one id and an unchanged profile, so siNewProfileId equals
        // currProfileId below. With an empty list the loop does not run and null is returned.
        for (Long siRuleId : siRuleIds) {
            long ruleSetId;
            ruleSetId = spService.getRuleSetId(currProfileId, siRuleId);
            long position = calculateRuleOrder(fwRule);
            // The list is rebuilt on each pass, so only the last updated id is returned; with one
            // id that is the only one.
            siRuleIdList = new ArrayList<Long>();
            StatefulRule siRule = dtoConverter.toSiStatefulRuleModel(fwRule, siNewProfileId,
                    position);
            siRuleIdList.add(spService.updateStatefulRule(currProfileId, ruleSetId, siRuleId,
                    siRule, profileCallout));
        }
        return siRuleIdList;
    }

    @Transactional
    @Override
    /**
     * Deletes existing stateful rule from SI
     */
    public void deleteStatefulRule(String siProfileId, List<Long> siRuleIds, Boolean profileCallout) {

        // Each id's rule set is looked up separately because ids may belong to different rule
        // sets; an empty list does nothing.
        for (Long siRuleId : siRuleIds) {
            long ruleSetId = spService.getRuleSetId(siProfileId, siRuleId);
            spService.deleteStatefulRule(siProfileId, ruleSetId, siRuleId, profileCallout);
            log.info("Successfully deleted Stateful Rule : profile:{}, ruleset:{}, rule:{}", 
            		siProfileId, ruleSetId, siRuleId);
        }
    }
    
    @Override
    public void calloutRestClientForProfiles(Set<String> spSet) {
    	log.debug("Number of ServiceProfiles for callout : {}", spSet.size());
    	// Hands the whole profile set to the profile service in one call.
    	spService.calloutForProfileSet(spSet);
    }

    /**
     * Calculate combined ID for ordering. Firewall rules are ordered by firewall
     * section position and rule position. In SI firewall rules are ordered and
     * saved with new firewall rule combined id as-
     * RuleOrder = SectionPosition*100000 + rulePosition.
     */
    private long calculateRuleOrder(FirewallRule rule) {
        // Example: section position 3 and rule position 42 give 3 * 100000 + 42 = 300042.
        long rulePosition = rule.getPosition();
        long sectionPosition = 0;
        
        // The section's own position object is used only when the firewall service enables section
        // positions; otherwise the section's plain position is used. With no section, or no
        // position value, the section part is 0 and the order is just the rule position.
        if (firewallService.isSectionPositionEnabled() && rule.getSection() != null
                && rule.getSection().getSectionPosition() != null) {
        	sectionPosition = rule.getSection().getSectionPosition().getPosition();
        } else if (rule.getSection() != null && rule.getSection().getPosition() != null) {
            sectionPosition = rule.getSection().getPosition();
        }
        
        rulePosition = sectionPosition * MAX_RULES_PER_SECTION + rulePosition;
        return rulePosition;
    }

    @Override
    @Transactional
    public void updateStatefulRulePosition(String siProfileId, List<Long> siRuleIds, FirewallRule rule) {
        // Computed once and applied to every id, so all the listed stateful rules get the same
        // order value.
        long position = calculateRuleOrder(rule);

        for (Long siRuleId : siRuleIds) {
            long ruleSetId = spService.getRuleSetId(siProfileId, siRuleId);
            spService.populateStatefulRulePosition(siProfileId, ruleSetId, siRuleId, position);
            log.debug("Successfully updated Stateful Rule position");
        }
    }

    @Override
    @Transactional(readOnly = true)
    public String getSiProfileName(String profileId) {
        return spService.getServiceProfileName(profileId);
    }

    @Override
    @Transactional
    public  Boolean isValidSiProfile(String profileId) {
    
        // A profile counts as valid exactly when the profile service returns a non-null object for
        // its id.
        if(spService.get(profileId) != null) {
            return true;
        } else {
            return false;
        }
        
    }
}
