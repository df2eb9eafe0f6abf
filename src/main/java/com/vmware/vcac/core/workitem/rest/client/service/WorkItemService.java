/*
 * Maps work items onto REST calls under "workitems/", with the item id and action id supplied as
 * URI template values. Creation posts the item and then fetches it back from the returned location
 * through the URI overload of getWorkItem. Bulk create-or-update calls the RestTemplate directly
 * so that the whole collection travels in one PUT. Cancelling and completing both post to the same
 * actions path and differ only in the action id.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.workitem.rest.stubs.WorkItem;
import com.vmware.vcac.workitem.rest.stubs.WorkItemActionComplete;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;

public class WorkItemService extends AbstractService {

   private static final String WORKITEM_URL = "workitems/";
   private static final String WORKITEM_ID_URL = WORKITEM_URL + "{workItemId}/";
   /**
    * Expands to "workitems/{workItemId}/actions/{actionId}"; with ids "w1" and "cancel" the path
    * becomes "workitems/w1/actions/cancel".
    */
   private static final String ACTIONS_URL = WORKITEM_ID_URL + "actions" + "/{actionId}";

   private static final ParameterizedTypeReference<PagedResources<WorkItem>> PAGED_WORK_ITEMS_TYPE =
      new ParameterizedTypeReference<PagedResources<WorkItem>>() {};
   private static final ParameterizedTypeReference<Resources<WorkItem>> RESOURCE_WORK_ITEMS_TYPE =
      new ParameterizedTypeReference<Resources<WorkItem>>() {};

   /**
    * Creates an instance of the {@code WorkItemService} class.
    *
    * @param restClient
    *           the REST client to use.
    */
   public WorkItemService(RestClient restClient) {
      super(restClient);
   }

   public WorkItem getWorkItem(String workItemId) {
      return get(WORKITEM_ID_URL, WorkItem.class, workItemId);
   }

   public WorkItem getWorkItem(URI uri) {
      return getRestTemplate().getForObject(uri, WorkItem.class);
   }

   public PagedResources<WorkItem> getAllWorkItems(Pageable pageable) {
      return get(WORKITEM_URL, pageable, PAGED_WORK_ITEMS_TYPE);
   }

   public WorkItem createWorkItem(WorkItem workItem) {
      URI workItemUri = post(WORKITEM_URL, workItem);
      return getWorkItem(workItemUri);
   }

   public Collection<WorkItem> createOrUpdateWorkItems(Collection<WorkItem> workItems) {
      // The work items are sent with a PUT request, wrapped in a 'Resources' object.
      URI uri = getRestClient().appendToRoot(WORKITEM_URL);
      ResponseEntity<Resources<WorkItem>> response =
         getRestTemplate().exchange(uri, HttpMethod.PUT, new HttpEntity<>(new Resources<WorkItem>(workItems)),
            RESOURCE_WORK_ITEMS_TYPE);

      Resources<WorkItem> resources = response.getBody();
      // A missing response body becomes an empty, immutable list instead of null; otherwise the
      // content is copied into a new ArrayList.
      if (resources == null) {
         return Collections.<WorkItem> emptyList();
      } else {
         return new ArrayList<WorkItem>(resources.getContent());
      }
   }

   public void updateWorkItem(WorkItem workItem) {
      Assert.notNull(workItem, "workItem must not be null");
      // Fails with IllegalArgumentException on null before getId is read; the item's id fills
      // {workItemId}.
      put(WORKITEM_ID_URL, workItem, workItem.getId());
   }

   public void cancelWorkItem(WorkItemActionComplete workItemActionComplete) {
      Assert.notNull(workItemActionComplete, "workItemActionComplete must not be null");
      // The literal "cancel" takes the actionId slot, so any action id held in the argument is
      // ignored here.
      post(ACTIONS_URL, workItemActionComplete, workItemActionComplete.getWorkItemId(), "cancel");
   }

   public void completeWorkItem(WorkItemActionComplete workItemActionComplete) {
      Assert.notNull(workItemActionComplete, "workItemActionComplete must not be null");
      // Uses the action id carried by the argument, so the caller chooses which action completes
      // the item.
      post(ACTIONS_URL, workItemActionComplete, workItemActionComplete.getWorkItemId(),
         workItemActionComplete.getWorkItemActionId());
   }
}
