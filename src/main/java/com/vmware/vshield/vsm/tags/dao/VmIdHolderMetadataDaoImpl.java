/*
 * Stores VmIdHolderMetadata records through JPA, with an EntityManager injected by the container
 * and each operation running in its own Spring transaction.
 */
package com.vmware.vshield.vsm.tags.dao;

import com.vmware.vshield.vsm.tags.model.VmIdHolderMetadata;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class VmIdHolderMetadataDaoImpl implements VmIdHolderMetadataDao {

    @PersistenceContext
    private EntityManager em;

    @SuppressWarnings("unchecked")
    @Override
    @Transactional
    public List<VmIdHolderMetadata> findAll() {
        String queryString = "select t from VmIdHolderMetadata t";
        TypedQuery<VmIdHolderMetadata> query = em.createQuery(queryString, VmIdHolderMetadata.class);
        List<VmIdHolderMetadata> resultList = query.getResultList();
        // An empty result is replaced by the shared, immutable Collections.EMPTY_LIST, so callers
        // must not add to the returned list.
        return (resultList.size() > 0) ? resultList : Collections. EMPTY_LIST;
    }

    @Override
    @Transactional
    public Long save(VmIdHolderMetadata vmIdHolderMetadata) {
        em.persist(vmIdHolderMetadata);
        // The returned id is whatever the entity holds right after persist, within the same
        // transaction.
        return vmIdHolderMetadata.getId();
    }

    @Override
    @Transactional
    public void delete(VmIdHolderMetadata vmIdHolderMetadata) {
        // merge first attaches a possibly detached instance, because remove only accepts entities
        // managed by the persistence context.
        em.remove(em.merge(vmIdHolderMetadata));
    }
}
