/*
 * Holds the shared settings the SNMP trap code reads: timer period, limits, spool and config file
 * paths, separators, varbind type codes and OIDs, property tag names and reporter details.
 */
package com.vmware.vshield.vsm.snmp.utils;

public class SnmpConstants {

	/**
	 * SnmpGroupTimer passes this to Timer.scheduleAtFixedRate, so it is read as milliseconds:
	 * 300000 ms is 300 seconds.
	 */
	public static final int TIMER_INTERVAL = 300000; // 5 minutes
	public static final int MAX_MANAGERS = 4;
	public static final int MAX_TRAP_SEND_TRIES = 2;

	/**
	 * Apart from the final fields, these are plain static fields, so any code can reassign them at
	 * runtime and every later reader sees the new value.
	 */
	public static String COMPANY_OID = "6876";
	public static String GENERIC_TRAP_TYPE = "6";
	public static String FILENAME_EXTENSION = ".trp";
	public static String PATH_TRP = "/var/spool/snmp/";
	public static String PATH_SNMP = "/common/db/snmp/snmp.xml";

	public static String DOT = ".";
	public static String SEMICOLON = ";";
	public static String PIPE = "|";
	public static String INT_TYPE = "2";
	public static String STR_TYPE = "4";
	public static String DATE_TYPE = "100";
	public static String NEWLINE = System.lineSeparator();

	/**
	 * These ten varbind OIDs share one prefix and differ only in the second-to-last arc, running
	 * from 1 to 10, each ending in the scalar instance 0.
	 */
	public static String EVENTID_OID = "1.3.6.1.4.1.6876.90.1.1.1.0";
	public static String TIMESTAMP_OID = "1.3.6.1.4.1.6876.90.1.1.2.0";
	public static String MESSAGE_OID = "1.3.6.1.4.1.6876.90.1.1.3.0";
	public static String SEVERITY_OID = "1.3.6.1.4.1.6876.90.1.1.4.0";
	public static String COMPONENT_OID = "1.3.6.1.4.1.6876.90.1.1.5.0";
	public static String NSXMANAGER_UUID_OID = "1.3.6.1.4.1.6876.90.1.1.6.0";
	public static String COUNT_OID = "1.3.6.1.4.1.6876.90.1.1.7.0";
	public static String SOURCE_ID_OID = "1.3.6.1.4.1.6876.90.1.1.8.0";
	public static String SOURCE_TYPE_OID = "1.3.6.1.4.1.6876.90.1.1.9.0";
	public static String SOURCE_IP_OID = "1.3.6.1.4.1.6876.90.1.1.10.0";

	// Tag names
	public static String TARGETS_TAG = "targets";
	public static String ENABLE_TAG = "enable";

	public static final String REPORTER_NAME = "vShield Manager";
	public static final int REPORTER_TYPE = 1;
	public static String EVENT_SRC = "SNMP";
	public static int EVENT_SRC_TYPE = 1;

	public static final String NAME_NSX_MANAGER_UUID = "NSX Manager UUID";
	public static final String NAME_NEW_SNMP_MANAGER = "New SNMP Manager(s)";
}
