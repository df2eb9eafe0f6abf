package com.vmware.vcac.core.endpointconfiguration.rest.client.service;

import com.vmware.vcac.core.endpointconfiguration.rest.client.util.RestUtils;
import com.vmware.vcac.endpointconfiguration.rest.stubs.Endpoint;
import com.vmware.vcac.endpointconfiguration.rest.stubs.EndpointValidationResult;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;

/**
 * Contains methods to retrieve and/or modify endpoints.
 */
public class EndpointService extends AbstractService {
   /**
    * Base path segment shared by every URL built in this class, e.g. "endpoints/{id}" or
    * "types/{type}/endpoints".
    */
   private static final String ENDPOINTS_URL = "endpoints";
   /**
    * The anonymous subclass keeps the full generic type, so paged responses can be read as
    * PagedResources<Endpoint>; it is built once and reused by every paged call.
    */
   private static final ParameterizedTypeReference<PagedResources<Endpoint>> PAGED_ENDPOINT_TYPE =
         new ParameterizedTypeReference<PagedResources<Endpoint>>() {};

   /**
    * Creates an instance {@code EndpointService}.
    *
    * @param restClient
    *           the REST client to use.
    */
   public EndpointService(RestClient restClient) {
      super(restClient);
      // JSON is set on the same client that was just passed to the base class.
      RestUtils.setMediaType(restClient, MediaType.APPLICATION_JSON);
   }

   /**
    * Retrieves an endpoint identified by the specified identifier.
    *
    * @param endpointId
    *           the endpoint identifier.
    * @param secureFields
    *           getting secure fields or not.
    * @return the endpoint that has the specified identifier.
    */
   public Endpoint getEndpoint(String endpointId, boolean secureFields) {
      // Asserts run only when assertions are enabled; otherwise a null id is concatenated as the
      // text "endpoints/null".
      assert endpointId != null : "endpointId must not be null.";

      String resourceUrl = ENDPOINTS_URL + "/" + endpointId;
      if (secureFields) {
         // The secureFields=true parameter is added only when requested; when false it is left off
         // rather than sent as false.
         resourceUrl = getUrlWithSecureFields(resourceUrl);
      }

      return get(resourceUrl, Endpoint.class);
   }

   /**
    * Retrieves an endpoint by its name.
    *
    * @param name
    *           the name of the endpoint to retrieve.
    * @param secureFields
    *           getting secure fields or not.
    * @return the endpoint having the specified name.
    */
   public Endpoint getEndpointByName(String name, boolean secureFields) {
      assert name != null : "endpoint name must not be null.";

      // The name goes into the path as is, e.g. name "ep1" gives "endpoints/name/ep1".
      String resourceUrl = ENDPOINTS_URL + "/name/" + name;
      if (secureFields) {
         resourceUrl = getUrlWithSecureFields(resourceUrl);
      }

      return get(resourceUrl, Endpoint.class);
   }

   /**
    * Creates a new endpoint.
    *
    * @param endpoint
    *           the endpoint to create.
    *
    * @return the endpoint's identifier.
    */
   public String createEndpoint(Endpoint endpoint) {
      // A new endpoint must have no id; the id is read from the endpoint the server returns.
      validateEndpoint(endpoint, true);

      Endpoint createdEndpoint = postForObject(ENDPOINTS_URL, endpoint, Endpoint.class);
      return createdEndpoint.getId();
   }

   /**
    * Updates an existing endpoint.
    *
    * @param endpoint
    *           the endpoint to update.
    */
   public void updateEndpoint(Endpoint endpoint) {
      // An update needs a UUID id, because the id becomes the last path segment.
      validateEndpoint(endpoint, false);
      put(ENDPOINTS_URL + "/" + endpoint.getId(), endpoint);
   }

   /**
    * Deletes an existing endpoint.
    *
    * @param endpointId
    *           the identifier of the endpoint to be deleted.
    */
   public void deleteEndpoint(String endpointId) {
      assert endpointId != null : "'endpointId' must not be null.";
      delete(ENDPOINTS_URL + "/" + endpointId);
   }

   /**
    * Retrieves all defined endpoints.
    *
    * @param pageable
    *           paging parameters.
    * @return a paged collection of all endpoints.
    */
   public PagedResources<Endpoint> getAllEndpoints(Pageable pageable) {
      // Secure fields are never requested by this overload.
      return getAllEndpoints(false, pageable);
   }

   /**
    * Retrieves all defined endpoints.
    *
    * @param secureFields
    *           getting secure fields or not.
    * @param pageable
    *           paging parameters.
    * @return a paged collection of all endpoints.
    */
   public PagedResources<Endpoint> getAllEndpoints(boolean secureFields, Pageable pageable) {
      String resourceUrl = ENDPOINTS_URL;
      if (secureFields) {
         resourceUrl = getUrlWithSecureFields(resourceUrl);
      }

      return get(resourceUrl, pageable, PAGED_ENDPOINT_TYPE);
   }

   /**
    * Retrieves all endpoints for the specified type.
    *
    * @param endpointType
    *           the type to get endpoints for.
    * @param pageable
    *           paging parameters.
    * @return a page collection of all endpoints of the specified type.
    */
   public PagedResources<Endpoint> getEndpointsForType(String endpointType, Pageable pageable) {
      return getEndpointsForType(endpointType, false, pageable);
   }

   /**
    * Retrieves all endpoints for the specified type.
    *
    * @param endpointType
    *           the type to get endpoints for.
    * @param secureFields
    *           getting secure fields or not.
    * @param pageable
    *           paging parameters.
    * @return a page collection of all endpoints of the specified type.
    */
   public PagedResources<Endpoint> getEndpointsForType(String endpointType, boolean secureFields, Pageable pageable) {
      assert !StringUtil.isNullOrEmpty(endpointType) : "'endpoint type cannot be null or empty'";

      // Type-scoped path, e.g. type "t1" gives "types/t1/endpoints", plus "?secureFields=true" if
      // requested.
      String resourceUrl = "types/" + endpointType + "/" + ENDPOINTS_URL;
      if (secureFields) {
         resourceUrl = getUrlWithSecureFields(resourceUrl);
      }

      return get(resourceUrl, pageable, PAGED_ENDPOINT_TYPE);
   }

   /**
    * Retrieves all endpoints for the specified category.
    *
    * @param endpointCategory
    *           the category to get endpoints for.
    * @param pageable
    *           paging parameters.
    * @return a page collection of all endpoints of the specified category.
    */
   public PagedResources<Endpoint> getEndpointsForCategory(String endpointCategory, Pageable pageable) {
      return getEndpointsForCategory(endpointCategory, false, pageable);
   }

   /**
    * Retrieves all endpoints for the specified category.
    *
    * @param endpointCategory
    *           the category to get endpoints for.
    * @param secureFields
    *           getting secure fields or not.
    * @param pageable
    *           paging parameters.
    * @return a page collection of all endpoints of the specified category.
    */
   public PagedResources<Endpoint> getEndpointsForCategory(String endpointCategory, boolean secureFields, Pageable pageable) {
      assert !StringUtil.isNullOrEmpty(endpointCategory) : "'endpoint category cannot be null or empty'";

      // Same shape as the type lookup, e.g. "categories/c1/endpoints".
      String resourceUrl = "categories/" + endpointCategory + "/" + ENDPOINTS_URL;
      if (secureFields) {
         resourceUrl = getUrlWithSecureFields(resourceUrl);
      }

      return get(resourceUrl, pageable, PAGED_ENDPOINT_TYPE);
   }

   /**
    * Determines whether the specified endpoint can be edited.
    *
    * @param endpointId
    *           the endpoint identifier.
    * @return true if the endpoint with the specified identifier can be edited, otherwise false.
    */
   public boolean canEdit(String endpointId) {
      // The Boolean result is unboxed, so a null response body throws NullPointerException.
      return get(ENDPOINTS_URL + "/" + endpointId + "/canedit", Boolean.class);
   }

   /**
    * Determines whether the specified endpoint can be deleted.
    *
    * @param endpointId
    *           the endpoint identifier.
    * @return true if the endpoint with the specified identifier can be deleted, otherwise false.
    */
   public boolean canDelete(String endpointId) {
      return get(ENDPOINTS_URL + "/" + endpointId + "/candelete", Boolean.class);
   }

   /**
    * Validates the specified endpoint.
    *
    * @param endpoint
    *           the endpoint to create or update.
    * @return information about the result of the validation.
    */
   public EndpointValidationResult validate(Endpoint endpoint) {
      // No local asserts run here, so an endpoint with missing fields is still sent for the server
      // to judge.
      return postForObject(ENDPOINTS_URL + "/validate", endpoint, EndpointValidationResult.class);
   }

   /**
    * Pass expectEmptyId as true for create (the id must be null or empty) and false for update
    * (the id must be a UUID). Every check here is an assert and takes effect only with assertions
    * enabled.
    */
   private void validateEndpoint(Endpoint endpoint, boolean expectEmptyId) {
      assert endpoint != null : "'endpoint' must not be null.";
      final boolean idIsEmpty = StringUtil.isNullOrEmpty(endpoint.getId());
      if (expectEmptyId) {
         assert idIsEmpty : "'endpoint.id' must be empty.";
      } else {
         assert (!idIsEmpty) : "'endpoint.id' must not be empty.";
         try {
            // The call is made only to test the format; a malformed id throws
            // IllegalArgumentException, which becomes an assertion failure.
            UUID.fromString(endpoint.getId());
         } catch (IllegalArgumentException exception) {
            assert false : "'endpoint.id' is not a valid UUID";
         }
      }

      // These fields are required for both create and update.
      assert endpoint.getExtensionData() !=
            null : "'endpoint.extensionData' must not be null.";
      assert endpoint.getName() != null : "'endpoint.name' must not be null.";
      assert endpoint.getTypeId() != null : "'endpoint.typeId' must not be null.";
   }

   /**
    * Wraps a single key and value in a map so the shared appendQueryParameters can be used.
    */
   private String appendQueryParams(String resourceUrl, String key, Object value) {

      Map<String, Object> queryParams = new HashMap<String, Object>();
      queryParams.put(key, value);

      return appendQueryParameters(resourceUrl, queryParams);
   }

   private String getUrlWithSecureFields(String resourceUrl) {
      // The value is Boolean true, not the string "true".
      return appendQueryParams(resourceUrl, "secureFields", true);
   }
}
