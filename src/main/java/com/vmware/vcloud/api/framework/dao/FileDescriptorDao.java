/*
 * Persistence access for file descriptor records, using only the generic operations inherited from
 * BaseDao.
 */
package com.vmware.vcloud.api.framework.dao;

import com.vmware.vcloud.api.framework.model.FileDescriptorModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.BaseDao;

public interface FileDescriptorDao extends BaseDao<FileDescriptorModel, BaseObjectId> {
}
