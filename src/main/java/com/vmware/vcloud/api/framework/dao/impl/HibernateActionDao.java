/*
 * Hibernate DAO for ActionModel rows that adds no queries of its own; every operation comes from
 * the inherited base DAO, which learns its entity class from getModelClass().
 */
package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.ActionDao;
import com.vmware.vcloud.api.framework.model.ActionModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import org.springframework.stereotype.Repository;

/**
 * THe Hibernate implementation of the {@link ActionDao} interface.
 */
@Repository
public class HibernateActionDao extends AbstractHibernateDao<ActionModel, BaseObjectId> implements ActionDao {
   @Override
   protected Class<ActionModel> getModelClass() {
      return ActionModel.class;
   }
}
