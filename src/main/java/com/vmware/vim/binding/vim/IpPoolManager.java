/*
 * Defines the remote operations for IP pools within a datacenter, plus the allocation record they
 * return. Pools are listed, created, updated and destroyed by datacenter reference, and
 * createIpPool returns an int, the same type as destroyIpPool's id and the poolId parameters.
 * Single IPv4 or IPv6 addresses are allocated from a pool under a caller-supplied allocationId,
 * released with the same dc, poolId and allocationId, and listed by extensionKey. As elsewhere,
 * each operation has a Future-taking overload and a blocking overload that share one wsdlName.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.vApp.IpPool;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The interface dates from version5, but the allocation operations and IpAllocation were added in
 * version8.
 */
@fullyQualifiedVmodlName("vim.IpPoolManager")
@managed
@versionClass(version5.class)
@wsdlName("IpPoolManager")
public interface IpPoolManager extends ManagedObject {

   /**
    * Pairs an allocated address string with the allocationId it was requested under.
    */
   @versionClass(version8.class)
   @wsdlName("IpPoolManagerIpAllocation")
   @data
   @propertyOrder({"ipAddress", "allocationId"})
public interface IpAllocation extends DynamicData {

      @versionClass(version8.class)
      String getIpAddress();

      @versionClass(version8.class)
      void setIpAddress(String ipAddress);

      @versionClass(version8.class)
      String getAllocationId();

      @versionClass(version8.class)
      void setAllocationId(String allocationId);
   }

   @versionClass(version5.class)
   @wsdlName("QueryIpPools")
   @list
   void queryIpPools(@name("dc") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter") @privilege("System.Read") ManagedObjectReference dc, @optional @list Future<IpPool[]> result);

   @wsdlName("QueryIpPools")
   @optional
   IpPool[] queryIpPools(ManagedObjectReference dc);

   /**
    * Creation needs Datacenter.IpPoolConfig on the datacenter and yields an int through
    * Future<Integer>.
    */
   @versionClass(version5.class)
   @wsdlName("CreateIpPool")
   void createIpPool(@name("dc") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter") @privilege("Datacenter.IpPoolConfig") ManagedObjectReference dc, @name("pool") @versionClass(version5.class) IpPool pool, Future<Integer> result);

   @wsdlName("CreateIpPool")
   int createIpPool(ManagedObjectReference dc, IpPool pool);

   @versionClass(version5.class)
   @wsdlName("UpdateIpPool")
   void updateIpPool(@name("dc") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter") @privilege("Datacenter.IpPoolConfig") ManagedObjectReference dc, @name("pool") @versionClass(version5.class) IpPool pool, Future<Void> result);

   @wsdlName("UpdateIpPool")
   void updateIpPool(ManagedObjectReference dc, IpPool pool);

   /**
    * This is the only operation here that declares a fault (InvalidState); its force flag is
    * passed through unchanged.
    */
   @versionClass(version5.class)
   @wsdlName("DestroyIpPool")
   @faults("InvalidState")
   void destroyIpPool(@name("dc") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter") @privilege("Datacenter.IpPoolConfig") ManagedObjectReference dc, @name("id") @versionClass(version5.class) int id, @name("force") @versionClass(version5.class) boolean force, Future<Void> result);

   @wsdlName("DestroyIpPool")
   void destroyIpPool(ManagedObjectReference dc, int id, boolean force) throws InvalidState;

   /**
    * The privilege is declared as "dynamic" at method level instead of on the dc parameter, and
    * the address comes back as a String.
    */
   @versionClass(version8.class)
   @wsdlName("AllocateIpv4Address")
   @privilege("dynamic")
   void allocateIpv4Address(@name("dc") @versionClass(version8.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference dc, @name("poolId") @versionClass(version8.class) int poolId, @name("allocationId") @versionClass(version8.class) String allocationId, Future<String> result);

   @wsdlName("AllocateIpv4Address")
   String allocateIpv4Address(ManagedObjectReference dc, int poolId, String allocationId);

   /**
    * This mirrors allocateIpv4Address in parameters and privilege, differing only in address
    * family.
    */
   @versionClass(version8.class)
   @wsdlName("AllocateIpv6Address")
   @privilege("dynamic")
   void allocateIpv6Address(@name("dc") @versionClass(version8.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference dc, @name("poolId") @versionClass(version8.class) int poolId, @name("allocationId") @versionClass(version8.class) String allocationId, Future<String> result);

   @wsdlName("AllocateIpv6Address")
   String allocateIpv6Address(ManagedObjectReference dc, int poolId, String allocationId);

   /**
    * The release takes the same dc, poolId and allocationId triple that an allocate call was
    * given, and it needs Datacenter.IpPoolReleaseIp.
    */
   @versionClass(version8.class)
   @wsdlName("ReleaseIpAllocation")
   void releaseIpAllocation(@name("dc") @versionClass(version8.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter") @privilege("Datacenter.IpPoolReleaseIp") ManagedObjectReference dc, @name("poolId") @versionClass(version8.class) int poolId, @name("allocationId") @versionClass(version8.class) String allocationId, Future<Void> result);

   @wsdlName("ReleaseIpAllocation")
   void releaseIpAllocation(ManagedObjectReference dc, int poolId, String allocationId);

   @versionClass(version8.class)
   @wsdlName("QueryIPAllocations")
   @list
   void queryIPAllocations(@name("dc") @versionClass(version8.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter") @privilege("Datacenter.IpPoolQueryAllocations") ManagedObjectReference dc, @name("poolId") @versionClass(version8.class) int poolId, @name("extensionKey") @versionClass(version8.class) String extensionKey, @list Future<IpPoolManager.IpAllocation[]> result);

   @wsdlName("QueryIPAllocations")
   IpPoolManager.IpAllocation[] queryIPAllocations(ManagedObjectReference dc, int poolId, String extensionKey);
}
