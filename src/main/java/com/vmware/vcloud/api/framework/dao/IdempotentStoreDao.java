/*
 * Persistence access for idempotent store records: lookup by key and namespace, and bulk removal
 * of records older than a cutoff date.
 */
package com.vmware.vcloud.api.framework.dao;

import com.vmware.vcloud.api.framework.model.IdempotentStoreModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.Date;

public interface IdempotentStoreDao extends BaseDao<IdempotentStoreModel, BaseObjectId> {
   
   IdempotentStoreModel find(String key, String namespace);
   
   // returns number of rows deleted
   int deleteOlderThan(Date date);
}
