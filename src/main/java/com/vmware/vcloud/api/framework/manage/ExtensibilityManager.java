package com.vmware.vcloud.api.framework.manage;

import com.vmware.vcloud.api.framework.http.HttpExtensionServiceRemote;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceConfiguration;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;
import com.vmware.vcloud.api.presentation.entity.extensibility.Link;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Manager for vCloud Extensibility which can be used to install, modify and
 * uninstall extensibility services.
 *
 */
public interface ExtensibilityManager {

	// ///////////////////////////////////////////////////////////////////////
	// // Service extension functions
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Install a 3rd party service. The {@link ExternalServiceDefinition}
	 * parameter should not contain an entity reference.
	 * 
	 * @param service
	 *            the service model
	 * @return an returned representation of the object.
	 * @throws IllegalArgumentException if the service has a namespace which already exists.
	 */
	ExternalServiceDefinition install(ExternalServiceDefinition service, String operationKey);

	/**
	 * Uninstall an existing service. The service must not be enabled when this
	 * call is made.
	 * 
	 * @param serviceRef
	 *            Id of the service to uninstall
	 */
	void uninstall(EntityRef serviceRef);

	/**
	 * Disable an installed service.
	 * 
	 * @param serviceRef
	 *            Id of the service to update
	 */
	void disable(EntityRef serviceRef);

	/**
	 * Enable an installed service.
	 * 
	 * @param serviceRef
	 *            Id of the service to update
	 */
	void enable(EntityRef serviceRef);

	/**
	 * Load an existing installed service by its id;
	 */
	ExternalServiceDefinition load(EntityRef serviceRef);

	/**
	 * Modify a service's definition. The namespace of the existing service is
	 * kept.
	 * 
	 * @param service
	 *            the updated service definition
	 */
	ExternalServiceDefinition update(ExternalServiceDefinition service);

	/**
	 * Gets the Link for the specified Id.
	 * 
	 * @param linkRef
	 */
	Link getLink(EntityRef linkRef);

	/**
	 * Deletes the link for the specified Id.
	 * 
	 * @param linkRef
	 */
	void deleteLink(EntityRef linkRef);

	/**
	 * Registers a new Link for the external service referenced by the link.
	 * 
	 * @param link
	 * @return The newly created Link
	 */
	Link registerLink(Link link, String operationKey);

	/**
	 * Builds the links of enabled services for a vcloud entity.
	 * 
	 * In each link template <code>{baseUri}</code> is replaced by the given
	 * base URI (with a trailing slash) and <code>{resourceId}</code> by the
	 * given resource id, if one is given.
	 * 
	 * @param resourceType
	 *            vcloud entity type
	 * @param resourceId
	 *            vcloud associated entity id
	 * @param vCloudBaseUri
	 *            base URI to put into the link href
	 * @return the generated links
	 *
	 * @throws NullPointerException
	 *             if <code>resourceType</code> or <code>vCloudBaseUri</code> is null
	 */
	Collection<Link> buildLinks(String resourceType, String resourceId, String vCloudBaseUri);

	// ////////////////////////////////////////////////////////////////////////
	// // Service discovery functions
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * Return all service definitions which are enabled in the system.
	 */
	List<ExternalServiceDefinition> getEnabledServices();

	/**
	 * Return all service definitions which enabled and which filter
	 * configurations match the specified request URL.
	 * 
	 * @param url
	 *            the url of the requested resource
	 * 
	 * @return The enabled external service definitions matching the URL
	 */
	Set<ExternalServiceDefinition> getEnabledServicesForUri(String url);

	/**
	 * Return all service definitions which are enabled for the specific
	 * content type.
	 * 
	 * @param contentType
	 *            the content type of the request
	 **/

	List<ExternalServiceDefinition> getEnabledServicesForContentType(String contentType);

	/**
	 * Delete a service configuration
	 * 
	 * @param configRef
	 */
	void deleteServiceConfig(EntityRef configRef);

	/**
	 * @param configRef
	 */
	ExternalServiceConfiguration loadServiceConfig(EntityRef configRef);

	/**
	 * @param config
	 */
	ExternalServiceConfiguration createServiceConfig(ExternalServiceConfiguration config, String operationKey);

	/**
	 * Get all external service namespaces
	 */
	List<String> getAllExternalServiceNamespaces();

	/**
	 * Delete idempotent keys older than the specified date.
	 * 
	 * @param date
	 */
	void cleanIdempotentKeys(Date date);

	/**
	 * Return whether or not the given extension reference provides services.
	 * 
	 * @param extensionRef
	 *            vCD reference to an extension
	 * @return whether or not the referenced extension has a valid extension type
	 */
	boolean doesExtensionProvideServices(EntityRef extensionRef);

	/**
	 * Return remote interface for HTTP extension extension services (e.g REST)
	 * 
	 */
	HttpExtensionServiceRemote getHttpExtensionServiceRemote(ExternalServiceDefinition extension);

	/**
	 * Helper method to get the timeout for extension requests. Value is
	 * retrieved from configuration service with a default value of 60
	 * 
	 * @return Timeout in seconds for extension requests.
	 */
	long getExternalRequestTimeout();
	
	/**
	 * Evict the cached list of enabled services.
	 */
	void evictCache();

}
