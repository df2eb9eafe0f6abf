/*
 * Holds the string keys shared by the CPU usage code: a storage context name, the per-setting keys
 * used with `DatabaseKeyValueStore`, and keys for validation error messages.
 */
package com.vmware.vshield.vsm.cpuusage.utils;

/**
 * This class basically implements the constants that will be used to keep
 * configuration Details
 * 
 */

public class CPUUsageContants {
	/**
	 * Every stored setting lives under this context, so renaming it or any key below makes the
	 * next start find nothing and seed the defaults again.
	 */
	public static final String CONTEXT = "HighCPUReportingTool";
	public static final String CONSISTENT_HIGH_CPU_INTERVALS = "intervals";
	public static final String HIGH_CPU_MONITORING_DELAY = "delay";
	public static final String HIGH_CPU_THRESHOLD = "highcputhreshold";
	public static final String MEDIUM_CPU_THRESHOLD = "mediumcputhreshold";
	public static final String CPU_MONITORING_FEATURE_ENABLED = "monitoringfeatureenabled";
	public static final String TASKFW_CPU_THRESHOLD = "taskfwcputhreshold";
	public static final String DEFAULT_MODULE = "DEFAULT_MODULE";
	/**
	 * These three values are message keys, not stored settings.
	 */
	public static final String INVALID_PERCENTAGE_ERROR_MESSAGE = "highcpuusagereporting.errormessage.percentage";
	public static final String INVALID_BOOLEAN_ERROR_MESSAGE = "highcpuusagereporting.errormessage.boolean";
	public static final String INVALID_CPU_THRSHOLD_COMPARISION_ERROR_MESSAGE = "highcpuusagereporting.errormessage.cputhresholdcomparision";
}
