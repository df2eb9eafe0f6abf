/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): the base of the report data and metadata the dashboard produces.
 */
package com.vmware.nsx.common.dashboard.interfaces;

public abstract class AbstractDTO {
}
