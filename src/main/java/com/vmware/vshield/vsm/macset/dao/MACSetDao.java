package com.vmware.vshield.vsm.macset.dao;

import com.vmware.vshield.vsm.common.GenericDomainObjectDao;
import com.vmware.vshield.vsm.model.MACSet;

/**
 * MACSetDao provides the interface to provide additional methods over
 * generic methods available in {@link GenericDomainObjectDao}
 */
public interface MACSetDao extends GenericDomainObjectDao<MACSet, String> {

   /**
    * Gets the total count of all objects of type <code>MACSet</code>.
    *
    * @return long - Count of total number of objects of type <code>MACSet</code>.
    */
   long getAllMACSetCount();
}
