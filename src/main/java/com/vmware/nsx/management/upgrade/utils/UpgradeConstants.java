/*
 * Shared constants for the upgrade code: local ports and a timeout, filesystem paths, and REST URI
 * fragments and keys grouped by feature in nested classes. The nested classes are non-static inner
 * classes used only as namespaces. Java allows their static final fields because they are
 * compile-time constants, so callers read them as UpgradeConstants.Inner.FIELD without an
 * instance. Base paths differ in form: some are relative, like nsxapi/api/v1, and some are rooted,
 * like /nsxapi/api/v1 or /csmapi/api/v1, so whoever joins them to a host must add or avoid the
 * leading slash to match.
 */
package com.vmware.nsx.management.upgrade.utils;

public class UpgradeConstants {
   public static final String LOCAL_HOST_BASE_URL = "http://localhost";
   public static final String LOCAL_HOSTNAME = "localhost";
   /**
    * MP_PORT and CSM_PORT share the value 7440, while NAPI_PORT below is 7441.
    */
   public static final int MP_PORT = 7440;
   public static final int REPO_PORT = 8080;
   /**
    * A bare number with no unit in its name; the unit is fixed by the code that consumes it.
    */
   public static final int REST_CONNECTION_TIMEOUT = 600000;
   public static final String UC_USERNAME = "UC";
   public static final int MAX_NUMBER_OF_UUS_IN_GROUP = 100;
   public static final String UC_UPGRADE_SCRIPT_RELATIVE_PATH = "UC";
   public static final String UC_UPGRADE_SCRIPT_NAME = "uc_update";
   public static final String UC_STATE = "nsxapi/api/v1/uc-state";
   public static final int NAPI_PORT = 7441;
   public static final int CSM_PORT = 7440;
   public static final String SUPER_USER = "superusers";
   /**
    * Absolute filesystem paths; PREVIOUS_VERSION_PROP_FILE is the file that
    * UcUtils.getPreviousManagerVersion loads.
    */
   public static final String PLAN_PERSISTANCE_FILE = "/common/em/upgrade/upgrade_plan.json";
   public static final String PREVIOUS_VERSION_PROP_FILE = "/common/version_prev.properties";

   public static final String CLUSTER_FROM_VERSION = "CLUSTER_FROM_VERSION";
   public static final String GI_FROM_VERSION = "GI_FROM_VERSION";
   public static final String UC_HISTORY_TABLE_NAME = "uc_history";
   public static final String UC_USED_TOUCH_FILE = "/home/lorsario/lorsario/sem/uc_used_for_upgrade";

   public class UcMessenger {
      public static final String APPLICATION = "UPGRADE";
      public static final String BASE_URL = "nsxapi/api/v1";
      public static final String CSM_BASE_URL = "/csmapi/api/v1";
      /**
       * Each template holds one {} slot that must be filled before use, followed by its action
       * query parameter.
       */
      public static final String SEND_MESSAGE_URI_TEMPLATE = "upgrade-mgmt/ucmessage/{}?action=send_msgs";
      public static final String RCV_MESSAGE_URI_TEMPLATE = "upgrade-mgmt/ucmessage/{}?action=recvall_msgs";
   }

   public class QueryService {
      public static final String BASE_URL = "nsxapi/api/v1";
      public static final String MP_URI_VERSION_WHITELIST = "/upgrade/version-whitelist";
   }

   public class TaskExecutor {
      /**
       * Four executor names, one for each pairing of serial or parallel with group or single.
       */
      public static final String SERIAL_GROUP_TASK_EXECUTOR = "serialGroupTaskExecutor";
      public static final String PARALLEL_GROUP_TASK_EXECUTOR = "parallelGroupTaskExecutor";
      public static final String SERIAL_SINGLE_TASK_EXECUTOR = "serialSingleTaskExecutor";
      public static final String PARALLEL_SINGLE_TASK_EXECUTOR = "parallelSingleTaskExecutor";
   }

   public class HostPlugin {
      public static final String HOST_NODE_LIST_URL = "/v1/ui-controller/host-aggregate-info";
      /**
       * The legacy and current upgrade URLs differ only in the disable_vm_migration query
       * variable, whose name matches DISABLE_VM_MIGRATION below; {node_id} is a named placeholder
       * in each of these templates.
       */
      public static final String LEGACY_HOST_NODE_UPGRADE_URL = "nsxapi/api/v1/fabric/nodes/{node_id}?action=upgrade_infra";
      public static final String HOST_NODE_UPGRADE_URL = "nsxapi/api/v1/fabric/nodes/{node_id}?action=upgrade_infra&disable_vm_migration={disable_vm_migration}";
      public static final String HOST_NODE_STATUS_URL = "nsxapi/api/v1/fabric/nodes/{node_id}/status";
      public static final String HOST_NODE_STATE_URL = "nsxapi/api/v1/fabric/nodes/{node_id}/state";
      public static final String FABRIC_MODULE_NAME = "hostprep";
      public static final String FABRIC_MODULE_URL = "nsxapi/api/v1/fabric/modules/";
      public static final String HYPERVISOR_OS = "HYPERVISOR_OS";
      public static final String UP_STATUS = "UP";
      public static final String DOWN_STATUS = "DOWN";
      public static final String DEGRADED_STATUS = "DEGRADED";
      public static final String UNKNOWN_STATUS = "UNKNOWN";
      public static final String DISABLE_VM_MIGRATION = "disable_vm_migration";
      /**
       * Full status-line text, a code plus its reason phrase, rather than a bare numeric code.
       */
      public static final String BAD_REQUEST = "400 Bad Request";
      public static final String INTERNAL_SERVER_ERROR = "500 Internal Server Error";
   }

   public class UpgradeBundle {
      public static final String NSX_VERSION = "NSX_VERSION";

      public static final String NSX_MANAGER_VERSION="NSX_MANAGER_VERSION";
      public static final String NSX_MANAGER_NUB="NSX_MANAGER_NUB";
      public static final String NSX_MANAGER_NUB_SIG="NSX_MANAGER_NUB_SIG";
      public static final String NSX_CONTROLLER_VERSION = "NSX_CONTROLLER_VERSION";
      public static final String NSX_CONTROLLER_NUB_SIG = "NSX_CONTROLLER_NUB_SIG";
      public static final String NSX_CONTROLLER_NUB = "NSX_CONTROLLER_NUB";
      public static final String NSX_CONTROLLER_OVA = "NSX_CONTROLLER_OVA";
      public static final String NSX_CONTROLLER_QCOW2 = "NSX_CONTROLLER_QCOW2";
      public static final String NSX_CONTROLLER_ISO = "NSX_CONTROLLER_ISO";

      public static final String NSX_HOST_COMPONENT_VERSION = "NSX_HOST_COMPONENT_VERSION";
      /**
       * Unlike the other keys, these end in an underscore, so they act as prefixes rather than
       * whole keys.
       */
      public static final String NSX_HOST_COMPONENT = "NSX_HOST_COMPONENT_";
      public static final String NSX_HOST_COMPONENT_BULLETIN = "NSX_HOST_COMPONENT_BULLETIN_";

      public static final String NSX_EDGENODE_VERSION = "NSX_EDGENODE_VERSION";
      public static final String NSX_EDGENODE_NUB="NSX_EDGENODE_NUB";
      public static final String NSX_EDGENODE_NUB_SIG="NSX_EDGENODE_NUB_SIG";
      public static final String NSX_EDGENODE_OVA="NSX_EDGENODE_OVA";
      public static final String NSX_EDGENODE_ISO = "NSX_EDGENODE_ISO";

      public static final String CC_PCG_VERSION = "CC_PCG_VERSION";
      public static final String CC_PCG_NUB_SIG = "CC_PCG_NUB_SIG";
      public static final String CC_PCG_NUB = "CC_PCG_NUB";

      public static final String REPO = "/repository/";

      /**
       * Suffixes that begin with an underscore; appending VERSION_KEY to NSX_EDGENODE gives the
       * same text as NSX_EDGENODE_VERSION.
       */
      public static final String TYPE_KEY = "_TYPE";
      public static final String VERSION_KEY = "_VERSION";

      /**
       * The key text NSX_USVMVA_VERSION differs from the constant name, so a search for the key
       * must use the value.
       */
      public static final String NSX_GI_VERSION="NSX_USVMVA_VERSION";
      public static final String NSX_EDGE_VERSION_KEY="NSX_EDGE_VERSION";
   }

   public class UpgradeNodeOverview {
      public static final String CLUSTER_URI = "/v1/cluster/nodes";
      /**
       * Rooted at /nsxapi and using a {} slot in the node position, unlike CLUSTER_URI, which
       * starts at /v1.
       */
      public static final String CLUSTER_STATUS_URI = "/nsxapi/api/v1/cluster/nodes/{}/status";
      /**
       * Same path as HostPlugin.HOST_NODE_LIST_URL.
       */
      public static final String HOST_URI = "/v1/ui-controller/host-aggregate-info";
      public static final String EDGE_URI = "/v1/ui-controller/l3/edge-nodes/aggregate-info";
      public static final int NODE_LIST_PAGE_SIZE = 128;
   }

   public class UcPersistence {
      public static final String UPGRADE_PLAN_URI_TEMPLATE = "/nsxapi/api/v1/upgrade-mgmt/plan";
   }

   public class UpgradeAgentCommand {
      public static final String PREPARE_UPGRADE = "prepare_upgrade";
      public static final String INSTALL_OS = "install_os";
      public static final String REBOOT = "reboot";
      public static final String FINISH_UPGRADE = "finish_upgrade";
      public static final String GET_TASK_STATUS = "upgrade_task_status";
      /**
       * The constant name and its value differ: the value is get_upgrade_task_history.
       */
      public static final String GET_CURRENT_STATUS = "get_upgrade_task_history";
      public static final String LIST_COMMANDS = "list_commands";
   }

   public class UpgradeHistory {
      /**
       * Both constants hold the same URI.
       */
      public static final String UPGRADE_HISTORY_URI = "/nsxapi/api/v1/uc-history";
      public static final String UPDATE_UPGRADE_HISTORY_URI = "/nsxapi/api/v1/uc-history";
   }

}
