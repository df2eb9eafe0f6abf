/*
 * JPA-backed store for DiscoveryTypeConfig rows, with the scope id serving as the lookup key.
 */
package com.vmware.vshield.vsm.iprepository.dao;

import com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig;

import java.util.Collection;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class IPDiscoveryTypeConfigDaoImpl implements IPDiscoveryTypeConfigDao {

    // @formatter:off
    private static final String FIND_ALL_CONFIGS = "from "+DiscoveryTypeConfig.class.getName();
    // @formatter:on
    
    @PersistenceContext
    private EntityManager em;
    
    @Override
    public String save(DiscoveryTypeConfig entity) {
        em.persist(entity);
        // Returns the scope id rather than a generated key, because findByScopeId uses that value
        // as the entity id.
        return entity.getScopeId();
    }

    @Override
    public DiscoveryTypeConfig update(DiscoveryTypeConfig entity) {
        return em.merge(entity);
    }

    @Override
    public void delete(DiscoveryTypeConfig entity) {
        // remove needs a managed instance, so a detached entity is merged first and the managed
        // copy is deleted.
        em.remove(em.merge(entity));
    }

    @Override
    public DiscoveryTypeConfig findByScopeId(String scopeId) {
        
        // Returns null when no row has this id.
        return em.find(DiscoveryTypeConfig.class, scopeId);
    }

    @Override
    public Collection<DiscoveryTypeConfig> findAll() {
        // Runs an untyped JPQL query over every stored config.
        return em.createQuery(FIND_ALL_CONFIGS).getResultList();
    }

}
