/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package com.vmware.horizon.connector.model.resourcesync;

public abstract class AbstractIntegrationConfig {
}
