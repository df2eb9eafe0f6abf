/*
 * Maps work item action icons onto REST calls under "icons/", passing ids as values for the
 * {iconId} template placeholder. Creating an icon takes two requests: the POST returns the new
 * icon's location, and the URI overload of getWorkItemActionIcon reads that icon back.
 */
package com.vmware.vcac.core.workitem.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.workitem.rest.stubs.WorkItemActionIcon;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class WorkItemActionIconService extends AbstractService {

   private static final String ICONS_URL = "icons/";
   /**
    * Once the id argument fills {iconId}, an id of "7" gives the path "icons/7/".
    */
   private static final String ICONS_URL_ID = ICONS_URL + "{iconId}/";
   private static final String ICONS_IMAGE_URL = "icons//images/{iconId}";

   private static final ParameterizedTypeReference<PagedResources<WorkItemActionIcon>> PAGED_ICONS_ITEMS =
      new ParameterizedTypeReference<PagedResources<WorkItemActionIcon>>() {};

   public WorkItemActionIconService(RestClient restClient) {
      super(restClient);

   }

   public byte[] getWorkItemActionIconImage(String workItemActionIconId) {
      return get(ICONS_IMAGE_URL, byte[].class, workItemActionIconId);
   }

   public WorkItemActionIcon getWorkItemActionIcon(String workItemActionIconId) {
      return get(ICONS_URL_ID, WorkItemActionIcon.class, workItemActionIconId);
   }

   public WorkItemActionIcon getWorkItemActionIcon(URI uri) {
      // Sends the URI as given straight to the RestTemplate, bypassing the inherited get helper,
      // so an absolute location such as the one post returns can be read as is.
      return getRestTemplate().getForObject(uri, WorkItemActionIcon.class);
   }

   public PagedResources<WorkItemActionIcon> getAllWorkItemActionIcons(Pageable pageable) {
      return get(ICONS_URL, pageable, PAGED_ICONS_ITEMS);
   }

   public WorkItemActionIcon createWorkItemActionIcon(WorkItemActionIcon workItemActionIcon) {
      URI iconUri = post(ICONS_URL, workItemActionIcon);
      return getWorkItemActionIcon(iconUri);
   }

   public void updateWorkItemActionIcon(WorkItemActionIcon workItemActionIcon) {
      // Fails with IllegalArgumentException on null before getId is dereferenced; the icon's own
      // id then selects the path.
      Assert.notNull(workItemActionIcon, "workItemAction must not be null");
      put(ICONS_URL_ID, workItemActionIcon, workItemActionIcon.getId());
   }

   public void deleteWorkItemActionIcon(String workItemActionIconId) {
      delete(ICONS_URL_ID, workItemActionIconId);
   }
}
