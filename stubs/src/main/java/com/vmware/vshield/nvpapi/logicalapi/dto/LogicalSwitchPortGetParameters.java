/*
 * Stands in for the controller cluster API library: its "LogicalSwitchPortGetParameters" schema type,
 * a set of query parameters: each bean property becomes one.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

public class LogicalSwitchPortGetParameters {
}
