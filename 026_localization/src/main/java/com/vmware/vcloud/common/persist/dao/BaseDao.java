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

   void insert(T model);

   void update(T model);

   void delete(T model);
}
