/*
 * Enumerates the known platform services; each constant holds a service name, a product id, a type
 * id, and an endpoint type id that is either given or derived. The constructors join the product
 * id and type id into a dotted service type id once, when the enum is initialized, and the getters
 * only return stored values. That service type id is the key that getServiceByTypeId searches on,
 * and the prefix that getExternalServiceMsgKey passes on when it builds localized message keys.
 */
package com.vmware.vcac.platform.data.services;

import com.vmware.vcac.platform.data.services.i18n.ServiceLocalizationUtil;
import com.vmware.vcac.platform.util.StringUtil;

/**
 * Catalog of known services.
 */
public enum RegistryCatalog implements ServiceEndpointInfo {
	/** shell-ui application */
	SHELL_UI_APP("shell-ui-app", "com.vmware.csp.core", "cafe.shell", "com.vmware.csp.core.cafe.ui.relying-party"),

	/** component-registry service */
	COMPONENT_REGISTRY_SERVICE("component-registry", "com.vmware.csp.core", "cafe.componentregistry", "com.vmware.csp.core.componentregistry.api"),

	/** OAuth2 service */
	AUTHENTICATION_SERVICE("authentication", "com.vmware.csp", "cafe.authentication"),

	/**
	 * Shares product id com.vmware.csp with AUTHENTICATION_SERVICE, so only the type id tells
	 * their service type ids apart.
	 */
	AUTHORIZATION_SERVICE("authorization", "com.vmware.csp", "cafe.authorization"),

	/** branding-service */
	BRANDING_SERVICE("branding-service", "com.vmware.csp.core", "branding.service"),

	PORTAL_SERVICE("portal-service", "com.vmware.csp.core", "portal.service"),

	/** catalog service */
	CATALOG_SERVICE("catalog-service", "com.vmware.csp.core", "cafe.catalog"),

	INVENTORY_SERVICE("inventory-service", "com.vmware.csp.core", "cafe.inventory"),

	/** eventlog service */
	EVENTLOG_SERVICE("eventlog-service", "com.vmware.csp", "cafe.eventlog"),
	/** event-broker-service */
	EVENTBROKER_SERVICE("event-broker-service", "com.vmware.csp", "cafe.event.broker"),

	LIFECYCLE_SERVICE("lifecycle-service", "com.vmware.csp", "cafe.lifecycle"),

	/** notification-service */
	NOTIFICATION_SERVICE("notification-service", "com.vmware.csp", "cafe.notification"),

	PLUGIN_SERVICE("plugin-service", "com.vmware.csp.core", "plugin.service"),

	/** work item service */
	WORK_ITEM_SERVICE("workitem-service", "com.vmware.csp.core", "cafe.workitem"),

	/** approval service */
	APPROVAL_SERVICE("approval-service", "com.vmware.csp.core", "cafe.approvals"),

	/** adv designer servce */
	ADVANCED_DESIGNER_SERVICE("advanced-designer-service", "com.vmware.csp.core", "designer.service"),

	/** vco gateway service */
	O11N_GATEWAY_SERVICE("o11n-gateway-service", "com.vmware.csp.core","o11n.gateway"),

    /** iaas proxy provider */
    IAAS_PROXY_PROVIDER("iaas-proxy-provider", "com.vmware.csp.component", "iaas.proxy.provider"),

	/** iaas blueprint provider */
	IAAS_SERVICE("iaas-service", "com.vmware.csp.iaas", "blueprint.service", "com.vmware.csp.iaas.api"),

	/** endpoint-configaration-service */
	ENDPOINT_CONFIGURATION_SERVICE("endpoint-configuration-service", "com.vmware.csp.core", "endpoint.configuration"),

	/** management-service */
	MANAGEMENT_SERVICE("management-service", "com.vmware.csp.component", "management.service"),

	LICENSING_SERVICE("licensing-service", "com.vmware.csp.core", "cafe.licensing"),

	/** files-service */
	FILES_SERVICE("files-service", "com.vmware.csp.core", "cafe.files"),

	FORMS_SERVICE("forms-service", "com.vmware.csp.core", "cafe.forms"),

	/** identity service exposed by identity service. */
	IDENTITY_SERVICE("identity", "com.vmware.csp.core", "cafe.identity"),
	CONTENT_MANAGEMENT_SERVICE("content-management", "com.vmware.csp.core", "content.service"),
	RELEASE_MANAGEMENT_SERVICE("release-management", "com.vmware.csp.component", "devops.release.management"),
	ENDPOINT_CONFIG_SERVICE("endpoint-config-service", "com.vmware.csp.core", "cafe.endpoint.config"),
	
	/* vco-service */
	VCO_SERVICE("vco-service", "com.vmware.vco", "o11n"),
	
	/** reservation-service */
	RESERVATION_SERVICE("reservation-service","com.vmware.vcac.core", "cafe.reservation"),
	
	FABRIC_SERVICE("fabric-service", "com.vmware.csp.fabric", "cafe.fabric"),

	NETWORK_SERVICE("network-service", "com.vmware.csp.component", "network.service"),

    IPAM_SERVICE("ipam-service", "com.vmware.csp.component", "ipam.service"),

    SOFTWARE_SERVICE("software-service", "com.vmware.csp.component", "software.service"),

    COMPOSITION_SERVICE("composition-service", "com.vmware.csp.component", "cafe.composition"),

	 //console proxy
	CONSOLE_PROXY_SERVICE("console-proxy-service", "com.vmware.csp.component", "console.proxy.service"),

    /**
     * Through the three-argument constructor this yields service type id com.vmware.vcbm.pricing
     * and endpoint type id com.vmware.vcbm.pricing.api.
     */
    PRICING_SERVICE("pricing-api", "com.vmware.vcbm", "pricing"),

    VCBM_SERVICE("vcbm-service", "com.vmware.vcbm", "vcbm"),
    PROPERTIES_SERVICE("properties-service", "com.vmware.csp.core", "properties.service"),

    /** container service */
    CONTAINER_SERVICE("container-service", "com.vmware.csp.component","cafe.container"),

    /** provisioning service */
	PROVISIONING_SERVICE("provisioning-service", "com.vmware.csp.component","cafe.provisioning"),

	PLACEMENT_SERVICE("placement-service", "com.vmware.csp.component","cafe.placement"),
	
	CONFIG_MANAGEMENT_SERVICE("config-management-service", "com.vmware.csp.component", "cafe.config.management"),
	
	/**
	 * The semicolon ends the constant list; every constant above must match one of the two
	 * constructors below, taking three or four strings.
	 */
	HEALTHBROKER_PROXY("healthbroker-proxy", "com.vmware.csp.component", "healthbroker.proxy");

	// all services by default have an endpoint with this suffix
	private static final String DEFAULT_ENDPOINT_TYPE_SUFFIX = "api";

	private final String serviceName;
	private final String productId;
	private final String typeId;
	/**
	 * Not passed in but derived: productId and typeId joined by a dot, so AUTHENTICATION_SERVICE
	 * gets com.vmware.csp.cafe.authentication.
	 */
	private final String serviceTypeId;
	// catalog knows the default/sought after endpoint type
	private final String defaultEndPointTypeId;

	/**
	 * Used by entries whose endpoint type breaks the default pattern, such as IAAS_SERVICE, whose
	 * endpoint com.vmware.csp.iaas.api would otherwise be
	 * com.vmware.csp.iaas.blueprint.service.api.
	 */
	private RegistryCatalog(String serviceName, String productId, String typeId,
			                String defaultEndPointTypeId) {
		this.serviceName = serviceName;
		this.productId = productId;
		this.typeId = typeId;
		// Computed here so that lookups and message keys reuse one string instead of rebuilding it
		// on each call.
		this.serviceTypeId = StringUtil.substitute("{0}.{1}", productId, typeId);
		this.defaultEndPointTypeId = defaultEndPointTypeId;
	}

	/** Defaults the endpoint type id to "(serviceTypeId).api".
	 */
	private RegistryCatalog(String serviceName, String productId, String typeId) {
		// An enum constructor may read DEFAULT_ENDPOINT_TYPE_SUFFIX only because it is a
		// compile-time constant; a non-constant static field is rejected there. For
		// AUTHENTICATION_SERVICE this yields com.vmware.csp.cafe.authentication.api.
		this(serviceName, productId, typeId,
				StringUtil.substitute("{0}.{1}.{2}", productId, typeId, DEFAULT_ENDPOINT_TYPE_SUFFIX));
	}

	@Override public String getServiceName() {
		return serviceName;
	}

	@Override public String getProductId() {
		return productId;
	}

	@Override public String getTypeId() {
		return typeId;
	}

	@Override
	public String getServiceTypeId() {
		return serviceTypeId;
	}

	@Override
	public String getDefaultEndPointTypeId() {
		return defaultEndPointTypeId;
	}

	/**
     * Get externalized message key for this service.
     * @param msgKey message key, e.g., te.validation.mismatch.userExists.reason
     * @param msgArgs optional arguments
     * @return external message key
	 */
	public String getExternalServiceMsgKey(String msgKey, String... msgArgs) {
		// The key is built from serviceTypeId, not serviceName, and msgArgs are forwarded as
		// given.
		return ServiceLocalizationUtil.toMessageKeyFormat(serviceTypeId, msgKey, msgArgs);
	}
	
	/**
	 * Scans values() in declaration order and returns the first constant whose service type id
	 * equals the argument exactly, case-sensitively. An unknown id or a null argument gives null,
	 * since equals(null) is false, so callers must check the result.
	 */
	public static RegistryCatalog getServiceByTypeId(String serviceTypeId) {
		for (RegistryCatalog serviceEntry : RegistryCatalog.values()) {
			if (serviceEntry.getServiceTypeId().equals(serviceTypeId)) {
				return serviceEntry;
			}
		}

		// Reached when nothing matched; no exception is thrown for an unknown id.
		return null;
	}
}
