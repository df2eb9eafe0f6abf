package com.vmware.vcloud.valc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.valc.config.VdcConfig;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The two lookup styles differ on absence. lookup throws ObjectNotFoundException, while
 * lookupByLogicalResource returns null when no compute resource is allocated, so callers must
 * handle both.
 */
public interface VdcFactory
{
   /**
    * Create a Vdc from existing provider VDC.
    *
    * @param orgId The organization ID.
    * @param providerVdcId The parent provider VDC ID.
    * @param config The VDC configuration.
    * @param checkEdgeServices Check if edge services are available for the particular resource pool.
    * @return A future that returns the created vDC ID.
    * @throws ObjectNotFoundException The specified object was not found in model db
    */
   public Future<BaseObjectId> create(URI orgId, URI providerVdcId, VdcConfig config,
         boolean checkEdgeServices) throws ObjectNotFoundException;

   /**
    * Obtains a vDC.
    *
    * @param id The vDC ID.
    * @return The vDC found.
    * @throws ObjectNotFoundException The specified object was not found in model db
    */
   public Vdc lookup(URI id) throws ObjectNotFoundException;

   /**
    * Lookup vDC from TFW given logical resource id.
    * This method returns null if logical resource does not have compute resource allocated
    *
    * @param logicalResourceId The logical resource id
    * @return A vDC
    */
   public Vdc lookupByLogicalResource(URI logicalResourceId);

   /**
    * Takes an EntityRef, not a URI, and returns references rather than full Vdc objects, unlike
    * lookupByOrganization.
    */
   public List<EntityRef> lookupVdcEntityRefByOrganization(EntityRef organizationRef);
   /**
    * Obtains all vDC known under an organization.
    *
    * @param id The organization id.
    * @return The vDCs.
    */
   public Collection<Vdc> lookupByOrganization(URI id);

   /**
    * Obtains all vDC known under a provider vDC.
    *
    * @param id The provider vDC id.
    * @return The vDCs.
    */
   public Collection<Vdc> lookupByProviderVdc(URI id);
}
