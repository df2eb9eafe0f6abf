/*
 * Turns app-visibility containers into firewall source, destination and service objects, each tied
 * to the given rule. The three public methods share one loop: each container's type string goes
 * through AppVisibilityFlowObjectType.getType and then convertToFwObjectType, and its name, value
 * and the flag true are passed to the matching constructor. Results are gathered in HashSets, so
 * containers that produce equal objects, by those classes' equals, collapse into one entry.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.model.DestinationObjectInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.SourceObjectInfo;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityContainer;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityFlowObjectType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FirewallContainerConverter {

	/**
	 * An empty list gives an empty set; every object is built with the same rule and the flag
	 * true.
	 */
	public Set<SourceObjectInfo> convertToFirewallSourceContainers(List<AppVisibilityContainer> flowContainers, FirewallRule rule) {
		Set<SourceObjectInfo> sources = new HashSet<SourceObjectInfo>();
		for (AppVisibilityContainer container : flowContainers) {
			SourceObjectInfo source = new SourceObjectInfo(container.getName(),
					convertToFwObjectType(AppVisibilityFlowObjectType.getType(container.getType())),
					container.getValue(), true, rule);
					sources.add(source);
		}
		return sources;
	}

	public Set<DestinationObjectInfo> convertToFirewallDestinationContainers(List<AppVisibilityContainer> flowContainers, FirewallRule rule) {
		Set<DestinationObjectInfo> destinations = new HashSet<DestinationObjectInfo>();
		for (AppVisibilityContainer container : flowContainers) {
			DestinationObjectInfo dest = new DestinationObjectInfo(container.getName(),
					convertToFwObjectType(AppVisibilityFlowObjectType.getType(container.getType())),
					container.getValue(), true, rule);
					destinations.add(dest);
		}
		return destinations;
	}

	public Set<ServiceObjectInfo> convertToFirewallServiceContainers(List<AppVisibilityContainer> flowContainers, FirewallRule rule) {
		Set<ServiceObjectInfo> services = new HashSet<ServiceObjectInfo>();
		for (AppVisibilityContainer container : flowContainers) {
			ServiceObjectInfo service = new ServiceObjectInfo(container.getName(),
					convertToFwObjectType(AppVisibilityFlowObjectType.getType(container.getType())),
					container.getValue(), true, rule);
					services.add(service);
		}
		return services;
	}

	/**
	 * Maps each listed constant to the firewall constant of the same meaning and anything else to
	 * UNKNOWN; a null type throws NullPointerException at the switch instead of reaching default.
	 */
	private String convertToFwObjectType(AppVisibilityFlowObjectType type) {
		switch(type) {
		case VIRTUAL_MACHINE:
			return ObjectType.VIRTUAL_MACHINE.toString();
		case SECURITY_GROUP:
			return ObjectType.SECURITY_GROUP.toString();
		case IP_SET:
			return ObjectType.IP_SET.toString();
		case APPLICATION:
			return ObjectType.APPLICATION.toString();
		case APPLICATION_GROUP:
			return ObjectType.APPLICATON_GROUP.toString();
		case ANY:
			return ObjectType.ANY.toString();
		case IPV4ADDRESS:
			return ObjectType.IPV4ADDRESS.toString();
		case IPV6ADDRESS:
			return ObjectType.IPV6ADDRESS.toString();
		default:
			return ObjectType.UNKNOWN.toString();
		}
	}
}
