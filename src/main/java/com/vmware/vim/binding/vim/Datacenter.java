package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.host.ConnectInfo;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.VmcExternalStorageSupport;
import com.vmware.vim.binding.vim.version.batchRenameSupport;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.ConfigOptionDescriptor;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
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
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * The Datacenter managed object type is a container for the folders of
 * virtual machines, hosts, datastores and networks, as well as for the
 * datastores and networks themselves.
 * <p>
 * Each operation comes in two forms: an asynchronous one that delivers its
 * result through a {@link Future}, and a blocking one that returns it.
 * </p>
 */
@wsdlName("Datacenter")
@fullyQualifiedVmodlName("vim.Datacenter")
@versionClass(version1.class)
@managed
public interface Datacenter extends ManagedEntity
{    
   /**
    * This asynchronous form returns nothing and delivers the Folder reference through the Future.
    * Reading it needs System.View.
    */
   @name("vmFolder")
   @versionClass(version1.class)
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @readonly
   public void getVmFolder(
      @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> _resultFuture);

   @name("vmFolder")
   public ManagedObjectReference getVmFolder();

   @name("hostFolder")
   @versionClass(version1.class)
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @readonly
   public void getHostFolder(
      @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> _resultFuture);

   @name("hostFolder")
   public ManagedObjectReference getHostFolder();

   /**
    * datastoreFolder and networkFolder belong to version5, later than vmFolder and hostFolder
    * (version1), so code talking to older servers cannot rely on them.
    */
   @name("datastoreFolder")
   @versionClass(version5.class)
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @readonly
   public void getDatastoreFolder(
      @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> _resultFuture);

   @name("datastoreFolder")
   public ManagedObjectReference getDatastoreFolder();

   @name("networkFolder")
   @versionClass(version5.class)
   @privilege("System.View")
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @readonly
   public void getNetworkFolder(
      @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> _resultFuture);

   @name("networkFolder")
   public ManagedObjectReference getNetworkFolder();

   @name( "datastore" )
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @readonly
   @map
   public void getDatastore(
      @optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") Future<ManagedObjectReference[]> futureList);
   
   @name( "datastore" )
   public ManagedObjectReference[] getDatastore();

   /**
    * This has the same shape as datastore: an optional array of Network references from version1.
    */
   @name( "network" )
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @readonly
   @map
   public void getNetwork(
      @optional @managedObjectType("com.vmware.vim.binding.vim.Network") Future<ManagedObjectReference[]> futureList);
   
   @name( "network" )
   public ManagedObjectReference[] getNetwork();

   /**
    * The set of default configuration values for objects created in the
    * datacenter.
    */
   @versionClass(version8.class)
   @privilege("System.View")
   @readonly
   @name( "configuration" )
   public void getConfiguration(
      Future<ConfigInfo> futureList);

   /**
    * ConfigInfo's maximumHardwareVersionKey belongs to v7_0_2_0, later than this version8
    * property. Against servers of earlier versions, only the default key can be present.
    */
   @name( "configuration" )
   public ConfigInfo getConfiguration();
   

   /**
    * Retrieves basic information about multiple hosts.
    * 
    * @param hostSpecs Parameters for connecting to the hosts.
    * @returns Basic information about the hosts.
    */
   @versionClass(version13.class)
   @wsdlName("BatchQueryConnectInfo")
   @list
   @privilege("System.View")
   public void batchQueryConnectInfo(
        @name( "hostSpecs" )
        @versionClass(version13.class)
        @optional
        @list
        ConnectSpec[] hostSpecs, 
        @optional
        @list
        Future<BasicConnectInfo[]> _futureReturn);
   
   /**
    * No faults are declared for this operation. A failure for one host is carried in the error
    * field of the matching BasicConnectInfo, so each entry has to be checked rather than relying
    * on an exception.
    */
   @wsdlName("BatchQueryConnectInfo")
   @optional
   public BasicConnectInfo[] batchQueryConnectInfo(ConnectSpec[] hostSpecs);

   /**
    * Retrieves connection information about a host.
    * 
    * @param hostname the name of the host to connect to.
    * @param port the port to connect to.
    * @param username the user account used to log in to the host.
    * @param password the password of that user account.
    * @param sslThumbprint the expected SSL certificate thumbprint of the host.
    * 
    * @returns ConnectInfo of the host specified by the hostname parameter.
    * @throws InvalidLogin If the login credentials were not accepted.
    * @throws HostConnectFault If the connection could not be made.
    */
   @wsdlName("QueryConnectionInfo")
   @versionClass(version1.class)
   @faults({"InvalidLogin", "HostConnectFault"}) 
   @privilege("System.View")
   public void queryConnectionInfo(
        @name( "hostname" )
        @versionClass(version1.class)
        String hostname, 

        @name( "port" )
        @versionClass(version1.class)
        int port,
        
        @name( "username" )
        @versionClass(version1.class)
        String username, 
     
        @name( "password" )
        @secret
        @versionClass(version1.class)
        String password, 

        @name( "sslThumbprint" )
        @versionClass(version2.class)
        @optional
        String sslThumbprint,
        
        Future<ConnectInfo> _futureReturn);

   @wsdlName("QueryConnectionInfo")
   public ConnectInfo queryConnectionInfo(String hostname, int port, String username, String password, String sslThumbprint)
   	throws InvalidLogin, HostConnectFault;

   /**
    * Retrieves connection information about a host, given a connect spec.
    * 
    * @param spec Information needed to connect to a host.
    * @returns ConnectInfo of the host specified by spec.
    * @throws InvalidLogin If the login credentials were not accepted.
    * @throws HostConnectFault If the connection could not be made.
    */
   @wsdlName("QueryConnectionInfoViaSpec")
   @versionClass(version10.class)
   @faults({"InvalidLogin", "HostConnectFault"}) 
   @privilege("System.View")
   public void queryConnectionInfoViaSpec(
        @name( "spec" )
        @versionClass(version10.class)
        ConnectSpec spec,
        
        Future<ConnectInfo> _futureReturn);

   @wsdlName("QueryConnectionInfoViaSpec")
   public ConnectInfo queryConnectionInfoViaSpec(ConnectSpec spec)
   	throws InvalidLogin, HostConnectFault;
   
   /**
    * Powers on a set of virtual machines.
    * 
    * @param vm List of virtual machines.
    * @param option  Power On Options
    * @returns A reference to the task performing the operation.
    */
   @wsdlName("PowerOnMultiVM_Task")
   @versionClass(version2.class)
   @privilege( "System.View" )
   @task
   public void powerOnVm(
      @name("vm")
      @versionClass(version2.class)
      @privilege( "VirtualMachine.Interact.PowerOn" )
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @map ManagedObjectReference[] vm, 

      @name("option")
      @optional
      @versionClass(version6.class)
      @map OptionValue[] option,

      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _taskFuture);
      
   /**
    * This returns a reference to a Task, not the outcome of powering on, so completion and results
    * must be followed through that task. The call itself needs System.View, while each listed VM
    * needs VirtualMachine.Interact.PowerOn. option is optional and belongs only to version6.
    */
   @wsdlName("PowerOnMultiVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference powerOnVm(ManagedObjectReference[] vm,
      OptionValue[] option);

   /**
    * Gets the configuration option descriptors of this datacenter.
    * @return List of configuration option descriptors.
    */
   @versionClass(version8.class)
   @privilege("System.View")
   @wsdlName("queryDatacenterConfigOptionDescriptor")
   @map
   public void queryConfigOptionDescriptor(
        @optional
        @map        
        Future<ConfigOptionDescriptor[]> _futureReturn);
   
   /**
    * Unlike the other operations here, this wsdlName starts in lower case. It is the wire name, so
    * both forms must carry exactly the same string. The result is optional and may hold no
    * descriptors.
    */
   @wsdlName("queryDatacenterConfigOptionDescriptor")
   @optional
   public ConfigOptionDescriptor[] queryConfigOptionDescriptor();

   /**
    * Updates the Datacenter configuration.
    * @param spec The configuration settings to be changed. 
    * @param modify Flag to indicate whether or not the change to the
    *     datacenter configuration is an incremental update or a complete
    *     replacement.
    * @return A reference to the task performing the operation.
    */
   @wsdlName("ReconfigureDatacenter_Task")
   @versionClass(version8.class)
   @privilege("Datacenter.Reconfigure")
   @task
   public void reconfigure(
           @name("spec")
           @versionClass(version8.class)
           ConfigSpec spec,
          
           @name("modify")
           @versionClass(version8.class)
           boolean modify,
          
           @managedObjectType("com.vmware.vim.binding.vim.Task")
           Future<ManagedObjectReference> _taskFuture);
   
   /**
    * This returns a Task reference rather than the applied configuration, so success must be
    * checked on that task. It needs Datacenter.Reconfigure, whereas reading the configuration
    * property needs only System.View.
    */
   @wsdlName("ReconfigureDatacenter_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reconfigure(
           ConfigSpec spec,
           boolean modify);
   
   /**
    * Places multiple VMs according to the given placement spec.
    * @param placementSpec Placement parameters.
    * @return The placement result.
    * @throws InvalidArgument if the placement spec is invalid.
    * @throws InvalidState if the placement cannot be done in the current state.
    */
   @wsdlName("PlaceMultiVms")
   @versionClass(v7_0.class)
   @privilege("dynamic")
   @internal
   @faults({"InvalidArgument", "InvalidState"})
   public void placeMultiVms(
           @name("placementSpec")
           @versionClass(v7_0.class)
           PlaceMultiVmsSpec placementSpec,

           Future<PlaceMultiVmsResult> _futureReturn);

   /**
    * The privilege is given as "dynamic" rather than as a named privilege. Two faults are
    * declared: InvalidArgument for a bad spec and InvalidState when placement cannot be done in
    * the current state.
    */
   @wsdlName("PlaceMultiVms")
   public PlaceMultiVmsResult placeMultiVms(PlaceMultiVmsSpec placementSpec)
   	throws InvalidArgument, InvalidState;
   
   /**
    * Allowed automation levels to be used with
    * {@link FederationConfig#getFedAutoLevel()}.
    */
   @wsdlName("DatacenterFederationAutomationLevel")
   @versionClass(v7_0.class)
   @internal
   public enum              FederationAutomationLevel
   {
      /**
       * These constant names are the values that FederationConfig carries as a String in
       * fedAutoLevel. Renaming a constant changes which strings match it.
       */
      manual,
      
      fullyAutomatic
   }
   
   /**
    * Description of the federation that comprises its id as well as the
    * clusters involved.
    */
   @wsdlName("DatacenterFederationInfo")
   @versionClass(v7_0.class)
   @internal
   @data
   @propertyOrder({"federationId", "clusters"})
   public interface         FederationInfo extends DynamicData
   {
      /**
       * ID of the federation.
       */
      @versionClass(v7_0.class)
      public String getFederationId();

      @versionClass(v7_0.class)
      public void setFederationId(String federationId);

      /**
       * List of clusters which comprise this federation.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @map
      @optional
      @versionClass(v7_0.class)
      public ManagedObjectReference[] getClusters();

      // Optional, so a federation description may list no clusters. Readers of getClusters should
      // not assume a non-null array.
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @map
      @optional
      @versionClass(v7_0.class)
      public void setClusters(
         ManagedObjectReference[] clusters);
   }

   /**
    * Federation specific configuration settings.
    */
   @wsdlName("DatacenterFederationConfig")
   @versionClass(v7_0.class)
   @internal
   @data
   @propertyOrder({"fedInfo", "fedAutoLevel"})
   public interface         FederationConfig extends DynamicData
   {
      /**
       * Details of the federation.
       */
      @versionClass(v7_0.class)
      public FederationInfo getFedInfo();

      @versionClass(v7_0.class)
      public void setFedInfo(FederationInfo fedInfo);

      /**
       * Automation level for the federation. 
       * 
       * @see FederationAutomationLevel
       */
      @versionClass(v7_0.class)
      public String            getFedAutoLevel();

      // The level is held as a plain String, so the type does not tie it to
      // FederationAutomationLevel. The @see above names that enum as the source of allowed values,
      // so a value set here should be spelled exactly as one of its constant names.
      @versionClass(v7_0.class)
      public void              setFedAutoLevel(String fedAutoLevel);
   }
   
   /**
    * Configures the federation for this datacenter.
    * @param config Configuration spec for the federation.
    * @throws InvalidArgument if config is invalid.
    */
   @wsdlName("ConfigureFederation")
   @versionClass(v7_0.class)
   @privilege("Datacenter.Reconfigure")
   @internal
   @faults("InvalidArgument")
   public void configureFederation(
           @name("config")
           @versionClass(v7_0.class)
           FederationConfig config,

           Future<Void> _futureReturn);

   /**
    * Unlike reconfigure and the XLB operations, this returns no Task. The asynchronous form
    * completes a Future<Void>, and invalid input is reported as InvalidArgument.
    */
   @wsdlName("ConfigureFederation")
   public void configureFederation(FederationConfig config)
   	throws InvalidArgument;
   
   /**
    * Resource info for a cluster in a federation.
    */
   @wsdlName("DatacenterXlbClusterInfo")
   @versionClass(v7_0.class)
   @internal
   @data
   @propertyOrder({"cluster", "demandPreRecommendation", "demandPostRecommendation", "cpuCapacity", "memoryCapacity",
         "storageCapacity"})
   public interface         XlbClusterInfo extends DynamicData
   {
      /**
       * Reference to a cluster involved.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v7_0.class)
      public ManagedObjectReference getCluster();

      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v7_0.class)
      public void setCluster(
         ManagedObjectReference cluster);

      /**
       * The demand details before the recommendation is generated.
       */
      @versionClass(v7_0.class)
      public XlbDemandInfo     getDemandPreRecommendation();

      @versionClass(v7_0.class)
      public void setDemandPreRecommendation(
         XlbDemandInfo demandPreRecommendation);

      /**
       * The demand details after moving the recommended VMs.
       */
      @versionClass(v7_0.class)
      public XlbDemandInfo     getDemandPostRecommendation();

      @versionClass(v7_0.class)
      public void setDemandPostRecommendation(
         XlbDemandInfo demandPostRecommendation);

      /**
       * The total capacity of CPU resources in this cluster.
       */
      @versionClass(v7_0.class)
      public long              getCpuCapacity();

      @versionClass(v7_0.class)
      public void setCpuCapacity(
         long cpuCapacity);

      /**
       * The total memory capacity in this cluster.
       */
      @versionClass(v7_0.class)
      public long              getMemoryCapacity();

      @versionClass(v7_0.class)
      public void setMemoryCapacity(
         long memoryCapacity);

      /**
       * The total storage capacity in this cluster.
       */
      @versionClass(v7_0.class)
      public long              getStorageCapacity();

      @versionClass(v7_0.class)
      public void setStorageCapacity(
         long storageCapacity);
   }

   /**
    * CPU, memory and storage demand of a cluster.
    */
   @wsdlName("DatacenterXlbDemandInfo")
   @versionClass(v7_0.class)
   @internal
   @data
   @propertyOrder({"cpuDemand", "memoryDemand", "storageDemand"})
   public interface         XlbDemandInfo extends DynamicData
   {
      // Cluster-level demands are long, wider than the int per-VM demands in
      // XlbRecommendationInfo. Copying one of these values into a recommendation field narrows it
      // and can wrap.
      @versionClass(v7_0.class)
      public long              getCpuDemand();

      @versionClass(v7_0.class)
      public void setCpuDemand(
         long cpuDemand);

      @versionClass(v7_0.class)
      public long              getMemoryDemand();

      @versionClass(v7_0.class)
      public void setMemoryDemand(
         long memoryDemand);

      @versionClass(v7_0.class)
      public long              getStorageDemand();

      @versionClass(v7_0.class)
      public void setStorageDemand(
         long storageDemand);
   }

   /**
    * A single recommendation to move a VM from one cluster to another.
    */
   @wsdlName("DatacenterXlbRecommendationInfo")
   @versionClass(v7_0.class)
   @internal
   @data
   @propertyOrder({"vm", "cpuDemand", "memoryDemand", "spaceDemand", "srcCluster", "destCluster", "fault"})
   public interface         XlbRecommendationInfo extends DynamicData
   {
      /**
       * The VM to be moved.
       */
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(v7_0.class)
      public ManagedObjectReference getVm();

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(v7_0.class)
      public void setVm(
         ManagedObjectReference vm);

      // Per-VM demands are int, while the cluster-level demands in XlbDemandInfo are long. Totals
      // over many VMs should be summed in long: three VMs of 1,000,000,000 each add up to
      // 3,000,000,000, which is past Integer.MAX_VALUE (2,147,483,647).
      @versionClass(v7_0.class)
      public int               getCpuDemand();

      @versionClass(v7_0.class)
      public void setCpuDemand(
         int cpuDemand);

      @versionClass(v7_0.class)
      public int               getMemoryDemand();

      @versionClass(v7_0.class)
      public void setMemoryDemand(
         int memoryDemand);

      @versionClass(v7_0.class)
      public int               getSpaceDemand();

      @versionClass(v7_0.class)
      public void setSpaceDemand(
         int spaceDemand);

      /**
       * Cluster the VM is moved from.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v7_0.class)
      public ManagedObjectReference getSrcCluster();

      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v7_0.class)
      public void setSrcCluster(
         ManagedObjectReference srcCluster);

      /**
       * Cluster the VM is moved to.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v7_0.class)
      public ManagedObjectReference getDestCluster();

      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @versionClass(v7_0.class)
      public void setDestCluster(
         ManagedObjectReference destCluster);

      // This is optional, so a recommendation can exist with no fault set. A null here should be
      // read as no failure recorded for this move.
      @optional
      @versionClass(v7_0.class)
      public Exception         getFault();

      @optional
      @versionClass(v7_0.class)
      public void setFault(
         Exception fault);
   }

   /**
    * This info includes a list of {@link XlbRecommendationInfo} and 
    * a list of {@link XlbClusterInfo}.
    */
   @wsdlName("DatacenterXlbRecommendationResult")
   @versionClass(v7_0.class)
   @internal
   @data
   @propertyOrder({"recInfos", "clusterInfos", "expiration"})
   public interface         XlbRecommendationResult extends DynamicData
   {
      /**
       * List of specs for each recommendation that was 
       * generated.
       */
      @list
      @optional
      @versionClass(v7_0.class)
      public XlbRecommendationInfo[] getRecInfos();

      @list
      @optional
      @versionClass(v7_0.class)
      public void              setRecInfos(
         XlbRecommendationInfo[] recInfos);

      /**
       * The resource usage of the clusters in scope.
       */
      @list
      @optional
      @versionClass(v7_0.class)
      public XlbClusterInfo[] getClusterInfos();

      @list
      @optional
      @versionClass(v7_0.class)
      public void              setClusterInfos(
         XlbClusterInfo[] clusterInfos);

      /**
       * The date after which this result is no longer valid. 
       */
      @optional
      @versionClass(v7_0.class)
      public Calendar getExpiration();

      @optional
      @versionClass(v7_0.class)
      public void              setExpiration(
         Calendar expiration);
   }

   /**
    * Evaluates the clusters of the federation for load balancing
    * opportunities.
    * 
    * @param clusters - List of clusters included in the operation.
    * @param autoRun  - when true, automatically run recommendations that are
    *                   generated, false implies only recommend (do not run).
    * @return A task monitor to poll for the completion of this operation.
    * @throws InvalidArgument if specifying invalid input arguments for this
    *                         method.
    */
   @wsdlName("DatacenterRunXlb_Task")
   @versionClass(v7_0.class)
   @privilege("Datacenter.Reconfigure")
   @task
   @internal
   @faults("InvalidArgument")
   public void runXlb(
      @name("clusters")
      @versionClass(v7_0.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @map
   ManagedObjectReference[] clusters, 
      
      @name("autoRun")
      @versionClass(v7_0.class)
      boolean autoRun,
      
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> _taskFuture);

   /**
    * With autoRun false the task only produces recommendations, which executeXlbRecommendations
    * can apply later. With autoRun true they are run as part of this task. clusters is optional,
    * and only InvalidArgument is declared.
    */
   @wsdlName("DatacenterRunXlb_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference runXlb(ManagedObjectReference[] clusters,
      boolean autoRun) throws InvalidArgument;
   
   /**
    * Apply previously generated recommendations for this federation.
    * @return A task monitor to poll for the completion of this operation.
    * @throws InvalidState if the recommendations cannot be applied in the
    *         current state.
    */
   @wsdlName("DatacenterExecuteXlbRecommendations_Task")
   @versionClass(v7_0.class)
   @privilege("Datacenter.Reconfigure")
   @task
   @internal
   @faults("InvalidState")
   public void executeXlbRecommendations(
       @managedObjectType("com.vmware.vim.binding.vim.Task")
       Future<ManagedObjectReference> _taskFuture);

   /**
    * No argument names which recommendations to apply, so this acts on ones produced by an earlier
    * runXlb. InvalidState is declared for the case where they cannot be applied.
    */
   @wsdlName("DatacenterExecuteXlbRecommendations_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference executeXlbRecommendations()
   	throws InvalidState;
   
   /**
    * Stop a running load balancing job.
    * @return A task monitor to poll for the completion of this operation.
    */
   @wsdlName("DatacenterStopXlb_Task")
   @versionClass(v7_0.class)
   @privilege("Datacenter.Reconfigure")
   @task
   @internal
   public void stopXlb(
           @managedObjectType("com.vmware.vim.binding.vim.Task")
                   Future<ManagedObjectReference> _taskFuture);

   /**
    * No faults are declared, so the blocking form throws no checked exception.
    */
   @wsdlName("DatacenterStopXlb_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference stopXlb();

   @wsdlName("RetrieveClusterDatastoreConfig")
   @versionClass(VmcExternalStorageSupport.class)
   @privilege("System.View")
   @internal
   @list
   public void retrieveClusterDatastoreConfig(
           @optional
           @list
           Future<ClusterComputeResource.ClusterDatastoreConfig[]> _futureReturn);

   /**
    * The two cluster datastore operations belong to VmcExternalStorageSupport rather than to a
    * numbered version. Each returns an optional list, which may hold no entries.
    */
   @wsdlName("RetrieveClusterDatastoreConfig")
   @optional
   public ClusterComputeResource.ClusterDatastoreConfig[] retrieveClusterDatastoreConfig();

   @wsdlName("RetrieveClusterDatastoreCompliance")
   @versionClass(VmcExternalStorageSupport.class)
   @privilege("System.View")
   @internal
   @list
   public void retrieveClusterDatastoreCompliance(
           @optional
           @list
           Future<ClusterComputeResource.ClusterDatastoreCompliance[]> _futureReturn);

   @wsdlName("RetrieveClusterDatastoreCompliance")
   @optional
   public ClusterComputeResource.ClusterDatastoreCompliance[] retrieveClusterDatastoreCompliance();
   
   /**
    * Maps a datastore URL to a new name for a batch rename.
    */
    @wsdlName("DatacenterDsUrlToNameMapping")
    @versionClass(batchRenameSupport.class)
    @internal
    @data
    @propertyOrder({"url", "name"})
    public interface DsUrlToNameMapping extends DynamicData
    {
       /**
        * URL of the mapped datastore.
        */
       @versionClass(batchRenameSupport.class)
       public String getUrl();

       @versionClass(batchRenameSupport.class)
       public void setUrl(
          String url);

       /**
        * Newly assigned name for the mapped datastore.
        */
       @versionClass(batchRenameSupport.class)
       public String            getName();

       @versionClass(batchRenameSupport.class)
       public void              setName(
          String name);
    }


    /**
     * Failure encountered while renaming a datastore.
     */
    @wsdlName("DatacenterDatastoreRenameFailure")
    @versionClass(batchRenameSupport.class)
    @internal
    @data
    @propertyOrder({"url", "fault"})
    public interface DatastoreRenameFailure extends DynamicData
    {
       /**
        * URL of the failed datastore.
        */
       @versionClass(batchRenameSupport.class)
       public String getUrl();

       @versionClass(batchRenameSupport.class)
       public void setUrl(
          String url);

       /**
        * Fault occurred during the rename operation.
        */
       @versionClass(batchRenameSupport.class)
       public Exception         getFault();

       // The fault is not marked optional here, unlike the fault in XlbRecommendationInfo, so each
       // failure entry is expected to carry one.
       @versionClass(batchRenameSupport.class)
       public void              setFault(
          Exception fault);
    }
    
    /**
     * Renames multiple datastores, identified by URL.
     * @param renameMap URL to new name mappings.
     * @return A reference to the task performing the operation.
     */
    @wsdlName("RenameDatastoreEx_Task")
    @versionClass(batchRenameSupport.class)
    @privilege("Datacenter.Reconfigure")
    @task
    @internal
    @list
    public void              renameDatastoreEx(
    @optional
    @list
    @name("renameMap")
    @versionClass(batchRenameSupport.class)
       DsUrlToNameMapping[] renameMap,

    @managedObjectType("com.vmware.vim.binding.vim.Task")
       Future<ManagedObjectReference> _taskFuture);

    /**
     * Mappings and failures are both keyed by datastore URL, so a DatastoreRenameFailure can be
     * matched back to the DsUrlToNameMapping it belongs to. renameMap is optional, and the result
     * is a Task reference rather than the renamed datastores.
     */
    @wsdlName("RenameDatastoreEx_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference renameDatastoreEx(DsUrlToNameMapping[] renameMap);
    
    /**
     * Basic information about a host, as returned by
     * {@link Datacenter#batchQueryConnectInfo(ConnectSpec[])}.
     */
    @versionClass(version13.class)
    @wsdlName("DatacenterBasicConnectInfo")
    @data
    @propertyOrder({
      "hostname", "error", "serverIp", "numVm", "numPoweredOnVm",
      "hostProductInfo", "hardwareVendor", "hardwareModel"})
    public interface BasicConnectInfo extends DynamicData {
       
       /**
        * The hostname field of the {@link ConnectSpec}
        */
       @optional
       @versionClass(version13.class)
       public String getHostname();
       
       // hostname echoes the hostname of the ConnectSpec. Among these fields it is the only one
       // that ties a result entry back to the spec it came from.
       @optional
       @versionClass(version13.class)
       public void setHostname(String hostname);
       
       /**
        * The error thrown while connecting to the host
        */
       @optional
       @versionClass(version13.class)
       public Exception getError();
       
       // In batchQueryConnectInfo results, this is where a failure for one host appears. It is
       // optional, so null means no error was recorded for that entry.
       @optional
       @versionClass(version13.class)
       public void setError(Exception error);
       
       /**
        * The IP address of the server.
        */
       @optional
       @versionClass(version13.class)
       public String getServerIp();
       
       @optional
       @versionClass(version13.class)
       public void setServerIp(String serverIp);
       
       /**
        * The number of VMs on a host.
        */
       @optional
       @versionClass(version13.class)
       public Integer getNumVm();
       
       // This is a boxed Integer, so null means the count was not filled in, which is different
       // from a host with zero VMs. Unboxing it without a null check throws NullPointerException.
       @optional
       @versionClass(version13.class)
       public void setNumVm(Integer numVm);
       
       /**
        * The number of poweredOn VMs on a host.
        */
       @optional
       @versionClass(version13.class)
       public Integer getNumPoweredOnVm();
       
       // The same null-versus-zero rule applies as for numVm. The two counts are separate optional
       // values, and nothing here checks that numPoweredOnVm is no greater than numVm.
       @optional
       @versionClass(version13.class)
       public void setNumPoweredOnVm(Integer numPoweredOnVm);
       
       /**
        * Product information about the host.
        */
       @optional
       @versionClass(version13.class)
       public AboutInfo getHostProductInfo();
       
       @optional
       @versionClass(version13.class)
       public void setHostProductInfo(AboutInfo hostProductInfo);
       
       /**
        * The hardware vendor of the host.
        */
       @optional
       @versionClass(version13.class)
       public String getHardwareVendor();
       
       @optional
       @versionClass(version13.class)
       public void setHardwareVendor(String hardwareVendor);
       
       /**
        * The hardware model of the host.
        */
       @optional
       @versionClass(version13.class)
       public String getHardwareModel();
       
       @optional
       @versionClass(version13.class)
       public void setHardwareModel(String hardwareModel);
    }

   /**
    * DatacenterConfigInfo describes the default configuration for objects created in a given datacenter.
    */
   @versionClass(version8.class)
   @wsdlName("DatacenterConfigInfo")
   @data
   @propertyOrder({"defaultHardwareVersionKey", "maximumHardwareVersionKey"})
   public interface ConfigInfo extends DynamicData
   {
         @optional
         @versionClass(version8.class)
         public String getDefaultHardwareVersionKey();

         @optional
         @versionClass(version8.class)
         public void setDefaultHardwareVersionKey(String defaultHardwareVersionKey);

         // This property is added in v7_0_2_0, later than the type's own version8. It is kept in
         // step with the same property in ConfigSpec.
         @optional
         @versionClass(v7_0_2_0.class)
         public String getMaximumHardwareVersionKey();

         @optional
         @versionClass(v7_0_2_0.class)
         public void setMaximumHardwareVersionKey(String maximumHardwareVersionKey);

   }


    /**
    * This structure describes the change that is made to the datacenter configuration settings.
    */
   @versionClass(version8.class)
   @wsdlName("DatacenterConfigSpec")
   @data
   @propertyOrder({"defaultHardwareVersionKey", "maximumHardwareVersionKey"})
   public interface ConfigSpec extends DynamicData
   {
           // ConfigSpec mirrors ConfigInfo property for property and in the same @propertyOrder,
           // so a value read from ConfigInfo can be copied straight across. A property added to
           // one type should be added to the other.
           @optional
           @versionClass(version8.class)
           public String getDefaultHardwareVersionKey();

           @optional
           @versionClass(version8.class)
           public void setDefaultHardwareVersionKey(String defaultHardwareVersionKey);

           @optional
           @versionClass(v7_0_2_0.class)
           public String getMaximumHardwareVersionKey();

           @optional
           @versionClass(v7_0_2_0.class)
           public void setMaximumHardwareVersionKey(String maximumHardwareVersionKey);
   }

}
