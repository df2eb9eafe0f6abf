package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.activity.futures.EnhancedFuture;
import com.vmware.vcloud.api.rest.version.ApiVersion;
import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;

import java.util.Collection;
import java.util.Map;

import javax.ws.rs.core.Response;

/**
 * Multisite request fan out service
 * This interface is used to generate and execute requests to peer sites of the given org associations.
 *
 */

public interface FanoutRequestService {

   /**
    * Sends the request described by fanoutParams to the sites of the given org associations.
    *
    * @param fanoutParams the FanoutParams object specifying the inputs
    * @param entities the org associations to send the request to
    * @return a future of the map from each org association to its response
    */
   public EnhancedFuture<Map<OrgAssociationSpec, Response>> invoke(
      VcloudFanoutParams fanoutParams, Collection<OrgAssociationSpec> entities);

   /**
    * Overload of invoke that also takes an ApiVersion. The returned future still maps each
    * association to its response.
    */
   public EnhancedFuture<Map<OrgAssociationSpec, Response>> invoke(
      VcloudFanoutParams fanoutParams, Collection<OrgAssociationSpec> entities, ApiVersion version);

   /**
    * Filters the provided associations.
    *
    * @return Collection&lt;OrgAssociationSpec&gt; of the associations that pass the filter
    */
   Collection<OrgAssociationSpec> filterAssociations(Collection<OrgAssociationSpec> orgAssociations);

}
