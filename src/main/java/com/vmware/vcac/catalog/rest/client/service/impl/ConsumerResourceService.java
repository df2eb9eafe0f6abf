package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogResourceRequest;
import com.vmware.vcac.catalog.rest.stubs.CatalogResourceView;
import com.vmware.vcac.catalog.rest.stubs.ConsumerResourceOperation;
import com.vmware.vcac.catalog.rest.stubs.v7_0.CatalogResource;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.ResponseEntity;

/**
 * The Consumer Resource service provides access to the catalog resources items that are requested for provisioning.
 *
 */
public class ConsumerResourceService extends AbstractService {

    /**
     * Unlike the request service, paths here have no trailing slash. Ids fill "{...}" template
     * variables in the order they are passed.
     */
    private static final String CONSUMER_RESOURCES_URL = "consumer/resources";

    private static final String CONSUMER_RESOURCES_VIEW_URL = "consumer/resourceViews";

    /**
     * The single "{resourceTypeId}" variable is filled by the resourceTypeId argument, for example
     * "consumer/resources/types/t1".
     */
    private static final String CONSUMER_RESOURCES_BY_TYPE_URL = CONSUMER_RESOURCES_URL + "/types/{resourceTypeId}";

    private static final String CONSUMER_RESOURCES_SINGLE_URL = CONSUMER_RESOURCES_URL + "/{resourceId}";

    private static final String CONSUMER_RESOURCE_VIEWS_SINGLE_URL = CONSUMER_RESOURCES_VIEW_URL + "/{resourceId}";

    private static final String CONSUMER_ICON_URL = CONSUMER_RESOURCES_SINGLE_URL + "/icon";

    private static final String CONSUMER_ACTIONS_URL = CONSUMER_RESOURCES_SINGLE_URL + "/actions";

    /**
     * Template variables are filled positionally: resource id first, then action id.
     */
    private static final String CONSUMER_ACTIONS_FORM_URL = CONSUMER_ACTIONS_URL
            + "/{actionId}/forms/request";

    /**
     * Takes three variables in order (resourceId, actionId, elementId), for example
     * "consumer/resources/r1/actions/a1/forms/request/el1/values".
     */
    private static final String CONSUMER_ACTIONS_FORM_VALUES_URL = CONSUMER_ACTIONS_FORM_URL
            + "/{elementId}/values";

    private static final String CONSUMER_ACTIONS_FORM_STATE_URL = CONSUMER_ACTIONS_FORM_URL +
            "/update";

    /**
     * Uses %s for String.format rather than "{...}" template variables. Both values are inserted
     * as-is, resource id first, then action id.
     */
    private static final String CONSUMER_RESOURCE_ACTION_REQUEST_URL = "consumer/resources/%s/actions/%s/requests";

    private static final String CONSUMER_RESOURCE_ACTION_REQUEST_TEMPLATE_URL = "consumer/resources/%s/actions/%s/requests/template";

    /**
     * The name is wrapped in single quotes inside an OData-style $filter expression.
     */
    private static final String CONSUMER_RESOURCE_BY_NAME = CONSUMER_RESOURCES_URL + "?$filter=name eq '%s'";

    /**
     * The filter is inserted verbatim, so callers supply the complete expression.
     */
    private static final String CONSUMER_RESOURCE_BY_FILTER = CONSUMER_RESOURCES_URL + "?$filter=%s";

    private static final ParameterizedTypeReference<Resources<CatalogResource>> RESOURCE_LIST_TYPE = new ParameterizedTypeReference<Resources<CatalogResource>>() {
    };

    private static final ParameterizedTypeReference<Resources<CatalogResourceView>> RESOURCE_VIEW_LIST_TYPE =
            new ParameterizedTypeReference<Resources<CatalogResourceView>>() {
            };

    private static final ParameterizedTypeReference<Resources<ConsumerResourceOperation>> OPERATION_LIST_TYPE =
            new ParameterizedTypeReference<Resources<ConsumerResourceOperation>>() {
            };

    /**
     * Fully qualified because the 6.2 stub shares the simple name CatalogResource with the
     * imported v7_0 type.
     */
    private static final ParameterizedTypeReference<Resources<com.vmware.vcac.catalog.rest.stubs.CatalogResource>>
            RESOURCE_LIST_TYPE_V6_2 =
            new ParameterizedTypeReference<Resources<com.vmware.vcac.catalog.rest.stubs.CatalogResource>>() {
            };

    /**
     * Constructor.
     *
     * @param restClient the instance of the RestClient
     */
    public ConsumerResourceService(RestClient restClient) {
        super(restClient);
    }

    /**
     * List all catalog resource items that the consumer is entitled too.
     *
     * @param withExtendedData if catalog resource item extended data is included
     * @param withOperations if operations are included
     * @param pageable pagination parameters
     * @return List of catalog resource items
     */
    public Collection<CatalogResource> getResourcesList(final boolean withExtendedData,
                                                        final boolean withOperations,
                                                        final Pageable pageable) {

        // Flags are sent as the query strings "true" or "false".
        Map<String, String> parameters = new HashMap<String, String>();

        parameters.put("withExtendedData", String.valueOf(withExtendedData));
        parameters.put("withOperations", String.valueOf(withOperations));

        Resources<CatalogResource> resources =
                get(CONSUMER_RESOURCES_URL, pageable, RESOURCE_LIST_TYPE, parameters);
        return resources.getContent();
    }

    /**
     * List all catalog resource items of specific resource type that the consumer is entitled too.
     *
     * @param resourceTypeId resource type by which the catalog resources should be filtered.
     * @param withExtendedData if catalog resource item extended data is included
     * @param withOperations if operations are included
     * @param pageable pagination parameters
     * @return List of catalog resource items
     */
    public Collection<CatalogResource> getResourcesByResourceType(final String resourceTypeId,
            final boolean withExtendedData,
            final boolean withOperations,
            final Pageable pageable) {

        Map<String, String> parameters = new HashMap<String, String>();

        parameters.put("withExtendedData", String.valueOf(withExtendedData));
        parameters.put("withOperations", String.valueOf(withOperations));

        // The resourceTypeId argument fills the "{resourceTypeId}" variable, and the flags go out
        // as query parameters.
        Resources<CatalogResource> resources =
                get(CONSUMER_RESOURCES_BY_TYPE_URL, pageable, RESOURCE_LIST_TYPE,
                        resourceTypeId, parameters);

        return resources.getContent();
    }

    /**
     * Retrieve a catalog resource by name.
     *
     * @param name name of the catalog resource
     * @return a catalog resource or null if not found
     */
    public CatalogResource getCatalogResourceByName(String name) {
        // Single quotes are doubled so the name stays a literal inside the filter
        String resourceUrl = String.format(CONSUMER_RESOURCE_BY_NAME, name == null ? null : name.replace("'", "''"));
        // Stays null when no resource matches.
        CatalogResource catalogResource = null;

        String errorMsg;
        // Requests up to 10 entries so that a duplicate name can be detected by the size check
        // below.
        Resources<CatalogResource> resources = get(resourceUrl, new PageRequest(1, 10), RESOURCE_LIST_TYPE);

        errorMsg = String.format("More than one resource was found, with the name %s", name);
        // Two or more matches fail the assertion instead of returning an arbitrary one.
        Assert.isTrue(resources.getContent().size() <= 1, errorMsg);

        // With exactly one match its element is returned. An empty result leaves catalogResource
        // null.
        if (!resources.getContent().isEmpty()) {
            catalogResource = resources.getContent().iterator().next();
        }

        return catalogResource;
    }

    /**
     * Retrieve catalog resources by filter.
     *
     * @param filter filtering criteria for the catalog resources from the consumer resources endpoint.
     *               Expects a valid vRAC filter.
     *               example: "entityType ne 'ExternalResource'"
     * @param pageRequest pagination parameters
     * @return the matching catalog resources
     */
    public Collection<CatalogResource> getCatalogResourcesByFilter(final String filter, final PageRequest pageRequest) {
        // A null filter is formatted as the text "null" in the query.
        String resourceUrl = String.format(CONSUMER_RESOURCE_BY_FILTER, filter);
        Resources<CatalogResource> resources = get(resourceUrl, pageRequest, RESOURCE_LIST_TYPE);

        return resources.getContent();
    }

    /**
     * Gets the catalog resource views.
     *
     * @param managedOnly if true - only resource views with VRA information are returned.
     * @param withExtendedData if catalog resource item extended data is included
     * @param withOperations if operations are included
     * @param pageable pagination parameters
     * @return A collection containing the resource views
     */
    public Collection<CatalogResourceView> getResourceViews(final boolean managedOnly, final boolean withExtendedData,
                                                            final boolean withOperations, final Pageable pageable) {

        Map<String, String> queryParameters = new HashMap<String, String>();
        // All three flags are sent on every call, whether true or false.
        queryParameters.put("managedOnly", String.valueOf(managedOnly));
        queryParameters.put("withExtendedData", String.valueOf(withExtendedData));
        queryParameters.put("withOperations", String.valueOf(withOperations));

        Resources<CatalogResourceView> resources = get(CONSUMER_RESOURCES_VIEW_URL,
                pageable, RESOURCE_VIEW_LIST_TYPE, queryParameters);
        return resources.getContent();
    }

    /**
     * Retrieve the resource by its id.
     *
     * @param resourceId The ID of the resource item
     * @return The resource
     */
    public CatalogResource getResource(String resourceId) {
        // resourceId fills the "{resourceId}" variable of the single-resource path.
        return get(CONSUMER_RESOURCES_SINGLE_URL, CatalogResource.class, resourceId);
    }

    /**
     * Retrieve the resource view by its id.
     *
     * @param id id of the resource
     * @return the resource view
     */
    public CatalogResourceView getResourceView(String id) {
        // Uses the resourceViews path, not the resources path, with the same id variable.
        return get(CONSUMER_RESOURCE_VIEWS_SINGLE_URL, CatalogResourceView.class, id);
    }

    /**
     * List all catalog resource items of specific resource type that the consumer is entitled too.
     *
     * @param resourceTypeId resource type by which the catalog resources should be filtered.
     * @param pageable paging configuration
     *
     * @return List of catalog resource items
     * @deprecated by the v7 {@link ConsumerResourceService#getResourcesByResourceType}
     */
    @Deprecated
    public Collection<com.vmware.vcac.catalog.rest.stubs.CatalogResource> getResourcesByResourceType_v6(
            final String resourceTypeId,
            final Pageable pageable) {

        getRestClient().setVersionHeader("6.2");

        // Same path as the v7 by-type call, without the extended-data or operations flags, and
        // read into the 6.2 stub type.
        Resources<com.vmware.vcac.catalog.rest.stubs.CatalogResource> resources =
                get(CONSUMER_RESOURCES_BY_TYPE_URL, pageable, RESOURCE_LIST_TYPE_V6_2, resourceTypeId);

        return resources.getContent();
    }

    /**
     * List all catalog resource items.
     *
     * @param pageable paging configuration
     * @return List of catalog resource items
     * @deprecated by the v7 {@link ConsumerResourceService#getResourcesList}
     */
    @Deprecated
    public Collection<com.vmware.vcac.catalog.rest.stubs.CatalogResource> getResourcesList_v6(final Pageable pageable) {

        // The 6.2 API version is set explicitly on each call.
        getRestClient().setVersionHeader("6.2");

        Resources<com.vmware.vcac.catalog.rest.stubs.CatalogResource> resources =
                get(CONSUMER_RESOURCES_URL, pageable, RESOURCE_LIST_TYPE_V6_2);

        return resources.getContent();
    }

    /**
     * Gets all the operations available for a specific resource.
     *
     * @param resourceId
     *            The id of the resource you are requesting the metadata for.
     * @param pageable
     *            not used
     *
     * @return the list of operations
     * @deprecated by the v7 {@link ConsumerResourceService#getAvailableOperations}
     */
    @Deprecated
    public Collection<ConsumerResourceOperation> getAvailableOperations_v6(String resourceId, Pageable pageable) {

        // The header is set on the shared RestClient before delegating, so the v7 method's call
        // goes out with "6.2". pageable is ignored.
        getRestClient().setVersionHeader("6.2");

        return getAvailableOperations(resourceId);
    }

    /**
     * Retrieve the resource by its id.
     *
     * @param resourceId The ID of the resource item
     *
     * @return The resource
     * @deprecated by the v7 {@link ConsumerResourceService#getResource}
     */
    @Deprecated
    public com.vmware.vcac.catalog.rest.stubs.CatalogResource getResource_v6(String resourceId) {
        // The version header is set before the get so this call is made as 6.2 and read into the
        // 6.2 stub type.
        getRestClient().setVersionHeader("6.2");
        return get(CONSUMER_RESOURCES_SINGLE_URL, com.vmware.vcac.catalog.rest.stubs.CatalogResource.class, resourceId);
    }

    /**
     * Gets all the operations available for a specific resource.
     *
     * @param resourceID The id of the resource you are requesting the metadata for.
     *
     * @return the list of operations
     */
    public Collection<ConsumerResourceOperation> getAvailableOperations(String resourceID) {
        // All operations are fetched in a single maximum-size page
        Resources<ConsumerResourceOperation> resources =
                get(CONSUMER_ACTIONS_URL, MAX_PAGE, OPERATION_LIST_TYPE, resourceID);

        return resources.getContent();
    }

    /**
     * Gets the request form for a given operation Associated with a resource.
     *
     * @param resourceId
     *            The ID of the catalog resource the operation is associated with.
     * @param resourceActionId
     *            The ID of the operation you wish to initiate.
     *
     * @return The form for the given resource/operation combination.
     */
    public Form getRequestForm(String resourceId, String resourceActionId) {
        // Both ids fill the template in order: resource first, then action.
        return get(CONSUMER_ACTIONS_FORM_URL, Form.class, resourceId, resourceActionId);
    }

    /**
     * Gets the complete list of elements from an operation's request form.
     *
     * @param resourceId
     *            The ID of the catalog resource the operation is associated with.
     * @param resourceActionId
     *            The ID of the operation you wish to initiate.
     * @param elementId
     *            The ID of the elements you want values for.
     * @param request
     *            A DTO with some metadata to describe elements being requested.
     *
     * @return A DTO with a list of element with the requested values populated.
     */
    public ElementValuesResponse getRequestFormFieldValues(
                                                           String resourceId,
                                                           String resourceActionId,
                                                           String elementId,
                                                           ElementValuesRequest request) {

        // The varargs order must match the template: resourceId, resourceActionId, elementId.
        return postForObject(CONSUMER_ACTIONS_FORM_VALUES_URL, request, ElementValuesResponse.class,
                resourceId, resourceActionId, elementId);
    }

    /**
     * Gets the element metadata from an operation's request form.
     *
     * @param resourceId
     *            The ID of the catalog resource the operation is associated with.
     * @param resourceActionId
     *            The ID of the operation you wish to initiate.
     * @param elementStateRequest
     *            A request describing some element content you wish to look up.
     *
     * @return A dto containing element status information.
     */
    public ElementMetadataResponse getRequestFormElementMetadata(String resourceId,
            String resourceActionId,
            ElementMetadataRequest elementStateRequest) {
        // The "/update" form endpoint takes resource and action ids only, with no element id.
        return postForObject(CONSUMER_ACTIONS_FORM_STATE_URL, elementStateRequest,
                ElementMetadataResponse.class, resourceId, resourceActionId);
    }

    /**
     * Gets the icon associated with the catalog resource.
     *
     * @param id The ID of the resource
     *
     * @return A blob representing the resource icon.
     */
    public ResponseEntity<byte[]> getIconForResource(String id) {
        // The whole ResponseEntity is returned, so callers get the status and headers along with
        // the icon bytes.
        return get(CONSUMER_ICON_URL, ResponseEntity.class, id);
    }

    /**
     * Gets a new submission request template for a given resource and operation.
     *
     * @param resourceId The ID of the resource the operation belongs to.
     * @param resourceActionId The ID of the operation to get the request template for.
     *
     * @return The resource request template specific to the given operation.
     */
    public CatalogResourceRequest getTemplateResourceRequest(String resourceId, String resourceActionId) {
        // The id values are formatted into the path unencoded, for example
        // "consumer/resources/r1/actions/a1/requests/template".
        String url = String.format(CONSUMER_RESOURCE_ACTION_REQUEST_TEMPLATE_URL, resourceId, resourceActionId);
        // Set before the get so the JSON media type applies to this call.
        ensureJsonMediaType();
        CatalogResourceRequest template = get(url, CatalogResourceRequest.class);

        return template;
    }

    /**
     * Submit a request to perform an operation on a resource.
     *
     * @param request A Catalog Resource request containing the operation parameters.
     *
     * @return URI for the submitted request to be used for tracking.
     */
    public URI submitResourceRequest(CatalogResourceRequest request) {
        // Both ids come from the request itself, so resourceId and actionId must be set before
        // submitting. For example, "r1" and "a1" give "consumer/resources/r1/actions/a1/requests".
        String url = String.format(CONSUMER_RESOURCE_ACTION_REQUEST_URL, request.getResourceId(), request.getActionId());
        // Set before the post so the JSON media type applies to this call.
        ensureJsonMediaType();
        return post(url, request);
    }
}
