/*
 * Reads, sends and removes message-board URL whitelist entries through the REST helpers inherited
 * from AbstractService, with every call aimed at the same relative path. The listing call returns
 * one page at a time, and deletion adds the entry id as a final path segment.
 */
package com.vmware.vcac.shell.branding.rest.client.services;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.shell.branding.stubs.MsgBoardUrlWhiteListEntry;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

public class MsgBoardUrlWhiteListService extends AbstractService {

   private static final String MSGBRD_WHTLST_SERVICE_URL = "messageboard/whiteListedUrls";

   /**
    * The anonymous subclass keeps the full generic type at runtime, so each paged response can be
    * read into typed whitelist entries; one shared instance serves every listing call.
    */
   private static ParameterizedTypeReference<PagedResources<MsgBoardUrlWhiteListEntry>> responseType =
   new ParameterizedTypeReference<PagedResources<MsgBoardUrlWhiteListEntry>>() {};

   public MsgBoardUrlWhiteListService(RestClient restClient) {
      super(restClient);
    }

   public PagedResources<MsgBoardUrlWhiteListEntry> getUrlWhiteListForCurrentTenant(
         Pageable pageable) {
      return get(MSGBRD_WHTLST_SERVICE_URL, pageable, responseType);
   }


   public void updateMsgBoardUrlWhiteListEntry(
         MsgBoardUrlWhiteListEntry msgBoardUrlWhiteListEntry) {
      Assert.notNull(msgBoardUrlWhiteListEntry);
      post(MSGBRD_WHTLST_SERVICE_URL, msgBoardUrlWhiteListEntry);
   }


   public void deleteMsgBoardUrlWhiteListEntry(String msgBoardUrlWhiteListEntryId) {
      Assert.notNull(msgBoardUrlWhiteListEntryId);
      // For an id of "abc" the request goes to messageboard/whiteListedUrls/abc.
      delete(MSGBRD_WHTLST_SERVICE_URL + "/" + msgBoardUrlWhiteListEntryId);
   }


}
