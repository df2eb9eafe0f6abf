/*
 * Runs Hibernate Criteria lookups over CatalogItemModel, keyed by catalog, name, type, status,
 * entity, source or transfer session. The single-item finders use uniqueResult, which returns null
 * when nothing matches and throws when more than one row matches. Each of them therefore depends
 * on its keys picking out at most one item.
 */
package com.vmware.cl.dao;

import com.vmware.cl.LibraryItem;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CatalogItemModel;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import java.net.URI;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Component;

@Component
public class HibernateCatalogItemDao extends AbstractHibernateDao<CatalogItemModel, BaseObjectId> implements CatalogItemDao {

   @Override
   protected Class<CatalogItemModel> getModelClass() {
      return CatalogItemModel.class;
   }

   @Override
   public CatalogItemModel findCatalogItemByNameAndCatalogIdAndType(String name, BaseObjectId catalogId, String entityType) {
      Criteria criteria = createCriteria();
      criteria.add(Restrictions.eq("name", name));
      // catalog.id follows the item's catalog association to its id.
      criteria.add(Restrictions.eq("catalog.id", catalogId));
      // All three values must match. For example, the same name with another entityType is not
      // found.
      criteria.add(Restrictions.eq("entityType", entityType));
      return (CatalogItemModel) criteria.uniqueResult();
   }

   @Override
   public List<CatalogItemModel> findCatalogItemsByCatalog(BaseObjectId catalogId) {
      return findListByCriteria("catalog.id", catalogId);
   }

   @Override
   public CatalogItemModel findCatalogItemByEntityId(BaseObjectId id) {
      Criteria criteria = createCriteria();
      // The entity id is compared as its toString() text, not as a BaseObjectId.
      criteria.add(Restrictions.eq("entity.id", id.toString()));
      return (CatalogItemModel) criteria.uniqueResult();
   }

   @Override
   public List<CatalogItemModel> findCatalogItemsByCatalogAndStatus(BaseObjectId catalogId, LibraryItem.Status status) {
      Criteria criteria = createCriteria();
      criteria.add(Restrictions.eq("catalog.id", catalogId));
      // Status is compared in its status.toString() form.
      criteria.add(Restrictions.eq("status", status.toString()));
      return criteria.list();
   }

   @Override
   public int getActiveCatalogItemCount(BaseObjectId catalogId) {
      Criteria criteria = createCriteria();
      criteria.add(Restrictions.eq("catalog.id", catalogId));
      // Counts every item of the catalog except those in DELETING status. This meaning of active
      // differs from findActiveCatalogItems, which checks for a transfer session.
      criteria.add(Restrictions.ne("status", LibraryItem.Status.DELETING.toString()));
      criteria.setProjection(Projections.rowCount());
      // The rowCount projection yields a single row whose numeric type is set by Hibernate, so the
      // value is read through Number.
      return ((Number) criteria.list().get(0)).intValue();
   }

   @Override
   public CatalogItemModel findCatalogItemByTransferSessionId(URI sessionId) {
      Criteria criteria = createCriteria();
      // The session URI is converted to UUID form by CloudURI.toUuid before the comparison.
      criteria.add(Restrictions.eq("transferSessionId", CloudURI.toUuid(sessionId)));
      return (CatalogItemModel) criteria.uniqueResult();
   }

   @Override
   public List<CatalogItemModel> findActiveCatalogItems(BaseObjectId catalogId) {
      Criteria criteria = createCriteria();
      criteria.add(Restrictions.eq("catalog.id", catalogId));
      // Here an item counts as active only when its transfer session id is set.
      criteria.add(Restrictions.isNotNull("transferSessionId"));
      return criteria.list();
   }

    @Override
    public CatalogItemModel findCatalogItemBySourceAndCatalog(String source, BaseObjectId catalog) {
        Criteria criteria = createCriteria();
        criteria.add(Restrictions.eq("source", source));
        criteria.add(Restrictions.eq("catalog.id", catalog));
        return (CatalogItemModel) criteria.uniqueResult();
    }
}
