/*
 * Telemetry metric kinds, each carrying the label it is reported under, which toString returns.
 * fromValue matches labels case-insensitively and returns null for null or unknown text, unlike
 * DayOfWeek and EnabledType, which throw.
 */
package com.vmware.vshield.vsm.telemetry.common;

public enum MetricType {
	/**
	 * Labels need not match constant names, because only the label is compared: fromValue("HOST")
	 * returns null while fromValue("hosts_prepared") returns HOST.
	 */
	HOST("Hosts_Prepared"),
	CONTROLLER("Controllers"),
	TRANSPORT_ZONE("Transport_Zones"),
	LOGICAL_SWITCHES("Logical_Switches"),
	EDGE_VCNS("Edge_vCNS"),
	EDGE_NSX("Edge_NSX"),
	EDGE_NSX_HA("Edge_NSX_HA"),
	EDGE_NSX_FIREWALL("Edge_NSX_Firewall"),
	EDGE_NSX_NAT("Edge_NSX_NAT"),
	EDGE_NSX_L2VPN("Edge_NSX_L2VPN"),
	EDGE_NSX_IPSEC_VPN("Edge_NSX_IPSEC_VPN"),
	EDGE_NSX_SSLVPN("Edge_NSX_SSLVPN"),
	EDGE_NSX_DHCP("Edge_NSX_DHCP"),
	EDGE_NSX_ECMP("Edge_NSX_ECMP"),
	EDGE_NSX_BGP("Edge_NSX_BGP"),
	EDGE_NSX_OSPF("Edge_NSX_OSPF"),
	DISTRIBUTED_ROUTERS("Distributed_Routers"),
	ROUTER_INTERFACES("Router_Interfaces"),
	DFW_RULES("DFW_Rules"),
	DFW_SECTIONS("DFW_Sections"),
	LB_VIRTUAL_SERVERS("LB_VirtualServers"),
	/**
	 * This label is all capitals where its neighbours use mixed case; the case-insensitive lookup
	 * accepts both "LB_POOLS" and "lb_pools".
	 */
	LB_POOLS("LB_POOLS"),
	LB_POOL_MEMBERS("LB_Pool_Members"),
	LB_SERVICE_MONITOR("LB_Service_Monitors"),
	SECURITY_GROUPS("Security_Groups"),
	SECURITY_POLICIES("Security_Policies"),
	SERVICE_DEFINITIONS("Service_Definitions"),
	SERVICE_DEPLOYMENTS("Service_Deployments"),
	SI_HOST_BASED_VNIC_DEPLOYMENT("SI_HostBased_Vnic_Deployments"),
	SI_HOST_BASED_ENDPOINT_DEPLOYMENT("SI_HostBased_EndPoint_Deployments"),
	SI_RULES("SI_Rules"),
	SI_PROFILES("SI_Profiles"),
	SI_VENDOR_IDS("SI_Vendor_IDs"),
	SECURITY_TAGS("Security_tags"),
	AD_DOMAINS("AD_Domains"),
	IP_SETS("IP_Sets"),
	IP_POOLS("IP_Pools"),
	AD_GROUPS("AD_Groups"),
	AD_USERS("AD_Users"),
	IS_IDFW_USED("IDFW_Enabled"),
	IS_RDSH_USED("RDSH_Enabled"),
	EVENT_LOG_SERVERS("Event_Log_Servers"),
	ARM_SESSIONS("ARM_Sessions"),
	ARM_MONITORS("ARM_Monitors"),
	ARM_FLOWS("ARM_Flows"),
	ARM_ANALYZED_FLOWS("ARM_Analyzed_Flows"),
	DFW_L7_RULES("DFW_L7_Rules"),
	UC_USED("UC_Used"),

	IS_EPM_USED("EPM_Enabled"),
	EPM_SESSIONS("EPM_Sessions_Count"),
	MAC_SETS("MAC_Sets"),
	SG_WITH_EXCLUSION("SGs_with_exclude_membership"),
	SG_WITH_VM_STATIC_INCLUDE("SGs_with_VM_included_statically"),
	SG_MORE_THAN_500_STATIC_INCLUDE("SGs_with_more_than_500_include_members"),

	SG_WITH_4_LEVEL_NESTING("SGs_with_4_Level_Nesting"),
	SG_WITH_5_LEVEL_NESTING("SGs_with_5_Level_Nesting"),
	/**
	 * Callers must pass this label with its double underscore before Nesting, since matching
	 * ignores only case.
	 */
	SG_WITH_6_LEVEL_NESTING("SGs_with_6_Level__Nesting"),
	SG_WITH_NESTING_LEVEL_7_ABOVE("SGs_with_Nesting_Level_7_above");

	/**
	 * Label used by both toString and fromValue; changing it changes which text parses and what is
	 * printed.
	 */
	private final String value;

	private MetricType(String val) {
		value = val;
	}

	public String toString() {
		return value;
	}

	public static MetricType fromValue(String inputValue) {
		if (inputValue != null) {
			for (MetricType type : MetricType.values()) {
				if (type.value.equalsIgnoreCase(inputValue)) {
					return type;
				}
			}
		}

		return null;
	}
}
