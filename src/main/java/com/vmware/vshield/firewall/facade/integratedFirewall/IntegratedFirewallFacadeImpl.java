/*
 * Answers integrated-firewall rule queries for edges and records edge changes by delegating to the
 * firewall service. The read methods wrap a rule collection in a new IntegratedFirewallRules and
 * stamp it with the generation number of the "globalroot-0" configuration. getDfwRulesForEdge
 * first asks the edge facade whether the edge is eligible, and only then reads rules.
 * markObjectInfoInvalid flips rule validity and then raises an event.
 */
package com.vmware.vshield.firewall.facade.integratedFirewall;

import com.vmware.vshield.app.events.EventHelper;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.firewall.IntegratedFirewallDfwFacade;
import com.vmware.vshield.vsm.firewall.IntegratedFirewallEdgeFacade;
import com.vmware.vshield.vsm.firewall.IntegratedFirewallRules;

import java.util.ArrayList;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("DfwIntegratedFirewallFacade")
public class IntegratedFirewallFacadeImpl implements IntegratedFirewallDfwFacade {

    @Autowired
    private IFirewallService service;

    @Autowired
    private EventHelper eventHelper;

    @Autowired
    private IntegratedFirewallEdgeFacade integratedFirewallEdgeFacade;

	@Transactional(readOnly = true)
	@Override
	public IntegratedFirewallRules getAllEdgeRules() {
        IntegratedFirewallRules iRule = new IntegratedFirewallRules();
        // The service's collection is copied into a new ArrayList, which is what the rules object
        // receives.
        iRule.setRules(new ArrayList<>(service.getAllEdgeRules()));
        iRule.setGenerationNumber(getLatestGenerationNumber());
        return iRule;

    }
	
	@Transactional(readOnly = true)
	@Override
	public IntegratedFirewallRules getDfwRulesForEdge(String edgeId) {
        // An unsupported edge gets a freshly constructed rules object, with neither rules nor a
        // generation number set here.
        if (!integratedFirewallEdgeFacade.isASupportedEdgeForIntegratedFirewall(edgeId)) {
            return new IntegratedFirewallRules();
        } else {
            return getDfwRulesForEdgeWithoutEligibilityChecks(edgeId);
        }
	}
	
	@Transactional(readOnly = true)
	@Override
	public IntegratedFirewallRules getDfwRulesForEdgeWithoutEligibilityChecks(String edgeId) {
        IntegratedFirewallRules iRule = new IntegratedFirewallRules();
        // Skips the eligibility check, so any edge id is passed straight to the service.
        iRule.setRules(new ArrayList<>(service.getRulesForEdgeId(edgeId)));
        iRule.setGenerationNumber(getLatestGenerationNumber());
        return iRule;
    }

	@Transactional(readOnly = true)
	@Override
	public Long getLatestGenerationNumber() {
        // The generation number always comes from the "globalroot-0" configuration, whichever edge
        // was asked about.
        FirewallConfiguration fc = service.getConfiguration("globalroot-0");
        return fc.getGenerationNumber();
    }

	
	@Transactional
	@Override
	public void markObjectInfoInvalid(String edgeId) {
        // Sets the applied-to validity for this edge to false and gets back the ids of the rules
        // that were affected.
        Set ruleIds = service.setAppliedToValidityAndReturnRuleIds(edgeId, false);
        // An event is raised only when at least one rule was affected, so an empty set produces no
        // event.
        if ( !ruleIds.isEmpty() ) {
            eventHelper.generateRuleAffectedEvent(ruleIds, edgeId);
        }
	}
	
	/**
	 * Kill switch to disable the feature
	 */
	@Override
	public boolean isKillSwitchEnabled() {
		return FirewallFacadeUtil.FEATURE_KILL_SWITCH;
	}

	/**
	 * Updates service with new edge name
	 */
	@Override
	public void updateName(String edgeId, String name) {
		service.updateReferenceName(edgeId, name);
		
	}

}
