/*
 * Supplies generic persistence for task model entities on a container-injected JPA EntityManager.
 * Each subclass passes its entity class to the constructor, so that id lookups and the find-all
 * query target the right type.
 */
package com.vmware.vshield.vsm.task.dao;

import com.vmware.vshield.vsm.task.model.TaskModelBase;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

/**
 * 
 * TaskModelBaseDaoImpl implements TaskModelBaseDao
 *
 * @param <T>
 */
@Repository
public abstract class TaskModelBaseDaoImpl<T extends TaskModelBase> implements TaskModelBaseDao<T> {
   private final Class<? extends T> entityClass;

   @PersistenceContext
   protected EntityManager entityManager;

   public TaskModelBaseDaoImpl(Class<? extends T> clazz) {
      entityClass = clazz;
   }

   public T save(T t) {
      entityManager.persist(t);
      return t;
   }

   public T update(T t) {
      return entityManager.merge(t);
   }

   public void delete(T t) {
      // Merges first so that a detached object is reattached, because remove rejects detached
      // entities.
      entityManager.remove(entityManager.merge(t));
   }

   public T getById(String id) {
      return entityManager.find(entityClass, id);
   }

   public List<T> findAll() {
      // Queries by the class's fully qualified name and returns every row of that entity,
      // unfiltered.
      return entityManager.createQuery(
            new StringBuilder("from ").append(entityClass.getName()).toString()).getResultList();
   }

   public int deleteAll() {
      int count = 0;
      List<T> all = findAll();
      for (T obj : all) {
         delete(obj);
         count++;
      }
      return count;
   }

}
