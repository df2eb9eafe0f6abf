/*
 * JPA data access for IPSet that runs the named queries getIPSetByIPRange and getIPSetByIPAddress
 * with BigInteger address parameters. The generic base class, given the IPSet type in the
 * constructor, provides the other operations.
 */
package com.vmware.vshield.vsm.ipset.dao;

import com.vmware.vshield.vsm.common.GenericDomainObjectDaoImpl;
import com.vmware.vshield.vsm.model.IPSet;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class IPSetDaoImpl extends GenericDomainObjectDaoImpl<IPSet, String>
        implements IPSetDao {

    @PersistenceContext
    private EntityManager em;

    public IPSetDaoImpl() {
        super(IPSet.class);
    }

    @Override
    public Collection<IPSet> getIPSetByIPRange(BigInteger fromIPBigInt, BigInteger toIPBigInt) {
        TypedQuery<IPSet> q = em.createNamedQuery("getIPSetByIPRange",
                IPSet.class);
        // The two range ends are bound to the query's startIpAddress and endIpAddress parameters;
        // how stored sets are matched against them is set by the named query.
        q.setParameter("startIpAddress", fromIPBigInt);
        q.setParameter("endIpAddress", toIPBigInt);
        return q.getResultList();
    }

    @Override
    public List<IPSet> findByMember(BigInteger ipAddress, BigInteger offset) {

        TypedQuery<IPSet> ipQuery = em.createNamedQuery(
                "getIPSetByIPAddress", IPSet.class);
        ipQuery.setParameter("ipAddress", ipAddress);
        ipQuery.setParameter("offset", offset);
        // getResultList returns an empty list, not null, when no set matches.
        return ipQuery.getResultList();
    }

}
