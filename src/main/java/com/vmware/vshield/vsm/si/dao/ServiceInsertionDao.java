/*
 * Data access contract for service insertion. It offers generic save, update, delete and find
 * operations for any entity class. It also has queries that find service profiles through the
 * object they are tied to (port group, virtual wire, security group, vNIC, container, attribute
 * key, service, service instance or vendor template). Further queries cover service instances,
 * runtime VLAN mappings, bridged edges, stateful rules and service instance precedence.
 */
package com.vmware.vshield.vsm.si.dao;

import com.vmware.vshield.vsm.si.model.BridgedEdge;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeVlanMapping;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface ServiceInsertionDao {

    void save(Object object);

    /**
     * Returns an Object rather than void, so callers should use the returned value instead of
     * assuming the argument itself was updated.
     */
    Object update(Object object);

    void delete(Object object);

    <T> List<T> findAll(Class<T> clazz);

    <T> T find(Class<T> clazz, Object primaryKey);

    /**
     * Generic over the entity class, so one method serves lookups by name for any mapped type.
     */
    public <T> List<T> findByName(Class<T> className, String name);

    List<ServiceProfile> getServiceProfilesForDVPG(String dvPortgroupId);

    List<ServiceProfile> getServiceProfilesForVirtualWire(String objectId);

    List<ServiceProfile> getServiceProfilesForSecGroup(String secGroupId);

    List<ServiceProfile> getServiceProfilesForSavedBindingSecGroup(String secGroupId);

    List<ServiceProfile> getExcludedServiceProfilesForVnic(String vnicId);

    List<ServiceProfile> getServiceProfilesByService(String serviceId);

    List<ServiceProfile> getServiceProfilesByServiceInstance(String svcInstanceId);

    List<ServiceProfile> getServiceProfilesForAttributeKey(String attributeKeyId);

    /**
     * Takes a set of attribute key ids, where the method above takes a single key id.
     */
    List<ServiceProfile> getServiceProfilesForAttributeKeys(Set<String> attributeKeyIds);

    List<ServiceInstance> getServiceInstancesByService(String serviceId);

    /**
     * Keyed by the numeric id of a versioned deployment spec and returns strings, not service
     * objects.
     */
    Collection<String> getServicesByVersionedDeploymentSpec(long vspecId);

    List<ServiceInstance> getServiceInstancesByCluster(String clusterId);

    List<ServiceProfile> getProfilesForIpContainer(String containerId);

    List<ServiceProfile> getProfilesForMacContainer(String containerId);

    List<ServiceProfile> getProfilesForVendorTemplate(long vtId);

    List<ServiceInstanceRuntimeVlanMapping> getMappingForDvsId(String dvsId);

    List<ServiceInstanceRuntimeVlanMapping> getMappingForEdgeId(String edgeId);

    /**
     * The lookup needs both the runtime id and the vNIC index.
     */
    List<ServiceInstanceRuntimeVlanMapping> getMappingForServiceInstanceRuntime(String siRuntimeId, long vNicIndex);

    Collection<BridgedEdge> getEdgesForSwitch(String switchId);

    Collection<BridgedEdge> getBridgedEdges();

    Long getAllRuleCount();

    List<StatefulRule> getSortedRules(long sectionId);

    StatefulRule getStatefulRule(long ruleId);

    int getMaxServiceInstancePrecedence();

    /**
     * Takes a single precedence value and answers with a boolean, alongside
     * getMaxServiceInstancePrecedence above, which returns an int.
     */
    boolean isUniqueServiceInstancePrecedence(int precedence);

    List<ServiceProfile> getProfilesForIpContainerWithRulesEnabled(String containerId);

    String getNameForServiceProfile(String serviceProfileId);

}
