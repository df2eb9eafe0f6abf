/*
 * Wraps each authority name in a SimpleGrantedAuthority of the same name, keeping input order and
 * any duplicates, so that authority names can be handed to Spring Security.
 */
package com.vmware.vcac.authentication.http.spring.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

/**
 * Grants each authority by its own name.
 */
public class SimpleAuthoritiesToGrantedAuthoritiesMapper implements AuthoritiesToGrantedAuthoritiesMapper {

    /**
     * @return one authority per name, named alike.
     */
    @Override
    public Collection<? extends GrantedAuthority> getGrantedAuthorities(Collection<String> authorities) {
        // The list is sized to the input; a null collection fails here, and an empty one yields an
        // empty list.
        List<GrantedAuthority> granted = new ArrayList<GrantedAuthority>(authorities.size());
        for (String authority : authorities) {
            granted.add(new SimpleGrantedAuthority(authority));
        }
        return granted;
    }
}
