/*
 * Stands in for the defined entity DAO of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.dao;

import com.vmware.vcloud.api.presentation.entity.query.QuerySpec;
import com.vmware.vcloud.common.repository.Page;
import com.vmware.vcloud.openapi.specs.definedentity.DefinedEntitySpec;

public interface DefinedEntityDao {

   Page<DefinedEntitySpec> queryDefinedEntitiesByRef(QuerySpec querySpec, String entityType);

   void deleteDefinedEntity(String entityId);
}
