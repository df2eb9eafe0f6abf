/*
 * Builds and sends service-insertion messages from the manager to host agents: topic names for
 * clusters and DVSes, protobuf-encoded service instance sets, service profile sets, container sets
 * and sync barriers. Cluster-wide and DVS-wide updates are published on topics, while a host
 * resync sends RPC requests straight to that host's messaging client. A host resync sends, in
 * order, the sync response listing the host's topics, a sync-start barrier, the cluster's service
 * instance set, the relevant profile sets and a sync-end barrier, and both barriers share one
 * millisecond token. When the state-realization feature is enabled, each profile-set and
 * container-set publication is also registered with the host response handler under a generation
 * number, and host responses and firewall events decoded in processResponse are passed to that
 * same handler. A SITranslatedObjects cache passed between calls carries cluster topic names and
 * security-group data through a batch.
 */
package com.vmware.vshield.vsm.si.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.hostservices.messaging.pojo.SyncResponsePojo;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.messaging.model.Client;
import com.vmware.vshield.vsm.messaging.service.ClientService;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.messaging.service.RpcService;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.si.event.SIEventHelper;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionStatusFacade;
import com.vmware.vshield.vsm.si.messaging.convertor.SIProtobufConverter;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.si.messaging.response.service.SIHostResponseHandler;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.statefulrules.RuleLayer;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionStatusService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.MessagingException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class SIMessagingHelper {

    /**
     * Header keys for the sync response that resyncHost sends; the application-type key carries
     * APPLICATION_NAME as its value.
     */
    private static final String       APPLICATION_ID            = "application-id";
    private static final String       APPLICATION_TYPE          = "application";
    private static final String       PEER_ID                   = "peer-name";
    private static final String       TYPE_ID                   = "typeId";

    private static final String       APPLICATION_NAME          = "vshield.vsip";
    /**
     * Peer name used both to look up a host's messaging client and to address every RPC request
     * sent to a host.
     */
    private static final String       PEER_NAME                 = "com.vmware.vshield.userworld";

    /**
     * Topic names are prefix.datacenterId.objectId; for example, a DVS "dvs-7" in datacenter
     * "dc-1" gets the topic "com.vmware.vshield.vsip.dvs.dc-1.dvs-7".
     */
    private static final String       PREFIX_DVS_NAME           = "com.vmware.vshield.vsip.dvs";
    private static final String       PREFIX_CLUSTER_NAME       = "com.vmware.vshield.vsip.cluster";

    private final static Logger       logger                    = Logger.getLogger();

    @Autowired
    private InventoryService          inventoryService;

    @Autowired
    private SecurityGroupService      secGroupService;

    @Autowired
    private TranslationService        translationService;

    @Autowired
    private SIProtobufConverter       siProtobufConvertor;

    @Autowired
    private PublisherService          publisherService;

    @Autowired
    private RpcService                rpcService;

    @Autowired
    private ClientService             clientService;

    @Autowired
    private ServiceInstanceService    sinstService;

    @Autowired
    private ServiceInsertionService   siService;

    @Autowired
    private ServiceInsertionStatusFacade siStatusFacade;

    @Autowired
    private ServiceProfileService     spService;

    @Autowired
    private VirtualWireService vwireService;

    @Autowired
    private SIEventHelper             eventHelper;
    
    @Autowired
    private ServiceInsertionStatusService siStatusService;
    
    @Autowired
    private SIHostResponseHandler siHostResponseHandler;

    /**
     * Provides all the sub topics for a host system. The topics include the cluster topic and all
     * DVS topics of this host.
     * 
     * @param hostId
     * @return
     */
    @Transactional(readOnly = true)
    public Collection<String> getTopics(String hostId) {
        // A HashSet, so topic names that repeat are kept once; the initial capacity only sizes the
        // first allocation.
        Collection<String> topics = new HashSet<String>(1);

        Set<String> dvsAdded = new HashSet<String>();

        HostSystem host = getHost(hostId);
        // An unknown host yields an empty collection rather than null, so the sync response still
        // carries a topic list.
        if (host == null) {
            return topics;
        }
        String dataCenter = host.getDatacenterId();
        ClusterComputeResource cluster = host.getCluster();
        String clusterId = null;

        // The cluster topic is added in both branches; for a host with no cluster the name ends
        // after the datacenter id, for example prefix.dc-1 instead of prefix.dc-1.c-8.
        StringBuilder topicName = new StringBuilder(PREFIX_CLUSTER_NAME).append(".").append(dataCenter);
        if (cluster != null) {
            clusterId = cluster.getId();
            topicName.append(".").append(clusterId);
            logger.debug("For host:{} adding topic:{}", hostId, topicName.toString());
            topics.add(topicName.toString());
        } else {
            logger.debug("For host:{} adding topic:{}", hostId, topicName.toString());
            topics.add(topicName.toString());
        }

        // The DVS topics are built with the host's datacenter id, not the DVS's own datacenter id.
        Collection<? extends DistributedVirtualSwitch> Vdses = inventoryService.getDVSsfromHost(hostId);
        // A null or empty DVS list leaves only the cluster topic.
        if (Vdses == null || Vdses.isEmpty()) {
            return topics;
        }
        for (DistributedVirtualSwitch dvs : Vdses) {
            topicName = new StringBuilder(PREFIX_DVS_NAME).append(".").append(dataCenter).append(".")
                    .append(dvs.getId());
            logger.debug("For host:{} adding topic:{}", hostId, topicName.toString());
            topics.add(topicName.toString());
        }

        return topics;
    }

    /**
     * Get host entity
     * 
     * @param hostId
     * @return
     */
    @Transactional(readOnly = true)
    private HostSystem getHost(String hostId) {
        // Returns null and logs an error for an unknown host; every caller in this class checks
        // for null before using the host.
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        if (host != null) {
            // touch the collections so they are loaded inside the transaction
            int nets = host.getNetworkIds().size();
            int vms = host.getVmIds().size();
        } else {
            logger.error("Host not found: {}", hostId);
        }
        return host;
    }

    /**
	 * Builds the message headers.
	 * 
	 * @param type
	 * @param moid
	 * @param amqpObjectId
	 * @param generationNumber
	 * @return
	 */
	public Map<String, Object> getHeadersMap(SIMessageType type, String moid, String amqpObjectId, Long generationNumber) {
		// Every outgoing SI message carries these five headers, with the type name under two keys.
		// The ResponseId and the object id can differ: sync barriers use the host id as ResponseId
		// and "sync-start-<token>" as object id. GenerationNumber is 1 for service instance sets,
		// 0 for profile sets, and a timestamp for container sets and barriers.
		Map<String, Object> headers = new HashMap<String, Object>();
        headers.put("TypeId", type.getName());
		headers.put("__TypeId__", type.getName());
		headers.put("amqp_object_id", amqpObjectId);
		headers.put("ResponseId", moid);
		headers.put("GenerationNumber", generationNumber);
		return headers;
	}
    /**
     * Get topic name for a cluster
     * 
     * @param clusterId
     * @return
     */
    @Transactional(readOnly = true)
    private String getClusterTopicName(String clusterId) {
        String topicName = null;
        // Unlike the DVS topic, this name uses the cluster's own datacenter id. The method returns
        // null when the cluster is not in the inventory, and callers then skip publishing.
        ClusterComputeResource cluster = inventoryService.find(clusterId,
                ClusterComputeResource.class);
        if (cluster != null) {
            topicName = new StringBuilder(PREFIX_CLUSTER_NAME).append(".").append(cluster.getDatacenterId())
                    .append(".").append(cluster.getId()).toString();
        }
        logger.debug("Returning topic name :{} for cluster : {}", topicName, clusterId);
        return topicName;
    }

    /**
     *  Get DVS topic name
     */
    private String getDvsTopicName(String datacenterId, String dvsId) {
        String topicName = null;
        // Plain string building with no inventory lookup, so the result is never null and the
        // callers' null checks on it always pass.
        topicName = new StringBuilder(PREFIX_DVS_NAME).append(".").append(datacenterId).append(".")
                .append(dvsId).toString();
        logger.debug("Returning topic name :{}", topicName);
        return topicName;
    }

    /**
     * Sends the service instance set to the cluster topic, so that each host of this cluster
     * receives it. An empty set is sent as well.
     * 
     * @param clusterId
     * @param serviceInstances
     */
    public void sendServiceInstanceSetMessage(String clusterId, Collection<ServiceInstance> serviceInstances) {
        try {
            // Nothing is published when the cluster is unknown (null topic) or the converter
            // returns null. Every exception is caught and logged, so callers never see a publish
            // failure. An empty instance collection is still converted and published.
            String topicName = getClusterTopicName(clusterId);
            ByteArrayOutputStream sinstSetBytes = siProtobufConvertor.toServiceInstanceSet(clusterId, serviceInstances);
            if (sinstSetBytes != null && topicName != null) {
                byte[] msgBytes = sinstSetBytes.toByteArray();
                logger.info("Publishing ServiceInstanceSetMessage of size :{} on topic {}.", msgBytes.length,
                        topicName);
                // ResponseId and object id are both the cluster id, and the generation number is
                // fixed at 1.
                publisherService.publishMessage(msgBytes, topicName, getHeadersMap(SIMessageType.SERVICEINSTANCESET, clusterId, clusterId, 1L));
            }

        } catch (Exception ex) {
            logger.error(ex, "Exception while publishing ServiceInstanceSetMessage set to cluster: {}.", clusterId);
        }

    }

    /**
     * Sends the service profile sets for the host: first those of the DVPGs connected to the
     * host, then those of the security groups having a VM in the host's cluster.
     */
    private void sendServiceProfileSyncMessage(HostSystem host, String clientId) throws IOException {

        // Both passes get the same SITranslatedObjects, and the DVPG pass runs first, followed by
        // the security-group pass.
        SITranslatedObjects siCache = new SITranslatedObjects();
        computeDvpgAndSendProfiles(host, clientId, siCache);

        computeSecGroupAndSendProfiles(host, clientId, siCache);

    }

    /**
     * Compute serviceProfiles for all DVPGs connected to this host for processing.
     * 
     * @param host
     * @param clientId
     * @param siCache
     * @throws IOException
     */
    @Transactional(readOnly = true)
    private void computeDvpgAndSendProfiles(HostSystem host, String clientId, SITranslatedObjects siCache)
            throws IOException {

        // Compute serviceProfiles for all DVPGs connected to this host for processing.
        Collection<String> networks = host.getNetworkIds();

        // Each network id of the host is resolved through the inventory, and only entities whose
        // object type matches the distributed portgroup binding are handled.
        for (String networkId : networks) {

            ManagedEntity networkEntity = inventoryService.find(networkId);

            if (VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getObjectType().equals(networkEntity.getObjectType())) {
                String dvpgMoId = networkEntity.getId();

                // Each DVPG's profile set goes out as a separate RPC request; the callee skips
                // DVPGs that have no profiles.
                List<ServiceProfile> spsOnDvpg = new ArrayList<ServiceProfile>(spService.getServiceProfilesForDvpgOrVwire(dvpgMoId));

                this.sendServiceProfileSetSyncMessage(dvpgMoId, spsOnDvpg, siCache, clientId, host);

            }
        }

    }

    /**
     * Sends the service profile set of a container directly to the host's messaging client.
     * 
     * @param containerId
     * @param spsOnDvpgSg
     * @param siCache
     * @param clientId
     * @param host
     */
    private void sendServiceProfileSetSyncMessage(String containerId, List<ServiceProfile> spsOnDvpgSg,
            SITranslatedObjects siCache, String clientId, HostSystem host) {

        // An empty list returns before conversion, so the host never receives an empty profile set
        // over this path and nothing is registered with the response handler.
        if (spsOnDvpgSg.size() == 0) {
            logger.debug("ServiceProfileSet size for containerId : {} was zero, nothing to publish.", containerId);
            return;
        }

        try {
            String clusterId = null;
            // Hosts outside a cluster pass a null cluster id to the converter.
            if (host.getCluster() != null) {
                clusterId = host.getCluster().getId();
            }

            ByteArrayOutputStream spSetBytes = siProtobufConvertor.toServiceProfileSet(containerId, spsOnDvpgSg,
                    siCache, eventHelper, clusterId);

            // Registration happens before the send, in the HOST context with the host id, using
            // the container's stored generation number, while the message header itself carries 0.
            if(siStatusFacade.isNetxStateRealizationFeatureEnabled()){
				Long genNum = siStatusService.getGenerationNumber(containerId);
				addToProfileSetPublishList(containerId, PublishContext.HOST, host.getId(), genNum);
			}

            byte[] msgBytes = spSetBytes.toByteArray();
            logger.debug("Publishing ServiceProfileSet Sync messge of size : {} for Container : {} to host {}.",
                    msgBytes.length, containerId, host.getId());
            // Sent as an RPC request to this one client rather than on a topic, so only the
            // resyncing host receives it.
            clientService.sendRpcRequest(msgBytes, PEER_NAME, clientId, null, getHeadersMap(SIMessageType.SERVICEPROFILESET, containerId, containerId, 0L), null);

        } catch (Exception ex) {
            // Failures are logged and not rethrown, so the calling loop continues with the next
            // DVPG or group.
            logger.error(ex, "Exception while publishing ServiceProfileSetMessage set to Dvpg/SecurityGroup: {}.",
                    containerId);
        }

    }

    /**
     * 1. Compute service profiles for all Security Groups having a VM on this host for processing.
     * 
     * @param host
     * @param clientId
     * @param siCache
     * @throws IOException
     */
    @Transactional(readOnly = true)
    private void computeSecGroupAndSendProfiles(HostSystem host, String clientId, SITranslatedObjects siCache)
            throws IOException {

        Collection<String> vmIds = new HashSet<String>();
        Collection<? extends VirtualMachine> vms = null;
        Set<VmNode> vmNodes = new HashSet<VmNode>();
        Set<VnicNode> vnicNodes = new HashSet<VnicNode>();
        Set<SecurityGroup> sgs = new HashSet<SecurityGroup>();

        logger.debug("Looking up the VMs in the cluster for host:{}", host.getId());
        // VMs are gathered from the whole cluster, not only this host, so groups with members
        // anywhere in the cluster are sent. A host without a cluster leaves vmIds empty, and
        // nothing is sent.
        if (host.getCluster() != null) {
            Collection<ServiceInstance> instances = sinstService.getServiceInstancesByCluster(host.getCluster().getId());
            // A cluster with no service instances returns early, so no security-group profiles are
            // sent to the host.
            if (instances.size() == 0) {
                logger.info(
                        "No service instances configured for Cluster:{}, no VMs to apply service on and hence no Profiles to send based on SGs.",
                        host.getCluster().getId());
                return;
            }
            vms = inventoryService.getVirtualMachines(host.getCluster().getId());
            for (VirtualMachine vm : vms) {
                vmIds.add(vm.getId());
            }
            logger.debug("Found {} VMs on the Cluster {}", vmIds.size(), host.getCluster().getId());

        }

        // translate the VM ids into VM and VNIC nodes, then look up the SGs containing them
        for (String vmId : vmIds) {
            // Each VM id is translated into VM nodes and VNIC nodes; the sets merge results that
            // repeat across VMs.
            vmNodes.addAll(translationService.translate(vmId, VmNode.class));
            vnicNodes.addAll(translationService.translate(vmId, VnicNode.class));
        }

        logger.debug("Found {} Vmnodes for the host {}", vmNodes.size(), host.getId());
        logger.debug("Found {} VnicNodes for the host {}", vnicNodes.size(), host.getId());

        // Groups reached through VNIC membership and through VM membership are merged into one
        // set, so a group matched both ways is sent once.
        for (VnicNode vnicNode : vnicNodes) {
            sgs.addAll(translationService.lookup(vnicNode, SecurityGroup.class));
        }
        logger.debug("Found {} SGs on the host {} for VNICs", sgs.size(), host.getId());

        for (VmNode vmNode : vmNodes) {
            sgs.addAll(translationService.lookup(vmNode, SecurityGroup.class));
        }

        logger.debug("Found {} SGs on the host {} for VMs and VNICs", sgs.size(), host.getId());

        List<ServiceProfile> spsOnSG = null;

        for (SecurityGroup sg : sgs) {
            // Profiles are copied into a new list for each group, and a group without profiles is
            // skipped by sendServiceProfileSetSyncMessage.
            spsOnSG = new ArrayList<ServiceProfile>(spService.getServiceProfilesForSecGroup(sg.getObjectId()));
            logger.debug("Found {} ServiceProfiles on the SG {}:{}", spsOnSG.size(), sg.getName(), sg.getObjectId());
            this.sendServiceProfileSetSyncMessage(sg.getObjectId(), spsOnSG, siCache, clientId, host);

            // remove the sent SG from the cache
            siCache.getSgsToVnicsMap().remove(sg.getObjectId());

        }
    }

    /**
     * Sends the cluster's service instance set to one host client by RPC. The host must have a
     * cluster, because cluster.getId() is called without a check; both callers test
     * host.getCluster() first. A null converter result sends nothing. The generation number is 1,
     * as on the topic path.
     */
    @Transactional(readOnly = true)
    private void sendServiceInstanceSyncMessage(HostSystem host, String clientId) throws IOException {

        ClusterComputeResource cluster = host.getCluster();

        Collection<ServiceInstance> serviceInstances = sinstService.getServiceInstancesByCluster(cluster.getId());
        ByteArrayOutputStream sinstSetBytes = siProtobufConvertor.toServiceInstanceSet(cluster.getId(),
                serviceInstances);
        if (sinstSetBytes != null) {
            byte[] msgBytes = sinstSetBytes.toByteArray();
            logger.debug("Publishing ServiceInstanceSet Sync Message of size :{} to host {}.", msgBytes.length,
                    host.getId());
            clientService.sendRpcRequest(msgBytes, PEER_NAME, clientId, null, getHeadersMap(SIMessageType.SERVICEINSTANCESET, cluster.getId(), cluster.getId(), 1L), null);
        }
    }

    /**
     * Publishes a DVPG's profile set on the topic of its DVS. A missing DVPG or DVS is logged and
     * nothing is published. Unlike the host sync path, an empty profile list is still converted
     * and published.
     */
    @Transactional(readOnly = true)
    public void sendProfilesForDvpg(String dvpgMoId, SITranslatedObjects siCache) {
        List<ServiceProfile> spsOnDvPg = null;
        DistributedVirtualSwitch dvs = null;

        DistributedVirtualPortgroup dvpg = inventoryService.find(dvpgMoId, DistributedVirtualPortgroup.class);
        if (dvpg == null) {
            logger.error("Object not found:{}", dvpgMoId);
            return;
        }

        dvs = inventoryService.find(dvpg.getDvsId(), DistributedVirtualSwitch.class);
        if (dvs == null) {
            logger.error("Object not found:{}", dvpg.getDvsId());
            return;
        }

        spsOnDvPg = spService.getServiceProfilesForDvpgOrVwire(dvpgMoId);

        sendProfilesMessage(dvs.getDatacenterId(), dvs.getId(), dvpgMoId, spsOnDvPg, siCache);

    }

    @Transactional(readOnly = true)
    public boolean sendProfilesForSecGroup(String secGrpId, SITranslatedObjects siCache) {
        boolean publishStatus = true;
        List<ServiceProfile> spsOnSecGroup = null;
        spsOnSecGroup = spService.getServiceProfilesForSecGroup(secGrpId);
        // When the group has no profiles and secGroupService.get finds no group, the profiles are
        // taken from saved bindings for that group id instead.
        if(spsOnSecGroup.isEmpty() && secGroupService.get(secGrpId) == null) {
            spsOnSecGroup = spService.getServiceProfilesForSavedBindingSecGroup(secGrpId);
        }
        // Clusters come from the profiles' deployment scopes, or, when there are none, from the
        // hosts of the group's VMs.
        Set<String> clusters = getClusters(spsOnSecGroup, secGrpId);
        // A failure on one cluster does not stop the others, and the group is removed from the
        // cache whether or not all sends succeeded.
        for (String clusterId : clusters) {            
            boolean sendStatus = sendProfilesMessage(clusterId, secGrpId, spsOnSecGroup, siCache);
            if(!sendStatus) {
                publishStatus = false;
            }
        }
        
        // remove the sent SG from the cache

        siCache.getSgsToVnicsMap().remove(secGrpId);
        return publishStatus;
    }
    
    /**
     * This overload passes no group id, so it never falls back to VM hosts and returns only
     * deployment-scope clusters; publishContainerUpdate uses it.
     */
    private Set<String> getClusters(List<ServiceProfile> spList) {
        return getClusters(spList, null);
    }
    
    private Set<String> getClusters(List<ServiceProfile> spList, String secGrpId) {
        Set<String> clusterIds = new HashSet<>();
        // Builds the union of the deployment-scope clusters of every runtime info of each
        // profile's service instance; entries with a null scope or a null cluster list are
        // skipped.
        for (ServiceProfile sp : spList) {
            for (ServiceInstanceRuntimeInfo runtime : sp.getServiceInstance().getRuntimeInfos()) {
                if (runtime.getDeploymentScope() != null && runtime.getDeploymentScope().getClusters() != null) {
                    clusterIds.addAll(runtime.getDeploymentScope().getClusters());
                }
            }
        }

        // no clusters from the profiles: derive them from the hosts of the group's VMs
        if((spList.isEmpty() || clusterIds.isEmpty()) && secGrpId != null) {
            // The fallback runs only when a group id is given and the profiles produced no
            // cluster.
            SecurityGroup secGrp = secGroupService.get(secGrpId);
            if (secGrp != null) {
                // For example, a group with VMs on host-1 (cluster c-1) and host-2 (no cluster)
                // yields {c-1}: VM nodes with a null or empty host id are dropped, the hosts are
                // fetched in one batch, and hosts without a cluster add nothing.
                List<VmNode> vmNodes = translationService.translate(secGrpId, VmNode.class);
                Set<String> hostIds = new HashSet<>();
                for (VmNode vmNode : vmNodes) {
                    if (vmNode.getHostId() != null && !vmNode.getHostId().isEmpty()) {
                        hostIds.add(vmNode.getHostId());
                    }
                }
  
                Collection<HostSystem> hosts = inventoryService.find(hostIds, HostSystem.class);
                for (HostSystem host : hosts) {
                    if (host.getCluster() != null) {
                        clusterIds.add(host.getCluster().getId());
                    }
                }
            } else {
                // An unknown group leaves the set empty, so sendProfilesForSecGroup sends nothing
                // and returns true.
                logger.error("Object not found:{}", secGrpId);
            }
        }
        return clusterIds;
    }
    
    /**
     * Returns false only when an exception is thrown. It returns true even when nothing was
     * published because the topic or the converted bytes were null.
     */
    private boolean sendProfilesMessage(String clusterId, String secGrpId, List<ServiceProfile> profiles,
            SITranslatedObjects siCache) {        
        logger.info("Begin --- Publishing {} ServiceProfiles for SecurityGroup :{} to Cluster:{}", profiles.size(),
                            secGrpId, clusterId);
        try {
            String topicName;
            // Cluster topic names are cached per cluster id: the first call for c-1 looks the name
            // up and stores it, and later calls in the same batch read it back. A stored null does
            // not count as cached, so the lookup is repeated.
            if (siCache.getClusterToTopicName().get(clusterId) == null) {
                topicName = getClusterTopicName(clusterId);
                siCache.getClusterToTopicName().put(clusterId, topicName);
            } else {
                topicName = siCache.getClusterToTopicName().get(clusterId);
            }
            
            // Conversion runs before registration, so a conversion exception registers nothing. A
            // null topic still registers the request, even though nothing is then published.
            ByteArrayOutputStream spSetBytes = siProtobufConvertor.toServiceProfileSet(secGrpId, profiles, siCache,
                    eventHelper, clusterId);            
            // Registered in the CLUSTER context with the cluster id and the group's stored
            // generation number.
            if (siStatusFacade.isNetxStateRealizationFeatureEnabled()) {
                Long genNum = siStatusService.getGenerationNumber(secGrpId);
                addToProfileSetPublishList(secGrpId, PublishContext.CLUSTER, clusterId, genNum);
            }            
            if (spSetBytes != null && topicName != null) {
                byte[] msgBytes = spSetBytes.toByteArray();
                logger.debug("Publishing {} ServiceProfiles in ServiceProfileSetMessage of size :{} on topic {}.",
                        profiles.size(), msgBytes.length, topicName);                
                publisherService.publishMessage(msgBytes, topicName, getHeadersMap(SIMessageType.SERVICEPROFILESET, secGrpId, secGrpId, 0L));
                logger.info(
                        "End -- Published {} ServiceProfiles in ServiceProfileSetMessage of size :{} for SecurityGroup :{} on topic {}.",
                        profiles.size(), msgBytes.length, secGrpId, topicName);                
            }
            return true;
        } catch (Exception ex) {
            logger.error(ex,
                    "Exception while publishing ServiceProfileSetMessage set to Cluster: {} for SecurityGroup: {}.",
                    clusterId, secGrpId);
            return false;
        }
    }

    /**
     * Failures are logged, not returned, so sendProfilesForDvpg cannot report them.
     */
    private void sendProfilesMessage(String datacenterId, String dvsMoId, String dvpgMoId, List<ServiceProfile> profiles,
            SITranslatedObjects siCache) {
        logger.info("Publishing {} ServiceProfiles for DVPG :{} (DVS:{} Datacenter:{})", profiles.size(), dvpgMoId,
                dvsMoId, datacenterId);
        try {
            String topicName = getDvsTopicName(datacenterId, dvsMoId);
            
            // Registration in the DVS context runs before conversion, so the request stays
            // registered even when conversion then throws.
            if (siStatusFacade.isNetxStateRealizationFeatureEnabled()) {
                Long genNum = siStatusService.getGenerationNumber(dvpgMoId);
                addToProfileSetPublishList(dvpgMoId, PublishContext.DVS, dvsMoId, genNum);
            }
            
            // The converter gets a null cluster id on the DVS path.
            ByteArrayOutputStream spSetBytes = siProtobufConvertor.toServiceProfileSet(dvpgMoId, profiles, siCache,
                    eventHelper, null);
            if (spSetBytes != null && topicName != null) {
                byte[] msgBytes = spSetBytes.toByteArray();
                logger.info("Publishing ServiceProfileSetMessage of size :{} for Dvpg : {} on topic {}.",
                        msgBytes.length, dvpgMoId, topicName);                
                publisherService.publishMessage(msgBytes, topicName, getHeadersMap(SIMessageType.SERVICEPROFILESET, dvpgMoId, dvpgMoId, 0L));
            }
        } catch (Exception ex) {
            logger.error(ex, "Exception while publishing ServiceProfileSetMessage set to DVS: {} for DVPG :{}.",
                    dvsMoId, dvpgMoId);
        }
    }


    /**
     * publishes container update for a container Id. finds profile's for a container Id and
     * publishes update.
     * 
     */
    @Transactional(readOnly = true)
    public void publishContainerUpdate(RuleLayer ruleType, String containerId) {

        List<ServiceProfile> profiles = null;
        // LAYER2 reads MAC-container profiles and LAYER3 reads IP-container profiles with enabled
        // rules. Any other layer leaves profiles null, and the method returns with a warning.
        switch (ruleType) {

        case LAYER2:
            profiles = spService.getProfilesForMacContainer(containerId);
            break;

        case LAYER3:
            profiles = spService.getProfilesForIpContainerForEnabledRules(containerId);
            break;

        }

        if (profiles == null || profiles.isEmpty()) {
            logger.warn("Nothing to publish. No profiles to publish for containerId :{}", containerId);
            return;
        }

        logger.info("Publishing Container: {}", containerId);
        publishContainerUpdate(ruleType, containerId, profiles);

    }

    /**
     * Sends Container Set message on all impacted Dvs and Cluster Topic
     * 
     * 1. For each profile, the DVS topics of its DVPGs and of the backings of its virtual wires
     *    are collected.
     * 2. For the profiles bound to security groups, the cluster topics are collected.
     * 3. The container set is published on all collected topics.
     * 
     * @param ruleType
     * @param contId
     * @param profiles
     */
    public void publishContainerUpdate(RuleLayer ruleType, String contId, List<ServiceProfile> profiles) {
        // The set keeps each topic once when several profiles share a DVS or a cluster, so each
        // topic receives a single copy of the container set.
        Set<String> topicNames = new HashSet<String>();
        
        List<ServiceProfile> profilesWithSg = new ArrayList<>();
        
        // One timestamp serves as the generation number for every registration and every header of
        // this update, so the handler's records match what was sent.
        Long genNum = System.currentTimeMillis();
        for(ServiceProfile sp : profiles) {
            Set<String> dvpgs = new HashSet<String>();
            // The DVPGs are the directly bound ones plus the backings of each bound virtual wire;
            // wires that getNoThrow cannot find add nothing.
            dvpgs.addAll(sp.getBinding().getDistributedVirtualPortGroups());            
            for(String vwireId : sp.getBinding().getVirtualWires()){
                VirtualWire vwire = vwireService.getNoThrow(vwireId);
                if(vwire != null) {
                    Set<VirtualWireBacking> backings = vwire.getBackings();
                    for(VirtualWireBacking backing : backings){
                        dvpgs.add(backing.getMoid());
                    }
                }
            }

            // DVPG ids not found in the inventory add no topic and no registration.
            Collection<DistributedVirtualPortgroup> dvpgList =
                    inventoryService.find(dvpgs, DistributedVirtualPortgroup.class);
            for (DistributedVirtualPortgroup dvpg : dvpgList) {
                String dvsId = dvpg.getDvsId();
                String datacenterId = dvpg.getDatacenterId();                    
                topicNames.add(getDvsTopicName(datacenterId, dvsId));
                // The request is registered once for each DVPG that is found, keyed by that DVPG's
                // DVS id.
                addToContainerSetPublishList(contId, PublishContext.DVS, dvsId, genNum);
            }

            // Only profiles with a non-empty security-group binding add clusters, and those
            // clusters come from deployment scopes only.
            if(sp.getBinding().getSecurityGroups() != null && !sp.getBinding().getSecurityGroups().isEmpty()) {
                profilesWithSg.add(sp);
            }
        }
        Set<String> clusters = getClusters(profilesWithSg);
        for(String clusterId : clusters){
            String topicName = getClusterTopicName(clusterId);
            // A cluster missing from the inventory is still registered but adds no topic.
            if(topicName != null) {
                topicNames.add(topicName);
            }
            addToContainerSetPublishList(contId, PublishContext.CLUSTER, clusterId, genNum);
        }

        // With no topic, nothing is converted or published. If conversion throws, nothing is
        // published, although the registrations above were already made.
        if(topicNames.size() > 0 ){
            ByteArrayOutputStream contSetBytes = null;
            try {
                contSetBytes = siProtobufConvertor.toContainerSet(ruleType, contId);
            } catch (Exception ex) {
                logger.error(ex, "Exception while creating ContainerSetMessage :{}", ex.getMessage());
            }
            
            if (contSetBytes != null) {
                byte[] msgBytes = contSetBytes.toByteArray();
                // Failures are caught per topic, so the remaining topics still receive the
                // message.
                for(String topicName : topicNames){
                    try{
                        logger.info("Publishing ContainerSetMessage for container: {} of size :{} on topic {}.", contId, msgBytes.length, topicName);
                        publisherService.publishMessage(msgBytes, topicName, getHeadersMap(SIMessageType.CONTAINERSET, contId, contId, genNum));                        
                    }
                    catch(Exception ex){
                        logger.error(ex, "Exception while publishing ContainerSetMessage set to topic: {} of type:{} for Container :{}.",  topicName, ruleType.name(), contId);
                    }
                }
            }
        }
    }


    /**
     * Sends the sync response to the host's messaging client and then resyncs the service
     * instances and service profiles of the host between a sync-start and a sync-end barrier.
     * 
     * @param hostId 
     * @param clientId 
     * @param correlationId 
     */
    @SetSecurityContext(role = "system_write")
    public void resyncHost(String hostId, String clientId, String correlationId) {
        // Without a client id, the client is looked up by peer name and host id; if none is found,
        // clientId stays null and the method returns below.
        if (clientId == null) {
            Client client = clientService.getClient(PEER_NAME, hostId);
            if (client != null) {
                clientId = client.getClientId();
            } else {
                logger.warn("No resyc issued as no messaging client was found for host:{}", hostId);
            }
        }

        if (hostId == null || clientId == null) {
            return;
        }
        // A single token is shared by the start and end barriers, so the host can pair them.
        Long hostSyncToken = System.currentTimeMillis();
        // getTopics looks up the host here, and the host is fetched again below for the instance
        // and profile sync.
        SyncResponsePojo syncResponse = getSyncResponse(hostId, clientId);
        Map<String, Object> headersToSend = new HashMap<String, Object>();
        headersToSend.put(APPLICATION_ID, hostId);
        headersToSend.put(APPLICATION_TYPE, APPLICATION_NAME);
        headersToSend.put(PEER_ID, PEER_NAME);
        headersToSend.put(TYPE_ID, SyncResponsePojo.class.toString());
        logger.debug("Sending response: {} headers: {}", syncResponse.toString(), headersToSend.toString());

        // With a correlation id, the sync response answers that RPC; without one, it goes out as a
        // new RPC request to the client.
        if (correlationId != null) {
            rpcService.sendResponse(syncResponse, correlationId, headersToSend);
        } else {
            logger.debug("Missing correlation id while sending response to client: {}", clientId);
            clientService.sendRpcRequest(syncResponse, PEER_NAME, clientId, null, headersToSend, null);
        }
        logger.info("Finished sending Sync response for Host: {}, clientId : {}", hostId, clientId);

        try {
            // sendHostSyncMessage logs its own failures. An exception from the steps between the
            // barriers jumps to the catch, so the sync-end barrier is then not sent.
            sendHostSyncMessage(true, hostSyncToken, clientId, hostId);
            // send the service instance set of the host's cluster to the host
            HostSystem host = getHost(hostId);
            if (host != null && host.getCluster() != null) {
                sendServiceInstanceSyncMessage(host, clientId);
            }
            // send the service profile sets relevant to the host
            if ((host != null) && siService.isServiceInsertionDeployed()) {
                sendServiceProfileSyncMessage(host, clientId);
            }
            sendHostSyncMessage(false, hostSyncToken, clientId, hostId);
        } catch (Exception e) {
            logger.error(e, "Error sending messaged to host:{}", hostId);
        }
    }

    /**
     * Resync cluster data
     * 
     */
    @Transactional(readOnly = true)
    public void resyncCluster(String clusterId, SITranslatedObjects siCache) {

        // Each group with VMs in the cluster has its profile set published on the cluster topic.
        // Empty profile lists are published too, and the boolean results are ignored.
        try {
            Set<SecurityGroup> sgs = computeSecurityGroupforCluster(clusterId);
            List<ServiceProfile> spsOnSG = null;

            for (SecurityGroup sg : sgs) {
                spsOnSG = new ArrayList<ServiceProfile>(spService.getServiceProfilesForSecGroup(sg.getObjectId()));
                logger.debug("Found {} ServiceProfiles on the SG {}:{}", spsOnSG.size(), sg.getName(), sg.getObjectId());
                this.sendProfilesMessage(clusterId, sg.getObjectId(), spsOnSG, siCache);

                // remove the sent SG from the cache
                siCache.getSgsToVnicsMap().remove(sg.getObjectId());

            }
        } catch (Exception e) {
            logger.error(e, "Error sending messaged to Cluster:{}", clusterId);
        }

    }

    /**
     * Computes affected SGs for data sync in a cluster, gets all the SG's in a Cluster
     * 
     * 1. get all vm from cluster. 2. Find the vmnode and vnode for these vm. 3. Find the SGs
     * for these vnode and vmnode.
     * 
     * @param clusterId
     * @return
     * @throws IOException
     */
    @Transactional(readOnly = true)
    private Set<SecurityGroup> computeSecurityGroupforCluster(String clusterId) throws IOException {

        // Same lookup as computeSecGroupAndSendProfiles, but keyed by cluster id. A null cluster
        // id, or a cluster without service instances, gives an empty set.
        Collection<String> vmIds = new HashSet<String>();
        Collection<? extends VirtualMachine> vms = null;
        Set<VmNode> vmNodes = new HashSet<VmNode>();
        Set<VnicNode> vnicNodes = new HashSet<VnicNode>();
        Set<SecurityGroup> sgs = new HashSet<SecurityGroup>();

        logger.debug("Looking up the VMs in the Cluster :{}", clusterId);
        if (clusterId != null) {
            Collection<ServiceInstance> instances = sinstService.getServiceInstancesByCluster(clusterId);
            if (instances.size() == 0) {
                logger.info(
                        "No service instances configured for Cluster:{}, no VMs to apply service on and hence no Profiles to send based on SGs.",
                        clusterId);
                return sgs;
            }
            vms = inventoryService.getVirtualMachines(clusterId);
            for (VirtualMachine vm : vms) {
                vmIds.add(vm.getId());
            }
            logger.debug("Found {} VMs on the Cluster {}", vmIds.size(), clusterId);

        }

        for (String vmId : vmIds) {
            vmNodes.addAll(translationService.translate(vmId, VmNode.class));
            vnicNodes.addAll(translationService.translate(vmId, VnicNode.class));
        }

        logger.debug("Found {} Vmnodes for the Cluster {}", vmNodes.size(), clusterId);
        logger.debug("Found {} VnicNodes for the Cluster {}", vnicNodes.size(), clusterId);

        for (VnicNode vnicNode : vnicNodes) {
            sgs.addAll(translationService.lookup(vnicNode, SecurityGroup.class));
        }
        logger.debug("Found {} SGs in the Cluster {} for VNICs", sgs.size(), clusterId);

        for (VmNode vmNode : vmNodes) {
            sgs.addAll(translationService.lookup(vmNode, SecurityGroup.class));
        }

        logger.debug("Found {} SGs on the Cluster {} for VMs and VNICs", sgs.size(), clusterId);
        return sgs;
    }

    /**
     * Builds the sync response for a host, listing the topics the host subscribes to.
     */
    public SyncResponsePojo getSyncResponse(String hostId, String clientId) throws MessagingException {
        // The topic list comes from getTopics, so an unknown host gets an empty list. No queues
        // are listed.
        SyncResponsePojo syncResponse = new SyncResponsePojo();
        syncResponse.setClientId(clientId);
        syncResponse.setApplicationId(hostId);
        syncResponse.setApplicationType(APPLICATION_NAME);
        syncResponse.setTopicList(getTopics(hostId));
        syncResponse.setQueueList(null);
        return syncResponse;
    }

    /**
     * Send host sync barrier message, before and after the resync
     * 
     * @param syncStart
     * @param hostSyncToken
     * @param clientId
     * @param hostId
     */
    private void sendHostSyncMessage(boolean syncStart, Long hostSyncToken, String clientId, String hostId) {
        // The object id is "sync-start-<token>" or "sync-stop-<token>"; for token 42 the start
        // barrier has object id "sync-start-42", ResponseId set to the host id and generation
        // number 42. Exceptions are swallowed, so a resync continues past a failed barrier.
        try{
            ByteArrayOutputStream syncMsgBarrier = siProtobufConvertor.toNetxSyncMessage(syncStart, hostSyncToken);
            if (syncMsgBarrier != null) {
                byte[] msgBytes = syncMsgBarrier.toByteArray();
                logger.info("Sending barrier message to Host:{} for HostSync for : " + (syncStart ? "sync-Start" : "sync-End")
                        + " with sync token : {}", hostId, hostSyncToken);
                clientService.sendRpcRequest(msgBytes, PEER_NAME, clientId, null, getHeadersMap(SIMessageType.NETXSYNC, hostId, syncStart ? ("sync-start-"+String.valueOf(hostSyncToken)) : ("sync-stop-"+String.valueOf(hostSyncToken)), hostSyncToken), null);
            }
        }
        catch(Exception ex){
            logger.error(ex, ("Exception while publishing barrier message for : " + (syncStart ? "sync-Start" : "sync-End")
                    + "with sync token : {} for host :{}."),  hostSyncToken, hostId);
        }
    }

    /**
     * ReSync Service instances on this Host
     */
    @SetSecurityContext(role = "system_write")
    public void resyncServiceInstancesOnHost(String hostId) {

        // The client is always looked up here, and only the service instance set is sent, with no
        // sync response or barriers.
        String clientId = null;
        Client client = clientService.getClient(PEER_NAME, hostId);
        if (client != null) {
            clientId = client.getClientId();
        } else {
            logger.warn("No resyc issued as no messaging client was found for host:{}", hostId);
        }

        if (hostId == null || clientId == null) {
            return;
        }

        try {
            HostSystem host = getHost(hostId);
            if (host != null && host.getCluster() != null) {
                this.sendServiceInstanceSyncMessage(host, clientId);
            }
        } catch (Exception e) {
            logger.error(e, "Error sending message to host:{}", hostId);
        }

    }

    public void processResponse(String clientId, String className, byte[] data) {
        try {
           	// The class name selects the message type. RESPONSE is decoded and handed to the
           	// handler only when the feature is enabled, and VSFW_EVENT always raises an event and
           	// is also handed to the handler when the feature is enabled. Any exception during
           	// mapping, decoding or handling is logged.
           	SIMessageType responseType = SIMessageType.getByClassName(className);
           	logger.debug("Received message of type : {}", responseType);
            switch(responseType){
				case RESPONSE:
					if(siStatusFacade.isNetxStateRealizationFeatureEnabled()){
					    siHostResponseHandler.processResponse(getResponseConverter().toResponse(data));
					}
					break;
				case VSFW_EVENT:
					NetxMessage.vsfwEvent event = getResponseConverter().toVSFWEvent(data);
				    eventHelper.generateEvent(event);
				    if(siStatusFacade.isNetxStateRealizationFeatureEnabled()){
						siHostResponseHandler.processVSFWEvent(event);
					}
				    break;
				default:
					logger.error("Unknown message type : {} received from client : {}", responseType, clientId);
            }
        } catch (Exception ex) {
            logger.error(ex, "Exception error while parsing {} response from client: {}.", className, clientId);
        }

    }
    
    public void processHeartbeatAlert(String clientId, long currentHeartbeatId){
    	// Only logs at debug level, and only when the feature is enabled; no state changes.
    	if(siStatusFacade.isNetxStateRealizationFeatureEnabled()){
    		logger.debug("Received HeartBeat from Host : {}, HeartBeatId : {}", clientId, currentHeartbeatId);
    	}
    }
    /**
     * Lazily creates a converter with new, separate from the injected one; synchronized, so
     * concurrent first calls share a single instance.
     */
    public synchronized SIProtobufConverter getResponseConverter() {
        if (responseConverter == null) {
        	responseConverter = new SIProtobufConverter();
        }
        return responseConverter;
    }
    /**
     * Set only by getResponseConverter and read under its lock.
     */
    private SIProtobufConverter responseConverter = null;

    /**
     * Does nothing when the feature is disabled; otherwise it records the container-set request
     * and stamps the handler with the time of the latest request.
     */
    private void addToContainerSetPublishList(String containerId, PublishContext context, String contextId, Long generationNumber){	
    	if(siStatusFacade.isNetxStateRealizationFeatureEnabled()){
    		siHostResponseHandler.addRequest(SIMessageType.CONTAINERSET, containerId, context, contextId, generationNumber);
			siHostResponseHandler.setLastRequestTimestamp(System.currentTimeMillis());
		}
    }
    
    /**
     * Same as addToContainerSetPublishList, but records the request under the service profile set
     * message type.
     */
    private void addToProfileSetPublishList(String containerId, PublishContext context, String contextId, Long generationNumber){
    	if(siStatusFacade.isNetxStateRealizationFeatureEnabled()){
    		siHostResponseHandler.addRequest(SIMessageType.SERVICEPROFILESET, containerId, context, contextId, generationNumber);
    		siHostResponseHandler.setLastRequestTimestamp(System.currentTimeMillis());
    	}
    		
    }

}
