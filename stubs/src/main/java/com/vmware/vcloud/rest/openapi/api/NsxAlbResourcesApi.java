/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on NsxAlbResources that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.NsxAlbServiceEngineGroups;

public interface NsxAlbResourcesApi {

   NsxAlbServiceEngineGroups getImportableServiceEngineGroups(Integer pageSize, String filter, String cursor, String sortAsc, String sortDesc);
}
