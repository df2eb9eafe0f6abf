package com.vmware.vshield.vsm.service;

import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Collection;
import java.util.List;

/**
 * This service is used by domain objects to query if existing DomainObjects
 * are associated with other entities in the system.
 * Primary usecase is to prevent deletion of associated entity.
 *
 */
public interface InUseProvider {

   /**
    * Returns the reasons the object is in use. The registry treats null and an empty list alike as
    * not in use.
    */
   public <E extends DomainObject> List<ErrorData> isInUse(E domainObj);

   public <E extends DomainObject> Collection<ObjectUsageDetails> getUsageDetails(Collection<E> domainObjects);

}
