package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.si.dto.BridgedEdgeDto;
import com.vmware.vshield.vsm.si.dto.OperationTemplateDto;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfoDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeNicInfoDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeVlanMappingDto;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Service instances and their runtime infos. A runtime info is addressed by the instance id plus a
 * long native id. install, uninstall, enable, disable and the two-argument update by ids return an
 * execution id that identifies the task. update is overloaded: the DTO form changes the instance
 * itself. createAll performs create, runtime info creation, install and enable in a single call.
 */
@RemotingDestination
public interface ServiceInstanceFacade {

    /**
     * Create a ServiceInstance.
     * @param serviceInstance
     * @return id of the service instance      
     */
    String create(ServiceInstanceDto serviceInstance);

    /**
     * Create a ServiceInstance with all the ServiceInstanceRuntimeInfos.
     * This API performs the following functions, the network Id input will be used for the ServiceInstanceRuntineInfo that gets created for 
     * the host associated with this network.
     * a: creates a service instance
     * b: creates service instance runtime infos
     * c: install the service instance/service instance runtime info
     * d: enables the service instance/ service instance runtime infos
     * @param serviceinstance {@link ServiceInstanceDto}.
     * @return serviceinstance {@link ServiceInstanceDto}.
     */
    ServiceInstanceDto createAll(ServiceInstanceDto serviceInstance);

    /**
     * Get ServiceInstance based on a serviceInstanceId.
     * @param serviceInstanceId
     * @return {@link ServiceInstanceDto} associated with id.
     */
    ServiceInstanceDto get(String serviceInstanceId);

    /**
     * Get ServiceInstances.
     * @return all {@link ServiceInstanceDto}s
     */
    Set<ServiceInstanceDto> getAll();

    /**
     * Get ServiceInstances by service.
     * @param serviceId
     * @return Set of ServiceInstanceDto for a serviceId
     */
    Set<ServiceInstanceDto> getByService(String serviceId);

    /**
     * Get service instances related to a cluster.
     *
     * @param clusterId
     *            the cluster id
     * @return the series of Service instances for the given cluster.
     */
    Collection<ServiceInstanceDto> getServiceInstancesByCluster(String clusterId);

    /**
     * Update ServiceInstance.
     * @param serviceInstanceId
     * @param serviceInstance
     */
    void update(String serviceInstanceId, ServiceInstanceDto serviceInstance);

    /**
     * Delete ServiceInstance.
     * This operation will delete the ServiceInstance along with the ServiceInstance runtime info
     * @param serviceInstanceId
     */
    void delete(String serviceInstanceId);

    /**
     * Get {@linkplain ServiceInstanceRuntimeInfoDto} for the serviceinstance.
     * @param serviceInstanceId
     * @return the {@linkplain ServiceInstanceRuntimeInfoDto} list for the serviceinstance      
     */
    Collection<ServiceInstanceRuntimeInfoDto> getServiceInstanceRuntimeInfos(String serviceInstanceId);

    /**
     * Deletes a {@link ServiceInstanceRuntimeInfo} from the system.
     *
     * @param serviceInstanceId
     *            the service instance id
     * @param nativeServiceInstanceId
     *            the native service instance id
     */
    void deleteServiceInstanceRuntimeInfo(String serviceInstanceId, long nativeServiceInstanceId);

    /**
     * Update a {@link ServiceInstanceRuntimeInfo}.
     * @param serviceInstanceId
     * @param runtimeInfoDto
     */
    void updateServiceInstanceRuntimeInfo(String serviceInstanceId, ServiceInstanceRuntimeInfoDto runtimeInfoDto);

    /**
     * Get ServiceInstance runtime info.
     * @param serviceInstanceId
     * @param nativeServiceInstanceId
     * @return ServiceInstanceRuntimeInfo associated with the ids
     */
    ServiceInstanceRuntimeInfoDto getServiceInstanceRuntimeInfo(String serviceInstanceId, long nativeServiceInstanceId);

    /**
     * Add ServiceInstance runtime info.
     * @param serviceInstanceId
     * @param serviceInstanceRuntimeInfoDto
     * @return runtime info id of the added service instance      
     */
    String addServiceInstanceRuntimeInfo(String serviceInstanceId,
            ServiceInstanceRuntimeInfoDto serviceInstanceRuntimeInfoDto);

    /**
     * Update system_resource_and_vnic_reservation_list.
     * @param serviceInstanceId
     * @param nativeServiceInstanceId
     * @param systemResourceAndVnicReservationList
     * @param operationTemplateDto {@linkplain OperationTemplateDto}
     */
    void updateServiceInstanceRuntimeOperationTemplate(String serviceInstanceId, long nativeServiceInstanceId,
            long systemResourceAndVnicReservationList, OperationTemplateDto operationTemplateDto);

    /**
     * Get system_resource_and_vnic_reservation_list.
     * @param serviceInstanceId
     * @param nativeServiceInstanceId
     * @param systemResourceAndVnicReservationList
     * @return {@linkplain OperationTemplateDto}
     */
    OperationTemplateDto getServiceInstanceRuntimeOperationTemplate(String serviceInstanceId, long nativeServiceInstanceId,
            long systemResourceAndVnicReservationList);

    /**
     * install {@linkplain ServiceInstanceRuntimeInfo}.
     * @param serviceInstanceId
     * @param nativeServiceInstanceId
     * @return executionId that can identify the task.
     */
    String install(String serviceInstanceId, long nativeServiceInstanceId);

    /**
     * uninstall {@linkplain ServiceInstanceRuntimeInfo}.
     * @param serviceInstanceId
     * @param nativeServiceInstanceId
     * @return executionId that can identify the task
     */
    String uninstall(String serviceInstanceId, long nativeServiceInstanceId);

    /**
     * enable {@linkplain ServiceInstanceRuntimeInfo}.
     * @param serviceInstanceId
     * @param nativeServiceInstanceId
     * @return executionId that can identify the task
     */
    String enable(String serviceInstanceId, long nativeServiceInstanceId);

    /**
     * disable {@linkplain ServiceInstanceRuntimeInfo}.
     * @param serviceInstanceId
     * @param nativeServiceInstanceId
     * @return executionId that can identify the task
     */
    String disable(String serviceInstanceId, long nativeServiceInstanceId);

    /**
     * update {@linkplain ServiceInstanceRuntimeInfo}.
     * @param serviceInstanceId
     * @param nativeServiceInstanceId
     * @return executionId that can identify the task
     */
    String update(String serviceInstanceId, long nativeServiceInstanceId);

    /** 
     * apply serviceInstance.
     * @param serviceInstanceId
     */
    void applyServiceInstance(String serviceInstanceId);

    /**
     * update the bridged vlan id for a nic in ServiceInstanceRuntimeInfo.
     *
     * @param serviceInstanceId
     *          the service instance id
     * @param nativeServiceInstanceId
     *          the native service instance id
     * @param runtimeNicId
     *          the runtime nic id
     * @param vlanId
     *          the new vlan id to be updated to DB.
     */
    void updateRuntimeNicBridgedVlanId(String serviceInstanceId, long nativeServiceInstanceId, long runtimeNicId, int vlanId);

    /**
     * gets all the bridged edge infos available in the db.
     *
     * @return the bridged edge list
     */
    List<BridgedEdgeDto> getBridgedEdgeList();

    /**
     * adds a bridged edge.
     *
     * @param bridgedEdge
     *            the bridged edge
     * @return the id of the added bridged edge
     */
    long addBridgedEdge(BridgedEdgeDto bridgedEdge);

    /**
     * deletes a bridged edge.
     *
     * @param bridgedEdgeId
     *            the bridged edge id
     */
    void deleteBridgedEdge(long bridgedEdgeId);

    /**
     * gets all the ServiceInstanceRuntimeInfoVlanMappings available for a bridged Edge.
     *
     * @param serviceInstanceId
     *            the service instance id
     * @param nativeServiceInstanceId
     *            the native service instance id
     * @return the service instance runtime vlan mappings
     */
    List<ServiceInstanceRuntimeVlanMappingDto> getServiceInstanceRuntimeVlanMappings(String serviceInstanceId,
            long nativeServiceInstanceId);

    /**
     * gets all the ServiceInstanceRuntimeInfoVlanMappings available in the VSM.
     *
     * @return the service instance runtime vlan mapping list
     */
    List<ServiceInstanceRuntimeVlanMappingDto> getAllServiceInstanceRuntimeVlanMappings();

    /**
     * Gets the {@linkplain ServiceInstanceRuntimeNicInfoDto} for a specific serviceinstance runtime nic.
     *
     * @param serviceInstanceId
     *            the service instance id
     * @param nativeServiceInstanceId
     *            the native service instance id
     * @param nicId
     *            the nic id
     * @return nicInfo for the runtime nic.
     */
    ServiceInstanceRuntimeNicInfoDto getServiceInstanceRuntimeNicInfo(String serviceInstanceId, long nativeServiceInstanceId,
            long nicId);

    /**
     * Update the {@linkplain ServiceInstanceRuntimeNicInfoDto} of a service instance runtime NIC.
     *
     * @param serviceInstanceId
     *            the service instance id
     * @param nativeServiceInstanceId
     *            the native service instance id
     * @param nicId
     *            the nic id
     * @param nicInfoDto
     *            the nic info dto
     */
    void updateServiceInstanceRuntimeNicInfo(String serviceInstanceId, long nativeServiceInstanceId, long nicId,
            ServiceInstanceRuntimeNicInfoDto nicInfoDto);

    /**
     * updates the {@linkplain ServiceInstanceRuntimeNicInfoDto}s of a service instance runtime.
     * @param serviceInstanceId
     * @param nativeServiceInstanceId
     * @param nicsInfo
     */
    void updateServiceInstanceRuntimeNicsInfo(String serviceInstanceId, long nativeServiceInstanceId,
            Collection<ServiceInstanceRuntimeNicInfoDto> nicsInfo);

    /**
     * gets the {@link ServiceDto} associated with a service instance.
     *
     * @param serviceInstanceId
     *            the service instance id
     * @return the service for a service instance.
     */
    ServiceDto getServiceDefinition(String serviceInstanceId);

    /**
     * adds a cluster to the service instance runtime cluster list.
     * @param serviceInstanceId
     * @param clusterId
     * @return boolean indicating whether a new instance was added or cluster was added to existing instance
     */
    boolean addClusterToServiceInstanceRuntimeInfo(String serviceInstanceId, String clusterId);


    /**
     * removes a cluster from the service instance runtime cluster list.
     * @param serviceInstanceId
     * @param clusterId
     */
    void removeClusterFromServiceInstanceRuntimeInfo(String serviceInstanceId, String clusterId);
}
