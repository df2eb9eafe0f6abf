package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.RequestSecurityContext;

import java.util.Collection;

import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * An authentication made with a token of type T, with the security context built for it.
 */
public abstract class AbstractTokenAuthenticationToken<T> extends AbstractAuthenticationToken {

    private static final long serialVersionUID = 1L;

    private final T token;
    private final RequestSecurityContext requestSecurityContext;

    protected AbstractTokenAuthenticationToken(T token, RequestSecurityContext requestSecurityContext,
            Collection<? extends GrantedAuthority> authorities) {
        super(authorities);
        this.token = token;
        this.requestSecurityContext = requestSecurityContext;
        setAuthenticated(true);
    }

    public T getToken() {
        return token;
    }

    public RequestSecurityContext getRequestSecurityContext() {
        return requestSecurityContext;
    }

    @Override
    public Object getCredentials() {
        return token;
    }

    /**
     * @return the user or solution the token stands for.
     */
    @Override
    public Object getPrincipal() {
        return requestSecurityContext.getPrincipal();
    }

    /**
     * @return whether the token may still be used.
     */
    public abstract boolean isActive();
}
