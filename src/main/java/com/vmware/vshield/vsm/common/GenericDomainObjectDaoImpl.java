/*
 * Base JPA data access for one entity class. A subclass passes the class to the constructor, the
 * container injects the EntityManager, and each CRUD call goes straight to the EntityManager. The
 * same class serves as the lookup key and as the result type of typed queries.
 */
package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.model.DomainObject;

import java.io.Serializable;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Purpose: Implementation class for generic DAO interface that is implemented by Domain
 * objects.
 */

public abstract class GenericDomainObjectDaoImpl<T extends DomainObject, I extends Serializable> implements
	GenericDomainObjectDao<T, I> {
    
    @PersistenceContext
    protected EntityManager entityManager;
    protected Class<? extends T> entityClass;
    private Class<T> typeParameterClass;
    
    @SuppressWarnings("unchecked")
    public GenericDomainObjectDaoImpl(Class<? extends T> clazz) {
        this.entityClass = clazz;
        // The unchecked cast lets typed queries be declared as returning T, even though the class
        // passed may be a subtype.
        this.typeParameterClass = (Class<T>) clazz;
    }
    
    @Override
    public void save(T eo) {
        // merge below returns the managed copy, so callers must use its result; persist here
        // manages the given instance itself.
        this.entityManager.persist(eo);
    }

    @Override
    public T update(T eo) {
        return entityManager.merge(eo);
    }

    @Override
    public void delete(T eo) {
        this.entityManager.remove(eo);
    }

    @Override
    public T findByIdentifier(I id) {
        // Returns null when no row has the id.
        return this.entityManager.find(entityClass, id);
    }

    @Override
    public List<T> findAll() {
    	// The query names the entity by its fully qualified class name and has no select clause;
    	// for example, from com.x.Foo.
    	TypedQuery<T> query = this.entityManager.createQuery("from " + this.entityClass.getName(), this.typeParameterClass);
        return query.getResultList();
    }
    
    public List<T> find(String query) {
    	  TypedQuery<T> typedQuery =this.entityManager.createQuery(query, typeParameterClass);
    	  return typedQuery.getResultList();
    }
    
    @SuppressWarnings("unchecked")
    public List<T> find(String queryString, Object... parameters) {
        TypedQuery<T> query = this.entityManager.createQuery(queryString, typeParameterClass);
        // Positional parameters are numbered from 1, so the query string must use ?1, ?2 and so
        // on, in the order the values are passed.
        int parameterIndex = 1;
        for (int i = 0; i < parameters.length; i++) {
            query.setParameter(parameterIndex, parameters[i]);
            parameterIndex++;
        }
        return query.getResultList();
    }
}
