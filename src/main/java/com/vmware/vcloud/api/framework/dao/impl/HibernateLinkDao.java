/*
 * Finds links for a resource type, either tied to one resource id or left open, keeping only links
 * whose owning service is enabled.
 */
package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.LinkDao;
import com.vmware.vcloud.api.framework.model.LinkModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import java.util.Collection;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * The Hibernate implementation of the {@link LinkDao} interface.
 */
@Repository
public class HibernateLinkDao extends AbstractHibernateDao<LinkModel, BaseObjectId>
                              implements LinkDao {
   @Override
   protected Class<LinkModel> getModelClass() {
      return LinkModel.class;
   }

   @SuppressWarnings("unchecked")
   @Override
   public Collection<LinkModel> getLinksForEnabledServices(String resourceType, String resourceId) {
      // The type match ignores case. A link with a null resourceId applies to every resource of
      // that type, so it is returned along with links for the given id.
      // createCriteria("ownerService") joins the owning service, so the enabled filter applies to
      // the service rather than to the link.
      Criteria criteria  = createCriteria()
            .add(Restrictions.eq("resourceType", resourceType).ignoreCase())
            .add(Restrictions.or(
                  Restrictions.eq("resourceId", resourceId),
                  Restrictions.isNull("resourceId")))
            .createCriteria("ownerService")
            .add(Restrictions.eq("enabled", true));

      return (Collection<LinkModel>)criteria.list();
   }
}
