package com.vmware.vshield.vsm.si.service;

import com.vmware.vshield.vsm.si.model.BridgedEdge;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeNicInfo;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeVlanMapping;

import java.util.Collection;
import java.util.List;

/**
 * The <tt>ServiceInstanceService</tt> maintains ServiceInstance entities.
 */
public interface ServiceInstanceService {

    /**
     * Persists a new service instance
     *
     * @param serviceInstance
     *            is the service instance to be persisted
     * @return the id of the new service instance
     */
    public String create( ServiceInstance serviceInstance);

    /**
     * Returns a service instance.
     *
     * @param id
     *            is the unique identifier of the requested entity
     * @return a service instance
     */
    public ServiceInstance get( String id);

    /**
     * Returns service instances of the specified service.
     *
     * @param serviceId
     *            is used to fetch service instances
     * @return a collection of service instances
     */
    public Collection<ServiceInstance> getByService( String serviceId);

    /**
     * Returns service instances associated with a cluster.
     *
     * @param clusterId
     *            is used fetch service instances
     * @return a collection of service instances
     */
    public Collection<ServiceInstance> getServiceInstancesByCluster( String clusterId);

    /**
     * Returns all service instances in VSM's configuration store.
     *
     * @return a collection of service instances in VSM's configuration store.
     */
    public Collection<ServiceInstance> getAll();

    /**
     * Persists service instance changes in VSM's configuration store.
     *
     * @param serviceInstance
     *            is the service instance to be updated
     */
    public void update( ServiceInstance serviceInstance);

    /**
     * Deletes the service instance with the specified id from VSM's
     * configuration store.
     *
     * @param id
     */
    public void delete( String id);

    /**
     * Returns runtime information details for a service instance.
     *
     * @param serviceObjectId
     * @return collection of ServiceInstanceRuntimeInfo
     */
    public Collection<ServiceInstanceRuntimeInfo> getServiceInstanceRuntimeInfos( String serviceObjectId);

    /**
     * Returns a specific runtime information details for a service instance.
     *
     * @param serviceObjectId
     * @param runtimeInfoId
     * @return ServiceInstanceRuntimeInfo
     */
    public ServiceInstanceRuntimeInfo getServiceInstanceRuntimeInfo( String serviceObjectId,
            long runtimeInfoId);

    /**
     * Adds a service instance runtime info object to service instance.
     *
     * @param serviceObjectId
     * @param runtimeInfo
     * @return id of newly added object
     */
    public String addServiceInstanceRuntimeInfo( String serviceObjectId,
            ServiceInstanceRuntimeInfo runtimeInfo);

    /**
     * Deletes a service instance runtime info object from service instance.
     *
     * @param serviceObjectId
     * @param runtimeInfoId
     */
    public void deleteServiceInstanceRuntimeInfo( String serviceObjectId,
            long runtimeInfoId);

    /**
     * API to update service instance runtime info.
     *
     * @param serviceObjectId
     * @param runtimeInfo
     *
     */
    public void updateServiceInstanceRuntimeInfo( String serviceObjectId,
            ServiceInstanceRuntimeInfo runtimeInfo);

    /**
     * Adds a cluster to the runtime info of a service instance.
     *
     * @param serviceObjectId
     * @param clusterId
     *
     * @returns if cluster is added
     */
    public boolean addClusterToServiceInstanceRuntimeInfo( String serviceObjectId,
            String clusterId);

    /**
     * Removes a cluster from the runtime info of a service instance.
     *
     * @param serviceObjectId
     * @param clusterId
     */
    public void removeClusterFromServiceInstanceRuntimeInfo( String serviceObjectId,
            String clusterId);

    /**
     * Install a service instance.
     *
     * @param serviceInstanceId
     * @param runtimeInfoId
     */
    public String install( String serviceInstanceId, long runtimeInfoId);

    /**
     * Uninstall a service instance.
     *
     * @param serviceInstanceId
     * @param runtimeInfoId
     */
    public String uninstall( String serviceInstanceId, long runtimeInfoId);

    /**
     * Enable a service instance.
     *
     * @param serviceInstanceId
     * @param runtimeInfoId
     */
    public String enable( String serviceInstanceId, long runtimeInfoId);

    /**
     * Disable a service instance.
     *
     * @param serviceInstanceId
     * @param runtimeInfoId
     */
    public String disable( String serviceInstanceId, long runtimeInfoId);

    /**
     * Update a service instance.
     *
     * @param serviceInstanceId
     * @param runtimeInfoId
     */
    public String update( String serviceInstanceId, long runtimeInfoId);

    /**
     * Takes only the instance id, unlike install, uninstall, enable, disable and update, which
     * also take a runtime info id.
     */
    public void applyServiceInstance( String serviceInstanceId);


    /**
     * Keyed by host id, like cleanupServiceInstanceRuntimeClusters.
     */
    public void resyncServiceInstancesOnHost( String hostId);

    /**
     * Looks up instances by implementation id; the next method looks them up by functionality id.
     */
    public Collection<ServiceInstance> getServiceInstanceByImplemenation( String implId);
    public Collection<ServiceInstance> getServiceInstanceByFunctionality( String funcId);

    /**
     * A nic is addressed by instance id, runtime info id and runtime nic id in that order; vlanId
     * is an int, unlike the long ids.
     */
    public void updateRuntimeNicBridgedVlanId( String serviceInstanceId, long runtimeInfoId, long runtimeNicId, int vlanId);

    public Collection<BridgedEdge> getEdgesForSwitch( String switchId);

    public Collection<BridgedEdge> getBridgedEdgeList();

    /**
     * Returns a long id of the same type deleteBridgedEdge takes.
     */
    public long addBridgedEdge( BridgedEdge bridgeEdge);

    public void deleteBridgedEdge( long bridgedEdgeId);

    /**
     * Scoped to one cluster and one runtime info id; getAllServiceInstanceRuntimeVlanMappings has
     * no such scope.
     */
    public List<ServiceInstanceRuntimeVlanMapping> getServiceInstanceRuntimeVlanMappings( String clusterId,
            long siRuntimeInfoId);

    
    public List<ServiceInstanceRuntimeVlanMapping> getAllServiceInstanceRuntimeVlanMappings();

    public void publishToEdge( String edgeId);

    /**
     * The nic is addressed by the instance id followed by two long ids.
     */
    public ServiceInstanceRuntimeNicInfo getServiceInstanceRuntimeNicInfo( final String serviceInstanceId,
            final long serviceInstanceRuntimeInfoNicId,
            final long runtimeInfoNicId);

    /**
     * Replaces one nic info picked out by its id; the overload below takes a List for a whole
     * runtime info.
     */
    public void updateServiceInstanceRuntimeNicInfo( String serviceInstanceId,
            final long serviceInstanceRuntimeInfoId,
            final long serviceInstanceRuntimeInfoNicId,
            ServiceInstanceRuntimeNicInfo serviceInstanceRuntimeNicInfo);

    public void updateServiceInstanceRuntimeNicInfo( String serviceInstanceId,
            final long serviceInstanceRuntimeInfoId,
            List<ServiceInstanceRuntimeNicInfo> serviceInstanceRuntimeNicInfo);

    /**
     * Operation templates here are reached through an instance runtime info, not through the
     * service as in ServiceInsertionService.
     */
    public OperationTemplate getServiceInstanceRuntimeOperationTemplate( String serviceInstanceId,
            long serviceInstanceRuntimeInfoId,
            long operationTemplateId);

    public void updateServiceInstanceRuntimeOperationTemplate( String serviceInstanceId,
            long serviceInstanceRuntimeInfoId,
            long operationTemplateId,
            OperationTemplate opTemplate);

    /**
     * Takes a host id, not a cluster id, even though it works on runtime clusters.
     */
    public void cleanupServiceInstanceRuntimeClusters( String hostId);
}
