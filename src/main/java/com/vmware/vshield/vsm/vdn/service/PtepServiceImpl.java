/*
 * Manages replication (PTEP) clusters: creating, renaming, changing membership of, reading and
 * deleting them. Create and update first abort if a controller sync is running, then validate
 * hosts, then configure BFD on each host through the XVS service before writing that host's
 * membership row through the DAO. A host whose BFD call fails is skipped and collected, and one
 * TorException naming every such host is thrown after the other hosts are processed. Create also
 * asks the controller (via NvpTorService) for a cluster ID, and delete frees that ID after
 * removing the database row. A null moid on reads and updates means the
 * "replicationcluster-default" cluster.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.nwfabric.model.ResourcePrepStatus;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.vdn.dao.PtepClusterDao;
import com.vmware.vshield.vsm.vdn.dao.TorGatewayDao;
import com.vmware.vshield.vsm.vdn.exceptions.TorException;
import com.vmware.vshield.vsm.vdn.model.PtepCluster;
import com.vmware.vshield.vsm.vdn.model.PtepClusterHost;
import com.vmware.vshield.vsm.vdn.model.TorBfdParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpTorService;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;

@Service("PtepService")
public class PtepServiceImpl implements PtepService {
   
   private static final Logger logger = Logger.getLogger();

   @Autowired
   private UniqueIdGenerator uniqueIdGenerator;
   @Autowired
   private PtepClusterDao ptepClusterDao;
   @Autowired
   private NvpTorService nvpTorService;
   @Autowired
   private XvsService xvsService;
   @Autowired
   private TorBfdService torBfdService;
   @Autowired
   private ControllerService controllerService;
   @Autowired
   private FabricDeployer fabricDeployer;
   @Autowired
   private TorGatewayDao torGatewayDao;

   /**
    * Injects five of the eight collaborators for tests; uniqueIdGenerator, nvpTorService and
    * torGatewayDao keep their autowired values.
    */
   @VisibleForTesting
   public void setAutowiredDependencies(PtepClusterDao ptepClusterDao,
                                        ControllerService controllerService,
                                        XvsService xvsService,
                                        TorBfdService torBfdService,
                                        FabricDeployer fabricDeployer) {
      this.ptepClusterDao = ptepClusterDao;
      this.controllerService = controllerService;
      this.xvsService = xvsService;
      this.torBfdService = torBfdService;
      this.fabricDeployer = fabricDeployer;
   }

   // Max PTEP cluster number
   private static final int PTEP_CLUSTER_NUM_LIMIT = 256;

   /**
    * All validation (name, membership, preparation) runs before the controller is asked for an ID,
    * so a rejected request never allocates one. The cluster row is stored before any host is
    * configured, so a BFD failure still leaves the cluster and its successful hosts stored when
    * the exception is thrown.
    */
   @Override
   @VsmSecured(featurename="vdn.provision", objectid="globalroot-0", permission=Permission.READ_WRITE)
   public PtepCluster createPtepCluster(PtepCluster ptepCluster) {
      logger.info("Creating PTEP cluster {}", ptepCluster.getName());
      String baseErrMsg = "cannot create replication cluster " + ptepCluster.getName();

      VdnUtils.abortIfControllerSyncInProgress(controllerService, baseErrMsg);

      // Validate the cluster name
      PtepCluster tempPtepCluster = ptepClusterDao.getPtepClusterByName(ptepCluster.getName());
      // The "{}" placeholder is filled with the cluster name when the message is logged or put
      // into the exception.
      String nameExistsErrMsg = baseErrMsg + " because the name {} alreadly exists";
      if (tempPtepCluster != null) {
         logger.info(nameExistsErrMsg, ptepCluster.getName());
         throw new TorException(ErrorCode.PTEP_CLUSTER_NAME_ALREADY_EXISTS, nameExistsErrMsg, ptepCluster.getName());
      }

      // Validate hosts belong to no PTEP cluster
      Set<String> ptepClusterHosts = ptepCluster.getPtepClusterHostIds();
      // Membership is checked before preparation, so a host that is both already in a cluster and
      // unprepared reports the membership error.
      validateHostsNotBelongToPtepCluster(ptepClusterHosts);

      // Validate the hosts are prepared
      validateHostsPrepared(ptepClusterHosts);

      String ptepClusterId = null;
      try {
         // Ask controller to allocate new ptep cluster id
         ptepClusterId = nvpTorService.createPtepCluster();
      } catch (HttpClientErrorException e) {
          // Maps controller HTTP errors: 503 becomes "controller not available", 400 is reported
          // as exceeding the 256-cluster limit, and any other client error becomes a generic
          // controller error carrying the status code.
          if (e.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
             logger.error(e, baseErrMsg + " because controller is not available");
             throw new TorException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
          } else if (e.getStatusCode() == HttpStatus.BAD_REQUEST) {
             baseErrMsg += " because the number of PTEP clusters exceeds the limit " + PTEP_CLUSTER_NUM_LIMIT;
             logger.error(e, baseErrMsg, PTEP_CLUSTER_NUM_LIMIT);
             throw new TorException(ErrorCode.PTEP_CLUSTERS_EXCEEDS_LIMIT, baseErrMsg, PTEP_CLUSTER_NUM_LIMIT);
          }
          logger.error(e, baseErrMsg);
          throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION, StringUtils.EMPTY, e.getStatusCode().toString());
      } catch (RestClientException restEx) {
         logger.error(restEx.getMessage());
         throw new TorException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
      } catch (Throwable e) {
         logger.error(e, "Failed to create a PTEP cluster");
         throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION);
      }
      // A call that returns without an ID is treated like a controller failure, so no cluster is
      // stored without a controller ID.
      if (ptepClusterId == null) {
         logger.error("Controller failed to allocate new ptep cluster ID");
         throw new TorException(ErrorCode.TOR_CONTROLLER_EXCEPTION);
      }
      ptepCluster.setPtepClusterId(ptepClusterId);

      String ptepClusterMoid = uniqueIdGenerator.getUniqueIdentifier("replicationcluster");
      ptepCluster.setObjectId(ptepClusterMoid);

      // Assign a default name to the PTEP cluster if the name is empty
      if (StringUtils.isEmpty(ptepCluster.getName())) {
         ptepCluster.setName(ptepClusterMoid);
      }

      // Read once, so every host in this request gets the same probe interval.
      TorBfdParams torBfdParams = torBfdService.getTorBfdParams();
      addPtepCluster(ptepCluster);

      StringBuilder failedHostsSb = new StringBuilder();
      // For each host, BFD is configured with the probe interval and the controller ID passed
      // through VdnUtils.stringToHex; only when that succeeds is the membership row written.
      // Failed hosts are appended space-separated, e.g. "h1 h3 ".
      for (String hostId : ptepCluster.getPtepClusterHostIds()) {
         try {
            xvsService.configurePtepBfd(hostId, torBfdParams.getProbeInterval(),
                  VdnUtils.stringToHex(ptepCluster.getPtepClusterId()));
         } catch (Throwable e) {
            failedHostsSb.append(hostId).append(' ');
            continue;
         }
         addHostToPtepCluster(ptepClusterMoid, hostId);
      }

      logger.info("Created PTEP cluster {} with ptepClusterId {}.", ptepCluster.getName(), ptepClusterId);
      String failedHosts = failedHostsSb.toString();
      // Reaching here with failures still returns nothing: the cluster exists with only the hosts
      // that succeeded, and the caller gets an error listing the rest.
      if (!failedHosts.isEmpty()) {
         String errorStr = "Host(s): {} are not added to replication cluster due to failing to config BFD";
         logger.error(errorStr, failedHosts);
         throw new TorException(ErrorCode.PTEP_CLUSTER_HOST_BFD_CONFIG_FAILURE,
                                errorStr, failedHosts);
      }

      return ptepCluster;
   }

   @Override
   @VsmSecured(featurename="vdn.provision", objectid="globalroot-0", permission=Permission.READ_WRITE)
   public PtepCluster updatePtepCluster(PtepCluster newPtepCluster) {
      // Delegates with force set to false.
      return this.updatePtepCluster(newPtepCluster, false);
   }
   
   /**
    * The rename is saved on its own before host changes are validated, so a later validation
    * failure leaves the new name in place. Hosts are then diffed: old {h1,h2} and new {h2,h3} give
    * delete {h1} and add {h3}; h2 is not touched or rechecked.
    */
   @Override
   @VsmSecured(featurename="vdn.provision", objectid="globalroot-0", permission=Permission.READ_WRITE)
   public PtepCluster updatePtepCluster(PtepCluster newPtepCluster, boolean force) {
      logger.info("Updating PTEP Cluster");
      String baseErrMsg = "cannot update replication cluster " + newPtepCluster.getName();

      VdnUtils.abortIfControllerSyncInProgress(controllerService, baseErrMsg);

      // A request without an object ID updates the default cluster.
      if (newPtepCluster.getObjectId() == null) {
         newPtepCluster.setObjectId("replicationcluster-default");
      }

      String ptepClusterMoid = newPtepCluster.getObjectId();
      PtepCluster oldPtepCluster = getPtepClusterByMoid(ptepClusterMoid);
      if (oldPtepCluster == null) {
         logger.error("Cannot find PTEP cluster {}", ptepClusterMoid);
         throw new ObjectNotFoundException(ptepClusterMoid);
      }

      // Use old name if the given one is empty
      if (StringUtils.isEmpty(newPtepCluster.getName())) {
         // An empty name keeps the stored name, so the rename step below is skipped.
         newPtepCluster.setName(oldPtepCluster.getName());
      }
      
      // First handle name changes
      if (!StringUtils.equals(newPtepCluster.getName(), oldPtepCluster.getName())) {
         oldPtepCluster.setName(newPtepCluster.getName());
         updatePtepClusterInternal(oldPtepCluster);
      }

      // Find out hosts to add and hosts to delete
      Set<String> oldHostIds = oldPtepCluster.getPtepClusterHostIds();
      Set<String> newHostIds = newPtepCluster.getPtepClusterHostIds();
      Set<String> hostsToDelete = new HashSet<>();
      Set<String> hostsToAdd = new HashSet<>();
      
      hostsToDelete.addAll(oldHostIds);
      hostsToDelete.removeAll(newHostIds);
      
      hostsToAdd.addAll(newHostIds);
      hostsToAdd.removeAll(oldHostIds);

      // Verify all new hosts are prepared and belong to no PTEP cluster
      validateHostsPrepared(hostsToAdd);
      validateHostsNotBelongToPtepCluster(hostsToAdd);

      // Process the removals first
      TorBfdParams torBfdParams = torBfdService.getTorBfdParams();
      StringBuilder failedHostsSb = new StringBuilder();

      for (String hostId : hostsToDelete) {
         try {
            xvsService.configurePtepBfd(hostId, 0, 0); // '0' means to remove configuration
         } catch (Throwable e) {
            failedHostsSb.append(hostId).append(' ');
            continue;
         }
         // The membership row is removed only after BFD removal succeeds, so a host whose removal
         // failed stays in the cluster.
         deleteHostFromPtepCluster(hostId);
      }

      // Process the additions
      for (String hostId : hostsToAdd) {
         try {
            // The controller ID comes from the stored cluster, not from the request object.
            xvsService.configurePtepBfd(hostId, torBfdParams.getProbeInterval(),
                                         VdnUtils.stringToHex(oldPtepCluster.getPtepClusterId()));
         } catch (Throwable e) {
            failedHostsSb.append(hostId).append(' ');
            continue;
         }
         addHostToPtepCluster(ptepClusterMoid, hostId);
      }

      logger.info("Updated PTEP Cluster {}", ptepClusterMoid);
      String failedHosts = failedHostsSb.toString();
      if (!failedHosts.isEmpty()) {
         logger.error("Host(s): " + failedHosts + " are not updated due to failing to config BFD");
         throw new TorException(ErrorCode.PTEP_CLUSTER_HOST_BFD_CONFIG_FAILURE,
               "Host(s): " + failedHosts + " are not updated due to failing to config BFD", failedHosts);
      }

      // Returns the request object with its defaulted object ID and name; its host set is the
      // requested one, which matches storage only when no host failed, since failures throw above.
      return newPtepCluster;
   }

   @Override
   public List<PtepCluster> getAllPtepClustersWithoutHosts() {
      // Host sets are not populated on the returned clusters.
      return ptepClusterDao.getAllPtepClustersWithoutHosts();
   }

   @Override
   @Transactional
   public List<PtepCluster> getAllPtepClustersWithHosts() {
      // One query for all clusters, then one host query per cluster, all within one transaction.
      List<PtepCluster> ptepClusters = ptepClusterDao.getAllPtepClustersWithoutHosts();
      for (PtepCluster ptepCluster : ptepClusters) {
         List<String> ptepClusterHosts =
            ptepClusterDao.getPtepClusterHostsByClusterMoid(ptepCluster.getObjectId());
         ptepCluster.setPtepClusterHosts(new HashSet<String>(ptepClusterHosts));
      }
      return ptepClusters;
   }

   @Override
   public PtepCluster getPtepClusterByMoid(String moid) {
      // A null moid selects the default cluster, which getPtepCluster relies on.
      if (moid == null) {
         moid = "replicationcluster-default";
      }
      PtepCluster ptepCluster = ptepClusterDao.getPtepClusterByMoid(moid);
      if (ptepCluster != null) {
         List<String> ptepClusterHostIds = ptepClusterDao.getPtepClusterHostsByClusterMoid(moid);
         // The stored host list replaces whatever host set the DAO object carried, as a new set.
         ptepCluster.setPtepClusterHosts(new HashSet<String>(ptepClusterHostIds));
      }
      return ptepCluster;
   }

   @Override
   public PtepCluster getPtepCluster() {
      return getPtepClusterByMoid(null);
   }

   @Override
   @VsmSecured(featurename="vdn.provision", objectid="globalroot-0", permission=Permission.READ_WRITE)
   public void deletePtepClusterByMoid(String moid) {
      // Unlike reads, a null moid is rejected here rather than mapped to the default cluster.
      if (moid == null) {
         throw new IllegalArgumentException("moid cannot be null");
      }

      logger.info("Deleting PTEP cluster {}", moid);
      String baseErrMsg = "cannot delete replication cluster " + moid;

      VdnUtils.abortIfControllerSyncInProgress(controllerService, baseErrMsg);

      // The default cluster can never be deleted; this check runs before any lookup.
      if (moid.equals("replicationcluster-default")) {
         logger.warn(baseErrMsg);
         throw new TorException(ErrorCode.PTEP_CLUSTER_CANNOT_DELETE_DEFAULT, baseErrMsg);
      }

      // Check if the PTEP cluster exists
      PtepCluster ptepCluster = getPtepClusterByMoid(moid);
      if (ptepCluster == null) {
         logger.warn("Cannot find PTEP cluster {}", moid);
         throw new ObjectNotFoundException(moid);
      }

      // Verify the cluster is not empty
      Set<String> hostIds = ptepCluster.getPtepClusterHostIds();
      // Hosts must be removed first, e.g. through updatePtepCluster with an empty host set.
      if (!hostIds.isEmpty()) {
         baseErrMsg += " because it is not empty. ";
         logger.warn(baseErrMsg);
         throw new TorException(ErrorCode.PTEP_CLUSTER_NOT_EMPTY, baseErrMsg, ptepCluster.getName());
      }

      // Verify the cluster is not referenced by tor-gateway
      List<String> torIds = torGatewayDao.getTorGatewayMoidsByPtepClusterMoid(moid);
      // A cluster still used by any ToR gateway cannot be deleted; the message lists the gateway
      // moids.
      if (!CollectionUtils.isEmpty(torIds)) {
         baseErrMsg += " because it is referenced by tor " + torIds;
         logger.warn(baseErrMsg);
         throw new TorException(ErrorCode.PTEP_CLUSTER_REFERENCED,
               baseErrMsg, moid, torIds);
      }

      // The row is deleted before the controller ID is released, so a controller failure below
      // leaves the cluster gone locally while its ID may stay allocated.
      deletePtepClusterFromDb(moid);

      try {
         // Failures to deallocate the PTEP ID on the controller are only logged
         nvpTorService.deletePtepCluster(ptepCluster.getPtepClusterId());
      } catch (Throwable e) {
         logger.error(e, "Failed to deallocate ptep cluster id " + ptepCluster.getPtepClusterId());
      }

      logger.info("Deleted PTEP cluster {}", moid);
   }

   @Override
   public Set<String> getAllPtepClusterHostIds() {
      // Returns a new set built from the DAO list, so duplicate host IDs collapse.
      return new HashSet<>(ptepClusterDao.getAllPtepClusterHostIds());
   }

   /**
    * Asks the fabric deployer about this single host; anything other than exactly one status in
    * the reply counts as not prepared.
    */
   private boolean isHostPrepared(String hostId) {
      List<ResourcePrepStatus> resourcePrepStatuses =
            fabricDeployer.getResourcePrepStatus(Arrays.asList(new String[]{hostId}));
      ResourcePrepStatus resourcePrepStatus =
            (resourcePrepStatuses.size() == 1) ? resourcePrepStatuses.get(0) : null;
      return (resourcePrepStatus != null) ? resourcePrepStatus.isResourcePrepared() : false;
   }

   /**
    * Collects every unprepared host before throwing, so the error names all of them; an empty set
    * passes without any lookup.
    */
   private void validateHostsPrepared(Set<String> hostIds) {
      // Verify all specified hosts are prepared
      StringBuilder unpreparedHostsSb = new StringBuilder();

      for (String hostId : hostIds) {
         if (!isHostPrepared(hostId)) {
            unpreparedHostsSb.append(hostId).append(" ");
         }
      }

      String unPreparedHosts = unpreparedHostsSb.toString();
      if (!StringUtils.isEmpty(unPreparedHosts)) {
         // Should not add unprepared hosts
         logger.info("Cannot add unprepared host(s): {} to the PTEP cluster", unPreparedHosts);
         throw new TorException(ErrorCode.PTEP_CLUSTER_HOST_NOT_PREPARED,
            "Failed to add the following hosts in to PTEP Cluster. {}", unPreparedHosts);
      }
   }

   /**
    * Throws on the first host that already has a membership row, naming the cluster that holds it.
    */
   private void validateHostsNotBelongToPtepCluster(Set<String> hostIds) {
      for (String hostId : hostIds) {
         PtepClusterHost ptepClusterHost = ptepClusterDao.getClusterHostByHostMoid(hostId);
         if (ptepClusterHost != null) {
            logger.info("Host {} already belongs to PTEP cluster {}",
                        hostId, ptepClusterHost.getPtepClusterMoid());
            throw new TorException(ErrorCode.PTEP_CLUSTER_HOST_ALREADY_EXISTS,
                                   "Host {} already belongs to replication cluster {}",
                                   hostId, ptepClusterHost.getPtepClusterMoid());
         }
      }
   }

   @Transactional
   private void addPtepCluster(PtepCluster ptepCluster) {
      ptepClusterDao.addPtepCluster(ptepCluster);
   }

   @Transactional
   private void addHostToPtepCluster(String ptepClusterMoid, String hostId) {
      ptepClusterDao.addPtepClusterHost(new PtepClusterHost(ptepClusterMoid, hostId));
      logger.info("Added host {} to PTEP Cluster{}", hostId, ptepClusterMoid);
   }

   @Transactional
   private void updatePtepClusterInternal(PtepCluster ptepCluster) {
      ptepClusterDao.updatePtepCluster(ptepCluster);
   }

   @Transactional
   private void deleteHostFromPtepCluster(String hostId) {
      // Looks up the membership by host alone, relying on the rule enforced above that a host
      // belongs to at most one cluster.
      PtepClusterHost ptepClusterHost = ptepClusterDao.getClusterHostByHostMoid(hostId);
      if (ptepClusterHost != null) {
         ptepClusterDao.deletePtepClusterHost(ptepClusterHost);
      } else {
         // A missing row is only logged; the info message below is written either way.
         logger.error("Skip deleting host {} because it does not exist in DB", hostId);
      }
      logger.info("Deleted PTEP cluster host {}", hostId);
   }

   @Transactional
   private void deletePtepClusterFromDb(String ptepClusterMoid) {
      // Re-reads the cluster so a row removed in the meantime returns quietly instead of failing
      // the delete.
      PtepCluster ptepCluster = ptepClusterDao.getPtepClusterByMoid(ptepClusterMoid);

      if (ptepCluster == null) {
         logger.warn("Trying to delete a non-existing PTEP cluster {}", ptepClusterMoid);
         return;
      }

      ptepClusterDao.deletePtepCluster(ptepCluster);
      logger.info("PTEP cluster {} deleted", ptepCluster.getObjectId());
   }
}
