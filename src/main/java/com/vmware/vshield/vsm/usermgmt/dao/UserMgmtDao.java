package com.vmware.vshield.vsm.usermgmt.dao;

import com.vmware.vshield.vsm.common.GenericDomainObjectDao;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import java.util.List;

/**
 * This is a data access class to make call to DB. It hides the DB specific code from the above
 * layers.
 */
public interface UserMgmtDao extends GenericDomainObjectDao<UserInfo, String> {

   /**
    * Object ids of users whose user id matches, compared in upper case.
    */
   List<String> getIdentifier(String userId);

   List<String> getIdentifiers(String[] userIdList);
   
   void deleteObject(Object domainObject);

   /**
    * Number of users whose access control entry holds a local super-user role.
    */
   long getUsersCountWithSuperUserRole();

}
