/*
 * Maps work item types onto REST calls under "workitems/types/", passing the type id as the
 * {workItemTypeId} template value. Creation posts the type and then reads it back from the
 * returned location, so the caller receives whatever the server returns at that location.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.workitem.rest.stubs.WorkItemType;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class WorkItemTypeService extends AbstractService {

   private static final String WORKITEM_TYPE_URL = "workitems/types/";
   /**
    * With id "t1" this expands to "workitems/types/t1/".
    */
   private static final String WORKITEM_TYPE_ID_URL = WORKITEM_TYPE_URL + "{workItemTypeId}/";

   private static final ParameterizedTypeReference<PagedResources<WorkItemType>> PAGED_WORK_ITEM_TYPE =
      new ParameterizedTypeReference<PagedResources<WorkItemType>>() {};

   public WorkItemTypeService(RestClient restClient) {
      super(restClient);
   }

   public WorkItemType getWorkItemType(String workItemTypeId) {
      return get(WORKITEM_TYPE_ID_URL, WorkItemType.class, workItemTypeId);
   }

   public WorkItemType getWorkItemType(URI uri) {
      // Reads from the given URI through the RestTemplate directly, which lets createWorkItemType
      // follow the location returned by post.
      return getRestTemplate().getForObject(uri, WorkItemType.class);
   }

   public PagedResources<WorkItemType> getAllWorkItemTypes(Pageable pageable) {
      return get(WORKITEM_TYPE_URL, pageable, PAGED_WORK_ITEM_TYPE);
   }

   public WorkItemType createWorkItemType(WorkItemType workItemType) {
      URI workItemTypeUri = post(WORKITEM_TYPE_URL, workItemType);
      return getWorkItemType(workItemTypeUri);
   }

   public void updateWorkItemType(WorkItemType workItemType) {
      // Rejects null with IllegalArgumentException before getId is read; the type's own id selects
      // the path.
      Assert.notNull(workItemType, "workItemType must not be null");
      put(WORKITEM_TYPE_ID_URL, workItemType, workItemType.getId());
   }

   public void deleteWorkItemType(String workItemTypeId) {
      delete(WORKITEM_TYPE_ID_URL, workItemTypeId);
   }

}
