/*
 * Exposes RegistryCatalog constants through instance getters, one per service entry, and holds no
 * state of its own. Each call returns the same constant. Nothing here reads configuration at run
 * time, so the constant each name yields is fixed at compile time.
 */
package com.vmware.vcac.core.componentregistry.rest.client.registry;

import com.vmware.vcac.platform.data.services.RegistryCatalog;

public class RegistryCatalogConfiguration {
    /**
     * Getter names follow JavaBeans naming, so tools that read bean properties see this one as the
     * property authentication, and the others likewise under their own names without the get
     * prefix.
     */
    public RegistryCatalog getAuthentication() {
        return RegistryCatalog.AUTHENTICATION_SERVICE;
    }

    public RegistryCatalog getAuthorization() {
        return RegistryCatalog.AUTHORIZATION_SERVICE;
    }

    public RegistryCatalog getBranding() {
        return RegistryCatalog.BRANDING_SERVICE;
    }

    public RegistryCatalog getPortal() {
        return RegistryCatalog.PORTAL_SERVICE;
    }

    public RegistryCatalog getCatalog() {
        return RegistryCatalog.CATALOG_SERVICE;
    }

    public RegistryCatalog getInventory() {
        return RegistryCatalog.INVENTORY_SERVICE;
    }

    public RegistryCatalog getEventLog() {
        return RegistryCatalog.EVENTLOG_SERVICE;
    }

    public RegistryCatalog getEventBroker() {
        return RegistryCatalog.EVENTBROKER_SERVICE;
    }

    public RegistryCatalog getLifecycle() {
        return RegistryCatalog.LIFECYCLE_SERVICE;
    }

    public RegistryCatalog getNotification() {
        return RegistryCatalog.NOTIFICATION_SERVICE;
    }

    public RegistryCatalog getPluginService() {
        return RegistryCatalog.PLUGIN_SERVICE;
    }

    public RegistryCatalog getPropertiesService() {
        return RegistryCatalog.PROPERTIES_SERVICE;
    }

    public RegistryCatalog getWorkItem() {
        return RegistryCatalog.WORK_ITEM_SERVICE;
    }

    public RegistryCatalog getApprovalService() {
        return RegistryCatalog.APPROVAL_SERVICE;
    }

    public RegistryCatalog getAdvancedDesignerService() {
        return RegistryCatalog.ADVANCED_DESIGNER_SERVICE;
    }

    public RegistryCatalog getO11nGatewayService() {
        return RegistryCatalog.O11N_GATEWAY_SERVICE;
    }

    public RegistryCatalog getContentManagementService() {
        return RegistryCatalog.CONTENT_MANAGEMENT_SERVICE;
    }

    /**
     * Unlike most entries here, both this getter name and its constant lack a Service suffix.
     */
    public RegistryCatalog getIaasProxyProvider() {
        return RegistryCatalog.IAAS_PROXY_PROVIDER;
    }

    public RegistryCatalog getManagementService() {
        return RegistryCatalog.MANAGEMENT_SERVICE;
    }

    public RegistryCatalog getIdentityService() {
        return RegistryCatalog.IDENTITY_SERVICE;
    }
    
    /**
     * Renaming any getter changes the bean property name it exposes, so lookups by the old name
     * would no longer find it.
     */
    public RegistryCatalog getComponentRegitryService(){
        return RegistryCatalog.COMPONENT_REGISTRY_SERVICE;
    }

    public RegistryCatalog getReleaseManagementService() {
        return RegistryCatalog.RELEASE_MANAGEMENT_SERVICE;
    }

    public RegistryCatalog getReservationService() {
        return RegistryCatalog.RESERVATION_SERVICE;
    }

    public RegistryCatalog getNetworkService() {
        return RegistryCatalog.NETWORK_SERVICE;
    }

    /**
     * Under JavaBeans decapitalization, a name that starts with two capitals keeps its case, so
     * this property is IPAMService rather than iPAMService.
     */
    public RegistryCatalog getIPAMService() {
        return RegistryCatalog.IPAM_SERVICE;
    }

    public RegistryCatalog getSoftwareService() {
        return RegistryCatalog.SOFTWARE_SERVICE;
    }

    public RegistryCatalog getCompositionService() {
        return RegistryCatalog.COMPOSITION_SERVICE;
    }

    public RegistryCatalog getFormsService() {
        return RegistryCatalog.FORMS_SERVICE;
    }

    public RegistryCatalog getContainerService() {
        return RegistryCatalog.CONTAINER_SERVICE;
    }

    public RegistryCatalog getProvisioningService() {
        return RegistryCatalog.PROVISIONING_SERVICE;

    }

    /**
     * Like getIaasProxyProvider, this entry has no Service suffix, and its property name is
     * shellUIApp.
     */
    public RegistryCatalog getShellUIApp() {
        return RegistryCatalog.SHELL_UI_APP;
    }

    /**
     * A new catalog entry needs a getter of its own, like these, to be reachable through this
     * class.
     */
    public RegistryCatalog getEndpointConfigurationService() {
        return RegistryCatalog.ENDPOINT_CONFIGURATION_SERVICE;
    }

}
