package com.vmware.spring.security.multitenancy.web.support;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Wrapper applied to incoming requests to remove the tenant prefix from the URL.
 * This is suitable to enable for a service that receives these requests to not
 * notice the prefix.
 *
 */
public class PrefixHttpServletRequestWrapper extends HttpServletRequestWrapper {

    private String        tenantPrefix;
    private String        originalServletPath;
    private StringBuffer  originalRequestURL;

    /**
     * Class constructor.
     * 
     * @param request HTTP servlet request that should be forwarded/wrapped
     *                pretending to not have the tenant prefix
     * @param tenantPrefix Tenant prefix that should be removed/hidden from
     *                     the request
     */
    public PrefixHttpServletRequestWrapper(HttpServletRequest request, String tenantPrefix) {
        super(request);

        setTenantPrefix(tenantPrefix);

        // This is captured so getServletPath can tell whether a later dispatch has replaced the
        // path.
        originalServletPath = request.getServletPath();
        // The URL is kept as received, with the tenant prefix still in it.
        originalRequestURL  = request.getRequestURL();
    }

	/**
	 * {@inheritDoc}
	 * 
	 * The tenant prefix, if set, is appended to the context path of the
	 * wrapped request.
	 */
    @Override
    public String getContextPath() {
        // The prefix moves from the servlet path into the context path. For example, context
        // "/app", prefix "/t1" and servlet path "/t1/x" become "/app/t1" and "/x".
        return getTenantPrefix() == null ? super.getContextPath() :
        	super.getContextPath() + getTenantPrefix();
    }

	/**
	 * {@inheritDoc}
	 * 
	 * The request path will be built using the context path, servlet path
	 * and path info fragments of the underlying inner request.
	 */
    @Override
    public String getRequestURI() {
        // The URI is rebuilt from the adjusted parts, so it agrees with the shifted context and
        // servlet paths.
        return getContextPath() + getServletPath() + (super.getPathInfo() == null ? "" : super.getPathInfo());
    }

	/**
	 * {@inheritDoc}
	 * 
	 * Simply returns the original request URL without replacing the tenant
	 * prefix.
	 */
    @Override
    public StringBuffer getRequestURL() {
        return new StringBuffer(originalRequestURL);
    }

	/**
	 * {@inheritDoc}
	 * 
	 * If a tenant prefix is set and the servlet path is still the original
	 * one, the length of the prefix is cut from the beginning of the servlet
	 * path.
	 */
    @Override
    public String getServletPath() {
        // The prefix is stripped only while the path is the original one. A dispatched path has no
        // prefix to remove. The cut goes by prefix length without checking the text.
        if( getTenantPrefix() != null && super.getServletPath().equals(originalServletPath) ) {
            String servletPath = super.getServletPath().substring( getTenantPrefix().length() );

            // A leading slash is restored. For example, a servlet path equal to the prefix "/t1"
            // yields "/".
            if( !servletPath.startsWith("/") )
                servletPath = "/" + servletPath;

            return servletPath;
        }

        return super.getServletPath();
    }

    /**
     * Returns the tenant prefix of the current request.
     * 
     * @return see description
     */
    protected String getTenantPrefix() {
        return tenantPrefix;
    }

    /**
     * Sets the new tenant prefix that is returned by all prefix-related
     * request functions.
     * 
     * @param tenantPrefix new tenant prefix
     */
    protected void setTenantPrefix(String tenantPrefix) {
        this.tenantPrefix = tenantPrefix;
    }
}
