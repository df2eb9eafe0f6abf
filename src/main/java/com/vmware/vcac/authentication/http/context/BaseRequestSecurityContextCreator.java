package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.SchedulingTaskExecutor;
import org.springframework.security.core.Authentication;

/**
 * Builds the security context of a request from its token: subject, groups, tenant, authorities and business
 * groups. Built contexts are cached, and stale ones rebuilt.
 */
public abstract class BaseRequestSecurityContextCreator<T> implements RequestSecurityContextCreator<T> {

    private static final Logger logger = LoggerFactory.getLogger(BaseRequestSecurityContextCreator.class);

    private final CafeAuthoritiesProvider authoritiesProvider;
    private final CafeGroupsProvider groupsProvider;
    private final CafeTenantProvider tenantProvider;
    private final SoftExpirableCache<RequestSecurityContext> cache;
    private final SchedulingTaskExecutor taskExecutor;

    /**
     * @param cache the contexts built, by the key of their token and tenant; null to build each
     *            context afresh.
     * @param taskExecutor rebuilds stale cached contexts in the background; null to rebuild them
     *            when asked for.
     */
    protected BaseRequestSecurityContextCreator(CafeAuthoritiesProvider authoritiesProvider, CafeGroupsProvider groupsProvider,
            CafeTenantProvider tenantProvider, SoftExpirableCache<RequestSecurityContext> cache,
            SchedulingTaskExecutor taskExecutor) {
        this.authoritiesProvider = authoritiesProvider;
        this.groupsProvider = groupsProvider;
        this.tenantProvider = tenantProvider;
        this.cache = cache;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public RequestSecurityContext buildSecurityContext(Authentication authentication, final T token, final String tenant) {
        if (cache == null) {
            return create(token, tenant);
        }
        final String key = generateKey(token, tenant);
        RequestSecurityContext cached = cache.get(key, RequestSecurityContext.class);
        if (cached == null) {
            RequestSecurityContext created = create(token, tenant);
            cache.put(key, created);
            return created;
        }
        if (cache.isStale(key) && taskExecutor == null) {
            RequestSecurityContext rebuilt = create(token, tenant);
            cache.put(key, rebuilt);
            return rebuilt;
        }
        if (cache.isStale(key) && taskExecutor != null) {
            taskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    cache.put(key, create(token, tenant));
                }
            });
        }
        return cached;
    }

    private RequestSecurityContext create(T token, String tenant) {
        PrincipalId subject = getSubject(token);
        List<PrincipalId> principals = new ArrayList<PrincipalId>();
        principals.add(subject);
        List<PrincipalId> groups = new ArrayList<PrincipalId>(getGroups(token));
        principals.addAll(groups);
        List<PrincipalId> customGroups = new ArrayList<PrincipalId>(groupsProvider.findCustomGroups(tenant, principals));
        groups.addAll(customGroups);
        principals.addAll(customGroups);

        RequestSecurityContext context = new RequestSecurityContext(subject, groups, tenantProvider.findTenant(tenant),
                authoritiesProvider.findUserAuthorites(tenant, principals), groupsProvider.findSubtenants(tenant, principals),
                isSolution(token));
        addDelegationChain(token, context);
        logger.debug("Security context built for {} in tenant {}", subject, tenant);
        return context;
    }

    /**
     * @return the groups the token names its subject a member of.
     */
    protected abstract Collection<PrincipalId> getGroups(T token);

    protected abstract PrincipalId getSubject(T token);

    /**
     * @return the key the context of a token in a tenant is cached by.
     */
    protected abstract String generateKey(T token, String tenant);

    /**
     * Sets the parties the request was delegated through.
     */
    protected abstract void addDelegationChain(T token, RequestSecurityContext securityContext);

    protected abstract boolean isSolution(T token);
}
