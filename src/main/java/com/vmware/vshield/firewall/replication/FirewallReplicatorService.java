package com.vmware.vshield.firewall.replication;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.replicator.events.ReplicationEvent;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventPublisher;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Every check asks replicatonService for the role on each call and caches nothing, so a role
 * change shows up on the next call.
 */
@Component
public class FirewallReplicatorService {

	@Autowired
	private ReplicationConfigurationService replicatonService;

	@Autowired
	private ReplicationEventPublisher replicationEventPublisher;

	private static final Logger log = Logger.getLogger();

	/**
	 * Is current node a secondary node.
	 * 
	 * @return true if node has role secondary else false.
	 */
	public boolean isSecondary() {
		// Every role other than SECONDARY, including PRIMARY and TRANSIT, gives false.
		switch (replicatonService.getReplicationRole()) {
		case SECONDARY:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Is current node is in transit.
	 * 
	 * @return true if node has role transit else false.
	 */
	public boolean isInTransit() {
		return isRole(ReplicationRole.TRANSIT);
	}

	/**
	 * Is current node participating in one of the given roles.
	 * 
	 * @return true if node has given role else false.
	 */
	public boolean isRole(ReplicationRole... roles) {
		// An empty roles argument gives false. The role is read again for each element checked.
		for (ReplicationRole role : roles) {
			if (replicatonService.getReplicationRole() == role) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Return current role.
	 * 
	 * @return role of node.
	 */
	public ReplicationRole getRole() {
		return replicatonService.getReplicationRole();
	}

	/**
	 * Checks if global Firewall configuration is allowed on this node. Always
	 * allowed on Primary; on Secondary only for the 'universalroot-0' token.
	 * 
	 * @param token
	 *            token of the caller
	 * @return true if calling token is valid for configuration else false
	 */
	public boolean isGlobalConfigurationAllowed(String token) {
		// The token is looked at only on SECONDARY. PRIMARY allows any token, and every other role
		// denies.
		switch (replicatonService.getReplicationRole()) {
		case PRIMARY:
			return true;

		case SECONDARY:
			// equals is called on the literal, so a null token gives false rather than throwing.
			if ("universalroot-0".equals(token)) {
				return true;
			}
			return false;

		default:
			return false;
		}
	}

	/**
	 * Is replication of Firewall Section required.
	 * 
	 * @return true if current node is Primary else returns false.
	 */
	public boolean isReplicationRequired() {
		if (replicatonService.getReplicationRole() == ReplicationRole.PRIMARY) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if we should disable any validations.
	 * 
	 * Only on Primary and when the token is 'universalroot-0'.
	 * 
	 * @param token
	 *            token of the caller
	 * @return true if the token is 'universalroot-0' and firewall role is
	 *         Primary.
	 */
	public boolean disableValidations(String token) {
		// True only when both hold; a null token gives false.
		return ("universalroot-0".equals(token)
				& replicatonService.getReplicationRole() == ReplicationRole.PRIMARY);
	}

	/**
	 * Queues Firewall section event for replication on Secondary SVM.
	 */
	public void queueSectionEvent(ReplicationEventType eventType, String sectionId) {
		// Publishes only on PRIMARY and does nothing on other roles, so callers can call this
		// without checking the role first.
		if (isReplicationRequired()) {
			log.info("Sending replication event for section  {} of type {}", sectionId,
					eventType);
			ReplicationEvent event = new ReplicationEvent(eventType, sectionId,
					"FirewallSection");
			replicationEventPublisher.publishEvent(event);
		}
	}
}
