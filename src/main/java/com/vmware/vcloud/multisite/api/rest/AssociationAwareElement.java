package com.vmware.vcloud.multisite.api.rest;

import java.net.URI;

/**
 * An element that knows the org association and site endpoint it belongs to.
 */
public interface AssociationAwareElement {

   /**
    * Endpoint of the site the element was fetched from.
    */
   URI getSiteEndpoint();

   String getSiteName();

   String getAssociationId();

}
