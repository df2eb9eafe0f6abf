package com.vmware.vshield.vsm.task.dao;

import com.vmware.vshield.vsm.task.model.TaskModelBase;

import java.util.List;

/**
 *
 * TaskModelBaseDao defines generic interface for task data management
 * @param <T>  type of TaskModel object
 * 
 */
public interface TaskModelBaseDao<T extends TaskModelBase> {

   T save(T t);
   
   /**
    * Use the returned object; it may be a different, managed instance than the argument.
    */
   public T update(T t);
   
   public void delete(T t);
   
   public T getById(String id);
   
   public List<T> findAll();
   
   /**
    * Returns the number of entities removed.
    */
   public int deleteAll();

}
