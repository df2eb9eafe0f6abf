/*
 * Reads and updates legacy external service rows through the inherited base DAO. It toggles the
 * enabled flag by id and lists enabled services by descending priority, optionally only those
 * having a configuration with a given response content type. It also lists distinct namespaces and
 * looks a service up by namespace. Each query is a fresh Hibernate criteria, and the DAO itself
 * holds no state.
 */
package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.ExternalServiceDao;
import com.vmware.vcloud.api.framework.model.LegacyExternalServiceModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projection;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * The Hibernate implementation of the {@link ExternalServiceDao} interface.
 */
@Repository
public class HibernateExternalServiceDao extends AbstractHibernateDao<LegacyExternalServiceModel, BaseObjectId>
                                         implements ExternalServiceDao {

   @Override
   protected Class<LegacyExternalServiceModel> getModelClass() {
      return LegacyExternalServiceModel.class;
   }

   @Override
   public void setEnabled(BaseObjectId id, boolean enabled) {
      // The id must name an existing service, because the model returned by get is dereferenced
      // directly; the changed flag is then saved through update().
      LegacyExternalServiceModel model = get(id);
      model.setEnabled(enabled);
      update(model);
   }

   @SuppressWarnings("unchecked")
   @Override
   public List<LegacyExternalServiceModel> getEnabledServices() {
      // Highest priority comes first; ties have no defined order, since no second sort key is set.
      return createCriteria().add(Restrictions.eq("enabled", true))
                             .addOrder(Order.desc("priority")).list();
   }

   @Override
   @SuppressWarnings("unchecked")
   public List<String> getAllExternalServiceNamespaces() {
      // The distinct projection makes the query return namespace strings rather than entities,
      // with each value appearing once.
      Projection projection = Projections.distinct(Projections.property("namespace"));
      Criteria criteria = createCriteria();
      criteria.setProjection(projection);

      return (List<String>)criteria.list();
   }

   @Override
   public LegacyExternalServiceModel getServiceByNamespace(String namespace) {
      // uniqueResult gives null for an unknown namespace and throws if two services share the same
      // namespace.
      return (LegacyExternalServiceModel) createCriteria().add(Restrictions.eq("namespace", namespace)).uniqueResult();
   }

   @SuppressWarnings("unchecked")
   @Override
   public List<LegacyExternalServiceModel> getEnabledServicesForContentType(String contentType) {
      Criteria c = createCriteria()
                   .addOrder(Order.desc("priority"))
                   .add(Restrictions.eq("enabled", true));

      // The sub-criteria joins the configurations collection, so only services with a
      // configuration whose responseContentType equals contentType are kept; c.list() still
      // returns the services themselves, not the configurations.
      Criteria configCriteria = c.createCriteria("configurations");
      configCriteria.add(Restrictions.eq("responseContentType", contentType));

      return c.list();
   }

}
