/*
 * Declares, as Java interfaces, a remote managed object that prepares, deploys, configures, reads
 * and destroys a VCHA cluster, along with the data objects its operations take and return. Each
 * operation appears twice. One form is asynchronous and delivers its result through a trailing
 * Future argument. The other is a blocking form that returns the result directly, and both carry
 * the same wsdlName, so they name one wire operation. The operations that change the cluster are
 * marked as tasks and answer with a reference typed as a Task, not with a finished result. The
 * nested data types build on one another: the full deployment spec bundles the passive, witness
 * and source node specs that the partial-deploy operations take one at a time.
 */
package com.vmware.vim.binding.vim.vcha;

import com.vmware.vim.binding.vim.ServiceLocator;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Binds the interface to its VMODL and WSDL names. The interface and each nested type are stamped
 * with version11, so the whole API sits in that one version class.
 */
@fullyQualifiedVmodlName(
    "vim.vcha.FailoverClusterConfigurator"
)
@managed
@versionClass(
    value=version11.class
)
@wsdlName(
    "FailoverClusterConfigurator"
)
public interface FailoverClusterConfigurator extends ManagedObject {

  /***************************************************************************
   * Gets the array of disabled configure methods.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @readonly
      @name("disabledConfigureMethod")
      @optional
      @list 
      public void getDisabledConfigureMethod(
          @optional Future<MethodName[]> _returnHolder);
      /**
       * Blocking form of the disabledConfigureMethod property, returning the array instead of
       * filling a Future. The async form marks the property readonly, optional and list, so
       * callers should allow for an unset value as well as an empty array.
       */
      @name("disabledConfigureMethod")
      public MethodName[] getDisabledConfigureMethod();


  /***************************************************************************
   * Prepare VCHA deployment
   * prepare the specified ESX/vCenter Server for VCHA deployment.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("prepareVcha_Task")
      @privilege(
          value="Global.VCServer"
      )
      @task
      public void prepare(
          @name("networkSpec")
          @versionClass(
              value=version11.class
          )
          VchaClusterNetworkSpec networkSpec, 
          
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Task"
          )
          Future<ManagedObjectReference> _returnHolder);
      /**
       * Blocking form of prepareVcha_Task. It returns a reference typed as a Task rather than any
       * preparation result, so progress and outcome must be followed through that Task. The spec
       * carries one network spec for the witness and one for the passive node.
       */
      @wsdlName("prepareVcha_Task")
      @managedObjectType(
          value="com.vmware.vim.binding.vim.Task"
      )
      public ManagedObjectReference prepare(
          VchaClusterNetworkSpec networkSpec);


  /***************************************************************************
   * Deploy VCHA cluster
   * deploy VCHA cluster.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("deployVcha_Task")
      @privilege(
          value="Global.VCServer"
      )
      @task
      public void deploy(
          @name("deploymentSpec")
          @versionClass(
              value=version11.class
          )
          VchaClusterDeploymentSpec deploymentSpec, 
          
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Task"
          )
          Future<ManagedObjectReference> _returnHolder);
      /**
       * Blocking form of deployVcha_Task. Its VchaClusterDeploymentSpec bundles the passive,
       * witness and active-node specs in one argument, whereas createPassiveNode and
       * createWitnessNode below take those same spec types separately.
       */
      @wsdlName("deployVcha_Task")
      @managedObjectType(
          value="com.vmware.vim.binding.vim.Task"
      )
      public ManagedObjectReference deploy(
          VchaClusterDeploymentSpec deploymentSpec);


  /***************************************************************************
   * Configure VCHA cluster
   * configure VCHA cluster.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("configureVcha_Task")
      @privilege(
          value="Global.VCServer"
      )
      @task
      public void configure(
          @name("configSpec")
          @versionClass(
              value=version11.class
          )
          VchaClusterConfigSpec configSpec, 
          
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Task"
          )
          Future<ManagedObjectReference> _returnHolder);
      /**
       * Blocking form of configureVcha_Task. Unlike deploy, its spec holds only two IP address
       * strings, for the passive and witness nodes, and no placement data such as host, datastore
       * or folder.
       */
      @wsdlName("configureVcha_Task")
      @managedObjectType(
          value="com.vmware.vim.binding.vim.Task"
      )
      public ManagedObjectReference configure(
          VchaClusterConfigSpec configSpec);


  /***************************************************************************
   * Partially deploy VCHA cluster
   * create passive VCHA node.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("createPassiveNode_Task")
      @privilege(
          value="Global.VCServer"
      )
      @task
      public void createPassiveNode(
          @name("passiveDeploymentSpec")
          @versionClass(
              value=version11.class
          )
          PassiveNodeDeploymentSpec passiveDeploymentSpec, 
          
          @name("sourceVcSpec")
          @versionClass(
              value=version11.class
          )
          SourceNodeSpec sourceVcSpec, 
          
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Task"
          )
          Future<ManagedObjectReference> _returnHolder);
      /**
       * Blocking form of createPassiveNode_Task. It pairs the passive node's
       * PassiveNodeDeploymentSpec (placement plus optional failover IP) with a SourceNodeSpec.
       * That is the same type VchaClusterDeploymentSpec holds as activeVcSpec, so one
       * SourceNodeSpec value can feed both paths.
       */
      @wsdlName("createPassiveNode_Task")
      @managedObjectType(
          value="com.vmware.vim.binding.vim.Task"
      )
      public ManagedObjectReference createPassiveNode(
          PassiveNodeDeploymentSpec passiveDeploymentSpec, 
          SourceNodeSpec sourceVcSpec);


  /***************************************************************************
   * Partially deploy VCHA cluster
   * create witness VCHA node.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("createWitnessNode_Task")
      @privilege(
          value="Global.VCServer"
      )
      @task
      public void createWitnessNode(
          @name("witnessDeploymentSpec")
          @versionClass(
              value=version11.class
          )
          NodeDeploymentSpec witnessDeploymentSpec, 
          
          @name("sourceVcSpec")
          @versionClass(
              value=version11.class
          )
          SourceNodeSpec sourceVcSpec, 
          
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Task"
          )
          Future<ManagedObjectReference> _returnHolder);
      /**
       * Blocking form of createWitnessNode_Task. The witness takes the base NodeDeploymentSpec,
       * which has no failoverIpSettings, because only the PassiveNodeDeploymentSpec subtype adds
       * that property.
       */
      @wsdlName("createWitnessNode_Task")
      @managedObjectType(
          value="com.vmware.vim.binding.vim.Task"
      )
      public ManagedObjectReference createWitnessNode(
          NodeDeploymentSpec witnessDeploymentSpec, 
          SourceNodeSpec sourceVcSpec);


  /***************************************************************************
   * Retrieves VCHA configuration
   * returns {@link VchaClusterConfigInfo} 
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("getVchaConfig")
      @privilege(
          value="System.Read"
      )
      public void getConfig(
          Future<VchaClusterConfigInfo> _returnHolder);
      /**
       * Blocking form of getVchaConfig. Unlike the task operations, it returns the data object
       * itself, and its async form declares only System.Read. In the returned
       * VchaClusterConfigInfo every property except state is marked optional.
       */
      @wsdlName("getVchaConfig")
      public VchaClusterConfigInfo getConfig();


  /***************************************************************************
   * Destroy VCHA cluster
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("destroyVcha_Task")
      @privilege(
          value="Global.VCServer"
      )
      @task
      public void destroy(
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Task"
          )
          Future<ManagedObjectReference> _returnHolder);
      /**
       * Blocking form of destroyVcha_Task. It takes no spec and, like the other tasks here, yields
       * a Task reference rather than a completion result.
       */
      @wsdlName("destroyVcha_Task")
      @managedObjectType(
          value="com.vmware.vim.binding.vim.Task"
      )
      public ManagedObjectReference destroy();


  /***************************************************************************
   * VCHA Network configuration spec
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("ClusterNetworkConfigSpec")
      @data 
      @propertyOrder(
          value={
            "networkPortGroup",
            "ipSettings"
          }
      )
      public interface ClusterNetworkConfigSpec extends DynamicData {

          // Port group of the cluster network, held as a reference tagged with the Network managed
          // type. It comes first in the serialized order set by propertyOrder, and neither it nor
          // ipSettings is marked optional.
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Network"
          )
          @versionClass(
              value=version11.class
          )
          public ManagedObjectReference getNetworkPortGroup();

          // Accepts any ManagedObjectReference. The Network tag is an annotation only, so the Java
          // type does not stop a reference to another kind of object.
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Network"
          )
          @versionClass(
              value=version11.class
          )
          public void setNetworkPortGroup(ManagedObjectReference networkPortGroup);

          // Addressing for the node on the port group above. IPSettings comes from the VM
          // customization package and is reused by the node network and deployment specs below.
          @versionClass(
              value=version11.class
          )
          public IPSettings getIpSettings();

          @versionClass(
              value=version11.class
          )
          public void setIpSettings(IPSettings ipSettings);

      }

  /***************************************************************************
   * VCHA active node information 
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("SourceNodeSpec")
      @data 
      @propertyOrder(
          value={
            "managementVc",
            "activeVc"
          }
      )
      public interface SourceNodeSpec extends DynamicData {

          // ServiceLocator for the vCenter that manages the active node. It is required here,
          // whereas NodeDeploymentSpec marks its own managementVc optional.
          @versionClass(
              value=version11.class
          )
          public ServiceLocator getManagementVc();

          @versionClass(
              value=version11.class
          )
          public void setManagementVc(ServiceLocator managementVc);

          // The active vCenter node, held as a reference tagged VirtualMachine, so it points at a
          // VM object rather than at a host or a service locator.
          @managedObjectType(
              value="com.vmware.vim.binding.vim.VirtualMachine"
          )
          @versionClass(
              value=version11.class
          )
          public ManagedObjectReference getActiveVc();

          @managedObjectType(
              value="com.vmware.vim.binding.vim.VirtualMachine"
          )
          @versionClass(
              value=version11.class
          )
          public void setActiveVc(ManagedObjectReference activeVc);

      }

  /***************************************************************************
   * VCHA node network configuration spec
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("NodeNetworkSpec")
      @data 
      @propertyOrder(
          value="ipSettings"
      )
      public interface NodeNetworkSpec extends DynamicData {

          /**
           * Sole property of the base node network spec. The witness network spec uses this type
           * directly, and PassiveNodeNetworkSpec inherits the property.
           */
          @versionClass(
              value=version11.class
          )
          public IPSettings getIpSettings();

          @versionClass(
              value=version11.class
          )
          public void setIpSettings(IPSettings ipSettings);

      }

  /***************************************************************************
   * VCHA passive node network configuration spec includes optional failover IP
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("PassiveNodeNetworkSpec")
      @data 
      @propertyOrder(
          value="failoverIpSettings"
      )
      public interface PassiveNodeNetworkSpec extends NodeNetworkSpec {

          /**
           * The propertyOrder on this subtype names only failoverIpSettings, because ipSettings is
           * inherited from NodeNetworkSpec. Failover settings are optional, so a passive node can
           * be described with its cluster addressing alone.
           */
          @optional
          @versionClass(
              value=version11.class
          )
          public IPSettings getFailoverIpSettings();

          @optional
          @versionClass(
              value=version11.class
          )
          public void setFailoverIpSettings(IPSettings failoverIpSettings);

      }

  /***************************************************************************
   * VCHA Network Configuration spec
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaClusterNetworkSpec")
      @data 
      @propertyOrder(
          value={
            "witnessNetworkSpec",
            "passiveNetworkSpec"
          }
      )
      public interface VchaClusterNetworkSpec extends DynamicData {

          // The witness spec is typed as the base NodeNetworkSpec, so it cannot carry failover
          // settings. The passive spec below uses the subtype that can. Neither property is marked
          // optional.
          @versionClass(
              value=version11.class
          )
          public NodeNetworkSpec getWitnessNetworkSpec();

          @versionClass(
              value=version11.class
          )
          public void setWitnessNetworkSpec(NodeNetworkSpec witnessNetworkSpec);

          // Typed as PassiveNodeNetworkSpec, so a passed value exposes both ipSettings and the
          // optional failoverIpSettings.
          @versionClass(
              value=version11.class
          )
          public PassiveNodeNetworkSpec getPassiveNetworkSpec();

          @versionClass(
              value=version11.class
          )
          public void setPassiveNetworkSpec(PassiveNodeNetworkSpec passiveNetworkSpec);

      }

  /***************************************************************************
   * VCHA node deployment spec includes target deployment information and node network configuration
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("NodeDeploymentSpec")
      @data 
      @propertyOrder(
          value={
            "esxHost",
            "datastore",
            "publicNetworkPortGroup",
            "clusterNetworkPortGroup",
            "folder",
            "resourcePool",
            "managementVc",
            "nodeName",
            "ipSettings"
          }
      )
      public interface NodeDeploymentSpec extends DynamicData {

          // Target host reference, tagged HostSystem and optional. Of this spec's nine properties,
          // only folder, nodeName and ipSettings lack the optional mark, so those three are the
          // ones a caller cannot leave unset by the annotations.
          @managedObjectType(
              value="com.vmware.vim.binding.vim.HostSystem"
          )
          @optional
          @versionClass(
              value=version11.class
          )
          public ManagedObjectReference getEsxHost();

          @managedObjectType(
              value="com.vmware.vim.binding.vim.HostSystem"
          )
          @optional
          @versionClass(
              value=version11.class
          )
          public void setEsxHost(ManagedObjectReference esxHost);

          // Datastore reference, optional. Like every reference here, it is type-tagged only by
          // annotation.
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Datastore"
          )
          @optional
          @versionClass(
              value=version11.class
          )
          public ManagedObjectReference getDatastore();

          @managedObjectType(
              value="com.vmware.vim.binding.vim.Datastore"
          )
          @optional
          @versionClass(
              value=version11.class
          )
          public void setDatastore(ManagedObjectReference datastore);

          // The spec has two separate Network references, for the public port group and for the
          // cluster port group. Both are optional and share one Java type, so the compiler cannot
          // catch them being swapped, and each must be set through its own accessor.
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Network"
          )
          @optional
          @versionClass(
              value=version11.class
          )
          public ManagedObjectReference getPublicNetworkPortGroup();

          @managedObjectType(
              value="com.vmware.vim.binding.vim.Network"
          )
          @optional
          @versionClass(
              value=version11.class
          )
          public void setPublicNetworkPortGroup(ManagedObjectReference publicNetworkPortGroup);

          @managedObjectType(
              value="com.vmware.vim.binding.vim.Network"
          )
          @optional
          @versionClass(
              value=version11.class
          )
          public ManagedObjectReference getClusterNetworkPortGroup();

          @managedObjectType(
              value="com.vmware.vim.binding.vim.Network"
          )
          @optional
          @versionClass(
              value=version11.class
          )
          public void setClusterNetworkPortGroup(ManagedObjectReference clusterNetworkPortGroup);

          // Folder reference, tagged Folder. It is one of the three properties in this spec
          // without an optional mark.
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Folder"
          )
          @versionClass(
              value=version11.class
          )
          public ManagedObjectReference getFolder();

          @managedObjectType(
              value="com.vmware.vim.binding.vim.Folder"
          )
          @versionClass(
              value=version11.class
          )
          public void setFolder(ManagedObjectReference folder);

          // Resource pool reference, optional.
          @managedObjectType(
              value="com.vmware.vim.binding.vim.ResourcePool"
          )
          @optional
          @versionClass(
              value=version11.class
          )
          public ManagedObjectReference getResourcePool();

          @managedObjectType(
              value="com.vmware.vim.binding.vim.ResourcePool"
          )
          @optional
          @versionClass(
              value=version11.class
          )
          public void setResourcePool(ManagedObjectReference resourcePool);

          // Optional here, unlike SourceNodeSpec, where the managing vCenter's ServiceLocator is
          // not marked optional.
          @optional
          @versionClass(
              value=version11.class
          )
          public ServiceLocator getManagementVc();

          @optional
          @versionClass(
              value=version11.class
          )
          public void setManagementVc(ServiceLocator managementVc);

          // Node name as a plain String with no optional mark. The type enforces no format or
          // length.
          @versionClass(
              value=version11.class
          )
          public String getNodeName();

          @versionClass(
              value=version11.class
          )
          public void setNodeName(String nodeName);

          // Required IP settings of the node. The same property name and type appear in
          // NodeNetworkSpec, but the two interfaces are not related by inheritance.
          @versionClass(
              value=version11.class
          )
          public IPSettings getIpSettings();

          @versionClass(
              value=version11.class
          )
          public void setIpSettings(IPSettings ipSettings);

      }

  /***************************************************************************
   * VCHA passive node deployment spec includes optional failover IP information.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("PassiveNodeDeploymentSpec")
      @data 
      @propertyOrder(
          value="failoverIpSettings"
      )
      public interface PassiveNodeDeploymentSpec extends NodeDeploymentSpec {

          /**
           * Adds only failoverIpSettings to NodeDeploymentSpec, as its propertyOrder lists. Like
           * the same property in PassiveNodeNetworkSpec, it is optional.
           */
          @optional
          @versionClass(
              value=version11.class
          )
          public IPSettings getFailoverIpSettings();

          @optional
          @versionClass(
              value=version11.class
          )
          public void setFailoverIpSettings(IPSettings failoverIpSettings);

      }

  /***************************************************************************
   * VCHA cluster configuration information
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaClusterConfigSpec")
      @data 
      @propertyOrder(
          value={
            "passiveIp",
            "witnessIp"
          }
      )
      public interface VchaClusterConfigSpec extends DynamicData {

          // Addresses here are plain Strings, not IPSettings as in the deployment and network
          // specs, so the type implies no structured check. Neither passiveIp nor witnessIp is
          // marked optional.
          @versionClass(
              value=version11.class
          )
          public String getPassiveIp();

          @versionClass(
              value=version11.class
          )
          public void setPassiveIp(String passiveIp);

          // Witness address string. This spec has no property for the active node, only the
          // passive and witness nodes.
          @versionClass(
              value=version11.class
          )
          public String getWitnessIp();

          @versionClass(
              value=version11.class
          )
          public void setWitnessIp(String witnessIp);

      }

  /***************************************************************************
   * VCHA deployment information
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaClusterDeploymentSpec")
      @data 
      @propertyOrder(
          value={
            "passiveDeploymentSpec",
            "witnessDeploymentSpec",
            "activeVcSpec",
            "activeVcNetworkConfig"
          }
      )
      public interface VchaClusterDeploymentSpec extends DynamicData {

          // Passive node spec, typed as the subtype that carries optional failover IP settings. It
          // is not optional.
          @versionClass(
              value=version11.class
          )
          public PassiveNodeDeploymentSpec getPassiveDeploymentSpec();

          @versionClass(
              value=version11.class
          )
          public void setPassiveDeploymentSpec(PassiveNodeDeploymentSpec passiveDeploymentSpec);

          // Witness spec, using the base NodeDeploymentSpec, which has no failover property. It is
          // not optional.
          @versionClass(
              value=version11.class
          )
          public NodeDeploymentSpec getWitnessDeploymentSpec();

          @versionClass(
              value=version11.class
          )
          public void setWitnessDeploymentSpec(NodeDeploymentSpec witnessDeploymentSpec);

          // Source (active) node description, the same SourceNodeSpec type that createPassiveNode
          // and createWitnessNode take as sourceVcSpec.
          @versionClass(
              value=version11.class
          )
          public SourceNodeSpec getActiveVcSpec();

          @versionClass(
              value=version11.class
          )
          public void setActiveVcSpec(SourceNodeSpec activeVcSpec);

          // The only optional property of the deployment spec. It is a ClusterNetworkConfigSpec
          // that pairs a cluster port group with IP settings for the active node.
          @optional
          @versionClass(
              value=version11.class
          )
          public ClusterNetworkConfigSpec getActiveVcNetworkConfig();

          @optional
          @versionClass(
              value=version11.class
          )
          public void setActiveVcNetworkConfig(ClusterNetworkConfigSpec activeVcNetworkConfig);

      }

  /***************************************************************************
   * VCHA server configuration information
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("FailoverNodeInfo")
      @data 
      @propertyOrder(
          value={
            "clusterIpSettings",
            "failoverIp",
            "biosUuid"
          }
      )
      public interface FailoverNodeInfo extends DynamicData {

          // Cluster-network addressing of a failover node. It is required, while failoverIp and
          // biosUuid below are optional.
          @versionClass(
              value=version11.class
          )
          public IPSettings getClusterIpSettings();

          @versionClass(
              value=version11.class
          )
          public void setClusterIpSettings(IPSettings clusterIpSettings);

          // Optional failover addressing, typed IPSettings like the failoverIpSettings properties
          // of the passive specs.
          @optional
          @versionClass(
              value=version11.class
          )
          public IPSettings getFailoverIp();

          @optional
          @versionClass(
              value=version11.class
          )
          public void setFailoverIp(IPSettings failoverIp);

          // Optional BIOS UUID held as a plain String. WitnessNodeInfo carries the same property.
          @optional
          @versionClass(
              value=version11.class
          )
          public String getBiosUuid();

          @optional
          @versionClass(
              value=version11.class
          )
          public void setBiosUuid(String biosUuid);

      }

  /***************************************************************************
   * VCHA witness node configuration information
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("WitnessNodeInfo")
      @data 
      @propertyOrder(
          value={
            "ipSettings",
            "biosUuid"
          }
      )
      public interface WitnessNodeInfo extends DynamicData {

          // The witness entry names its addressing ipSettings rather than clusterIpSettings and
          // has no failover IP. This matches the specs, where only passive-node types carry
          // failover settings.
          @versionClass(
              value=version11.class
          )
          public IPSettings getIpSettings();

          @versionClass(
              value=version11.class
          )
          public void setIpSettings(IPSettings ipSettings);

          @optional
          @versionClass(
              value=version11.class
          )
          public String getBiosUuid();

          @optional
          @versionClass(
              value=version11.class
          )
          public void setBiosUuid(String biosUuid);

      }

  /***************************************************************************
   * VCHA cluster states
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaState")
      public static enum VchaState {

          /**
           * Constant names are lowercase. VchaState.valueOf is case-sensitive, so converting a
           * string such as "Configured" throws IllegalArgumentException, while "configured" maps
           * to this constant.
           */
          configured,
          notConfigured,
          invalid,
          prepared
      }

  /***************************************************************************
   * VCHA config information.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaClusterConfigInfo")
      @data 
      @propertyOrder(
          value={
            "failoverNodeInfo1",
            "failoverNodeInfo2",
            "witnessNodeInfo",
            "state"
          }
      )
      public interface VchaClusterConfigInfo extends DynamicData {

          // Two failover-node slots numbered 1 and 2, both typed FailoverNodeInfo and both
          // optional, so either may be absent. Nothing in these types records which slot holds the
          // active node.
          @optional
          @versionClass(
              value=version11.class
          )
          public FailoverNodeInfo getFailoverNodeInfo1();

          @optional
          @versionClass(
              value=version11.class
          )
          public void setFailoverNodeInfo1(FailoverNodeInfo failoverNodeInfo1);

          @optional
          @versionClass(
              value=version11.class
          )
          public FailoverNodeInfo getFailoverNodeInfo2();

          @optional
          @versionClass(
              value=version11.class
          )
          public void setFailoverNodeInfo2(FailoverNodeInfo failoverNodeInfo2);

          // Witness details, optional like the two failover slots.
          @optional
          @versionClass(
              value=version11.class
          )
          public WitnessNodeInfo getWitnessNodeInfo();

          @optional
          @versionClass(
              value=version11.class
          )
          public void setWitnessNodeInfo(WitnessNodeInfo witnessNodeInfo);

          // Held as a String rather than the VchaState type declared above, and it is the only
          // property here without an optional mark. To get the enum, use VchaState.valueOf, which
          // throws IllegalArgumentException for any name outside its four lowercase constants.
          @versionClass(
              value=version11.class
          )
          public String getState();

          @versionClass(
              value=version11.class
          )
          public void setState(String state);

      }
}
