package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.CatalogItemResource;
import com.vmware.vcac.platform.rest.client.RestClient;

public class CatalogItemResourceService extends AdvancedDesignerAbstractService {

   private static final String RESOURCES = "resources/";
   /**
    * The single-resource path extends the collection path, so both share the "resources/" prefix.
    * "{resourceId}" is filled from the trailing argument of get, put and delete.
    */
   private static final String RESOURCE = RESOURCES + "{resourceId}/";

   /**
    * Construct a new services.
    *
    * @param restClient
    *           {@link RestClient} to use for communication with the service.
    */
   public CatalogItemResourceService(RestClient restClient) {
      super(restClient);
   }

   /**
    * Get resource Identified by Id.
    *
    * @param resourceId
    *           Id for the resource to get.
    * @return {@link CatalogItemResource} if the resource with the
    *         given id exists.
    * @throws RestClientException
    *            if service has problem or resource does not exist.
    */
   public CatalogItemResource getResource(String resourceId) {
      // The id is placed into the "{resourceId}" slot of the path. It is not sent as a query
      // parameter.
      return get(RESOURCE, CatalogItemResource.class, resourceId);
   }

   /**
    * Create new resource.
    *
    * @param requestData
    *           {@link CatalogItemResource} to be created.
    * @return newly created {@link CatalogItemResource}.
    * @throws RestClientException
    *            if service has problem.
    */

   public CatalogItemResource createResource(CatalogItemResource requestData) {
      // Posts to the collection path, which has no placeholder, so no id is passed. The returned
      // object is the service's reply, not requestData.
      return getRestClient().post(RESOURCES, requestData, CatalogItemResource.class);
   }

   /**
    * Update Resource.
    *
    * @param requestData
    *           {@link CatalogItemResource} data for the resource to be
    *           updated.
    * @throws RestClientException
    *            if service has a problem.
    */

   public void updateResource(CatalogItemResource requestData) {
      // The path id is read from the nested csResource. requestData and its csResource must both
      // be non-null, or a NullPointerException is thrown before any request is made.
      put(RESOURCE, requestData, requestData.getCsResource().getId());
   }

   /**
    * Delete Resource.
    *
    * @param resourceId
    *           Id of the resource to delete.
    * @throws RestClientException
    *            if service has problem.
    */

   public void deleteResource(String resourceId) {
      delete(RESOURCE, resourceId);
   }
}
