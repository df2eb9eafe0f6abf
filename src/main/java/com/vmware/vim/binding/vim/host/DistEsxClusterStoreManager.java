/*
 * Declares the client binding for a managed object that runs a host's part in a clustered store:
 * two read queries return status and health, and the other operations start tasks that bootstrap a
 * cluster, add, promote or remove replicas, create or delete store users, or force the host
 * standalone. Each operation appears twice under one WSDL name. One form delivers its result
 * through a Future argument, and the other blocks and returns it. The task operations yield only a
 * reference to a vim.Task. The two queries return data objects built on ClusterOpResult, whose
 * result and description strings every result subtype inherits.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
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
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@internal
@versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
@managed
@fullyQualifiedVmodlName("vim.host.DistEsxClusterStoreManager")
@wsdlName("HostDistEsxClusterStoreManager")
public interface DistEsxClusterStoreManager extends ManagedObject {
   /* Enum types */
   @internal
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerAgentState")
   public enum AgentState {
      /**
       * ClusterStatus.getAgentState is typed String rather than AgentState, so the compiler does
       * not restrict that property to these four constants.
       */
      Standalone,
      PrepareToBootstrap,
      PrepareToRunReplica,
      Hosted,
   }
 
   /**
    * ClusterStatus carries alarmCause as an optional String rather than this enum type, so it may
    * be null and is not limited to these constants by the compiler.
    */
   @internal
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerAgentAlarm")
   public enum AgentAlarm {
      KvStoreStartupFailed,
      KvStoreShutdownFailed,
      KvStoreCleanupFailed,
      PersistenceFailed,
   }
 
   /**
    * HealthResult.getColor is an optional String, not this enum type, so callers must handle a
    * null color and cannot rely on the compiler to limit it to these three constants.
    */
   @internal
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerHealthColor")
   public enum HealthColor {
      GREEN,
      YELLOW,
      RED,
   }
 
   /* Data object types */
   @internal
   @data
   @propertyOrder({
      "result",
      "description",
   })
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerClusterOpResult")
   public interface ClusterOpResult extends DynamicData {
      // Nested in ClusterOpResult, yet getResult below is typed String, so renaming or adding
      // constants here changes no method signature in this interface.
      @internal
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      @wsdlName("HostDistEsxClusterStoreManagerClusterOpResultClusterOpResultCode")
      public enum ClusterOpResultCode {
         UnknownError,
         Ok,
         Timeout,
         Unavailable,
         InvalidState,
         ClusterIdMismatch,
         ClusterAlreadyBootstrapped,
         NotAClusterMember,
         ClusterMembersAccessFailed,
         LocalKvStoreError,
         NotANamespaceMember,
         IsANamespaceMember,
         SoleNamespaceMember,
         RemovePending,
         UserAlreadyExists,
         UserNotFound,
         AuthenticationFailed,
         AgentUnreachable,
      }
 
      // result has no @optional mark, unlike description, so it is the one value every subtype
      // (QueryStatusResult, BootstrapResult, CreateUserResult, RunReplicaResult, HealthResult) is
      // declared to carry alongside its own fields.
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getResult();
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setResult(java.lang.String result);
      // description may be unset, so code reading it must handle null.
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getDescription();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setDescription(java.lang.String description);
   }
 
   @internal
   @data
   @propertyOrder({
      "host",
      "available",
   })
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerClusterMemberInfo")
   public interface ClusterMemberInfo extends DynamicData {
      // host is an optional @map String array, so callers must allow for null as well as an empty
      // array.
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String[] getHost();
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setHost(java.lang.String[] host);
      // available is a primitive boolean, so unlike host it cannot be null.
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      boolean isAvailable();
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setAvailable(boolean available);
   }
 
   /**
    * One entry in a Namespace's member list; the three strings are optional, while the healthy,
    * primary and learner flags are primitives and always have a value.
    */
   @internal
   @data
   @propertyOrder({
      "peerAddress",
      "apiAddress",
      "host",
      "healthy",
      "primary",
      "learner",
   })
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerNamespaceMember")
   public interface NamespaceMember extends DynamicData {
      // peerAddress and apiAddress share their names with the pair in BootstrapResult and
      // RunReplicaResult, and removeReplica takes a peerAddress argument.
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getPeerAddress();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setPeerAddress(java.lang.String peerAddress);
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getApiAddress();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setApiAddress(java.lang.String apiAddress);
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getHost();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setHost(java.lang.String host);
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      boolean isHealthy();
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setHealthy(boolean healthy);
      // primary and learner are separate booleans, so the type itself does not stop both from
      // being true; code reading them should not treat them as exclusive.
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      boolean isPrimary();
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setPrimary(boolean primary);
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      boolean isLearner();
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setLearner(boolean learner);
   }
 
   /**
    * Listed under ClusterStatus.getNamespace; name and upToDate are required, while the member
    * list is optional.
    */
   @internal
   @data
   @propertyOrder({
      "name",
      "upToDate",
      "member",
   })
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerNamespace")
   public interface Namespace extends DynamicData {
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getName();
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setName(java.lang.String name);
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      boolean isUpToDate();
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setUpToDate(boolean upToDate);
      // member is an optional @list array and may be null rather than empty, so check for null
      // before iterating.
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      DistEsxClusterStoreManager.NamespaceMember[] getMember();
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setMember(DistEsxClusterStoreManager.NamespaceMember[] member);
   }
 
   @internal
   @data
   @propertyOrder({
      "agentState",
      "alarmCause",
      "clusterId",
      "memberInfo",
      "namespace",
   })
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerClusterStatus")
   public interface ClusterStatus extends DynamicData {
      // agentState is a plain String; the AgentState enum declared above lists the constants
      // defined alongside it.
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getAgentState();
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setAgentState(java.lang.String agentState);
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getAlarmCause();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setAlarmCause(java.lang.String alarmCause);
      // clusterId is optional here, while every task operation except forceStandalone, and
      // queryHealth too, takes a clusterId argument.
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getClusterId();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setClusterId(java.lang.String clusterId);
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      DistEsxClusterStoreManager.ClusterMemberInfo getMemberInfo();
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setMemberInfo(DistEsxClusterStoreManager.ClusterMemberInfo memberInfo);
      // namespace is an optional @list array, so a status with no namespaces may return null
      // instead of an empty array.
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      DistEsxClusterStoreManager.Namespace[] getNamespace();
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setNamespace(DistEsxClusterStoreManager.Namespace[] namespace);
   }
 
   /**
    * Returned by queryStatus; it adds only clusterStatus to the inherited result and description.
    */
   @internal
   @data
   @propertyOrder({
      "clusterStatus",
   })
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerQueryStatusResult")
   public interface QueryStatusResult extends DistEsxClusterStoreManager.ClusterOpResult {
      // clusterStatus is optional, so a result may hold just the inherited result and description;
      // read getResult before relying on this value.
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      DistEsxClusterStoreManager.ClusterStatus getClusterStatus();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setClusterStatus(DistEsxClusterStoreManager.ClusterStatus clusterStatus);
   }
 
   /**
    * Has the same two optional address strings as RunReplicaResult but is a separate type;
    * bootstrap itself yields only a task reference, not this object.
    */
   @internal
   @data
   @propertyOrder({
      "peerAddress",
      "apiAddress",
   })
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerBootstrapResult")
   public interface BootstrapResult extends DistEsxClusterStoreManager.ClusterOpResult {
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getPeerAddress();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setPeerAddress(java.lang.String peerAddress);
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getApiAddress();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setApiAddress(java.lang.String apiAddress);
   }
 
   /**
    * Adds one optional password to the inherited result fields.
    */
   @internal
   @data
   @propertyOrder({
      "password",
   })
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerCreateUserResult")
   public interface CreateUserResult extends DistEsxClusterStoreManager.ClusterOpResult {
      // Both getter and setter are marked @secret, as is the password parameter of runReplica.
      @secret
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getPassword();
      @secret
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setPassword(java.lang.String password);
   }
 
   @internal
   @data
   @propertyOrder({
      "peerAddress",
      "apiAddress",
   })
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerRunReplicaResult")
   public interface RunReplicaResult extends DistEsxClusterStoreManager.ClusterOpResult {
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getPeerAddress();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setPeerAddress(java.lang.String peerAddress);
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getApiAddress();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setApiAddress(java.lang.String apiAddress);
   }
 
   /**
    * Returned by queryHealth; color and healthDescription are both optional, so a result may carry
    * only the inherited result and description.
    */
   @internal
   @data
   @propertyOrder({
      "color",
      "healthDescription",
   })
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @wsdlName("HostDistEsxClusterStoreManagerHealthResult")
   public interface HealthResult extends DistEsxClusterStoreManager.ClusterOpResult {
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getColor();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setColor(java.lang.String color);
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      java.lang.String getHealthDescription();
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
      void setHealthDescription(java.lang.String healthDescription);
   }
 
   /* Methods */
   @internal
   @wsdlName("QueryStatus")
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @privilege(
      value = "System.Read"
   )
   void queryStatus(
      final Future<com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.QueryStatusResult> __returnValue);
   
   @wsdlName("QueryStatus")
   com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.QueryStatusResult queryStatus();
   
   /**
    * Starts a task under the Host.Inventory.CreateCluster privilege; clusterId is required while
    * hostname and username are optional, and the Future receives a reference to a vim.Task rather
    * than a result object.
    */
   @internal
   @task
   @wsdlName("Bootstrap_Task")
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @privilege(
      value = "Host.Inventory.CreateCluster"
   )
   void bootstrap(
         @name("clusterId")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         final java.lang.String clusterId,
         @name("hostname")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         @optional
         final java.lang.String hostname,
         @name("username")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         @optional
         final java.lang.String username,
         @managedObjectType(
         "com.vmware.vim.binding.vim.Task"
      )
      final Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> __returnValue);
   
   @wsdlName("Bootstrap_Task")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task"
   )
   com.vmware.vim.binding.vmodl.ManagedObjectReference bootstrap(
         java.lang.String clusterId,
         java.lang.String hostname,
         java.lang.String username);
   
   /**
    * Requires both clusterId and username and uses the same CreateCluster privilege as bootstrap
    * and deleteUser.
    */
   @internal
   @task
   @wsdlName("CreateClusterStoreUser_Task")
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @privilege(
      value = "Host.Inventory.CreateCluster"
   )
   void createUser(
         @name("clusterId")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         final java.lang.String clusterId,
         @name("username")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         final java.lang.String username,
         @managedObjectType(
         "com.vmware.vim.binding.vim.Task"
      )
      final Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> __returnValue);
   
   /**
    * Returns a Task reference; CreateUserResult, with its optional password, is a separate data
    * type and is not the return type here.
    */
   @wsdlName("CreateClusterStoreUser_Task")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task"
   )
   com.vmware.vim.binding.vmodl.ManagedObjectReference createUser(
         java.lang.String clusterId,
         java.lang.String username);
   
   /**
    * Takes the same two required strings as createUser under the same privilege; both are String,
    * so swapping clusterId and username still compiles.
    */
   @internal
   @task
   @wsdlName("DeleteClusterStoreUser_Task")
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @privilege(
      value = "Host.Inventory.CreateCluster"
   )
   void deleteUser(
         @name("clusterId")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         final java.lang.String clusterId,
         @name("username")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         final java.lang.String username,
         @managedObjectType(
         "com.vmware.vim.binding.vim.Task"
      )
      final Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> __returnValue);
   
   /**
    * Blocking counterpart of deleteUser, returning the vim.Task reference.
    */
   @wsdlName("DeleteClusterStoreUser_Task")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task"
   )
   com.vmware.vim.binding.vmodl.ManagedObjectReference deleteUser(
         java.lang.String clusterId,
         java.lang.String username);
   
   @internal
   @task
   @wsdlName("RunReplica_Task")
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @privilege(
      value = "Host.Inventory.AddHostToCluster"
   )
   void runReplica(
         @name("clusterId")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         final java.lang.String clusterId,
         @name("apiAddresses")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         @optional
         @map
         final java.lang.String[] apiAddresses,
         @name("hostname")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         @optional
         final java.lang.String hostname,
         @name("username")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         @optional
         final java.lang.String username,
         @name("password")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         @optional
         @secret
         final java.lang.String password,
         @managedObjectType(
         "com.vmware.vim.binding.vim.Task"
      )
      final Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> __returnValue);
   
   /**
    * Positional order is clusterId, apiAddresses, hostname, username, password; the last three are
    * all String, so passing them in the wrong order compiles without error.
    */
   @wsdlName("RunReplica_Task")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task"
   )
   com.vmware.vim.binding.vmodl.ManagedObjectReference runReplica(
         java.lang.String clusterId,
         java.lang.String[] apiAddresses,
         java.lang.String hostname,
         java.lang.String username,
         java.lang.String password);
   
   /**
    * Takes only a required clusterId and shares the AddHostToCluster privilege with runReplica.
    */
   @internal
   @task
   @wsdlName("PromoteReplica_Task")
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @privilege(
      value = "Host.Inventory.AddHostToCluster"
   )
   void promoteReplica(
         @name("clusterId")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         final java.lang.String clusterId,
         @managedObjectType(
         "com.vmware.vim.binding.vim.Task"
      )
      final Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> __returnValue);
   
   /**
    * Blocking counterpart of promoteReplica, returning the vim.Task reference.
    */
   @wsdlName("PromoteReplica_Task")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task"
   )
   com.vmware.vim.binding.vmodl.ManagedObjectReference promoteReplica(
         java.lang.String clusterId);
   
   /**
    * Needs Host.Inventory.RemoveHostFromCluster; it names the replica by a required peerAddress,
    * the same property name NamespaceMember, BootstrapResult and RunReplicaResult expose.
    */
   @internal
   @task
   @wsdlName("RemoveReplica_Task")
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @privilege(
      value = "Host.Inventory.RemoveHostFromCluster"
   )
   void removeReplica(
         @name("clusterId")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         final java.lang.String clusterId,
         @name("peerAddress")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         final java.lang.String peerAddress,
         @managedObjectType(
         "com.vmware.vim.binding.vim.Task"
      )
      final Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> __returnValue);
   
   /**
    * clusterId and peerAddress are both String, so passing them in the wrong order still compiles.
    */
   @wsdlName("RemoveReplica_Task")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task"
   )
   com.vmware.vim.binding.vmodl.ManagedObjectReference removeReplica(
         java.lang.String clusterId,
         java.lang.String peerAddress);
   
   /**
    * The only task operation with no argument besides the Future; it shares the
    * RemoveHostFromCluster privilege with removeReplica.
    */
   @internal
   @task
   @wsdlName("ForceStandalone_Task")
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @privilege(
      value = "Host.Inventory.RemoveHostFromCluster"
   )
   void forceStandalone(
         @managedObjectType(
         "com.vmware.vim.binding.vim.Task"
      )
      final Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> __returnValue);
   
   /**
    * Blocking counterpart of forceStandalone, returning the vim.Task reference.
    */
   @wsdlName("ForceStandalone_Task")
   @managedObjectType(
      "com.vmware.vim.binding.vim.Task"
   )
   com.vmware.vim.binding.vmodl.ManagedObjectReference forceStandalone();
   
   /**
    * Runs under System.Read like queryStatus but takes a required clusterId and completes the
    * Future with a HealthResult rather than a task reference.
    */
   @internal
   @wsdlName("QueryHealth")
   @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
   @privilege(
      value = "System.Read"
   )
   void queryHealth(
         @name("clusterId")
         @versionClass(com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class)
         final java.lang.String clusterId,
      final Future<com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.HealthResult> __returnValue);
   
   /**
    * Blocking counterpart of queryHealth that returns the HealthResult directly.
    */
   @wsdlName("QueryHealth")
   com.vmware.vim.binding.vim.host.DistEsxClusterStoreManager.HealthResult queryHealth(
         java.lang.String clusterId);
}
