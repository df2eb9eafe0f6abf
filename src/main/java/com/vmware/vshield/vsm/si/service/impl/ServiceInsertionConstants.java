/*
 * Holds the string and integer constants shared by the service insertion implementation: feature
 * identifiers, key and display-name pairs for service attributes, names of the built-in load
 * balancer service and its manager, and labels for operations and partner REST callouts.
 */
package com.vmware.vshield.vsm.si.service.impl;

public interface ServiceInsertionConstants {

    String FEATURE_SERVICE = "si.service";

    String FEATURE_SERVICE_PROFILE = "si.serviceprofile";

    String GLOBALROOT = "globalroot-0";

    String MODULE_NAME = "Service Insertion";

    String PARTNER_MESSAGING_MODULE = "SI Partner Messaging";

    /**
     * Each attribute comes as a pair: the KEY constant for the map key and the NAME constant for
     * its display text.
     */
    String TENANT_ID_KEY = "tenantId";

    String TENANT_ID_NAME = "Tenant ID";

    String VIP_KEY = "virtualIp";

    String VIP_NAME = "Virtual IP";

    String SERVER_POOL_KEY = "serverPool";

    String SERVER_POOL_NAME = "Server Pool";

    String HA_ENABLED_KEY = "haEnabled";

    String HA_ENABLED_NAME = "HA Enabled";

    String BASE_DOWNLOAD_LOC = "/tmp/";

    int INSTANCE_PRECEDENCE_SPACE_CONSTANT = 1000;

    /**
     * The initializer looks up these two names to decide whether the built-in service and its
     * manager already exist.
     */
    String NSX_SERVICE_MANAGER_NAME = "NSX Manager";

    String DLB_SERVICE_NAME = "Distributed Load Balancer";

    String ALL_PROFILE_BINDINGS = "allAssociatedContainers";

    String OPERATION_CREATE = "CREATE";

    String OPERATION_MODIFY = "MODIFY";

    String OPERATION_DELETE = "DELETE";

    int EVENT_REPORTER_TYPE = 10;

    String OPERATION_REST_GET_CALLOUT = "Partner REST GET Callout";

    String OPERATION_REST_POST_CALLOUT = "Partner REST POST Callout";

    String OPERATION_REST_PUT_CALLOUT = "Partner REST PUT Callout";

    String OPERATION_REST_DELETE_CALLOUT = "Partner REST DELETE Callout";

    String OPERATION_REST_EXCHANGE_CALLOUT = "Partner REST EXCHANGE Callout";
}
