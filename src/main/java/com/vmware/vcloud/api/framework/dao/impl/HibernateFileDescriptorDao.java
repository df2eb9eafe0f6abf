/*
 * Hibernate DAO for FileDescriptorModel rows with no queries of its own; getModelClass() tells the
 * inherited base DAO which entity class it works with.
 */
package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.FileDescriptorDao;
import com.vmware.vcloud.api.framework.model.FileDescriptorModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import org.springframework.stereotype.Repository;

/**
 * The Hibernate implementation of the {@link FileDescriptorDao} interface.
 */
@Repository
public class HibernateFileDescriptorDao extends AbstractHibernateDao<FileDescriptorModel, BaseObjectId>
                                        implements FileDescriptorDao {
   
   @Override
   protected Class<FileDescriptorModel> getModelClass() {
      return FileDescriptorModel.class;
   }
}
