/*
 * Declares three lookups that each map an id to a Collection<String> of clusters. Only the
 * container lookup also takes a NotificationType.
 */
package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.notificationsHandlers.NotificationType;

import java.util.Collection;

public interface IFirewallUpdateService {

	public Collection<String> getClustersForContainer(String resourceId, NotificationType notificationType);  
	public Collection<String> getClustersForService(String objectId);
	public Collection<String> getClustersForAppliedTo(String objectId);
}
