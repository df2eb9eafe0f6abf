package com.vmware.vcloud.common.repository;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.query.Query;

/**
 * Finds, saves and deletes persistent models.
 */
public interface RepositoryTemplate {

   /**
    * @return the model of the given class with the id, or null if there is none
    */
   <T> T findById(Serializable id, Class<T> type);

   <T> List<T> findAll(Class<T> type);

   /**
    * @param page number of the page, the first is 1
    * @param pageSize number of models a page holds
    */
   <T> Page<T> findAll(Class<T> type, int page, int pageSize);

   <T> List<T> findByCriteria(DetachedCriteria criteria);

   /**
    * @return at most the first maxResults models that meet the criteria
    */
   <T> List<T> findTopByCriteria(DetachedCriteria criteria, int maxResults);

   /**
    * @return the one model that meets the criteria, or null if none does
    * @throws org.hibernate.NonUniqueResultException if more than one does
    */
   <T> T findUniqueByCriteria(DetachedCriteria criteria);

   /**
    * @return the named query, bound to the current session
    */
   @SuppressWarnings("rawtypes")
   Query getNamedQuery(String name);

   /**
    * Saves a new model or the changes of a known one.
    */
   void save(Object model);

   void delete(Object model);

   /**
    * Runs an HQL bulk delete with the named parameters.
    *
    * @return the number of rows deleted
    */
   int delete(String hql, Map<String, ?> parameters);
}
