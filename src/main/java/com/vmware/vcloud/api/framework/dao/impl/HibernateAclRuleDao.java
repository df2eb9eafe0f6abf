/*
 * Looks up ACL rule rows through Hibernate criteria queries. Each query is built fresh from the
 * inherited createCriteria(), restricted by equality on one or two mapped properties, and returned
 * as a list. No state is kept between calls, and a value that matches no row yields an empty list.
 */
package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.AclRuleDao;
import com.vmware.vcloud.api.framework.model.AclRuleModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import java.util.List;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * THe Hibernate implementation of the {@link AclRuleDao} interface.
 */
@Repository
public class HibernateAclRuleDao extends AbstractHibernateDao<AclRuleModel, BaseObjectId> implements AclRuleDao {
   /**
    * Names the entity class the inherited base DAO works with, here the api_acl_rule mapping.
    */
   @Override
   protected Class<AclRuleModel> getModelClass() {
      return AclRuleModel.class;
   }

   /**
    * The path action.id filters on the id of the many-to-one action association, so callers pass
    * only the action's id, not a loaded ActionModel.
    */
   @Override
   public List<AclRuleModel> findAclRulesForTheAction(final BaseObjectId actionId) {
      List<AclRuleModel> found = (List<AclRuleModel>)
                                    createCriteria()
                                    .add(Restrictions.eq("action.id", actionId))
                                    .list();
      return found;
   }

   /**
    * Matches the raw int stored in principal_type, so the value must use the same encoding the
    * rules were saved with.
    */
   @Override
   public List<AclRuleModel> getAllAclRulesByPrincipalType(int principalType) {
      List<AclRuleModel> found = (List<AclRuleModel>)
                                    createCriteria()
                                    .add(Restrictions.eq("principalType", principalType))
                                    .list();
      return found;
   }

   @Override
   public List<AclRuleModel> getAllAclRulesByPrincipalTypeAndPrincipalId(final int principalType, 
                                                                         final BaseObjectId principalId) {
      // The two restrictions are ANDed, so a rule must match both the type and the id; the same
      // principalId stored under another type is left out.
      List<AclRuleModel> found = (List<AclRuleModel>)
                                    createCriteria()
                                    .add(Restrictions.eq("principalType", principalType))
                                    .add(Restrictions.eq("principalId", principalId))
                                    .list();
      return found;
   }
}
