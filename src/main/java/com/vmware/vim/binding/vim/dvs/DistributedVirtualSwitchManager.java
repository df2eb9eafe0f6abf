/*
 * Declares the remote interface of the distributed virtual switch manager, a managed object,
 * together with the DynamicData record types that its operations take and return. Most operations
 * are declared twice under one @wsdlName. The first form returns void and hands its result to a
 * trailing Future. The second form takes the same leading parameters and returns the result
 * directly, with the same faults in its throws clause. Filter records such as HostArrayFilter,
 * HostContainerFilter and HostDvsMembershipFilter share the HostDvsFilterSpec base, so
 * checkCompatibility can take a mixed array of them. The operations marked @task return a
 * reference to a Task object rather than the outcome itself.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.fault.BackupBlobWriteFailure;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.ImportOperationBulkFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.version.smartnic_network;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vim.dvs.DistributedVirtualSwitchManager")
@managed
@versionClass(version5.class)
@wsdlName("DistributedVirtualSwitchManager")
public interface DistributedVirtualSwitchManager extends
      com.vmware.vim.binding.vmodl.ManagedObject {
   @wsdlName("DVSManagerPhysicalNicsList")
   @versionClass(smartnic_network.class)
   @data
   @propertyOrder({ "host", "physicalNics" })
   public interface PhysicalNicsList extends
         com.vmware.vim.binding.vmodl.DynamicData {
      // Returns a ManagedObjectReference rather than a HostSystem object. The @managedObjectType
      // annotation records the referenced type, and the setter repeats it so that both accessors
      // agree.
      @versionClass(smartnic_network.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      public ManagedObjectReference getHost();

      @versionClass(smartnic_network.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      public void setHost(ManagedObjectReference host);

      // The array is @optional, so a record may carry a host with no NICs set, and readers must
      // allow for the property being absent.
      @versionClass(smartnic_network.class)
      @map
      @optional
      public PhysicalNic[] getPhysicalNics();

      @versionClass(smartnic_network.class)
      @map
      @optional
      public void setPhysicalNics(PhysicalNic[] physicalNics);
   }

   @wsdlName("DVSManagerDvsConfigTarget")
   @versionClass(version5.class)
   @data
   @propertyOrder({ "distributedVirtualPortgroup", "distributedVirtualSwitch" })
   public interface DvsConfigTarget extends
         com.vmware.vim.binding.vmodl.DynamicData {
      // The element type is DistributedVirtualPortgroupInfo, which comes from the same package and
      // is not imported.
      @versionClass(version5.class)
      @list
      @optional
      public DistributedVirtualPortgroupInfo[] getDistributedVirtualPortgroup();

      @versionClass(version5.class)
      @list
      @optional
      public void setDistributedVirtualPortgroup(
            DistributedVirtualPortgroupInfo[] distributedVirtualPortgroup);

      @versionClass(version5.class)
      @list
      @optional
      public DistributedVirtualSwitchInfo[] getDistributedVirtualSwitch();

      @versionClass(version5.class)
      @list
      @optional
      public void setDistributedVirtualSwitch(
            DistributedVirtualSwitchInfo[] distributedVirtualSwitch);
   }

   /**
    * Holds the outcome for one host in checkCompatibility. The error property is typed as plain
    * Exception[], so callers need instanceof checks to tell the fault kinds apart.
    */
   @wsdlName("DistributedVirtualSwitchManagerCompatibilityResult")
   @versionClass(version6.class)
   @data
   @propertyOrder({ "host", "error" })
   public interface CompatibilityResult extends
         com.vmware.vim.binding.vmodl.DynamicData {
      // The host is a reference tagged HostSystem and, unlike the error property, is not marked
      // @optional.
      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      public ManagedObjectReference getHost();

      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      public void setHost(ManagedObjectReference host);

      // The @optional error list may be absent on a result, so readers must allow for the property
      // being unset.
      @versionClass(version6.class)
      @list
      @optional
      public Exception[] getError();

      @versionClass(version6.class)
      @list
      @optional
      public void setError(Exception[] error);
   }

   /**
    * Names a ManagedEntity container and whether to descend into it. The record is both the
    * required first argument of checkCompatibility and the payload of HostContainerFilter.
    */
   @wsdlName("DistributedVirtualSwitchManagerHostContainer")
   @versionClass(version6.class)
   @data
   @propertyOrder({ "container", "recursive" })
   public interface HostContainer extends
         com.vmware.vim.binding.vmodl.DynamicData {
      // The container is typed only as a ManagedEntity reference, so the record itself does not
      // restrict which kind of entity is named.
      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      public ManagedObjectReference getContainer();

      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      public void setContainer(ManagedObjectReference container);

      // The recursive property uses a primitive boolean, so unlike the Boolean parameter of
      // querySupportedSwitchSpec it can never be left unset.
      @versionClass(version6.class)
      public boolean isRecursive();

      @versionClass(version6.class)
      public void setRecursive(boolean recursive);
   }

   /**
    * Serves as the base of three filter records, each of which adds one selector: a host array, a
    * host container or a switch membership. The inclusive flag lives only here, so every subtype
    * carries it, and checkCompatibility accepts an array typed to this base.
    */
   @wsdlName("DistributedVirtualSwitchManagerHostDvsFilterSpec")
   @versionClass(version6.class)
   @data
   @propertyOrder("inclusive")
   public interface HostDvsFilterSpec extends
         com.vmware.vim.binding.vmodl.DynamicData {
      /**
       * The inclusive property is a primitive boolean, so every filter sent carries an explicit
       * value.
       */
      @versionClass(version6.class)
      public boolean isInclusive();

      @versionClass(version6.class)
      public void setInclusive(boolean inclusive);
   }

   @wsdlName("DistributedVirtualSwitchManagerHostArrayFilter")
   @versionClass(version6.class)
   @data
   @propertyOrder("host")
   public interface HostArrayFilter extends
         HostDvsFilterSpec {
      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      public ManagedObjectReference[] getHost();

      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      public void setHost(ManagedObjectReference[] host);
   }

   /**
    * Selects hosts through a nested HostContainer, reusing the same container and recursive pair
    * that checkCompatibility takes directly.
    */
   @wsdlName("DistributedVirtualSwitchManagerHostContainerFilter")
   @versionClass(version6.class)
   @data
   @propertyOrder("hostContainer")
   public interface HostContainerFilter extends
         HostDvsFilterSpec {
      @versionClass(version6.class)
      public HostContainer getHostContainer();

      @versionClass(version6.class)
      public void setHostContainer(HostContainer hostContainer);
   }

   /**
    * Selects hosts by their relation to one switch, given as a reference tagged
    * DistributedVirtualSwitch.
    */
   @wsdlName("DistributedVirtualSwitchManagerHostDvsMembershipFilter")
   @versionClass(version6.class)
   @data
   @propertyOrder("distributedVirtualSwitch")
   public interface HostDvsMembershipFilter extends
         HostDvsFilterSpec {
      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      public ManagedObjectReference getDistributedVirtualSwitch();

      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch);
   }

   @wsdlName("DistributedVirtualSwitchManagerDvsProductSpec")
   @versionClass(version6.class)
   @data
   @propertyOrder({ "newSwitchProductSpec", "distributedVirtualSwitch" })
   public interface DvsProductSpec extends
         com.vmware.vim.binding.vmodl.DynamicData {
      @versionClass(version6.class)
      @optional
      public ProductSpec getNewSwitchProductSpec();

      @versionClass(version6.class)
      @optional
      public void setNewSwitchProductSpec(ProductSpec newSwitchProductSpec);

      // The switch reference is tagged with the DistributedVirtualSwitch type, the same tag that
      // HostDvsMembershipFilter uses.
      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @optional
      public ManagedObjectReference getDistributedVirtualSwitch();

      @versionClass(version6.class)
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @optional
      public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch);
   }

   /**
    * Carries the references to the switches and portgroups involved in an import, plus the faults
    * for individual entities. It extends the imported DynamicData, which is the same type the
    * other records name in full.
    */
   @wsdlName("DistributedVirtualSwitchManagerImportResult")
   @versionClass(version8.class)
   @data
   @propertyOrder({ "distributedVirtualSwitch", "distributedVirtualPortgroup", "importFault" })
   public interface ImportResult extends
         DynamicData {
      // All three arrays are @optional, so a result may hold faults with no references, or
      // references with no faults.
      @versionClass(version8.class)
      @map
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @optional
      public ManagedObjectReference[] getDistributedVirtualSwitch();

      @versionClass(version8.class)
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @map
      @optional
      public void setDistributedVirtualSwitch(ManagedObjectReference[] dvs);

      @versionClass(version8.class)
      @map
      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      @optional
      public ManagedObjectReference[] getDistributedVirtualPortgroup();

      @versionClass(version8.class)
      @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
      @map
      @optional
      public void setDistributedVirtualPortgroup(ManagedObjectReference[] dvpg);

      // Each fault is an ImportOperationBulkFault.FaultOnImport, a type nested in the fault class
      // rather than in this interface.
      @versionClass(version8.class)
      @map
      @optional
      public ImportOperationBulkFault.FaultOnImport[] getImportFault();

      @versionClass(version8.class)
      @map
      @optional
      public void setImportFault(ImportOperationBulkFault.FaultOnImport[] importFault);
   }

   @wsdlName("DVSManagerDvpgUplinkTeam")
   @versionClass(version9.class)
   @internal
   @data
   @propertyOrder({ "dvpgKey", "uplink" })
   public interface DvpgUplinkTeam extends
         DynamicData {
      // The key is a required String, so each returned record identifies which requested portgroup
      // it describes.
      @versionClass(version9.class)
      public String getDvpgKey();

      @versionClass(version9.class)
      public void setDvpgKey(String key);

      // The uplink names are @optional, so a record may carry a key with no uplinks set.
      @versionClass(version9.class)
      @map
      @optional
      public String[] getUplink();

      @versionClass(version9.class)
      @map
      @optional
      public void setUplink(String[] uplink);
   }

   /**
    * Serves as the base record for the results of queryHostNetworkResource. Because that operation
    * returns this base type, elements may be HostDvpgNetworkResource or HostOpaqueNetworkResource,
    * and callers need instanceof checks to reach uplinkNames or pnicZone.
    */
   @wsdlName("HostNetworkResource")
   @versionClass(version10.class)
   @internal
   @data
   @propertyOrder({ "networkId" })
   public interface HostNetworkResource extends DynamicData {
      @versionClass(version10.class)
      public String getNetworkId();

      @versionClass(version10.class)
      public void setNetworkId(String networkId);
   }

   @wsdlName("HostDvpgNetworkResource")
   @versionClass(version10.class)
   @internal
   @data
   @propertyOrder({ "uplinkNames" })
   public interface HostDvpgNetworkResource extends HostNetworkResource {
      @versionClass(version10.class)
      @map
      public String[] getUplinkNames();

      @versionClass(version10.class)
      @map
      public void setUplinkNames(String[] uplinkNames);
   }

   @wsdlName("HostOpaqueNetworkResource")
   @versionClass(version10.class)
   @internal
   @data
   @propertyOrder({ "pnicZone" })
   public interface HostOpaqueNetworkResource extends HostNetworkResource {
      @versionClass(version10.class)
      @map
      @optional
      public String[] getPnicZone();

      @versionClass(version10.class)
      @map
      @optional
      public void setPnicZone(String[] dvsPnicName);
   }

   @wsdlName("VwirePort")
   @versionClass(version10.class)
   @internal
   @data
   @propertyOrder({ "port", "connectee" })
   public interface VwirePort extends
         com.vmware.vim.binding.vmodl.DynamicData {
      @versionClass(version10.class)
      public PortConnection getPort();

      @versionClass(version10.class)
      public void setPort(PortConnection port);

      @versionClass(version10.class)
      public PortConnectee getConnectee();

      @versionClass(version10.class)
      public void setConnectee(PortConnectee connectee);
   }

   /**
    * This void form passes its result to the trailing Future, and the form that follows returns
    * the result directly. The recommended parameter carries its own version class, version10,
    * separate from the method's version5. It is a boxed Boolean, so it can be omitted.
    */
   @wsdlName("QueryAvailableDvsSpec")
   @privilege("System.View")
   @versionClass(version5.class)
   @list
   public void querySupportedSwitchSpec(
         @name("recommended") @versionClass(version10.class) @optional Boolean recommended,
         @optional @list Future<ProductSpec[]> _returnval);

   @wsdlName("QueryAvailableDvsSpec")
   public @optional
   ProductSpec[] querySupportedSwitchSpec(
         Boolean recommended);

   @wsdlName("QuerySupportedNetworkOffloadSpec")
   @privilege("System.View")
   @versionClass(smartnic_network.class)
   @list
   public void querySupportedNetworkOffloadSpec(
         @name("switchProductSpec") @versionClass(smartnic_network.class) ProductSpec switchProductSpec,
         @optional @list Future<NetworkOffloadSpec[]> _returnval);

   @wsdlName("QuerySupportedNetworkOffloadSpec")
   public @optional
   NetworkOffloadSpec[] querySupportedNetworkOffloadSpec(
         ProductSpec switchProductSpec);

   @wsdlName("QueryCompatibleVmnicsFromHosts")
   @privilege("System.View")
   @versionClass(smartnic_network.class)
   @list
   public void queryCompatibleVmnicsFromHosts(
         @name("hosts") @versionClass(smartnic_network.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference hosts[],
         @name("dvs") @versionClass(smartnic_network.class) @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch") ManagedObjectReference dvs,
         @optional @list Future<PhysicalNicsList[]> _returnval);

   @wsdlName("QueryCompatibleVmnicsFromHosts")
   public @optional
   PhysicalNicsList[] queryCompatibleVmnicsFromHosts(
         ManagedObjectReference hosts[],
         ManagedObjectReference dvs);

   @wsdlName("QueryCompatibleHostForNewDvs")
   @privilege("System.View")
   @versionClass(version5.class)
   @map
   public void queryCompatibleHostForNewDvs(
         @name("container") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference container,
         @name("recursive") @versionClass(version5.class) boolean recursive,
         @name("switchProductSpec") @versionClass(version5.class) @optional ProductSpec switchProductSpec,
         @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map Future<ManagedObjectReference[]> _returnval);

   /**
    * Returns HostSystem references, tagged as such, and the array may be absent.
    */
   @wsdlName("QueryCompatibleHostForNewDvs")
   public @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference[] queryCompatibleHostForNewDvs(
         ManagedObjectReference container,
         boolean recursive,
         ProductSpec switchProductSpec);

   /**
    * Takes the same container and recursive pair as queryCompatibleHostForNewDvs, but requires a
    * reference to an existing switch in place of a ProductSpec.
    */
   @wsdlName("QueryCompatibleHostForExistingDvs")
   @privilege("System.View")
   @versionClass(version5.class)
   @map
   public void queryCompatibleHostForExistingDvs(
         @name("container") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference container,
         @name("recursive") @versionClass(version5.class) boolean recursive,
         @name("dvs") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch") ManagedObjectReference dvs,
         @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map Future<ManagedObjectReference[]> _returnval);

   @wsdlName("QueryCompatibleHostForExistingDvs")
   public @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference[] queryCompatibleHostForExistingDvs(
         ManagedObjectReference container,
         boolean recursive,
         ManagedObjectReference dvs);

   @wsdlName("QueryDvsCompatibleHostSpec")
   @privilege("System.View")
   @versionClass(version5.class)
   @list
   public void queryCompatibleHostSpec(
         @name("switchProductSpec") @versionClass(version5.class) @optional ProductSpec switchProductSpec,
         @optional @list Future<HostProductSpec[]> _returnval);

   @wsdlName("QueryDvsCompatibleHostSpec")
   public @optional
   HostProductSpec[] queryCompatibleHostSpec(
         ProductSpec switchProductSpec);

   @wsdlName("QueryDvsFeatureCapability")
   @privilege("System.View")
   @versionClass(version6.class)
   public void queryFeatureCapability(
         @name("switchProductSpec") @versionClass(version6.class) @optional ProductSpec switchProductSpec,
         @optional Future<DistributedVirtualSwitch.FeatureCapability> _returnval);

   @wsdlName("QueryDvsFeatureCapability")
   public @optional
   DistributedVirtualSwitch.FeatureCapability queryFeatureCapability(
         ProductSpec switchProductSpec);

   @wsdlName("QueryDvsByUuid")
   @privilege("System.View")
   @versionClass(version5.class)
   @faults("NotFound")
   public void querySwitchByUuid(
         @name("uuid") @versionClass(version5.class) String uuid,
         @optional @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch") Future<ManagedObjectReference> _returnval);

   @wsdlName("QueryDvsByUuid")
   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   public @optional
   ManagedObjectReference querySwitchByUuid(
         String uuid) throws NotFound;

   @wsdlName("QueryDvsConfigTarget")
   @privilege("System.View")
   @versionClass(version5.class)
   public void queryDvsConfigTarget(
         @name("host") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
         @name("dvs") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch") ManagedObjectReference dvs,
         Future<DvsConfigTarget> _returnval);

   @wsdlName("QueryDvsConfigTarget")
   public DvsConfigTarget queryDvsConfigTarget(
         ManagedObjectReference host,
         ManagedObjectReference dvs);

   @wsdlName("QueryDvsCheckCompatibility")
   @privilege("System.View")
   @versionClass(version6.class)
   @list
   public void checkCompatibility(
         @name("hostContainer") @versionClass(version6.class) HostContainer hostContainer,
         @name("dvsProductSpec") @versionClass(version6.class) @optional DvsProductSpec dvsProductSpec,
         @name("hostFilterSpec") @versionClass(version6.class) @optional @list HostDvsFilterSpec hostFilterSpec[],
         @optional @list Future<CompatibilityResult[]> _returnval);

   /**
    * Returns CompatibilityResult records, each naming its host, so callers can match errors to
    * hosts.
    */
   @wsdlName("QueryDvsCheckCompatibility")
   public @optional
   CompatibilityResult[] checkCompatibility(
         HostContainer hostContainer,
         DvsProductSpec dvsProductSpec,
         HostDvsFilterSpec hostFilterSpec[]);

   @wsdlName("UpdateDvsOpaqueData_Task")
   @privilege("dynamic")
   @versionClass(version7.class)
   @task
   @internal
   @faults("NotFound")
   @Deprecated
   public void updateOpaqueData(
         @name("selectionSet") @versionClass(version7.class) @list SelectionSet selectionSet[],
         @name("opaqueDataSpec") @versionClass(version7.class) @list KeyedOpaqueData.ConfigSpec opaqueDataSpec[],
         @name("isRuntime") @versionClass(version7.class) boolean isRuntime,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   /**
    * The synchronous form returns the Task reference and declares only NotFound.
    */
   @wsdlName("UpdateDvsOpaqueData_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateOpaqueData(
         SelectionSet selectionSet[],
         KeyedOpaqueData.ConfigSpec opaqueDataSpec[],
         boolean isRuntime)
         throws NotFound;

   /**
    * Mirrors updateOpaqueData, but takes OpaqueData.ConfigSpec instead of
    * KeyedOpaqueData.ConfigSpec and adds DvsFault to the declared faults.
    */
   @wsdlName("UpdateDvsOpaqueDataEx_Task")
   @privilege("dynamic")
   @versionClass(version8.class)
   @task
   @internal
   @faults({ "NotFound", "DvsFault" })
   public void updateOpaqueDataEx(
         @name("selectionSet") @versionClass(version8.class) @list SelectionSet selectionSet[],
         @name("opaqueDataSpec") @versionClass(version8.class) @list OpaqueData.ConfigSpec opaqueDataSpec[],
         @name("isRuntime") @versionClass(version8.class) boolean isRuntime,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   /**
    * Callers switching from updateOpaqueData must also handle the DvsFault that this form
    * declares.
    */
   @wsdlName("UpdateDvsOpaqueDataEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateOpaqueDataEx(
         SelectionSet selectionSet[],
         OpaqueData.ConfigSpec opaqueDataSpec[],
         boolean isRuntime)
         throws NotFound, DvsFault;

   @wsdlName("FetchDvsOpaqueData")
   @privilege("System.View")
   @versionClass(version7.class)
   @internal
   @list
   @faults("NotFound")
   @Deprecated
   public void fetchOpaqueData(
         @name("selectionSet") @versionClass(version7.class) @list SelectionSet selectionSet[],
         @name("isRuntime") @versionClass(version7.class) boolean isRuntime,
         @optional @list Future<KeyedOpaqueData.ConfigInfo[]> _returnval);

   @wsdlName("FetchDvsOpaqueData")
   @Deprecated
   public @optional
   KeyedOpaqueData.ConfigInfo[] fetchOpaqueData(
         SelectionSet selectionSet[],
         boolean isRuntime) throws
         NotFound;

   /**
    * A read counterpart of updateOpaqueDataEx that returns OpaqueData.ConfigInfo and declares
    * DvsFault as well as NotFound.
    */
   @wsdlName("FetchDvsOpaqueDataEx")
   @privilege("System.View")
   @versionClass(version8.class)
   @internal
   @list
   @faults({ "NotFound", "DvsFault" })
   public void fetchOpaqueDataEx(
         @name("selectionSet") @versionClass(version8.class) @list SelectionSet selectionSet[],
         @name("isRuntime") @versionClass(version8.class) boolean isRuntime,
         @optional @list Future<OpaqueData.ConfigInfo[]> _returnval);

   @wsdlName("FetchDvsOpaqueDataEx")
   public @optional
   OpaqueData.ConfigInfo[] fetchOpaqueDataEx(
         SelectionSet selectionSet[],
         boolean isRuntime)
         throws NotFound, DvsFault;

   /**
    * Runs one OpaqueCmdData.RequestSpec against the selected entities as a task with a "dynamic"
    * privilege. The outcome arrives through the returned Task reference.
    */
   @wsdlName("ExecuteDvsOpaqueCommand_Task")
   @privilege("dynamic")
   @versionClass(version8.class)
   @task
   @internal
   @list
   @faults({ "NotFound", "DvsFault" })
   public void executeOpaqueCommand(
         @name("selectionSet") @versionClass(version8.class) @list SelectionSet selectionSet[],
         @name("cmdParams") @versionClass(version8.class) OpaqueCmdData.RequestSpec cmdParams,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   @wsdlName("ExecuteDvsOpaqueCommand_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference executeOpaqueCommand(
         SelectionSet selectionSet[],
         OpaqueCmdData.RequestSpec cmdParams)
         throws NotFound, DvsFault;

   /**
    * Unlike the System.View queries, this operation requires System.Read. It takes a required
    * array of HostSystem references and declares DvsFault as its only fault.
    */
   @wsdlName("RectifyDvsOnHost_Task")
   @versionClass(version7.class)
   @privilege("System.Read")
   @task
   @faults("DvsFault")
   public void rectifyHost(
         @name("hosts") @versionClass(version7.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference hosts[],
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   /**
    * The returned reference is to a Task, so the work on the hosts is not complete when the call
    * returns.
    */
   @wsdlName("RectifyDvsOnHost_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference rectifyHost(
         ManagedObjectReference hosts[])
         throws DvsFault;

   /**
    * Exports the selected entities as a task. Its declared faults are NotFound and
    * BackupBlobWriteFailure.
    */
   @wsdlName("DVSManagerExportEntity_Task")
   @privilege("dynamic")
   @versionClass(version8.class)
   @task
   @map
   @faults({ "NotFound", "BackupBlobWriteFailure" })
   public void exportEntity(
         @name("selectionSet") @versionClass(version8.class) @list SelectionSet selectionSet[],
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   @wsdlName("DVSManagerExportEntity_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference exportEntity(
         SelectionSet selectionSet[])
         throws
         NotFound,
         BackupBlobWriteFailure;

   /**
    * Takes an array of EntityBackup.Config and an importType given as a plain String, so no enum
    * at this level limits its values. Its declared faults are DvsFault and NotFound.
    */
   @wsdlName("DVSManagerImportEntity_Task")
   @privilege("dynamic")
   @versionClass(version8.class)
   @task
   @faults({ "DvsFault", "NotFound" })
   public void importEntity(
         @name("entityBackup") @versionClass(version8.class) @map EntityBackup.Config entityBackup[],
         @name("importType") @versionClass(version8.class) String importType,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   @wsdlName("DVSManagerImportEntity_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference importEntity(
         EntityBackup.Config entityBackup[],
         String importType)
         throws DvsFault, NotFound;

   @wsdlName("DVSManagerLookupDvPortGroup")
   @privilege("System.View")
   @versionClass(version8.class)
   @faults("NotFound")
   public void lookupPortgroup(
         @name("switchUuid") @versionClass(version8.class) String switchUuid,
         @name("portgroupKey") @versionClass(version8.class) String portgroupKey,
         @optional @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup") Future<ManagedObjectReference> _returnval);

   @wsdlName("DVSManagerLookupDvPortGroup")
   public @optional
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
   ManagedObjectReference lookupPortgroup(
         String switchUuid,
         String portgroupKey)
         throws NotFound;

   @wsdlName("DVSManagerQueryDvpgUplinkTeam")
   @privilege("System.View")
   @versionClass(version9.class)
   @internal
   @list
   @faults("NotFound")
   public void QueryDvpgUplinkTeam(
         @name("portgroupKey") @versionClass(version9.class) @map String[] portgroupKey,
         @optional @list Future<DvpgUplinkTeam[]> _returnval);

   @wsdlName("DVSManagerQueryDvpgUplinkTeam")
   public @optional
   DvpgUplinkTeam[] QueryDvpgUplinkTeam(
         String[] portgroupKey)
         throws NotFound;

   /**
    * Takes an array of network IDs. The elements it returns are typed as HostNetworkResource but
    * may be either subtype.
    */
   @wsdlName("DVSManagerQueryHostNetworkResource")
   @privilege("System.View")
   @versionClass(version10.class)
   @internal
   @list
   @faults("NotFound")
   public void queryHostNetworkResource(
         @name("networkId") @versionClass(version10.class) @map String[] networkId,
         @optional @list Future<HostNetworkResource[]> _returnval);

   @wsdlName("DVSManagerQueryHostNetworkResource")
   public @optional
   HostNetworkResource[] queryHostNetworkResource(
         String[] networkId)
         throws NotFound;

   @wsdlName("QueryVwirePort")
   @privilege("System.View")
   @versionClass(version10.class)
   @internal
   @list
   public void queryVwirePort(
         @name("network") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.OpaqueNetwork") ManagedObjectReference network,
         @name("entity") @versionClass(version10.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference entity,
         @optional @list Future<VwirePort[]> _returnval);

   @wsdlName("QueryVwirePort")
   public @optional
   VwirePort[] queryVwirePort(
         ManagedObjectReference network,
         ManagedObjectReference entity);

   @wsdlName("QueryDeviceChangeForTargetHost")
   @versionClass(v7_0.class)
   @privilege("System.View")
   @internal
   @list
   public void queryDeviceChangeForTargetHost(
         @name("vm") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         @name("host") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
         @optional @list Future<VirtualDeviceSpec[]> _returnval);

   @wsdlName("QueryDeviceChangeForTargetHost")
   public @optional
   VirtualDeviceSpec[] queryDeviceChangeForTargetHost(
         ManagedObjectReference vm,
         ManagedObjectReference host);

   /**
    * Resolves a network ID string from a switch UUID, a portgroup key and a target host, and can
    * throw NotFound.
    */
   @wsdlName("QueryNetworkIdForTargetHost")
   @versionClass(v7_0.class)
   @privilege("System.View")
   @internal
   @faults("NotFound")
   public void queryNetworkIdForTargetHost(
         @name("switchUuid") @versionClass(v7_0.class) String switchUuid,
         @name("dvpgKey") @versionClass(v7_0.class) String dvpgKey,
         @name("host") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
         Future<String> _returnval);

   @wsdlName("QueryNetworkIdForTargetHost")
   public String queryNetworkIdForTargetHost(
         String switchUuid,
         String dvpgKey,
         ManagedObjectReference host)
         throws
         NotFound;
}
