/*
 * Reports a datastore's free space from its info. The stub comes from getEntityRef, so a dead
 * connection is replaced first.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vshield.vsm.inventory.vcoperations.DataStoreVcOperations;
import com.vmware.vshield.vsm.vcserver.VcConnection;

public class DataStoreVcOperationsImpl extends BaseVcOperationsImpl implements DataStoreVcOperations {

    private static final Logger logger = Logger.getLogger();

    @SuppressWarnings("deprecation")
    public DataStoreVcOperationsImpl(VcConnection connection, Datastore datastoreRef) {
        super(connection, datastoreRef);
    }

    @Override
    public long getDatastoreFreeSpace() {

        Datastore datastore = getEntityRef();

        // The free space is logged together with the datastore name before it is returned.
        long freeSpace = datastore.getInfo().getFreeSpace();

        logger.info("Datastore {} has {} free space", datastore.getName(), freeSpace);

        return freeSpace;
    }

}
