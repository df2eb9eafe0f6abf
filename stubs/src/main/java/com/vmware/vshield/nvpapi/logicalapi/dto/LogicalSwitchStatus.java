/*
 * Stands in for the controller cluster API library: its "LogicalSwitchStatus" schema type,
 * holding the members the manager reads or sets and keeping every other member it is sent.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

public class LogicalSwitchStatus extends ApiObject {
}
