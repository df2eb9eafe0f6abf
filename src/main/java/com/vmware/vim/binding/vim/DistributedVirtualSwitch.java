/*
 * Binds the distributed virtual switch managed object. It has two read-only properties, summary
 * and config, and operations that add portgroups, reconfigure the switch or its ports, and fetch
 * ports. Every remote member comes as a pair: one form returns nothing and delivers its result
 * through a Future, and the other returns the value directly. Members marked @task hand back a
 * reference to a Task rather than the outcome itself. The nested @data interfaces are the values
 * these members carry, and name, parent, rename and destroy come from ManagedEntity.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.PortCriteria;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface DistributedVirtualSwitch extends ManagedEntity {

   /**
    * Current switch configuration, as read through the config property. The uplink portgroups are
    * held as references, not as embedded portgroup data, so their details must be read from the
    * referenced objects.
    */
   @data
   public interface ConfigInfo extends DynamicData {

      String getUuid();

      void setUuid(String uuid);

      ProductSpec getProductInfo();

      void setProductInfo(ProductSpec productInfo);

      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      ManagedObjectReference[] getUplinkPortgroup();

      void setUplinkPortgroup(@managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup") ManagedObjectReference[] uplinkPortgroup);

      /**
       * Declared as the base UplinkPortPolicy, which has no properties of its own. The value may
       * be a subtype such as NameArrayUplinkPortPolicy, so check the runtime type before reading
       * uplink names.
       */
      UplinkPortPolicy getUplinkPortPolicy();

      void setUplinkPortPolicy(UplinkPortPolicy uplinkPortPolicy);
   }

   @data
   public interface ConfigSpec extends DynamicData {
   }

   @data
   public interface CreateSpec extends DynamicData {
   }

   @data
   public interface FeatureCapability extends DynamicData {
   }

   @data
   public interface HealthCheckConfig extends DynamicData {
   }

   @data
   public interface HealthCheckFeatureCapability extends DynamicData {
   }

   @data
   public interface HostInfrastructureTrafficResource extends DynamicData {
   }

   @data
   public interface UplinkPortPolicy extends DynamicData {
   }

   /**
    * Concrete uplink policy that lists the uplink ports by name, as a String array.
    */
   @data
   public interface NameArrayUplinkPortPolicy extends UplinkPortPolicy {

      String[] getUplinkPortName();

      void setUplinkPortName(String[] uplinkPortName);
   }

   @data
   public interface Summary extends DynamicData {

      /**
       * References to HostSystem objects, not host data.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference[] getHostMember();

      void setHostMember(@managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference[] hostMember);
   }

   @name("summary")
   void getSummary(Future<Summary> result);

   @name("summary")
   Summary getSummary();

   @name("config")
   void getConfig(Future<ConfigInfo> result);

   @name("config")
   ConfigInfo getConfig();

   @wsdlName("AddDVPortgroup_Task")
   @task
   @faults({"DuplicateName", "InvalidName"})
   void addPortgroups(@name("spec") DistributedVirtualPortgroup.ConfigSpec[] spec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("AddDVPortgroup_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addPortgroups(DistributedVirtualPortgroup.ConfigSpec[] spec) throws DuplicateName, InvalidName;

   @wsdlName("CreateDVPortgroup_Task")
   @task
   @faults({"DuplicateName", "InvalidName"})
   void addPortgroup(@name("spec") DistributedVirtualPortgroup.ConfigSpec spec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("CreateDVPortgroup_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addPortgroup(DistributedVirtualPortgroup.ConfigSpec spec) throws DuplicateName, InvalidName;

   /**
    * Reconfigures the switch itself. Besides the naming faults of the portgroup operations, it may
    * also fail with DvsFault or ConcurrentAccess.
    */
   @wsdlName("ReconfigureDvs_Task")
   @task
   @faults({"DvsFault", "ConcurrentAccess", "DuplicateName", "InvalidName"})
   void reconfigure(@name("spec") ConfigSpec spec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("ReconfigureDvs_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigure(ConfigSpec spec) throws DvsFault, ConcurrentAccess, DuplicateName, InvalidName;

   @wsdlName("FetchDVPorts")
   void fetchPorts(@name("criteria") PortCriteria criteria, Future<DistributedVirtualPort[]> result);

   @wsdlName("FetchDVPorts")
   DistributedVirtualPort[] fetchPorts(PortCriteria criteria);

   /**
    * Takes one ConfigSpec per port to change, all in a single task. Failures surface as DvsFault
    * or ConcurrentAccess.
    */
   @wsdlName("ReconfigureDVPort_Task")
   @task
   @faults({"DvsFault", "ConcurrentAccess"})
   void reconfigurePort(@name("port") DistributedVirtualPort.ConfigSpec[] port, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("ReconfigureDVPort_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigurePort(DistributedVirtualPort.ConfigSpec[] port) throws DvsFault, ConcurrentAccess;
}
