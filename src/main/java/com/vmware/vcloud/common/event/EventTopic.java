package com.vmware.vcloud.common.event;

/**
 * Kinds of the events the cell posts. The topic name of a kind is
 * "com/vmware/vcloud/event/" followed by its constant's name in lower case, without the "_EVENT"
 * ending and with "/" for "_" (e.g. "com/vmware/vcloud/event/vdc/create" for VDC_CREATE_EVENT).
 */
public enum EventTopic {
   CATALOG_CREATE_EVENT,
   CATALOG_DELETE_EVENT,
   CATALOG_ITEM_CACHE_EVENT,
   CATALOG_ITEM_CREATE_EVENT,
   CATALOG_ITEM_DELETE_EVENT,
   CATALOG_ITEM_MODIFY_EVENT,
   CATALOG_MODIFY_EVENT,
   FROM_CLOUD_TUNNEL_CREATE_EVENT,
   FROM_CLOUD_TUNNEL_DELETE_EVENT,
   FROM_CLOUD_TUNNEL_MODIFY_EVENT,
   LICENSING_REQUEST_USAGE_EVENT,
   TO_CLOUD_TUNNEL_CREATE_EVENT,
   TO_CLOUD_TUNNEL_DELETE_EVENT,
   TUNNELING_APPLICATION_REGISTER_EVENT,
   TUNNELING_APPLICATION_UNREGISTER_EVENT,
   USER_LOGIN_EVENT,
   VDC_CREATE_EVENT,
   VDC_CREATE_REQUEST_EVENT,
   VDC_DELETE_EVENT,
   VDC_DELETE_REQUEST_EVENT,
   VDC_FAST_PROVISIONING_MODIFIED_EVENT,
   VDC_KUBERNETES_POLICY_DELETE_EVENT,
   VDC_MODIFY_EVENT,
   VDC_MODIFY_REQUEST_EVENT,
   VDC_STORAGE_CLASS_ADDED_EVENT,
   VDC_STORAGE_CLASS_REMOVED_EVENT,
   VDC_STORAGE_CLASS_UPDATED,
   VDC_THIN_PROVISIONING_MODIFIED_EVENT;

   private static final String PREFIX = "com/vmware/vcloud/event/";

   private final String topicName;

   EventTopic() {
      String name = name().endsWith("_EVENT") ? name().substring(0, name().length() - "_EVENT".length()) : name();
      this.topicName = PREFIX + name.toLowerCase().replace('_', '/');
   }

   public String getTopicName() {
      return topicName;
   }
}
