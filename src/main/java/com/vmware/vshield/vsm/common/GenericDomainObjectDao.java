package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.List;

/**
 * Purpose: Generic interface that all Dao's must implement to provide their domain object's CRUD functions.
 */

public interface GenericDomainObjectDao<T extends DomainObject, I> {

    void save(T eo);

    T update(T eo);

    void delete(T eo);

    T findByIdentifier(I id);

    List<T> findAll();
}
