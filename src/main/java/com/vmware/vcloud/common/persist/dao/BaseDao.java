package com.vmware.vcloud.common.persist.dao;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Storage of one kind of model, by id.
 *
 * @param <T> the model
 * @param <ID> the type of its id
 */
public interface BaseDao<T, ID extends Serializable> {

   /**
    * @return the model, or null if there is none with that id
    */
   T get(ID id);

   /**
    * @return the models with these ids that exist
    */
   List<T> get(Collection<ID> ids);

   /**
    * @return the id of the saved model
    */
   Serializable insert(T model);

   void update(T model);

   /**
    * Reads the model's state again from the database.
    */
   void refresh(T model);

   void delete(T model);

   /**
    * Deletes the model with that id, if there is one.
    */
   void deleteById(ID id);
}
