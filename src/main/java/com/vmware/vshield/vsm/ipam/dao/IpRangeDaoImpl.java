/*
 * Keeps IP range entities in JPA and reads them back, mostly through named queries. Their
 * parameters are bound by position, in the order the method receives them. Range bounds and
 * addresses are passed as BigInteger values. Single-range lookups return the first result, or null
 * when there is none.
 */
package com.vmware.vshield.vsm.ipam.dao;

import com.vmware.vshield.vsm.ipam.model.IpRange;

import java.math.BigInteger;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class IpRangeDaoImpl implements IpRangeDao {

	@PersistenceContext
	private EntityManager em;

	public String save(IpRange ipRange) {
		em.persist(ipRange);
		return ipRange.getId();
	}

	public List<IpRange> list(String subnetId) {
		TypedQuery<IpRange> q = em.createQuery("from IpRange r where r.subnet.id = (?1)", IpRange.class);
		q.setParameter(1, subnetId);
		return q.getResultList();
	}
	
	/**
	 * Loads the subnet's ranges with list and removes each in turn. A subnet without ranges leaves
	 * the store unchanged.
	 */
	public void deleteRangesForSubnet(String subnetId) {
		List<IpRange> allocatedIpRanges = list(subnetId);
		for (IpRange r : allocatedIpRanges) {
			delete(r);
		}
	}

	public void delete(IpRange ipRange) {
		em.remove(ipRange);
	}

	public List<IpRange> getIpRanges(String subnetId, String ownerId) {
		TypedQuery<IpRange> q = em.createNamedQuery("getRangesForSubnetAndOwner", IpRange.class);
		q.setParameter(1, subnetId);
		q.setParameter(2, ownerId);
		return q.getResultList();
	}
	
	public List<IpRange> getParentIpRanges(String subnetId) {
		TypedQuery<IpRange> q = em.createNamedQuery("getParentRanges", IpRange.class);
		q.setParameter(1, subnetId);
		return q.getResultList();
	}

	/**
	 * Without an owner this uses the findParentRange query. The four-argument overload below adds
	 * the owner and uses findRange instead.
	 */
	public IpRange getIpRange(String subnetId, BigInteger rangeStart,
			BigInteger rangeEnd) {
		TypedQuery<IpRange> q = em.createNamedQuery("findParentRange", IpRange.class);
		q.setParameter(1, subnetId);
		q.setParameter(2, rangeStart);
		q.setParameter(3, rangeEnd);
		List<IpRange> res = q.getResultList();
		return (res != null && !res.isEmpty()) ? res.get(0) : null;
	}

	public IpRange getIpRange(String subnetId, String ownerId,
			BigInteger rangeStart, BigInteger rangeEnd) {
		TypedQuery<IpRange> q = em.createNamedQuery("findRange", IpRange.class);
		q.setParameter(1, subnetId);
		q.setParameter(2, ownerId);
		q.setParameter(3, rangeStart);
		q.setParameter(4, rangeEnd);
		List<IpRange> res = q.getResultList();
		return (res != null && !res.isEmpty()) ? res.get(0) : null;
	}

	/**
	 * Delegates to the two-argument form with an offset of BigInteger.ONE.
	 */
	public List<IpRange> find(BigInteger ipAddress) {
		return find(ipAddress, BigInteger.ONE);
	}

	/**
	 * Binds the address as parameter 1 and the offset as parameter 2 of
	 * findRangesContainingIpAddress, and returns every matching range.
	 */
	public List<IpRange> find(BigInteger ipAddress, BigInteger offset) {
		TypedQuery<IpRange> q = em.createNamedQuery("findRangesContainingIpAddress", IpRange.class);
		q.setParameter(1, ipAddress);
		q.setParameter(2, offset);
		return q.getResultList();
	}	
}
