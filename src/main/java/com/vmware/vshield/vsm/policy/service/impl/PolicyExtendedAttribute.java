package com.vmware.vshield.vsm.policy.service.impl;

/**
 * Extended attributes the policy service sets on policy-action relationships and on the security
 * groups it manages, each with the value that marks it. A binding is either direct (the action was
 * bound to this policy) or inherited (from an ancestor policy), and either inheritable or not.
 */
enum PolicyExtendedAttribute {
	POLICY_ACTION_DIRECT_BINDING("bindingType", "direct"),
	POLICY_ACTION_INHERITED_BINDING("bindingType", "inherited"),
	POLICY_ACTION_INHERITABLE("isInheritable", "true"),
	POLICY_ACTION_NON_INHERITABLE("isInheritable", "false"),
	POLICY_MANAGED_SECURITY_GROUP("isPolicyManaged", "true");

	private final String key;
	private final String value;

	private PolicyExtendedAttribute(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
