/*
 * Connects firewall rule ids and sections to universal sync: at startup the bean registers itself
 * with the replication configuration service, which then calls it back. On a role change it clears
 * rule ids and then re-initializes the rule id generator. When asked which object types hold
 * universal objects, it reports firewall sections only if any exist under the universal root.
 * Standalone role transitions need no firewall work.
 */
package com.vmware.vshield.firewall.universal;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.UniversalSyncListener;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Firewall listener to register with Universal Sync Listener 
 *
 */
@Service
public class FirewallUniversalSyncListenerImpl implements UniversalSyncListener {

	@Autowired
	private ReplicationConfigurationService replicationConfigurationService;

	private static Logger log = Logger.getLogger();	

    @Autowired
    private IFirewallService firewallService;
    
	@PostConstruct
	protected void init() {
		log.info("Registering with Universal Sync Listener");
		replicationConfigurationService.registerUniversalSyncListener(this);
	}

    @Override
    public void onUniversalSyncRoleTransition(ReplicationRole oldRole, ReplicationRole newRole) {
        log.info("NSX Manager role changing from {} to {}", oldRole, newRole);
        // Perform DFW RuleId cleanup whenever Manager role gets changed.
        firewallService.cleanupRuleIds();
        // Called after cleanupRuleIds, keeping the cleanup-then-initialize order.
        firewallService.initDFWRuleId();
    }

	@Override
    public Set<String> getObjectTypesWithUniversalObjects() {

        Set<String> typeList = new HashSet<String>();

        List<? extends FirewallSection> globalSection = firewallService
                .getFirewallSections("universalroot-0",
                        null);
        // A null or empty list leaves the set empty, so the caller gets an empty set rather than
        // null.
        if (globalSection != null && !globalSection.isEmpty()) {
            log.info("Universal firewall sections exist, count {}",
                    globalSection.size());
            typeList.add(FirewallSection.class.getSimpleName());
        }
        return typeList;
    }


    @Override
    public void performStandaloneRoleTransitionTasks() {
        // No action taken here for firewall
    }
}
