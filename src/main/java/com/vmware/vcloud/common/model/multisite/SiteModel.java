package com.vmware.vcloud.common.model.multisite;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.URI;

/**
 * A site of a multisite installation: its id, its name (may be blank), whether it is this
 * installation, and the address of its REST API.
 */
public class SiteModel {

   private final BaseObjectId uuid;
   private final String name;
   private final boolean localSite;
   private final URI restApiEndpoint;

   public SiteModel(final BaseObjectId uuid, final String name, final boolean localSite, final URI restApiEndpoint) {
      this.uuid = uuid;
      this.name = name;
      this.localSite = localSite;
      this.restApiEndpoint = restApiEndpoint;
   }

   public BaseObjectId getUuid() {
      return uuid;
   }

   public String getName() {
      return name;
   }

   public boolean isLocalSite() {
      return localSite;
   }

   public URI getRestApiEndpoint() {
      return restApiEndpoint;
   }
}
