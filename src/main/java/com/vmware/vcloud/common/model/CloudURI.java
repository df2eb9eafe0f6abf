package com.vmware.vcloud.common.model;

import java.net.URI;
import java.util.UUID;

/**
 * URIs that name cloud objects by their id, in the form of {@link BaseObjectId#toURI()}.
 */
public final class CloudURI {

   private CloudURI() {
   }

   public static URI from(UUID id) {
      return BaseObjectId.from(id).toURI();
   }

   public static UUID toUuid(URI uri) {
      return BaseObjectId.from(uri).getId();
   }
}
