/*
 * Kinds of firewall query the messaging facade maps to vsipioctl subcommands.
 */
package com.vmware.vshield.firewall.messaging.facade;

public enum FirewallMessageRequestType {
	FILTER,
	FILTER_CONFIG,
	RULES,
	CONTAINERS,
	SPOOFGUARD,
	FLOWS,
	STATS,
	FILTERSTATS,
	ADDRSETS,
}
