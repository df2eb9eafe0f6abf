/*
 * Holds shared constants as the implicitly static final fields of an interface, used by
 * implementing it or by static reference. It groups numeric codes and display strings for
 * vulnerability, decoder and anomaly modes, configuration and provisioning states, alert
 * severities and criticalities, value type names, protocols, scheduling and install modes, and
 * manager and gateway type identifiers. No behaviour lives here, so changing a value changes it
 * for every caller that compares against it.
 */
package com.lorsario.em.common;

public interface ICommonConstDefs {
	/**
	 * Vulnerability modes are numbered 0 to 3 with distinct values, so a stored int identifies
	 * exactly one mode.
	 */
	public static final int VUL_MODE_DOCTOR = 0;
	public static final int VUL_MODE_SEVERE = 1;
	public static final int VUL_MODE_NORMALIZE = 2;
	public static final int VUL_MODE_ALARM = 3;

	/**
	 * Type names are plain strings, so a matching caller must use exactly this spelling and case,
	 * for example "UnsignedInt" and not "unsignedint".
	 */
	public static final String TYPE_INT = "Integer";
	public static final String TYPE_LONG = "Long";
	public static final String TYPE_STRING = "String";
	public static final String TYPE_FLOAT = "Float";
	public static final String TYPE_SHORT = "Short";
	public static final String TYPE_UNSIGNEDINT = "UnsignedInt";
	public static final String TYPE_UNSIGNEDLONG = "UnsignedLong";
	public static final String TYPE_UNSIGNEDSHORT = "UnsignedShort";

	public static final String TYPE_ENUM = "Enum";
	public static final String TYPE_STRING_VALUELIST = "StringValueList";
	public static final String TYPE_INT_VALUELIST = "IntValueList";
	public static final String TYPE_SHORT_VALUELIST = "ShortValueList";
	public static final String TYPE_BOOLEAN = "Boolean";
	public static final String VALUELIST_TYPE = "ValueList";

	public static final String PROTOCOL_TCP = "TCP";
	public static final String PROTOCOL_UDP = "UDP";
	public static final String PROTOCOL_BOTH = "Both";

	// downAction types

	public static final int DOWN_ACTION_FORWARD_INT = 1;
	public static final String DOWNACTION_FORWARD = "Forward";
	public static final int DOWN_ACTION_BLOCK_INT = 0;
	public static final String DOWNACTION_BLOCK = "Block";
	/**
	 * Active is 1, down is 2 and none is 0; STATE_IGNORE, declared below, has a string but no int
	 * code.
	 */
	public static final int STATE_ACTIVE_INT = 1;
	public static final String STATE_ACTIVE = "CONFIG_ACTIVE";
	public static final int STATE_DOWN_INT = 2;
	public static final String STATE_ACTIVE_DOWN = "CONFIG_DOWN";
	public static final int STATE_NONE_INT = 0;
	public static final String STATE_NONE = "NONE";
	public static final String STATE_IGNORE = "IGNORE";
	/**
	 * Provisioning status strings; the PROVPROB_ values each name the kind of setting a
	 * provisioning problem concerns.
	 */
	public static final String PROVISIONED = "Provisioned";
	public static final String NOT_PROVISIONED = "NotProvisioned";
	public static final String PROVISION_NOT_NECESSARY = "ProvisionNotNecessary";
	public static final String PROVISION_PENDING = "ProvisionPending";
	public static final String PROBLEM_INPROVISION = "ProvisionProblem";
	public static final String PROVPROB_ACCESSPOLICY = "AccessPolicyProvisionProblem";
	public static final String PROVPROB_APPLICATION = "ApplicationProvisionProblem";
	public static final String PROVPROB_SVCPARAM = "ServiceParameterProvisionProblem";
	public static final String PROVPROB_APPCNTXTPARAM = "AppContextParameterProvisionProblem";
	public static final String PROVPROB_DOSPARAM = "DosParameterProvisionProblem";
	public static final String PROVPROB_EXPCNTRLPARAM = "ExpControlProvisionProblem";
	public static final String PROVPROB_VULMODES = "VulModeProvisionProblem";
	public static final String PROVPROB_DECANAMODE = "DecAnamolyModeProvisionProblem";
	// log formatting constants
	public static final String DIRECTORY_SEPARATOR = "/";
	public static final String LOGFILE_NAME_PREFIX = "sa_";

	/**
	 * Divide a millisecond count by this to get seconds, for example 5000 / 1000 = 5.
	 */
	public static final int MILLISECONDS_PER_SEC = 1000;

	// SA Generated alert definitions severity
	public static final int SA_SEV_INFORMATION = 0;
	/**
	 * Severity codes rise with seriousness from 0 (informational) to 4 (critical); SA_SEV_HIGH_STR
	 * below has no int counterpart.
	 */
	public static final int SA_SEV_LOW = 1;
	public static final int SA_SEV_MEDIUM = 2;
	public static final int SA_SEV_MAJOR = 3;
	public static final int SA_SEV_CRITICAL = 4;

	public static final String SA_SEV_INFORMATION_STR = "Informational";
	public static final String SA_SEV_LOW_STR = "Low";
	public static final String SA_SEV_MEDIUM_STR = "Medium";
	public static final String SA_SEV_MAJOR_STR = "Major";
	public static final String SA_SEV_CRITICAL_STR = "Critical";
	public static final String SA_SEV_HIGH_STR = "High";

	// Application version placeholder meaning any version
	public static final String APP_VERSION_ANY = "any";

	/**
	 * Holds the same literal as APP_VERSION_ANY, so equals() cannot tell which of the two
	 * constants a value came from.
	 */
	public static final String VERSION_ANY = "any";

	/**
	 * Decoder modes are ints, while the anomaly modes beside them are strings; the two sets are
	 * not interchangeable in comparisons.
	 */
	public static final int DECODER_MODE_ACTIVE = 0;
	public static final int DECODER_MODE_PASSIVE = 1;
	public static final String ANOMALY_MODE_ACTIVE = "Active";
	public static final String ANOMALY_MODE_PASSIVE = "Passive";
	/**
	 * These aliases are compile-time constants, so GLOBAL_VULMODE_ACTIVE is "Active" and
	 * GLOBAL_VULMODE_PASSIVE is "Passive", identical to the anomaly modes.
	 */
	public static final String GLOBAL_VULMODE_ACTIVE = ANOMALY_MODE_ACTIVE;
	public static final String GLOBAL_VULMODE_PASSIVE = ANOMALY_MODE_PASSIVE;
	public static final String GLOBAL_VULMODE_RECOMMENDED = "VulnerabilityDoctor";
	public static final String GLOBAL_VULMODE_ALARM = "Alarm";
	public static final String GLOBAL_VULMODE_SEVERE = "Severe";
	public static final String GLOBAL_VULMODE_FIX = "Normalize";

	public static final String VULNERABILITY_ALERT = "Vulnerability Alert";
	public static final String STATEMACHINE_ALERT = "State Machine Alert";

	public static final String RESOLVE_MODE_AUTO = "auto";
	public static final String RESOLVE_MODE_MANUAL = "manual";

	/**
	 * Joining key fields with this gives, for example, "a" and "b" as "a::b".
	 */
	public static final String PKEY_FIELD_SEPARATOR = "::";

	public static final String SCHEDULING_OFF = "off";
	public static final String SCHEDULING_ON = "on";
	/**
	 * "auto" is also the value of RESOLVE_MODE_AUTO, so the string alone does not show which
	 * setting it belongs to.
	 */
	public static final String SCHEDULING_AUTO = "auto";

	public static final int INSTALL_MODE_MANUAL = 0;
	public static final int INSTALL_MODE_AUTO_VDB = 1;
	public static final int INSTALL_MODE_AUTO_ALL = 2;

	public static final int RESOURCE_LOCK_MAX_RETRY_COUNT = 60;

	// the patchgroupid for firmware package
	public static final String PATCHGROUP_ID = "0000000";
	/**
	 * The LogLevel define
	 */
	public static final String LEVEL_BRIEF = "brief";
	public static final String LEVEL_VERBOSE = "verbose";

	/* TICKET CATEGORIES< ALARMS ETC */
	public static final String CRITICALITY_STR_CRITICAL = "Critical";
	public static final String CRITICALITY_STR_MAJOR = "Major";
	public static final String CRITICALITY_STR_MINOR = "Minor";
	/**
	 * Criticality codes run the opposite way to the severity codes above: 0 is the most critical
	 * and 2 the least.
	 */
	public static final short CRITICALITY_CRITICAL = 0;
	public static final short CRITICALITY_MAJOR = 1;
	public static final short CRITICALITY_MINOR = 2;

	/* MANAGER TYPES */
	public static final String MANAGER_TYPE_M10 = "m10";
	public static final String MANAGER_TYPE_LOCAL = "mg250";
	public static final String MANAGER_TYPE_VMWARE_MGR = "vm";
	/**
	 * Shares the value "vmware" with GATEWAY_TYPE_VMWARE, so a type string of "vmware" alone does
	 * not say whether a manager or a gateway is meant.
	 */
	public static final String MANAGER_TYPE_VMWARE = "vmware";

	/* GATEWAY TYPES */
	public static final String GATEWAY_TYPE_250 = "g250";
	public static final String GATEWAY_TYPE_450 = "g450";
	public static final String GATEWAY_TYPE_VMWARE_GW = "vg";
	public static final String GATEWAY_TYPE_VMWARE = "vmware";
}
