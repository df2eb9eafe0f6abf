package com.vmware.spring.security.multitenancy.web.context;

import com.vmware.spring.security.multitenancy.impl.Messages;
import com.vmware.spring.security.multitenancy.web.InvalidTenantException;
import com.vmware.spring.security.multitenancy.web.MultitenantContextTransformerFilter;
import com.vmware.spring.security.multitenancy.web.PassThroughTenantProvider;
import com.vmware.spring.security.multitenancy.web.TenantProvider;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.security.authentication.AuthenticationTrustResolver;
import org.springframework.security.authentication.AuthenticationTrustResolverImpl;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.context.HttpRequestResponseHolder;
import org.springframework.security.web.context.SecurityContextRepository;

/**
 * Multitenant implementation of {@link SecurityContextRepository} which
 * stores the security context in the {@link HttpSession} as an attribute and
 * uses the {@link MultitenantContextTransformerFilter#TENANT_ATTRIBUTE_NAME}
 * value to create a per-tenant session attribute name.
 * Storing the security context in a session is out of line with statelessness
 * of RESTful API's. If using this repository implementation for such an
 * application it will be worth excluding such API's using a request matcher,
 * so that the session isn't used. 
 *
 */
public class MultitenantHttpSessionSecurityContextRepository implements
		SecurityContextRepository {
	
	/** Base session attribute name that the security context is saved as */
	final private static String CONTEXT_ATTRIBUTE_NAME_PREFIX;
    /** Default {@link AuthenticationTrustResolver} used to identify anonymous requests */
	final private static AuthenticationTrustResolver DEFAULT_AUTHENTICATION_TRUST_RESOLVER;
	/** Default {@link TenantProvider} that passes the attribute value through */
	final private static TenantProvider DEFAULT_TENANT_PROVIDER;
    
	/**
	 * A null value here means the shared default; callers read it through the getter.
	 */
	private AuthenticationTrustResolver authenticationTrustResolver;
	private boolean   disableURLRewriting;
	/**
	 * The only option that defaults to true. The others start out false or null.
	 */
	private boolean   sessionCreationAllowed = true;
	private TenantProvider tenantProvider;
	
	static {
	    // The attribute name is this prefix plus the tenant name. For a tenant name "a" it is the
	    // canonical class name followed by ".context.a", so each tenant gets its own slot in one
	    // shared session.
	    CONTEXT_ATTRIBUTE_NAME_PREFIX =
	    		String.format("%1$s.context.", MultitenantHttpSessionSecurityContextRepository.class.getCanonicalName());
	    DEFAULT_AUTHENTICATION_TRUST_RESOLVER = new AuthenticationTrustResolverImpl();
	    DEFAULT_TENANT_PROVIDER = new PassThroughTenantProvider();
    }

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public boolean containsContext(HttpServletRequest request) {
		// Passing false means that checking for a context never creates a session.
		HttpSession session = request.getSession(false);

		if (session == null) {
			return false;
		}
		// An invalid tenant counts as "no context" here, while loadContext throws for the same
		// case.
		try {
			return (session.getAttribute( getSecurityContextAttributeName(request) ) != null);
		} catch (InvalidTenantException e) {
			return false;
		}
	}
	
	/**
	 * Advanced user settings to determine along what dimension by which
	 * information a session attribute name can be built that is dedicated
	 * to the current request.
	 * By default this implementation uses the
	 * {@link MultitenantContextTransformerFilter#TENANT_ATTRIBUTE_NAME} as
	 * specified for the current request. But this method can be overridden
	 * to use other means.
	 * 
	 * @param request current HTTP request to be processed
	 * @return The tenant-specific session attribute name that should be used
	 *         for the specified request
	 * @throws InvalidTenantException the {@link TenantProvider} is unable to
	 *         return a tenant name based on the data specified in the request
	 */
	protected String getSecurityContextAttributeName(HttpServletRequest request) 
			throws InvalidTenantException {
		// The request attribute is passed to the provider as it is, even when the filter has not
		// set it.
		return CONTEXT_ATTRIBUTE_NAME_PREFIX +
			   getTenantProvider().getTenantName(request.getAttribute(MultitenantContextTransformerFilter.TENANT_ATTRIBUTE_NAME));
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @throws IllegalArgumentException in case the provided {@link TenantProvider}
	 *   is unable to determine a tenant from the
	 *   {@link MultitenantContextTransformerFilter#TENANT_ATTRIBUTE_NAME} value
	 */
	public SecurityContext loadContext(HttpRequestResponseHolder requestResponseHolder) {

		// Loading never creates a session. Creating one is left to the wrapper when the context is
		// saved.
		HttpSession session = requestResponseHolder.getRequest().getSession(false);
		String      contextAttributeName;

		// The name is resolved even when there is no session, so the wrapper can later save under
		// it.
		try {
			contextAttributeName = getSecurityContextAttributeName(requestResponseHolder.getRequest());
		} catch (InvalidTenantException e) {
			throw new IllegalArgumentException(Messages.tenantIsNotValid(), e);
		}
		Object contextCandidate = null;

		if (session != null) {
			contextCandidate = session.getAttribute( contextAttributeName );

			// Any other value stored under this name is ignored rather than cast.
			if( !(contextCandidate instanceof SecurityContext) )
				contextCandidate = null;
		}

		// If the session holds nothing usable, the holder's current context is returned instead.
		if (contextCandidate == null)
			contextCandidate = SecurityContextHolder.getContext();

		// The hash of the loaded context is recorded so the wrapper writes to the session only if
		// the saved context hashes differently.
		SaveToSessionResponseWrapper wrapperResponse = new SaveToSessionResponseWrapper(
				requestResponseHolder.getResponse(), getDisableURLRewriting(),
				requestResponseHolder.getRequest(), getAuthenticationTrustResolver(),
				isSessionCreationAllowed(), contextAttributeName, contextCandidate.hashCode()
        );

		// The caller must pass this wrapper on, because saveContext casts the response back to it.
		requestResponseHolder.setResponse(wrapperResponse);

        return (SecurityContext)contextCandidate;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * In case the response associated with this request has already been saved
	 * the state of the security context is not saved. This is guaranteed by
	 * the {@link SaveToSessionResponseWrapper} which is automatically
	 * provided during the loading process.
	 */
	@Override
	public void saveContext(SecurityContext context,
			HttpServletRequest request, HttpServletResponse response) {
		// Only a response returned from loadContext is accepted. Any other type fails at the cast
		// below, even when assertions are off.
		assert( response instanceof SaveToSessionResponseWrapper );

		SaveToSessionResponseWrapper wrappedResponse = (SaveToSessionResponseWrapper)response;

		// The wrapper may already have saved the context itself, so it is saved at most once here.
		if( !wrappedResponse.isContextSaved() )
			wrappedResponse.saveContext(context);
	}

	/**
	 * Returns the {@link AuthenticationTrustResolver} to be used. If no such
	 * object has been manually set a default object based on
	 * {@link AuthenticationTrustResolverImpl} will be returned.
	 * 
	 * @return used authentication trust resolver
	 */
	public AuthenticationTrustResolver getAuthenticationTrustResolver() {
		// Instances that never had a resolver set share one static default.
		return null == authenticationTrustResolver ? DEFAULT_AUTHENTICATION_TRUST_RESOLVER : authenticationTrustResolver;
	}

	/**
	 * Sets the {@link AuthenticationTrustResolver} to be used during the
	 * processing of requests.
	 * 
	 * @param authenticationTrustResolver object to be used during the request processing
	 */
	public void setAuthenticationTrustResolver(AuthenticationTrustResolver authenticationTrustResolver) {
		this.authenticationTrustResolver = authenticationTrustResolver;
	}

	/**
	 * Returns whether URL rewriting is disabled, i.e. session ID's are not
	 * encoded into URLs and sessions have to be cookie-based.
	 * 
	 * @return see description
	 */
	public boolean getDisableURLRewriting() {
		return disableURLRewriting;
	}

	/**
	 * Enables or disables URL rewriting for the {@link HttpSession}. In case
	 * of a disabled URL rewriting the session is required to be cookie-based.
	 * 
	 * @param disableURLRewriting {@code true} to disable URL rewriting
	 */
	public void setDisableURLRewriting(boolean disableURLRewriting) {
		this.disableURLRewriting = disableURLRewriting;
	}

	/**
	 * Returns whether a new session with the corresponding security context
	 * will be created for a request that arrived not-yet-associated with a
	 * session.
	 * 
	 * @return see description
	 */
	public boolean isSessionCreationAllowed() {
		return sessionCreationAllowed;
	}

	/**
	 * Sets whether a new session with the corresponding security context will
	 * be created for requests that arrive not-yet-associated with a session.
	 * By default this option is enabled.
	 * 
	 * @param sessionCreationAllowed {@code false} to disable session creation
	 */
	public void setSessionCreationAllowed(boolean sessionCreationAllowed) {
		this.sessionCreationAllowed = sessionCreationAllowed;
	}
	
	/**
	 * Returns currently set {@link TenantProvider}.
	 * 
	 * @return see description
	 */
	public TenantProvider getTenantProvider() {
		// A null provider, whether never set or set explicitly, falls back to the pass-through
		// default.
		return null == tenantProvider ? DEFAULT_TENANT_PROVIDER : tenantProvider;
	}

	/**
	 * Sets the {@link TenantProvider} that should be used. A {@code null}
	 * value sets it to the default provider that simply forwards the
	 * attribute value.
	 * 
	 * @param tenantProvider object that should be used for transformation
	 */
	public void setTenantProvider(TenantProvider tenantProvider) {
		this.tenantProvider = tenantProvider;
	}
}
