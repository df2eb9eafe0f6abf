package com.vmware.vshield.vsm.utils;

import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

/**
 * General static query utils functions     
 */

public class QueryUtils {
   
   /**
    * create a typed unnamed query
    * @param parameters ---- fill in the in-order positional parameters to replace in query
    */
   public static <T> TypedQuery<T> createQuery(EntityManager entityManager, Class<T> clazz, String queryString, Object... parameters) {    
      TypedQuery<T> query = entityManager.createQuery(queryString, clazz);
      return setParameters(query, parameters);
   }
   
   /**
    * create a typed named query
    * @param parameters ---- fill in the in-order positional parameters to replace in the query
    */
   public static <T> TypedQuery<T> createNamedQuery(EntityManager entityManager, Class<T> clazz, String queryName, Object... parameters) {    
      // Same binding as createQuery; the named query must declare one positional parameter per
      // argument.
      TypedQuery<T> query = entityManager.createNamedQuery(queryName, clazz);
      return setParameters(query, parameters);
   }
   
   /**
    * create a named query with map of name-value pairs as parameters
    * @param parameters ---- fill in the name-parameter pairs to replace the named parameters
    */
   public static <T> TypedQuery<T> createNamedQueryWithNamedParams(EntityManager entityManager, Class<T> clazz, String queryName, Map<String, ? extends Object> parameters) {   
      // Every map key must be a named parameter of the query, or setParameter throws
      // IllegalArgumentException.
      TypedQuery<T> query = entityManager.createNamedQuery(queryName, clazz);
      
      // A null map leaves the query without bound parameters.
      if (parameters != null) {
         for(Map.Entry<String, ? extends Object> entry : parameters.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
         }
         return query;
      }
      
      return query;
         
   }
   
   /**
    * Binds parameters[i] to ?(i+1): JPA positional parameters start at 1. Null array binds
    * nothing.
    */
   private static <T> TypedQuery<T> setParameters(TypedQuery<T> query, Object... parameters) {
      // Example: arguments x, y for "... where t.a = ?1 and t.b = ?2" bind x to 1 and y to 2.
      int parameterIndex = 1;       
      if (parameters != null) {
         for (int i = 0; i < parameters.length; i++) {
            query.setParameter(parameterIndex, parameters[i]);
            parameterIndex++;
         }
         return query;
      }

      return query;
   }
   
   /**
    * Untyped twin used by the deprecated methods; TypedQuery arguments pick the overload above,
    * which keeps the typed result.
    */
   private static Query setParameters(Query query, Object... parameters) {
      int parameterIndex = 1;       
      if (parameters != null) {
         for (int i = 0; i < parameters.length; i++) {
            query.setParameter(parameterIndex, parameters[i]);
            parameterIndex++;
         }
         return query;
      }

      return query;
   }

   /**
    * create a untyped query
    * @param parameters - fill in the in-order positional parameters to replace in query:
    *                    "from table t where t.column1 = ?1 and t.column2 = ?2"
    */
   @Deprecated
   public static Query createQuery(EntityManager entityManager, String queryString, Object... parameters) {
      Query query = entityManager.createQuery(queryString);
      
      return setParameters(query, parameters);
   }
   
   /**
    * create an untyped named query
    * @param parameters ---- fill in the in-order positional parameters to replace in the query
    */
   @Deprecated
   public static Query createNamedQuery(EntityManager entityManager, String queryName, Object... parameters) {
      Query query = entityManager.createNamedQuery(queryName);
      
      return setParameters(query, parameters);
   }

}
