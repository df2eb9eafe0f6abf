package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.nwfabric.model.Status;

/**
 * Every operation is keyed by host id except the cluster-wide publish, which applies the status to
 * each host in the cluster.
 */
public interface FabricIntegration {
   /* Publishes the given status of a feature, with a message, on the host */
   void publishStatus(String hostId, Status status, String featureId, String message);

   /* Publishes the status of a feature on all the hosts within cluster */
   void publishStatusOnHostsOfCluster(String clusterId, Status status, String featureId, String message);

   /* Clears the published status messages of the host */
   public void clearStatus(String hostId);

   /* Registers the feature for the host */
   public String addFeature(String hostId, Object featureData);

   /* Unregisters the feature for the host */
   public String removeFeature(String hostId);

   public String getAgencyId(String hostId);

   /**
    * Get the status of a vxlan feature on this host.
    */
   public Status getVxlanStatusFromHost(String hostId);
}
