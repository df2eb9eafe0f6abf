/*
 * Authenticates a username, password and token by wrapping them in a VsmAuthentication and passing
 * it to the Spring AuthenticationManager, then reports the outcome as a result DTO. Roles come
 * from the granted authorities of the returned authentication or, when there are none, from the
 * access-control roles of the group infos cached on it. An AuthenticationException is caught and
 * reported as unauthenticated with an empty role list instead of being thrown.
 */
package com.vmware.vshield.vsm.security.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.security.dto.UserAuthDto;
import com.vmware.vshield.vsm.security.dto.UserAuthResultDto;
import com.vmware.vshield.vsm.security.facade.AuthenticationFacade;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.stereotype.Component;

@Component
public class AuthenticationFacadeImpl implements AuthenticationFacade {

    private static final Logger logger = Logger.getLogger(AuthenticationFacadeImpl.class.getName());

    @Autowired
    private AuthenticationManager authenticationManager;

    @Override
    public UserAuthResultDto authenticate(UserAuthDto userAuthDto) {
        VsmAuthentication authRequest = new VsmAuthentication(userAuthDto.getUsername(),
                userAuthDto.getPassword());
        authRequest.setAuthToken(userAuthDto.getAuthToken());
        // Starts true and is cleared only by an AuthenticationException; any other runtime
        // exception from the manager propagates to the caller.
        boolean isAuthenticated = true;
        List<String> roles = new ArrayList<String>();

        try {
             Authentication authResult = authenticationManager.authenticate(authRequest);
             Collection<? extends GrantedAuthority> grantedAuthorities =
                 authResult.getAuthorities();
             for (GrantedAuthority grantedAuthority: grantedAuthorities) {
                 roles.add(grantedAuthority.getAuthority());
             }

             // fall back to the roles of the user's groups
             if (roles.isEmpty()) {
                 // Reached only when no authorities were granted, and the cast in getGroupInfos
                 // requires the manager to have returned a VsmAuthentication. Example: two cached
                 // groups give two roles, one per group, duplicates kept.
                 Collection<UserInfo> groups = getGroupInfos(authResult);
                 for (UserInfo group : groups) {
                     roles.add(group.getAccessControlEntry().getRole());
                 }
             }
        } catch(AuthenticationException e) {
            isAuthenticated = false;
            logger.error(e, "Could not authenticate user: {}", userAuthDto.getUsername());
        }
        // The result echoes the requested username even on failure, when the role list is still
        // empty.
        UserAuthResultDto userAuthResultDto = new UserAuthResultDto();
        userAuthResultDto.setUsername(userAuthDto.getUsername());
        userAuthResultDto.setAuthenticated(isAuthenticated);
        userAuthResultDto.setRoles(roles);
        return userAuthResultDto;
    }

    private Collection<UserInfo> getGroupInfos(Authentication authResult) {
        Collection<UserInfo> userInfos = new ArrayList<UserInfo>();
        // Returns a fresh list, empty when the cached collection is null or empty and otherwise a
        // copy of it, so the caller never receives null.
        Collection<UserInfo> cachedUserInfos = ((VsmAuthentication) authResult).getGroupInfos();
        if(cachedUserInfos == null || cachedUserInfos.size() == 0) {
            return userInfos;
        } else {
            userInfos.addAll(cachedUserInfos);
            return userInfos;
        }
    }
}
