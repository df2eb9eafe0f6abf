/*
 * Implements the AppGuidInfo persistence operations with a container-injected JPA EntityManager,
 * each public method running inside a Spring transaction.
 */
package com.vmware.vshield.vsm.appguid.dao;

import com.vmware.vshield.vsm.appguid.model.AppGuidInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class AppGuidDaoImpl implements AppGuidDao {

	@PersistenceContext
	private EntityManager em;
	
	@Override
	@Transactional
	public List<AppGuidInfo> findAll() {
		String queryString = "select t from AppGuidInfo t";
		TypedQuery<AppGuidInfo> query = em.createQuery(queryString, AppGuidInfo.class);
		return query.getResultList();
	}

	@Override
	@Transactional
	public void save(AppGuidInfo appGuidInfo) {
		em.persist(appGuidInfo);
	}

	@Override
	@Transactional
	public AppGuidInfo update(AppGuidInfo appGuidInfo) {
		// merge returns the managed copy while the argument stays detached, so later changes must
		// go through the returned object.
		AppGuidInfo rb = em.merge(appGuidInfo);
		return rb;
	}

	@Override
	@Transactional
	public void delete(AppGuidInfo appGuidInfo) {
		// remove only accepts a managed instance, so a detached argument is first merged and the
		// managed copy is removed instead.
		em.remove(em.contains(appGuidInfo) ? appGuidInfo : em.merge(appGuidInfo));
	}
}
