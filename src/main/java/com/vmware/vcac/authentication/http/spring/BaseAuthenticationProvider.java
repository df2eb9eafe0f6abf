/*
 * Provides the shared setup and cache handling for token-based Spring Security authentication
 * providers, while subclasses implement authenticate and clearLocalCache. Spring sets the
 * application context and any optional collaborators first. afterPropertiesSet then fills a
 * missing mapper, groups provider or tenant provider with a default and resolves a
 * ConfigurationData, so mapAuthorities and getFeatures depend on it having run. Subclasses read
 * the executor, cache and providers through protected getters to build request security contexts,
 * then call mapAuthorities to turn the context's authority names into granted authorities. A cache
 * invalidation event clears the shared context cache and, when its source is a bearer token, the
 * subclass's own cache.
 */
package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.authentication.http.context.CafeGroupsProvider;
import com.vmware.vcac.authentication.http.context.CafeTenantProvider;
import com.vmware.vcac.authentication.http.context.SimpleTenantProviderImpl;
import com.vmware.vcac.authentication.http.spring.mapper.AuthoritiesToGrantedAuthoritiesMapper;
import com.vmware.vcac.authentication.http.spring.mapper.SimpleAuthoritiesToGrantedAuthoritiesMapper;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.security.scope.CacheInvalidationEvent;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;
import com.vmware.vcac.platform.service.config.ConfigurationData;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationListener;
import org.springframework.scheduling.SchedulingTaskExecutor;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.core.GrantedAuthority;

public abstract class BaseAuthenticationProvider implements AuthenticationProvider, InitializingBean, ApplicationListener<CacheInvalidationEvent>, ApplicationContextAware{
	/**
	 * When the string form of an event's source ends with this suffix, clearLocalCache also runs.
	 * An event from any other source only clears the shared context cache.
	 */
	private static final String TOKEN_SUFFIX = "BearerToken";
	
	protected final Logger logger = LoggerFactory.getLogger(getClass());
	private ApplicationContext applicationContext;
	private SchedulingTaskExecutor taskExecutor;
	private AuthoritiesToGrantedAuthoritiesMapper grantedAuthoritiesMapper;
	@Autowired(required=false)
	private CafeGroupsProvider groupsProvider;
	@Autowired(required=false)
	private CafeTenantProvider tenantProvider;
	private ConfigurationData configurationData;
	private SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache;

	/**
	 * Accepts any subclass of AbstractTokenAuthenticationToken; a subclass may narrow this, as the
	 * OAuth provider does.
	 */
	public boolean supports(Class<?> authentication) {
		return AbstractTokenAuthenticationToken.class
				.isAssignableFrom(authentication);
	}

	/**
	 * Merges the global authorities with the authorities of every scope into one set, so a name
	 * granted both globally and in a scope appears once, then passes the set to the mapper. If
	 * neither the setter nor afterPropertiesSet has supplied a mapper, it is null here.
	 */
	protected Collection<? extends GrantedAuthority> mapAuthorities(
			RequestSecurityContext securityContext) {
		// Building a new HashSet means the scoped authorities are added to a local copy rather
		// than to the context's own collection.
		Collection<String> authorities = new HashSet<String>(
				securityContext.getAuthorities());
		Collection<String> scopes = securityContext.getScopes();
		for (String scope : scopes) {
			authorities.addAll(securityContext.getAuthoritiesInScope(scope));
		}
		
		return grantedAuthoritiesMapper.getGrantedAuthorities(authorities);
	}

	public void setGrantedAuthoritiesMapper(
			AuthoritiesToGrantedAuthoritiesMapper grantedAuthoritiesMapper) {
		this.grantedAuthoritiesMapper = grantedAuthoritiesMapper;
	}

	public void setTaskExecutor(SchedulingTaskExecutor taskExecutor) {
		this.taskExecutor = taskExecutor;
	}

	public void setRequestSecurityContextCache(
			SoftExpirableCache<RequestSecurityContext> requestSecurityContextCache) {
		this.requestSecurityContextCache = requestSecurityContextCache;
	}

	/**
	 * Runs after injection and gives each collaborator that wiring left null a default, so the
	 * mapper, groups provider and tenant provider getters return non-null afterwards.
	 */
	public void afterPropertiesSet() throws Exception {
		if (null == grantedAuthoritiesMapper) {
			grantedAuthoritiesMapper = new SimpleAuthoritiesToGrantedAuthoritiesMapper();
		}

		if (null == groupsProvider) {
			groupsProvider = new NullGroupsProvider();
		}

		if (null == tenantProvider) {
			tenantProvider = new SimpleTenantProviderImpl();
		}

		// Searches this context and its ancestors for ConfigurationData beans and uses the first
		// name returned if there are several. With none, it creates a local instance so that
		// getFeatures still works.
		String[] beanNames = BeanFactoryUtils.beanNamesForTypeIncludingAncestors(applicationContext, 
		                                                                         ConfigurationData.class);
		
		if (beanNames.length > 0) {
      String configDataName = beanNames[0];
      configurationData = applicationContext.getBean(configDataName, ConfigurationData.class);
		} else {
		  logger.debug("No ConfigurationData bean defined, a local copy will be created");
			configurationData = new ConfigurationData();
		}
	}

	/**
	 * The null check lets the provider run without an injected cache; with one, every event clears
	 * it.
	 */
	@Override
	public void onApplicationEvent(CacheInvalidationEvent event) {
		if (requestSecurityContextCache != null) {

			logger.debug(
					"Invalidate security context cache because of: {}", event);
			requestSecurityContextCache.clear();
		}
		// EventObject never has a null source. Example: a source whose string form is
		// "userBearerToken" also clears the subclass cache, while "userToken" does not.
		String eventSource = event.getSource().toString();
      if (eventSource.endsWith(TOKEN_SUFFIX)) {
		clearLocalCache();
		}
	}

	/**
	 * Called only for bearer-token invalidation events; an implementation drops whatever
	 * token-level state it keeps and may do nothing.
	 */
	protected abstract void clearLocalCache();

	protected SchedulingTaskExecutor getTaskExecutor() {
		return taskExecutor;
	}

	protected SoftExpirableCache<RequestSecurityContext> getRequestSecurityContextCache() {
		return requestSecurityContextCache;
	}

	public void setGroupsProvider(CafeGroupsProvider groupsProvider) {
		this.groupsProvider = groupsProvider;
	}

	protected CafeGroupsProvider getGroupsProvider() {
		return groupsProvider;
	}

	public void setTenantProvider(CafeTenantProvider tenantProvider) {
		this.tenantProvider = tenantProvider;
	}

	protected CafeTenantProvider getTenantProvider() {
		return tenantProvider;
	}

	/**
	 * Default used when no groups provider is wired; for any tenant and groups it returns no
	 * custom groups and no subtenants.
	 */
	private static class NullGroupsProvider implements CafeGroupsProvider {

		@Override
		public Collection<PrincipalId> findCustomGroups(String tenant,
				Collection<PrincipalId> groups) {

			return Collections.emptyList();
		}

		@Override
		public Collection<Subtenant> findSubtenants(String tenant,
				Collection<PrincipalId> groups) {

			return Collections.emptyList();
		}
	}
	
	/**
	 * Returns a new mutable set on each call, containing the configured enabled features (none if
	 * that set is null) plus the fixed entry "horizon", which is always present. It reads
	 * configurationData, so afterPropertiesSet must have run first.
	 */
	protected Set<String> getFeatures() {
	   Set<String> loaded = configurationData.getEnabledFeatureSet();
      Set<String> features = new HashSet<String>();
      if (loaded != null) {
         features.addAll(loaded);
      }
      features.add("horizon");
      return features;
	}

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;		
	}
	}
