/*
 * JPA data access for UserInfo records. It looks up object ids by user id ignoring case, counts
 * users whose access control entry has a local super-user role, and deletes an entity whether or
 * not it is attached. Queries are built from the entity class names and run through the injected
 * EntityManager. Inputs are upper-cased by UserMgmtUtils and compared against UPPER(u.userId), so
 * 'admin' and 'ADMIN' match the same row.
 */
package com.vmware.vshield.vsm.usermgmt.dao;

import com.vmware.vshield.vsm.common.GenericDomainObjectDaoImpl;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.RoleInformationProvider;
import com.vmware.vshield.vsm.usermgmt.utils.UserMgmtUtils;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * This is a DAO class to make call to DB. It hides the DB specific code from the above layers.
 * 
 */
@Repository
public class UserMgmtDaoImpl extends GenericDomainObjectDaoImpl<UserInfo, String> implements
      UserMgmtDao {
   @Autowired
   private UserMgmtUtils utils;
  
   @Autowired
   private RoleInformationProvider roleInformationProvider;
   
   @PersistenceContext
   private EntityManager em;

   
   public UserMgmtDaoImpl() {
      super(UserInfo.class);
   }

   @Override
   public List<String> getIdentifier(String userId) {
      // Returns a list because the query does not assume user ids are unique; the list is empty
      // when no user matches.
      TypedQuery<String> query =
            em.createQuery("select u.objectId from " + entityClass.getName() + " u"+
                           " where UPPER(u.userId) = ?1", String.class);
      query.setParameter(1, utils.toUpperCase(userId));

      return query.getResultList();
   }
   
   @Override
   public List<String> getIdentifiers(String[] userIdList) {
     
      // Each requested id is upper-cased first so the IN clause compares like with like; a null
      // array throws NullPointerException in the loop.
      List<String> list = new ArrayList<String>();
      
      for(String userId:userIdList){
      list.add(utils.toUpperCase(userId));
      }
       
      TypedQuery<String> query =
            em.createQuery("select u.objectId from " + entityClass.getName() + " u"+
                           " where UPPER(u.userId) in (?1)", String.class);
      query.setParameter(1, list);

      return query.getResultList();
   }
   
   
   @Override
   public long getUsersCountWithSuperUserRole() {
      TypedQuery<Long> query =
            em.createQuery(
                           "select count(u.objectId) from " + entityClass.getName() + " u, "
                                 + AccessControlEntry.class.getName() + " a "
                                 + "WHERE u.accessControlEntry = a.id AND a.role in (?1)",
                           Long.class);
      // The role collection from RoleInformationProvider is bound as the IN list.
      query.setParameter(1, roleInformationProvider.getLocalSuperUserRoles());
      // A count query without grouping yields exactly one row, so get(0) is the count, and it is 0
      // when no user matches.
      List<Long> count = query.getResultList();
      return count.get(0).longValue();

   }

   @Override
   public void deleteObject(Object domainObject) {
      // remove needs a managed instance, so a detached object is merged first and the managed copy
      // returned by merge is the one removed.
      em.remove(em.contains(domainObject) ? domainObject : em.merge(domainObject));
   }
   
   
}
