package com.vmware.vcac.authentication.http.spring.mapper;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;

/**
 * Turns authority names into Spring Security authorities.
 */
public interface AuthoritiesToGrantedAuthoritiesMapper {

    Collection<? extends GrantedAuthority> getGrantedAuthorities(Collection<String> authorities);
}
