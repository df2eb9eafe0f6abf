/*
 * Contract for generic create, read, update, delete and query operations, each taking extra
 * SupplementData alongside the object or type.
 */
package com.vmware.vshield.commons.crudq;

import com.vmware.vshield.commons.utils.rest.RestResult;
import com.vmware.vshield.commons.utils.rest.SupplementData;

/**
 * Generic Data Access Object interface.
 */
public interface GenericDao<X extends SupplementData<?>> {

   public <T> RestResult<T> create(T pojo, X extra);

   public <O> RestResult<O> read(Class<O> type, X extra);

   public <T> RestResult<T> update(T pojo, X extra);

   /**
    * Unlike the other operations, delete returns no RestResult.
    */
   public <Y> void delete(Y pojo, X extra);

   public <R> RestResult<R> query(Class<R> type, X extra);

}
