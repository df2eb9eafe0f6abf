package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.ExternalServiceDao;
import com.vmware.vcloud.api.framework.model.ExternalServiceModel;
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
public class HibernateExternalServiceDao extends AbstractHibernateDao<ExternalServiceModel, BaseObjectId>
                                         implements ExternalServiceDao {

   @Override
   protected Class<ExternalServiceModel> getModelClass() {
      return ExternalServiceModel.class;
   }

   /**
    * Loads the entity, changes the flag and writes the whole model back, rather than running a
    * bulk update.
    */
   @Override
   public void setEnabled(BaseObjectId id, boolean enabled) {
      ExternalServiceModel model = get(id);
      model.setEnabled(enabled);
      update(model);
   }

   @SuppressWarnings("unchecked")
   @Override
   public List<ExternalServiceModel> getEnabledServices() {
      // Highest priority first.
      return createCriteria().add(Restrictions.eq("enabled", true))
                             .addOrder(Order.desc("priority")).list();
   }

   @Override
   @SuppressWarnings("unchecked")
   public List<String> getAllExternalServiceNamespaces() {
      // Selects only the namespace column. distinct returns each namespace once, however many
      // services share it.
      Projection projection = Projections.distinct(Projections.property("namespace"));
      Criteria criteria = createCriteria();
      criteria.setProjection(projection);

      return (List<String>)criteria.list();
   }

   @SuppressWarnings("unchecked")
   @Override
   public List<ExternalServiceModel> getEnabledServicesForContentType(String contentType) {
      Criteria c = createCriteria()
                   .addOrder(Order.desc("priority"))
                   .add(Restrictions.eq("enabled", true));

      // Joins configurations as a sub-criteria, so a service is returned only if one of its
      // configurations has this response content type. The join is not made distinct, so a service
      // with several matching configurations can appear once per match.
      Criteria configCriteria = c.createCriteria("configurations");
      configCriteria.add(Restrictions.eq("responseContentType", contentType));

      return c.list();
   }

}
