/*
 * Declares storage for a single controller cluster record, which is read, written or deleted as a
 * whole, and each call can fail with PersistenceException.
 */
package com.vmware.vshield.commons.connectors.nvp.dao;

import com.vmware.vshield.commons.connectors.nvp.model.NVPCluster;
import com.vmware.vshield.commons.exceptions.PersistenceException;

/**
 * Keeps the registered controller cluster.
 */
public interface NVPClusterDao {

    void delete() throws PersistenceException;

    NVPCluster read() throws PersistenceException;

    void write(NVPCluster nvpCluster) throws PersistenceException;

    void write(NVPCluster persistedValue, NVPCluster remoteValue) throws PersistenceException;
}
