/*
 * Declares the remote interface for running an existing VCHA cluster: reading and setting its
 * mode, reading its health, and forcing a failover, together with the enums and data objects that
 * describe node and cluster runtime state. As in the configurator, each operation has an async
 * form that fills a Future and a blocking form with the same wsdlName. setClusterMode and
 * initiateFailover are tasks that return a Task reference, and their async forms declare
 * Global.VCServer. The read operations declare System.Read. Health data nests in layers:
 * VchaClusterHealth holds a VchaClusterRuntimeInfo, which holds an array of VchaNodeRuntimeInfo
 * entries.
 */
package com.vmware.vim.binding.vim.vcha;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName(
    "vim.vcha.FailoverClusterManager"
)
@managed
@versionClass(
    value=version11.class
)
@wsdlName(
    "FailoverClusterManager"
)
public interface FailoverClusterManager extends ManagedObject {

  /***************************************************************************
   * Gets the array of disabled cluster methods.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @readonly
      @name("disabledClusterMethod")
      @optional
      @list 
      public void getDisabledClusterMethod(
          @optional Future<MethodName[]> _returnHolder);
      /**
       * Blocking form of the disabledClusterMethod property. The async form marks it readonly,
       * optional and list, so allow for an unset value as well as an empty array.
       */
      @name("disabledClusterMethod")
      public MethodName[] getDisabledClusterMethod();


  /***************************************************************************
   * Set VCHA cluster mode.
   * mode is a VchaClusterMode value: enabled, disabled or maintenance.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("setClusterMode_Task")
      @privilege(
          value="Global.VCServer"
      )
      @task
      public void setClusterMode(
          @name("mode")
          @versionClass(
              value=version11.class
          )
          String mode, 
          
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Task"
          )
          Future<ManagedObjectReference> _returnHolder);
      /**
       * Blocking form of setClusterMode_Task. mode is a plain String, so an enum value is passed
       * by its lowercase name: VchaClusterMode.maintenance.name() gives "maintenance". The call
       * yields a Task reference, not the new mode.
       */
      @wsdlName("setClusterMode_Task")
      @managedObjectType(
          value="com.vmware.vim.binding.vim.Task"
      )
      public ManagedObjectReference setClusterMode(
          String mode);


  /***************************************************************************
   * Gets Vcha cluster mode
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("getClusterMode")
      @privilege(
          value="System.Read"
      )
      public void getClusterMode(
          Future<String> _returnHolder);
      /**
       * Returns the mode as a String. VchaClusterMode.valueOf turns it back into the enum and
       * throws IllegalArgumentException for any name other than enabled, disabled or maintenance.
       */
      @wsdlName("getClusterMode")
      public String getClusterMode();


  /***************************************************************************
   * Gets VCHA cluster and nodes health information.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("GetVchaClusterHealth")
      @privilege(
          value="System.Read"
      )
      public void getClusterHealth(
          Future<VchaClusterHealth> _returnHolder);
      /**
       * Blocking form of GetVchaClusterHealth, whose wire name starts with an uppercase letter,
       * unlike the other operations here. It returns the data object directly rather than a Task.
       */
      @wsdlName("GetVchaClusterHealth")
      public VchaClusterHealth getClusterHealth();


  /***************************************************************************
   * force VCHA  failover.
   * forces the cluster to failover from active node to passive node.
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("initiateFailover_Task")
      @privilege(
          value="Global.VCServer"
      )
      @task
      public void initiateFailover(
          @name("planned")
          @versionClass(
              value=version11.class
          )
          boolean planned, 
          
          @managedObjectType(
              value="com.vmware.vim.binding.vim.Task"
          )
          Future<ManagedObjectReference> _returnHolder);
      /**
       * planned is a primitive boolean, so it always carries a value and cannot be left unset. The
       * call returns a Task reference, not the result of the failover.
       */
      @wsdlName("initiateFailover_Task")
      @managedObjectType(
          value="com.vmware.vim.binding.vim.Task"
      )
      public ManagedObjectReference initiateFailover(
          boolean planned);


  /***************************************************************************
   * Vcha node role
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaNodeRole")
      public static enum VchaNodeRole {

          /**
           * Three roles, matching the three node kinds the configurator handles: the active source
           * node, the passive node and the witness.
           */
          active,
          passive,
          witness
      }

  /***************************************************************************
   * VCHA cluster mode
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaClusterMode")
      public static enum VchaClusterMode {

          /**
           * Names usable as the mode string of setClusterMode. Lowercase and case-sensitive when
           * converted with valueOf.
           */
          enabled,
          disabled,
          maintenance
      }

  /***************************************************************************
   * VCHA cluster state
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaClusterState")
      public static enum VchaClusterState {

          /**
           * Cluster-level states. VchaClusterRuntimeInfo holds the state as a String, not as this
           * type.
           */
          healthy,
          degraded,
          isolated
      }

  /***************************************************************************
   * VCHA node states
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaNodeState")
      public static enum VchaNodeState {

          /**
           * Only two node states. VchaNodeRuntimeInfo stores the state as a String, so valueOf
           * converts it back.
           */
          up,
          down
      }

  /***************************************************************************
   * VCHA node information
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaNodeRuntimeInfo")
      @data 
      @propertyOrder(
          value={
            "nodeState",
            "nodeRole",
            "nodeIp"
          }
      )
      public interface VchaNodeRuntimeInfo extends DynamicData {

          // All three node fields are plain Strings. State and role are not typed as the
          // VchaNodeState and VchaNodeRole enums, and nodeIp is an address string rather than
          // IPSettings.
          @versionClass(
              value=version11.class
          )
          public String getNodeState();

          @versionClass(
              value=version11.class
          )
          public void setNodeState(String nodeState);

          @versionClass(
              value=version11.class
          )
          public String getNodeRole();

          @versionClass(
              value=version11.class
          )
          public void setNodeRole(String nodeRole);

          @versionClass(
              value=version11.class
          )
          public String getNodeIp();

          @versionClass(
              value=version11.class
          )
          public void setNodeIp(String nodeIp);

      }

  /***************************************************************************
   * VCHa cluster information
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaClusterRuntimeInfo")
      @data 
      @propertyOrder(
          value={
            "clusterState",
            "nodeInfo",
            "clusterMode"
          }
      )
      public interface VchaClusterRuntimeInfo extends DynamicData {

          // Cluster state as a String, not typed as VchaClusterState. Not marked optional.
          @versionClass(
              value=version11.class
          )
          public String getClusterState();

          @versionClass(
              value=version11.class
          )
          public void setClusterState(String clusterState);

          // Array of per-node runtime entries, marked list and optional, so allow for an absent
          // value as well as an empty array.
          @list
          @optional
          @versionClass(
              value=version11.class
          )
          public VchaNodeRuntimeInfo[] getNodeInfo();

          @list
          @optional
          @versionClass(
              value=version11.class
          )
          public void setNodeInfo(VchaNodeRuntimeInfo[] nodeInfo);

          // Cluster mode as a String, the same representation that getClusterMode returns.
          @versionClass(
              value=version11.class
          )
          public String getClusterMode();

          @versionClass(
              value=version11.class
          )
          public void setClusterMode(String clusterMode);

      }

  /***************************************************************************
   * VCHA cluster health information
   **************************************************************************/
      @versionClass(
          value=version11.class
      )
      @wsdlName("VchaClusterHealth")
      @data 
      @propertyOrder(
          value={
            "runtimeInfo",
            "healthMessages",
            "additionalInformation"
          }
      )
      public interface VchaClusterHealth extends DynamicData {

          // Runtime info is the one health property without an optional mark.
          @versionClass(
              value=version11.class
          )
          public VchaClusterRuntimeInfo getRuntimeInfo();

          @versionClass(
              value=version11.class
          )
          public void setRuntimeInfo(VchaClusterRuntimeInfo runtimeInfo);

          // Carries a map annotation over a LocalizableMessage array and is optional, so it may be
          // absent.
          @map
          @optional
          @versionClass(
              value=version11.class
          )
          public LocalizableMessage[] getHealthMessages();

          @map
          @optional
          @versionClass(
              value=version11.class
          )
          public void setHealthMessages(LocalizableMessage[] healthMessages);

          // Same shape as healthMessages: an optional LocalizableMessage array marked map.
          @map
          @optional
          @versionClass(
              value=version11.class
          )
          public LocalizableMessage[] getAdditionalInformation();

          @map
          @optional
          @versionClass(
              value=version11.class
          )
          public void setAdditionalInformation(LocalizableMessage[] additionalInformation);

      }
}
