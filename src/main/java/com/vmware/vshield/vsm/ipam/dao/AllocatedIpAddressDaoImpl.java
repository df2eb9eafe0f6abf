/*
 * Stores and queries allocated IP address entities through a JPA EntityManager. Each address
 * belongs to a subnet. Subnet-scoped queries filter on a.subnet.objectId, and pool-scoped ones
 * match the pool through the subnet's parent objectId. Single-result lookups take the first row of
 * a list query and return null, or 0 for the count, when nothing matches.
 */
package com.vmware.vshield.vsm.ipam.dao;

import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class AllocatedIpAddressDaoImpl implements AllocatedIpAddressDao {

	@PersistenceContext
	private EntityManager em;

	public long save(AllocatedIpAddress allocatedIpAddress) {
		em.persist(allocatedIpAddress);
		return allocatedIpAddress.getObjectId();
	}

	public List<AllocatedIpAddress> listForSubnet(String subnetId) {
		TypedQuery<AllocatedIpAddress> q = em.createQuery("from AllocatedIpAddress a where a.subnet.objectId=(?1)", AllocatedIpAddress.class);
		q.setParameter(1, subnetId);
		return q.getResultList();
	}
	
	public List<AllocatedIpAddress> list(String ipPoolId) {
		TypedQuery<AllocatedIpAddress> q = em.createQuery("from AllocatedIpAddress a where a.subnet.parent.objectId=(?1)", AllocatedIpAddress.class);
		q.setParameter(1, ipPoolId);
		return q.getResultList();
	}

	/**
	 * Returns the first matching row or null. The query has no ORDER BY, so if one address appears
	 * twice in the subnet, which row comes back is unspecified.
	 */
	public AllocatedIpAddress find(String ipAddress, String subnetId) {
		TypedQuery<AllocatedIpAddress> q = em
				.createQuery("from AllocatedIpAddress a where a.ipAddress=(?1) and a.subnet.objectId=(?2)", AllocatedIpAddress.class);
		q.setParameter(1, ipAddress);
		q.setParameter(2, subnetId);
		List<AllocatedIpAddress> res = q.getResultList();
		return (res != null && !res.isEmpty()) ? res.get(0) : null;
	}
	
	public List<String> listAsRawIPaddresses(String subnetId) {
		TypedQuery<String> q = em
				.createQuery("select a.ipAddress from AllocatedIpAddress a where a.subnet.objectId=(?1)", String.class);		
		q.setParameter(1, subnetId);
		return q.getResultList();
	}
	
	/**
	 * Follows the same first-row-or-null rule, but covers every subnet whose parent has the pool
	 * id. An address present in two subnets of one pool therefore yields only one of them.
	 */
	public AllocatedIpAddress findInIpPool(String ipAddress, String ipPoolId) {
		TypedQuery<AllocatedIpAddress> q = em.createQuery("select a from AllocatedIpAddress a where a.ipAddress=(?1) and a.subnet.parent.objectId=(?2)", AllocatedIpAddress.class);
		q.setParameter(1, ipAddress);
		q.setParameter(2, ipPoolId);
		List<AllocatedIpAddress> res = q.getResultList();
		return (res != null && !res.isEmpty()) ? res.get(0) : null;
	}
	
	public void delete(AllocatedIpAddress allocIp) {
		em.remove(allocIp);
	}
	
	public AllocatedIpAddress find(long ipAddressId) {
		return em.find(AllocatedIpAddress.class, ipAddressId);
	}

	/**
	 * Loads the full entities for the subnet and converts each address string with
	 * IpAddressUtil.convertToNumber, keeping the query's order. A subnet with no addresses gives
	 * an empty list.
	 */
	public List<BigInteger> listAsNumber(String subnetId) {
		List<AllocatedIpAddress> allocIpList = listForSubnet(subnetId);
		List<BigInteger> inetAddrList = new ArrayList<BigInteger>();
		for (AllocatedIpAddress addr : allocIpList) {
			inetAddrList.add(IpAddressUtil.convertToNumber(addr.getIpAddress()));
		}
		return inetAddrList;
	}

	/**
	 * Binds the pool id as the named query's only positional parameter and returns its first
	 * value, or 0 when no row comes back.
	 */
	public long getAllocatedIpAddressCount(String ipPoolId) {
		TypedQuery<Long> q = em.createNamedQuery("getAllocatedIpAddressCount", Long.class);
		q.setParameter(1, ipPoolId);
		List<Long> res = q.getResultList();
		return (res != null && !res.isEmpty()) ? res.get(0) : 0;
	}
}
