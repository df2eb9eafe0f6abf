/*
 * String constants naming monitored services and the attributes and operation read from them. Each
 * object name has the form domain:name=value under the shared "com.vmware.horizon" domain. The
 * class has no methods and holds no state.
 */
package com.vmware.horizon.common.monitoring;

public class Monitoring {
    /**
     * The shared prefix. Most names below repeat this literal instead of building on it, so
     * editing it alone leaves those names unchanged.
     */
    public static final String BASE_OBJECT_NAME                 = "com.vmware.horizon:name=";
    public static final String ENTITLEMENT_CALCULATOR           = "EntitlementCalculator";
    public static final String PROVISIONING_CALCULATOR          = "ProvisioningCalculator";
    public static final String GROUP_CALCULATOR                 = "GroupCalculator";
    public static final String SEARCH_CALCULATOR                = "SearchCalculator";
    public static final String ANALYTICS_OBJECT_NAME            = "com.vmware.horizon:name=Analytics";
    public static final String APPMANAGER_OBJECT_NAME           = "com.vmware.horizon:name=AppManager";
    public static final String MESSAGING_OBJECT_NAME            = "com.vmware.horizon:name=Messaging";
    public static final String ENCRYPTION_OBJECT_NAME           = "com.vmware.horizon:name=EncryptionService";
    public static final String CERTIFICATEAUTH_OBJECT_NAME      = "com.vmware.horizon:name=CertificateAuthService";
    /**
     * Built from the short name above, giving "com.vmware.horizon:name=EntitlementCalculator".
     * Renaming ENTITLEMENT_CALCULATOR changes both constants together.
     */
    public static final String ENTITLEMENTCALC_OBJECT_NAME      = "com.vmware.horizon:name=" + ENTITLEMENT_CALCULATOR;
    public static final String PROVISIONINGCALC_OBJECT_NAME     = "com.vmware.horizon:name=" + PROVISIONING_CALCULATOR;
    public static final String GROUPCALC_OBJECT_NAME            = "com.vmware.horizon:name=" + GROUP_CALCULATOR;
    public static final String CONNECTOR_OBJECT_NAME            = "com.vmware.horizon:name=Connector";
    /**
     * Date pattern letters: four-digit year, month, day, 24-hour time and a time-zone name.
     */
    public static final String DATE_FORMAT                      = "yyyy-MM-dd HH:mm:ss z";
    /**
     * Attribute and operation names are matched as exact strings. FIPS_ENABLED_ATTRIBUTE starts in
     * lower case, unlike the rest, so it must be used exactly as spelled.
     */
    public static final String ALL_OK_ATTRIBUTE                 = "AllOk";
    public static final String STATUS_DATE_ATTRIBUTE            = "StatusDate";
    public static final String IP_ADDRESS_ATTRIBUTE             = "IpAddress";
    public static final String HOST_NAME_ATTRIBUTE              = "HostName";
    public static final String SERVICE_READ_ONLY_MODE_ATTRIBUTE = "ServiceReadOnlyMode";
    public static final String FIPS_ENABLED_ATTRIBUTE           = "fipsModeEnabled";
    public static final String REFRESH_OPERATION                = "refreshStatus";
}
