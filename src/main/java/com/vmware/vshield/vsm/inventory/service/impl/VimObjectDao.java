package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.GenericDomainObjectDao;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * VimObjectDao adds additional API to the GenericDomainObjectDao.
 *
 */

interface VimObjectDao extends GenericDomainObjectDao<VimObject, String> {

   /**
    * Look up the entity in Vim object with the specified VCREF
    *
    * @param vcref
    * @return
    */
   VimObject findByVcref(String vcref);

   /**
    * Look up the virtual machine in Vim object with the specified MoRef or VM UUID
    *
    * @param uuid
    * @return
    */
   VimVirtualMachine findVirtualMachineByUuid(String uuid);

   /**
    * Look up the virtual machine moref in Vim object with the specified instance UUID.
    *
    * @param instanceUuid
    * @return
    */
   Collection<String> getVmMoidsByInstanceUuid(String instanceUuid);

   /**
    * Get a collection of VmNodes corresponding to the specified vnic IDs.
    *
    * @param vnicIds
    * @return
    */
   List<VmNode> getVmNodesByVnicIds(Collection<String> vnicIds);

   /**
    * Get a collection of VmNodes & respective Vnic IDs for the specified VMs.
    *
    * @param vnicIds
    * @return
    */
   List<VimVnicVmMapping> getVimVnicVmMappings(Collection<String> vnicIds);

   /**
    * Return a list of VM's connected to the specified virtual wire.
    *
    * @param filterString
    * @return
    */

   List<? extends VimVirtualMachine> getAllVMsConnectedToNonMultiCastVirtualWire(
         DomainObjectPageAttribute pageAttr, String filterString);

   /**
    * Return a list of VM's connected to the specified virtual
    * wire. This query handles both multicast & unicast virtual wire.
    * 
    * @param virtualWireId
    * @param pageAttr
    * @param searchCriteria
    * @return
    */

   List<? extends VimVirtualMachine> getAllVMsConnectedToVirtualWire(String virtualWireId, DomainObjectPageAttribute pageAttr,
         String searchCriteria);
   /**
    * Return a list of Vnic's connected to the specified virtual wire.
    *
    * @param vmId
    * @return
    */
   List<? extends VimVnic> getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(String vmId, DomainObjectPageAttribute pageAttr, String filterString);


   /**
    * Look up the virtual machine in Vim object with the specified VM UUID & vmxPath
    *
    * @param uuid
    * @param vmxPath
    * @return
    */
   VimVirtualMachine findVirtualMachineByUuidAndVmxPath(String uuid, String vmxPath);

   /**
    * Returns plain strings rather than VimVirtualMachine objects, unlike the other virtual machine
    * lookups here.
    */
   List<String> findVirtualMachineByNamedPattern(String searchCriteria);

   /**
    * Look up the entity in Vim object with the specified MoRef or UUID
    *
    * @param clazz
    * @param id
    * @return
    */
   <T extends VimObject> T find(Class<T> clazz, String id);

   /**
    * Look up entities in Vim object with the specified uuid
    *
    * @param clazz
    * @param ids
    * @return
    */
   <T extends VimObject> Collection<T> find(Class<T> clazz, Collection<String> ids);

   /**
    * Look up entities in Vim object with the specified uuid
    *
    * @param clazz
    * @param ids
    * @return
    */
   <T extends VimObject> Collection<T> find(Class<T> clazz, Collection<String> ids, boolean bSystemResources);

   /**
    * Look up entities of certain type in VIM object using filters.
    *
    * @param filter
    * @param isSystemResources
    * @return
    */
   <T extends VimObject> Collection<T> find(DomainObjectFilter<T> filter, Boolean isSystemResources);

   /**
    * Look up entities of a class and any of its subclasses matching the
    * specified IDs.
    *
    * @param clazz
    * @param ids
    * @return
    */
   <T extends VimObject> Collection<T> findWithParent(Class<T> clazz, Collection<String> ids);

   /**
    * Same as the {findWithParent} except to ignore hidden objects.
    */
   <T extends VimObject> Collection<T> findWithParent(Class<T> clazz, Collection<String> ids,
         boolean bSystemResources);

   /**
    * Look up the root folder in the Vim object.
    *
    * @return
    */
   VimFolder findRootFolder();

   /**
    * Look up all entities of certain type
    *
    * @param clazz
    * @return
    */
   <T extends VimObject> Collection<T> findAll(Class<T> clazz);

   /**
    * Look up entities of certain type in VIM object, ignoring hidden ones if needed.
    *
    * @param clazz
    * @return
    */
   <T extends VimObject> Collection<T> findAll(Class<T> clazz, boolean bSystemResources);

   /**
    * Look up vnic object with the specified UUID.
    *
    * @param vnicUuid
    * @return
    */
   VimVnic getVnicByVnicUuid(String vnicUuid);

   /**
    * Look up ID of all entities of certain type
    *
    * @param clazz
    * @return
    */
   <T extends VimObject> Collection<String> findAllIds(Class<T> clazz);

   /**
    * Look up ID of all entities of certain type, ignoring the ones that are marked hidden
    * if needed.
    *
    * @param clazz
    * @return
    */
   <T extends VimObject> Collection<String> findAllIds(Class<T> clazz, boolean bSystemResources);

   /**
    * Look up network(s) by name
    *
    * @param name
    * @return
    */
   List<String> findNetworkByName(String name);

   /**
    * Find a VNIC by port group reference(Network id)
    *
    * @param portGroupId
    * @return
    */
   List<VimVnic> findVnicByPortGroup(Collection<String> portGroupId);
   /**
    * Interface members are implicitly public, so the modifier changes nothing. This is the ID-only
    * counterpart of findVnicByPortGroup.
    */
   public List<String> findVnicIdByPortGroup(Collection<String> portGroupId);

   /*
    * Find a list of vnics which is assigned with specified IP address
    *
    * @param ipAddress
    * @return
    */
   List<VimVnic> getVnicsByIp(String ipAddress);

   /**
    * Get list of vnics which is assigned with specified list of IP address
    * @param ipList
    * @return
    */
   List<VimVnic> getVnicsByIpList(Collection<String> ipList);

   /**
    * Takes the same argument as getVnicsByIpList and returns the same element type; callers choose
    * between them by name alone.
    */
   List<VimVnic> getVnicsDetailByIpList(Collection<String> ipList);

   /*
    * Find vnics which is assigned with ip address
    * that falls in a specified range
    * @param sIp
    * @param eIp
    * @return
    */
   List<VimVnic> getVnicsByIpRange(BigInteger sIp, BigInteger eIp);
   /**
    * Get IP address of all discovered VM's which fall in the IP range.
    * @param sIp
    * @param eIp
    * @return
    */
   List<String> getDiscoveredVnicsByIPRange(BigInteger sIp, BigInteger eIp);

   /**
    * Returns entities; getDvPortgroupIdsOnDvSwitches takes the same arguments and returns only
    * IDs.
    */
   List<? extends DistributedVirtualPortgroup> getDvPortgroupsOnDvSwitches(Collection<String> dvSwitchIds, boolean isSystemResource);

   /**
    * ID-only counterpart of getDvPortgroupsOnDvSwitches, with the same switch list and portgroup
    * flag.
    */
   List<String> getDvPortgroupIdsOnDvSwitches(Collection<String> dvSwitchIds, boolean isSystemResource);

   /**
    * Narrows to one switch ID and returns the concrete VimDistributedVirtualPortgroup type rather
    * than the model interface.
    */
   List<VimDistributedVirtualPortgroup> getDvPortgroupsForDvSwitch(String dvsid);

   /**
    * Query for the list of vnic IDs of system resource VM's.
    * @return
    */
   List<String> getVnicIdsForSystemResourceVms();

   /**
    * Query Vim objects for the list of all those vnic ID's which belong to a list of specified VM's.
    * @param vmIds
    * @return
    */
   List<String> getVnicIdsByVmList(Collection<String> vmIds);
   /**
    * Keyed by a single network ID; the result holds cluster IDs, not cluster objects.
    */
   List<String> getClusterIdsForNetworkId(String networkid);
   /**
    * The VLAN is a primitive int, so it can never be null; dvsid limits the search to one switch.
    */
   List<VimDistributedVirtualPortgroup> getDvPortgroupsForVlan(int vlan, String dvsid);
   /**
    * Takes no arguments, so its scope is fixed by the query rather than by the caller.
    */
   List<VimDistributedVirtualPortgroup> getDvPortgroupsFromVxlanPreparedDvs(); //get all dvportgroups from all dvswitches which have vxlanPrepared flag to true.

   /**
    * VMs whose IDs are in excludedVmIds are left out; filterString and paging are applied alongside
    * that exclusion.
    */
   public List<VimVirtualMachine> getEligibleVMsForSecurityTag(DomainObjectPageAttribute pAttr, Set<String> excludedVmIds,
         String filterString);

   /**
    * Returns VmNode values rather than entities, limited to virtualWireIds and paged by pAttr.
    */
   List<VmNode> getFilteredVMsConnectedToLogicalSwitch(Set<String> virtualWireIds, DomainObjectPageAttribute pAttr,
         String filterString);

   /**
    * Query for list of unique network IDs connected to the specified host
    *
    * @param hostId
    * @return
    */
   List<String> getNetworksfromHost(String hostId);

   /**
    * Primitive long, so the result is a count and never null.
    */
   long countHostVmknicsByPortgroup(String portGroupId);

   /**
    * Batch lookup that takes many IP addresses in one call and returns host entities.
    */
   List<VimHostSystem> queryHostsByIpAddresses(Collection<String> ipAddresses);

   /**
    * Returns a Collection, so callers cannot rely on an order.
    */
   public Collection<VimDistributedVirtualSwitch> getDVSsfromHost(String hostId);

   /**
    * Overloads findAll(Class, boolean). Because a boolean cannot be null, a call passing null as
    * the second argument resolves to this version.
    */
   public <T extends VimObject> Collection<T> findAll(Class<T> clazz, DomainObjectPageAttribute pagingInfo);

   /**
    * Complement of getAllVMsConnectedToVirtualWire, with the same parameter order.
    */
   public List<? extends VimVirtualMachine> getAllVMsNotConnectedToVirtualWire(String virtualWireId,
         DomainObjectPageAttribute pageAttr, String searchCriteria);

   /**
    * Takes several cluster IDs at once and pages the combined host result.
    */
   public List<? extends VimHostSystem> getAllHostsConnectedToClusters(List<String> clusterIds,
         DomainObjectPageAttribute pageAttr);

   /**
    * All four arguments narrow one query: a filter string, paging, an explicit VM ID list and a
    * scope ID.
    */
   List<VimVirtualMachine> listVirtualMachines(String hostId,
         DomainObjectPageAttribute pageInfo, List<String> columnNames, String filterValue);

   /**
    * Get a count of all the security groups with static VM's.
    * @return
    */
   long getSGCountHavingStaticVMMember();
}
