package com.vmware.horizon.connector.management.model;

import java.util.UUID;

/**
 * The settings of a directory the connector syncs users and groups from.
 */
public interface DirectoryConfig {
    String getName();

    UUID getDirectoryConfigurationId();

    DirectoryType getType();
}
