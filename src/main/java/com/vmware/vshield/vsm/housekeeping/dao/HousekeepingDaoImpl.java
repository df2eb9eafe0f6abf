/*
 * Implements HousekeepingDao over a container-injected JPA EntityManager, with each method in its
 * own Spring transaction. Name and job lookups run parameterized queries and return the first
 * match or null. save persists a new entity, while update merges one and returns the managed copy.
 */
package com.vmware.vshield.vsm.housekeeping.dao;

import com.vmware.vshield.vsm.housekeeping.model.HousekeepingModule;
import com.vmware.vshield.vsm.task.model.JobData;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class HousekeepingDaoImpl implements HousekeepingDao {



    @PersistenceContext
    private EntityManager em;

    /*(non-Javadoc)
     * @see HousekeepingDao#find(java.lang.Class, java.lang.Object)
     */
    @Transactional
    @Override
    public <T> T find(Class<T> klass, Object id) {
        return em.find(klass, id);
    }

    /* (non-Javadoc)
     * @see HousekeepingDao#findAll(java.lang.Class)
     */
    @SuppressWarnings("unchecked")
    @Transactional
    @Override
    public <T> List<T> findAll(Class<T> klass) {
        // Query text comes from the fully qualified class name, for example "from
        // com.example.Foo", so klass must be a mapped entity.
        return em.createQuery("from " + klass.getName(), klass).getResultList();
    }

    /* (non-Javadoc)
     * @see HousekeepingDao#update(com.vmware.vshield.vsm.housekeeping.model.HousekeepingModule)
     */
    @Transactional
    @Override
    public HousekeepingModule update(HousekeepingModule entity) {
        // merge copies the state onto a managed instance and returns it, and the passed entity
        // stays unmanaged, so callers should keep the returned object.
        HousekeepingModule updateEntity = em.merge(entity);
        return updateEntity;
    }

    /*(non-Javadoc)
     * @see HousekeepingDao#getByName(java.lang.String)
     */
    @Transactional
    @Override
    public HousekeepingModule getByName(String name) {
        String queryString = "select t from HousekeepingModule t where t.name=:name";
        TypedQuery<HousekeepingModule> query = em.createQuery(queryString, HousekeepingModule.class);
        query.setParameter("name", name);
        List<HousekeepingModule> data = query.getResultList();
        // Nothing here enforces unique names: several matches yield the first result returned, and
        // none yields null.
        if (data.size() > 0) {
            return data.get(0);
        }
        return null;

    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.housekeeping.dao.HousekeepingDao#save(com.vmware.vshield.vsm.housekeeping.model.HousekeepingModule)
     */
    @Override
    @Transactional
    public void save(HousekeepingModule entity) {
        em.persist(entity);
        
    }


	@Transactional
	@Override
	public JobData getJobById(String jobId) {
		String queryString = "select t from JobData t where t.id=:id";
        TypedQuery<JobData> query = em.createQuery(queryString, JobData.class);
        query.setParameter("id", jobId);
        List<JobData> data = query.getResultList();
        // Same first-or-null rule as getByName, keyed on the job id.
        if (data.size() > 0) {
            return data.get(0);
        }
        return null;
	}
}
