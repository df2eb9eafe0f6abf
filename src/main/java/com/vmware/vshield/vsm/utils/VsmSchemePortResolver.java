/*
 * Resolves the port for an HTTP connection by looking up the whole HttpHost in a map supplied at
 * construction, rather than deriving the port from the scheme. HttpHost equality covers host name,
 * port and scheme, so a lookup hits only if all three match a key. A host that is not in the map
 * fails with HttpClientException.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.HttpClientException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpHost;
import org.apache.http.conn.SchemePortResolver;
import org.apache.http.conn.UnsupportedSchemeException;

public class VsmSchemePortResolver implements SchemePortResolver {

	/**
	 * The constructor replaces this initial empty map with the caller's map reference, so later
	 * changes the caller makes to that map are seen here.
	 */
	Map<HttpHost, Integer> hostPortMap = new ConcurrentHashMap<>();

	private static final Logger logger = Logger.getLogger();

	public VsmSchemePortResolver(Map<HttpHost, Integer> hostPortMap) {
		this.hostPortMap = hostPortMap;
	}

	@Override
	public int resolve(HttpHost host) throws UnsupportedSchemeException {
		logger.info("Getting the port for the host {}", host.getHostName());
		Integer port = hostPortMap.get(host);

		if (port != null) {
			logger.info("Returning port {} for the host {}", port,
					host.getHostName());
			return port.intValue();
		}

		logger.error(
				"Host {} with scheme {} does not resolve to any port.",
				host.getHostName(), host.getSchemeName());
		// Thrown on a missing entry; the declared UnsupportedSchemeException is never raised by
		// this method.
		throw new HttpClientException(ErrorCode.INVALID_HOST);

	}
}
