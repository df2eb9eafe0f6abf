/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): what a dashboard store keeps, an entity with an id and a type.
 */
package com.vmware.nsx.common.dashboard.interfaces;

public interface Identifiable {

    String getId();

    String getType();
}
