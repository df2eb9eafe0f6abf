package com.vmware.nsx.logging;

/**
 * This is the value of the SD-ELEMENT COMP field.
 * All NSX messages, regardless of the component, map to one of these values.
 */
public enum LogMessageId{
	/* Core */
	NONE("-"),
	LOGICALSWITCH("SWITCHING"),
	ROUTING("ROUTING"),
	DHCP("DHCP"),
	FIREWALL("FIREWALL"),
	NETWORKENCRYPTION("NETWORK-ENCRYPTION"),
	PKTLOG("PKTLOG"),
	NETX("NETX"),
		
	/*
	 * Note: Some modules map to a core value.
	 */
	FABRIC("FABRIC"),
	/**
	 * IDAS shares the "POOL-MGMT" value with POOL_MGMT, so the emitted COMP field cannot tell
	 * these two apart.
	 */
	IDAS("POOL-MGMT"),
	/**
	 * LOGICALPORT and SWITCHINGPROFILE emit the same "SWITCHING" value as LOGICALSWITCH.
	 */
	LOGICALPORT("SWITCHING"),
	TRANSPORTNODE("FABRIC"),
	TRANSPORTZONE("FABRIC"),
	BRIDGING("FABRIC"),
	HOSTSWITCHPROFILE("FABRIC"),
	SWITCHINGPROFILE("SWITCHING"),
	CLUSTERPROFILE("FABRIC"),
	GROUPING("GROUPING"),
	SYSTEM("SYSTEM"),
	MONITORING("MONITORING"),
	POLICY("POLICY"),
	METADATA_PROXY("METADATA-PROXY"),
	LOAD_BALANCER("LOAD-BALANCER"),
	CONTEXT_ENGINE("CONTEXT-ENGINE"),
	APP_DISCOVERY("APP-DISCOVERY"),
	POOL_MGMT("POOL-MGMT"),
	FILE_MONITOR("FILE-MONITOR"),


	REGISTRATION_TOKEN_ENDPOINT("REGISTRATION-TOKEN-ENDPOINT"),
	CLOUD_SERVICES("CLOUD-SERVICES"),
	CLOUD_LCM("CLOUD-LCM");

	/**
	 * The Message ID name.
	 */
	private final String name;

	private LogMessageId(final String name){
		this.name = name;
	}

	@Override
	public String toString(){
		// Returns the COMP value, not the constant name, so valueOf(toString()) fails for
		// constants like LOGICALPORT.
		return name;
	}
}
