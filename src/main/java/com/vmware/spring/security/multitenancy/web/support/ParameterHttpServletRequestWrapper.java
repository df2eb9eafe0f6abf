package com.vmware.spring.security.multitenancy.web.support;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Wrapper applied to incoming requests that removes the tenant param from parameter
 * maps and all parameter function calls.  This is suitable to enable
 * for the service that receives these requests to not notice the parameter.
 * 
 */
public class ParameterHttpServletRequestWrapper extends HttpServletRequestWrapper {

	/**
	 * This name is hidden from every parameter accessor below.
	 */
	private String parameterName;

    /**
     * Class constructor.
     * 
     * @param request HTTP servlet request that should be forwarded/wrapped
     *                without the parameter present
     * @param parameterName Name of the request parameter that should be removed
     *                      from the incoming request
     */
    public ParameterHttpServletRequestWrapper(HttpServletRequest request, String parameterName) {
        super(request);

        setParameterName(parameterName);
    }

	/**
	 * {@inheritDoc}
	 * 
	 * If the parameter corresponds to the one that should be removed a
	 * {@code null} value is returned, otherwise it is forwarded to the
	 * wrapped request.
	 */
    @Override
    public String getParameter(String name) {
        // The name is compared by calling equals on it, so the parameter name must be non-null.
        return getParameterName().equals(name) ? null : super.getParameter(name);
    }

	/**
	 * {@inheritDoc}
	 * 
	 * The parameter is automatically removed from the map.
	 */
    @Override
    public Map<String, String[]> getParameterMap() {
        // The map is copied because the servlet API returns an immutable parameter map, and
        // removing from it directly would fail.
        Map<String, String[]> map = new HashMap<>( super.getParameterMap() );

        map.remove( getParameterName() );
        return map;
    }

	/**
	 * {@inheritDoc}
	 * 
	 * The parameter name is filtered out from the complete parameter list the
	 * wrapped request could return.
	 */
    @Override
    public Enumeration<String> getParameterNames() {
        // Names are filtered lazily as the caller walks the enumeration.
        Enumeration<String> names = super.getParameterNames();

        return new FilteredEnumeration<>(names, getParameterName());
    }

	/**
	 * {@inheritDoc}
	 * 
	 * An empty array is returned if the name corresponds to the parameter
	 * name that is removed. Otherwise the call is forwarded to the
	 * original request.
	 */
    @Override
    public String[] getParameterValues(String name) {
        // This returns an empty array, not null, so it differs from getParameter for the hidden
        // name.
        return getParameterName().equals(name) ? new String[0] : super.getParameterValues(name);
    }
    
    /**
     * Parameter name that should be removed.
     * 
     * @return see description
     */
    protected String getParameterName() {
        return parameterName;
    }

	/**
	 * Sets a new parameter name that should be removed from parameter lists
	 * in subsequent requests.
	 * 
	 * @param parameterName new parameter name to be removed
	 */
    protected void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }


	/**
	 * A read-ahead enumeration holding one element, so hasMoreElements can answer after skipped
	 * entries have been consumed.
	 */
	private static final class FilteredEnumeration<E> implements
			Enumeration<E> {
		private boolean hasLast;
		private E       last;
		private final E skip;
		private final Enumeration<E> source;

		public FilteredEnumeration(Enumeration<E> source, E skip) {
			this.source = source;
			this.skip   = skip;

			// Priming here makes the first hasMoreElements correct. It already consumes from the
			// source at construction.
			buffer();
		}

		/**
		 * Prepares a new value. There is only one element used as buffer.
		 */
		private void buffer() {
			E buffer;

			while( source.hasMoreElements() ) {
				buffer = source.nextElement();

				// Every occurrence of the skipped value is dropped, not only the first. The skip
				// value must be non-null.
				if( skip.equals(buffer) )
					continue;

				hasLast = true;
				last    = buffer;
				return;
			}

			// Once the source is exhausted, nextElement returns null instead of throwing
			// NoSuchElementException.
			last    = null;
			hasLast = false;
		}

		@Override
		public boolean hasMoreElements() {
			return hasLast;
		}

		@Override
		public E nextElement() {
			// The value is taken before buffer() overwrites it with the next element.
			E next = last;

			buffer();
			return next;
		}

	}
}
