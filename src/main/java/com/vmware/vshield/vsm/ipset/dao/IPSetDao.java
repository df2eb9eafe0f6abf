/*
 * Data-access contract for IPSet records. It adds lookups by an address range and by a single
 * member address, with addresses held as BigInteger.
 */
package com.vmware.vshield.vsm.ipset.dao;

import com.vmware.vshield.vsm.common.GenericDomainObjectDao;
import com.vmware.vshield.vsm.model.IPSet;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

public interface IPSetDao extends GenericDomainObjectDao<IPSet, String> {

    Collection<IPSet> getIPSetByIPRange(BigInteger from, BigInteger to);

    List<IPSet> findByMember(BigInteger ipAddress, BigInteger offset);
}
