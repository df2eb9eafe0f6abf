/*
 * Replaces the plain list call for importable NSX ALB service engine groups with a cursor-based
 * version. The inherited method always throws NotImplementedException. The abstract cursor method
 * takes the same parameters and must be implemented.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.rest.toolkit.query.CursorQueryResult;
import com.vmware.vcloud.rest.openapi.api.NsxAlbResourcesApi;
import com.vmware.vcloud.rest.openapi.model.NsxAlbServiceEngineGroups;

public interface NsxAlbResourcesHandlerProxy extends NsxAlbResourcesApi {

  @Override
  default NsxAlbServiceEngineGroups getImportableServiceEngineGroups(
      Integer pageSize, String filter, String cursor, String sortAsc, String sortDesc) {
    throw new NotImplementedException("Use cursor implementation.");
  }

  /**
   * Same paging, filter and sort arguments as the blocked method, but it returns the page wrapped
   * in a CursorQueryResult.
   */
  CursorQueryResult<NsxAlbServiceEngineGroups> getImportableServiceEngineGroupsCursor(
      Integer pageSize, String filter, String cursor, String sortAsc, String sortDesc);
}
