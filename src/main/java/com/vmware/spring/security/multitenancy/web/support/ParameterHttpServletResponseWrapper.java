package com.vmware.spring.security.multitenancy.web.support;

import com.vmware.spring.security.multitenancy.context.impl.MultitenancyUtils;
import com.vmware.spring.security.multitenancy.impl.Messages;
import com.vmware.spring.security.multitenancy.web.InvalidTenantException;
import com.vmware.spring.security.multitenancy.web.TenantProvider;
import com.vmware.spring.security.multitenancy.web.impl.URLFile;

import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * A response wrapper that adds the tenant as a query parameter to every URL it encodes.
 */
public class ParameterHttpServletResponseWrapper extends
		HttpServletResponseWrapper {

	private String         parameterName;
	private TenantProvider tenantProvider;

	public ParameterHttpServletResponseWrapper(HttpServletResponse response, String parameterName, TenantProvider tenantProvider) {
		super(response);

		setParameterName(parameterName);
		setTenantProvider(tenantProvider);
	}

	/**
	 * Appends the value reported by the {@link TenantProvider} as the tenant
	 * identifier of the current context to the provided URL.
	 * 
	 * @param url URL that should be encoded
	 * @return Appended URL with the set parameters
	 * @exception IllegalStateException in case the {@link TenantProvider} is
	 *            unable to return a tenant name for the current tenant
	 * @exception IllegalArgumentException if the URL is not a valid one
	 */
	private String appendParameter(String url) {
		try {
			// The tenant name is resolved before parsing, even when no tenant is set. A provider
			// failure surfaces as IllegalStateException.
			String  tenantName  = getTenantProvider().getTenantName( MultitenancyUtils.getContext().getTenant() );
			// Only a URL with a scheme is parsed as a URL. A relative one such as "/path?x=1" is
			// split into file, query and ref by URLFile and stays relative.
			URL     parsedURL   = url.matches( "(?s)[a-zA-Z][a-zA-Z0-9+.-]*:.*" ) ? new URL( url ) : null;
			URLFile file        = parsedURL == null ? new URLFile( url ) : new URLFile();

			if( parsedURL != null ) {
				file.setFile(  parsedURL.getPath()  );
				file.setQuery( parsedURL.getQuery() );
			}

			// The parameter is added only when a tenant is active. Otherwise the URL is rebuilt
			// without it.
			if( MultitenancyUtils.getContext().getTenant() != null ) {
				// With query "x=1", parameter name "tenant" and tenant name "a", the query becomes
				// "x=1&tenant=a".
				String queryParameter = getParameterName() + "=" + tenantName;

				if( file.getQuery() != null )
					queryParameter = file.getQuery() + "&" + queryParameter;

				file.setQuery(queryParameter);
			}

			// A relative URL keeps the ref URLFile split off.
			if( parsedURL == null )
				return file.toString();

			// The ref is read separately, because URL.getFile excludes it.
			file.setRef( parsedURL.getRef() );

			// getPort returns -1 when the URL has no port, and the constructor treats -1 as the
			// default, so no port is inserted.
			parsedURL = new URL(
					parsedURL.getProtocol(), parsedURL.getHost(),
					parsedURL.getPort(), file.toString()
			);

			return parsedURL.toString();
		} catch (InvalidTenantException e) {
			throw new IllegalStateException(e);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(Messages.urlNotValid(url), e);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @exception IllegalArgumentException if the URL is not a valid one
	 */
	@Override
	public String encodeRedirectURL(String url) {
		// The parameter is added before the wrapped response encodes, so session rewriting applies
		// to the final URL.
		return super.encodeRedirectURL( appendParameter(url) );
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @exception IllegalArgumentException if the URL is not a valid one
	 */
	@Override
	public String encodeRedirectUrl(String url) {
		// The deprecated spelling delegates, so both spellings append the parameter.
		return encodeRedirectURL(url);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @exception IllegalArgumentException if the URL is not a valid one
	 */
	@Override
	public String encodeURL(String url) {
		return super.encodeURL( appendParameter(url) );
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @exception IllegalArgumentException if the URL is not a valid one
	 */
	@Override
	public String encodeUrl(String url) {
		// The deprecated spelling delegates, so both spellings append the parameter.
		return encodeURL(url);
	}

	/**
	 * Parameter name that should be added to the URL in case a tenant is
	 * active.
	 * 
	 * @return see description
	 */
	protected String getParameterName() {
		return parameterName;
	}

	/**
	 * Sets a new parameter name that should be used for added parameters
	 * to the URL.
	 * 
	 * @param parameterName new parameter name to be used
	 */
	protected void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	/**
	 * Returns the tenant provider that is used for obtaining a string
	 * representation of the current tenant.
	 * 
	 * @return see description
	 */
	protected TenantProvider getTenantProvider() {
		return tenantProvider;
	}

	/**
	 * Sets the {@link TenantProvider} that should be used for obtaining
	 * textual representations of the current tenant.
	 * 
	 * @param tenantProvider object that should be used for transformation
	 */
	protected void setTenantProvider(TenantProvider tenantProvider) {
		this.tenantProvider = tenantProvider;
	}
}
