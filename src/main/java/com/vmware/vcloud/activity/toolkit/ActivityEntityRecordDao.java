/*
 * Declares how entity records tied to an activity are created, with or without an entity URI, and
 * deleted by URI.
 */
package com.vmware.vcloud.activity.toolkit;

import java.net.URI;

public interface ActivityEntityRecordDao {

   public URI createEntityRecord( URI activityURI, URI entityURI, String entityType );

   public URI createEntityRecord( URI activityURI, String entityType );

   public void deleteEntityRecord( URI entityRecordURI );
}
