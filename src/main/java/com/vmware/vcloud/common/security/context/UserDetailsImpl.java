/*
 * Adds a settable user id to Spring Security's User; the constructor passes only the standard
 * account fields, so the id is set afterwards.
 */
package com.vmware.vcloud.common.security.context;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

/**
 * A logged-in user of the cloud: the Spring Security user with the id of the organization member.
 */
public class UserDetailsImpl extends User {

   private static final long serialVersionUID = 1L;

   /**
    * Null until setUserId is called. User's equality compares usernames, so this id has no effect
    * on equals or hashCode.
    */
   private BaseObjectId userId;

   public UserDetailsImpl(String username, String password, boolean enabled, boolean accountNonExpired,
         boolean credentialsNonExpired, boolean accountNonLocked, Collection<? extends GrantedAuthority> authorities) {
      super(username, password, enabled, accountNonExpired, credentialsNonExpired, accountNonLocked, authorities);
   }

   public BaseObjectId getUserId() {
      return userId;
   }

   public void setUserId(BaseObjectId userId) {
      this.userId = userId;
   }
}
