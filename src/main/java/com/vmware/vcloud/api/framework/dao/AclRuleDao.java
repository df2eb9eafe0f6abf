package com.vmware.vcloud.api.framework.dao;

import com.vmware.vcloud.api.framework.model.AclRuleModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.List;

/**
 * The int principalType arguments are PrincipalTypeEnum.val() numbers, for example 1 for RIGHT, 2
 * for USER and 3 for ANY.
 */
public interface AclRuleDao extends BaseDao<AclRuleModel, BaseObjectId> {
   /**
    * Find ACL rules for the given action Id.
    */
   List<AclRuleModel> findAclRulesForTheAction(BaseObjectId actionId);

   /**
    * Get all ACL rules for all the given principal type.
    * 
    * @param principalType - user/right/any
    * @return Collection of ACL rules.
    */
   List<AclRuleModel> getAllAclRulesByPrincipalType(int principalType);

   /**
    * Get all ACL rules for a given principal type and a principal ID.
    * 
    * @param principalType - user/right/any
    * @param principalId - The principal ID.
    * @return Collection of ACL rules.
    */
   List<AclRuleModel> getAllAclRulesByPrincipalTypeAndPrincipalId(int principalType, BaseObjectId principalId);

}
