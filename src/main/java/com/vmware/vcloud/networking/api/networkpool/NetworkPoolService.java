package com.vmware.vcloud.networking.api.networkpool;

import com.vmware.ssdc.val.types.NetworkVALRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.rest.openapi.model.NetworkPool;

import java.net.URI;

/**
 * Manages Geneve network pools and the networks deployed in them. The id returned by
 * createOrUpdateGeneveNetworkPool is the backing id that deleteGeneveNetworkPool expects later.
 * deployGeneveNetwork and undeployGeneveNetwork identify a network by its URN, not by a
 * BaseObjectId. deleteNetworkPoolsForNsxTManager takes the manager id instead.
 */
public interface NetworkPoolService {

   /**
    * Create or Update Geneve Network Pool.
    *
    * @param networkPool The lspool specific data in the network pool
    * @return networkPoolId The lspool id that is to be set as backingId in the
    *         network pool
    */
   BaseObjectId createOrUpdateGeneveNetworkPool(NetworkPool networkPool);

   /**
    * Delete Geneve Network Pool.
    *
    * @param networkPoolId The lspool backingId in network pool
    * @param forceDelete boolean telling whether delete is forced or not
    */
   void deleteGeneveNetworkPool(BaseObjectId networkPoolId, boolean forceDelete);

   /**
    * Undeploy Geneve Network.
    *
    * @param orgVdcNetworkUrn urn of network in NSXT and extension
    */
   void undeployGeneveNetwork(final URI orgVdcNetworkUrn);

   /**
    * Deploy Geneve Network in the given network pool.
    *
    * @param networkPoolId the network pool id
    * @param orgVdcNetworkUrn urn of the network
    * @return the reference of the deployed network
    */
   NetworkVALRef deployGeneveNetwork(final BaseObjectId networkPoolId, final URI orgVdcNetworkUrn);

   /**
    * delete network pools for nsxT manager
    * @param nsxtManagerId: the id of the geneve manager set in the poolBacking in
    *           NetworkPool
    * @param forceDelete boolean telling whether delete is forced or not
    */
   void deleteNetworkPoolsForNsxTManager(BaseObjectId nsxtManagerId, boolean forceDelete);
}
