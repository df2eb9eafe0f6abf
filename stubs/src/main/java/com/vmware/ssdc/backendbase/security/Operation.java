/*
 * Stands in for the operations of the cloud back end's security library (outside code): the
 * names of the rights that the access checks test. Each is also a Spring Security authority
 * named after it.
 */
package com.vmware.ssdc.backendbase.security;

import com.vmware.vcloud.api.presentation.service.AccessControllableOperation;

import org.springframework.security.core.GrantedAuthority;

public enum Operation implements AccessControllableOperation, GrantedAuthority {
   ACQUIRE_CONTROL_TICKET,
   CATALOG_VIEW_PUBLISHED,
   CREATE_FROM_CLOUD_TUNNEL_LISTENER,
   DELETE_FROM_CLOUD_TUNNEL_LISTENER,
   FROM_CLOUD_TUNNEL_ACQUIRE_TICKET,
   FROM_CLOUD_TUNNEL_CREATE,
   FROM_CLOUD_TUNNEL_DELETE,
   FROM_CLOUD_TUNNEL_UPDATE,
   FROM_CLOUD_TUNNEL_VIEW,
   GENERAL_ADMINISTRATOR_CONTROL,
   GENERAL_ADMINISTRATOR_VIEW,
   GET_ADMIN_FROM_CLOUD_TUNNEL,
   GET_ADMIN_TO_CLOUD_TUNNEL,
   GET_CLOUD_PROXY_ENDPOINT_CERTIFICATES,
   GET_CLOUD_PROXY_ENDPOINT_CERTIFICATES_OVERRIDE,
   GET_FROM_CLOUD_TUNNEL_HOST,
   GET_FROM_CLOUD_TUNNEL_HOST_OVERRIDE,
   GET_FROM_CLOUD_TUNNEL_LISTENERS,
   GET_LISTENER_BY_ID,
   GET_TUNNELING_APPLICATION,
   GET_TUNNELING_APPLICATIONS,
   ORGANIZATION_VDC_SIMPLE_VIEW,
   REFRESH_TO_CLOUD_TUNNEL,
   REGISTER_TUNNELING_APPLICATION,
   TO_CLOUD_TUNNEL_ACQUIRE_TICKET,
   TO_CLOUD_TUNNEL_CREATE,
   TO_CLOUD_TUNNEL_DELETE,
   TO_CLOUD_TUNNEL_VIEW,
   UNREGISTER_TUNNELING_APPLICATION,
   UPDATE_CLOUD_PROXY_ENDPOINT;

   @Override
   public String getAuthority() {
      return name();
   }
}
