/*
 * Stores and looks up idempotent-request records keyed by entity type and key, and purges old
 * records. Lookups use Hibernate criteria from the inherited base DAO, while the purge runs as a
 * bulk HQL delete through its createQuery.
 */
package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.IdempotentStoreDao;
import com.vmware.vcloud.api.framework.model.IdempotentStoreModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import java.util.Date;

import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * The Hibernate implementation of the {@link IdempotentStoreDao} interface.
 */
@Repository
public class HibernateIdempotentStoreDao extends AbstractHibernateDao<IdempotentStoreModel, BaseObjectId>
      implements IdempotentStoreDao {

   /**
    * uniqueResult returns null when no record has this key for this entity type and throws if
    * several do, so the pair must be unique.
    */
   @Override
   public IdempotentStoreModel find(String entityType, String key) {
      IdempotentStoreModel found = (IdempotentStoreModel) createCriteria()
                                           .add(Restrictions.eq("idempotentKey", key))
                                           .add(Restrictions.eq("entityType", entityType))
                                           .uniqueResult();
      return found;
   }

   @Override
   protected Class<IdempotentStoreModel> getModelClass() {
      return IdempotentStoreModel.class;
   }

   @Override
   public int deleteOlderThan(Date date) {
      // The bulk HQL delete runs in the database without loading entities, so per-entity cascades
      // and session state are bypassed. A row created exactly at date is kept, because the
      // comparison is strict. The returned count is the number of rows removed.
      Query query = createQuery("delete from IdempotentStoreModel where dateCreated < :dateCreated");
      query.setParameter("dateCreated", date);
      return query.executeUpdate();
   }
}
