package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.CatalogResourceView;
import com.vmware.vcac.catalog.rest.stubs.Request;
import com.vmware.vcac.catalog.rest.stubs.RequestCancel;
import com.vmware.vcac.catalog.rest.stubs.RequestExecutionPlan;
import com.vmware.vcac.catalog.rest.stubs.v7_0.CatalogResource;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementMetadataResponse;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesResponse;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.client.services.PagedResourcesWrapper;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * The Request Service provides the consumer with access to their service
 * requests.
 */
public class ConsumerRequestService extends AbstractService {

    /**
     * Ends with a slash so an id can be appended directly, and each suffix below starts with one.
     * For example, "consumer/requests/" + "abc" + "/resources" gives
     * "consumer/requests/abc/resources".
     */
    private static final String REQUEST_URL = "consumer/requests/";

    private static final String RESOURCES_URL = "/resources";

    private static final String RESOURCE_VIEWS_URL = "/resourceViews";

    /**
     * Ends with a slash because an element id or STATE_URL follows directly, as in
     * "consumer/requests/abc/forms/submission/el1/values".
     */
    private static final String FORM_SUBMISSION = "/forms/submission/";

    private static final String VALUES_URL = "/values";

    /**
     * Has no leading slash because FORM_SUBMISSION and FORM_DETAILS_URL already end with one. The
     * result is ".../forms/submission/update" or ".../forms/details/update".
     */
    private static final String STATE_URL = "update";

    private static final String FORM_DETAILS_URL = "/forms/details/";

    private static final String CANCEL_URL = "/cancel";

    private static final String EXECUTION_PLAN_URL = "/executionPlan";

    /**
     * Anonymous subclass so the element type of the paged body is kept at runtime, which a
     * Request.class literal cannot express.
     */
    private static final ParameterizedTypeReference<PagedResources<Request>> PAGED_REQUESTS_TYPE = new ParameterizedTypeReference<PagedResources<Request>>() {
    };

    private static final ParameterizedTypeReference<PagedResources<CatalogResource>> PAGED_RESOURCES_TYPE = new ParameterizedTypeReference<PagedResources<CatalogResource>>() {
    };

    private static final ParameterizedTypeReference<PagedResources<CatalogResourceView>> PAGED_RESOURCE_VIEWS_TYPE = new ParameterizedTypeReference<PagedResources<CatalogResourceView>>() {
    };

    /**
     * Constructor.
     *
     * @param restClient the instance of the RestClient
     */
    public ConsumerRequestService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Retrieves a Catalog Request by id.
     *
     * @param requestId The id of request we wish to retrieve
     * @return The request we requested
     */
    public Request getRequest(String requestId) {
        // The id is appended as given, so it must already be a single valid path segment.
        return get(REQUEST_URL + requestId, Request.class);
    }

    /**
     * Retrieves a Catalog Request by HREF.
     *
     * @param requestUri the HREF of the request
     * @return the request
     */
    public Request getRequest(URI requestUri) {
        // The id is pulled from the HREF using the same REQUEST_URL prefix that getRequest(String)
        // prepends, so both overloads resolve to the same path.
        String requestId = extractEntityId(requestUri, REQUEST_URL);
        return getRequest(requestId);
    }

    /**
     * Retrieves a page of Catalog Requests.
     *
     * @param pageable pagable parameter
     * @return a page of requests
     */
    public Page<Request> getRequests(Pageable pageable) {
        // The Pageable is passed to the client along with the type token, so paging is decided by
        // the caller.
        PagedResources<Request> resources = get(REQUEST_URL, pageable, PAGED_REQUESTS_TYPE);

        // Adapts the paged body to Spring Data's Page so callers see the usual paging accessors.
        return new PagedResourcesWrapper<Request>(resources);
    }

    /**
     * Creates a Catalog Request.
     *
     * @param request The Request object to be created.
     * @return The new Request object.
     */
    public URI createRequest(Request request) {
        // Creation is a POST to the collection path, and the returned URI is the only handle the
        // caller gets back.
        return post(REQUEST_URL, request);
    }

    /**
     * Update a Catalog request.
     *
     * @param request request to be updated.
     */
    public void updateRequest(Request request) {
        // An update is a POST to the request's own path, so the request must already carry its id.
        post(REQUEST_URL + request.getId(), request);
    }

    /**
     * Deletes a Catalog Request.
     *
     * @param requestId The id of the request we wish to delete
     */
    public void deleteRequest(String requestId) {
        // Deletes by id only, with no body sent.
        delete(REQUEST_URL + requestId);
    }

    /**
     * Retrieves the catalog resources associated with a specific request.
     * @deprecated use {@link #getResourceViewsProvisionedByRequest(String, Pageable)} instead.
     *
     * @param requestId The id of the Catalog Request
     * @param pageable pagination configuration
     * @return The list of associated resources.
     */
    @Deprecated
    public Page<CatalogResource> getResourcesProvisionedByRequest(String requestId, Pageable pageable) {
        // Uses the v7_0 CatalogResource type. The non-deprecated variant returns resource views
        // instead.
        PagedResources<CatalogResource> resources = get(REQUEST_URL + requestId + RESOURCES_URL,
                pageable, PAGED_RESOURCES_TYPE);

        return new PagedResourcesWrapper<CatalogResource>(resources);
    }

    /**
     * Retrieves the catalog resources views associated with a specific request.
     *
     * @param requestId The id of the Catalog Request
     * @param pageable pagination configuration
     * @return The list of associated catalog resource views.
     */
    public Page<CatalogResourceView> getResourceViewsProvisionedByRequest(String requestId, Pageable pageable) {
        // Called before the get so the JSON media type applies to this call.
        ensureJsonMediaType();
        PagedResources<CatalogResourceView> resources = get(REQUEST_URL + requestId + RESOURCE_VIEWS_URL,
                pageable, PAGED_RESOURCE_VIEWS_TYPE);

        return new PagedResourcesWrapper<CatalogResourceView>(resources);
    }

    /**
     * Retrieves the catalog resources associated with a specific request
     * by HREF.
     * @deprecated use {@link #getResourceViewsProvisionedByRequest(URI, Pageable)} instead.
     *
     * @param requestUri the HREF of the request
     * @param pageable pagination configuration
     * @return the list of associated catalog resources
     */
    @Deprecated
    public Page<CatalogResource> getResourcesProvisionedByRequest(URI requestUri, Pageable pageable) {
        // Resolves the id the same way as getRequest(URI), then delegates to the id-based
        // overload.
        String requestId = extractEntityId(requestUri, REQUEST_URL);
        return this.getResourcesProvisionedByRequest(requestId, pageable);
    }

    /**
     * Retrieves the catalog resources views associated with a specific request
     * by HREF.
     *
     * @param requestUri the HREF of the request
     * @param pageable pagination configuration
     * @return the list of associated catalog resource views
     */
    public Page<CatalogResourceView> getResourceViewsProvisionedByRequest(URI requestUri, Pageable pageable) {
        // Resolves the id the same way as getRequest(URI), then delegates to the id-based
        // overload.
        String requestId = extractEntityId(requestUri, REQUEST_URL);
        return this.getResourceViewsProvisionedByRequest(requestId, pageable);
    }

    /**
     * Gets the submission Form of a service request.
     *
     * @param requestId The id of the Catalog Request
     * @return The submission form.
     */
    public Form getSubmissionForm(String requestId) {
        return get(REQUEST_URL + requestId + FORM_SUBMISSION, Form.class);
    }

    /**
     * Get a field values from the submission form of a service request.
     *
     * @param requestId The id of the Catalog Request
     * @param elementId The id of the field to look up
     * @param elementValuesRequest A dto containing the request parameters
     * @return a dto containing the field values
     */
    public ElementValuesResponse getSubmissionFormFieldValues(
            String requestId,
            String elementId,
            ElementValuesRequest elementValuesRequest) {

        // For request "abc" and element "el1" this is
        // "consumer/requests/abc/forms/submission/el1/values". It is a POST because the lookup
        // parameters travel in the body.
        String url = REQUEST_URL + requestId + FORM_SUBMISSION + elementId + VALUES_URL;

        return postForObject(url, elementValuesRequest, ElementValuesResponse.class);
    }

    /**
     * Get the element metadata from the submission form of a service request.
     *
     * @param requestID The id of the Catalog Request
     * @param request A dto containing the request parameters
     * @return a dto containing the requested element metadata
     */
    public ElementMetadataResponse getSubmissionFormElementMetadata(
            String requestID,
            ElementMetadataRequest request ) {

        // For request "abc" this is "consumer/requests/abc/forms/submission/update".
        String url = REQUEST_URL + requestID + FORM_SUBMISSION + STATE_URL;

        return postForObject(url, request, ElementMetadataResponse.class);
    }

    /**
     * Gets the details Form of a service request.
     *
     * @param requestId The id of the Catalog Request
     * @return The details form.
     */
    public Form getDetailsForm(String requestId) {
        return get(REQUEST_URL + requestId + FORM_DETAILS_URL, Form.class);
    }

    /**
     * Get a field values from the details form of a service request.
     *
     * @param requestId The id of the Catalog Request
     * @param elementId The id of the field to look up
     * @param elementValuesRequest A dto containing the request parameters
     * @return a dto containing the field values
     */
    public ElementValuesResponse getDetailsFormFieldValues(
            String requestId,
            String elementId,
            ElementValuesRequest elementValuesRequest) {

        // For request "abc" and element "el1" this is
        // "consumer/requests/abc/forms/details/el1/values".
        final String url = REQUEST_URL + requestId + FORM_DETAILS_URL + elementId + VALUES_URL;

        return postForObject(url, elementValuesRequest, ElementValuesResponse.class);
    }

    /**
     * Get the element metadata from the details form of a service request.
     *
     * @param requestID The id of the Catalog Request
     * @param request A dto containing the request parameters
     * @return a dto containing the requested element metadata
     */
    public ElementMetadataResponse getDetailsFormElementMetadata(
            String requestID,
            ElementMetadataRequest request) {
        // For request "abc" this is "consumer/requests/abc/forms/details/update".
        final String url = REQUEST_URL + requestID + FORM_DETAILS_URL + STATE_URL;

        return postForObject(url, request, ElementMetadataResponse.class);

    }

    /**
     * Cancel catalog request.
     * @param requestId catalog request identifier.
     * @param force force catalog request cancellation on uncompleted resource actions.
     */
    public void cancelRequest(String requestId, Boolean force) {
        RequestCancel cancel = new RequestCancel();
        // force is passed through as given, with no default applied here.
        cancel.setForce(force);
        // Cancellation is a POST of a RequestCancel body to ".../{id}/cancel", not a DELETE.
        post(REQUEST_URL + requestId + CANCEL_URL, cancel);
    }

    /**
     * Gets the execution plan of a service request.
     *
     * @param requestId The id of the Catalog Request
     * @return The execution plan representation.
     */
    public RequestExecutionPlan getRequestExecutionPlan(String requestId) {
        return get(REQUEST_URL + requestId + EXECUTION_PLAN_URL, RequestExecutionPlan.class);
    }
}
