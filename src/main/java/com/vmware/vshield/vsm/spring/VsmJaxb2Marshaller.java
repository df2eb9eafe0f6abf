/*
 * Builds a JAXB context path by reading every resource that matches the configured location
 * patterns, one package name per line, and joining the names with colons. Blank lines and lines
 * starting with # or // are skipped. If no names are found, the marshaller is bound to a single
 * placeholder root class instead, so it can still be set up. Any exception during reading is
 * printed and the setup stops there.
 */
package com.vmware.vshield.vsm.spring;

import com.vmware.nsx.logging.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.util.StringUtils;

/**
 * Jaxb Marshaller subclass allows scanning of all jaxb.index files i.e. Context Paths, from different bundles.
 *
 */
public class VsmJaxb2Marshaller extends Jaxb2Marshaller {

	private static final Logger logger = Logger.getLogger();

	/**
	 * ignore lines that start with a # or // and don't apply them as context paths.
	 */
	private boolean isReallyContextPath(String line) {
		if (line == null || line.length() == 0) {
			return false;
		}

		if (line.startsWith("#") || line.startsWith("//")) {
			return false;
		}
		return true;
	}

	/**
	 * Set context locations i.e. the locations of all jaxb.index files.
	 */
	public void setJaxbContextLocations(String[] jaxbContextLocations) {
		try {
			final StringBuilder contextPathSb = new StringBuilder();
			for (String location : jaxbContextLocations) {
				logger.debug("found context path of:{}", new Object[] { location });
				PathMatchingResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver();
				// One location pattern may match several resources, and each one's lines are
				// appended in turn.
				Resource[] contexts = patternResolver.getResources(location);// get all matches
				for (Resource resource : contexts) {
					logger.debug("resource location:{}", new Object[] { resource.toString() });
					BufferedReader reader = new BufferedReader(new InputStreamReader(resource.getInputStream()));
					try {
						String line = null;
						while ((line = reader.readLine()) != null) {
							// Trimming comes before the check, so an indented # line is still
							// skipped and a whitespace-only line becomes empty and is dropped.
							line = line.trim();
							logger.debug("line:{}", new Object[] { line });
							if (isReallyContextPath(line)) {
								contextPathSb.append(line).append(':');
							}
						}
					} finally {
						// Closing in finally releases the stream even when a read fails.
						reader.close();
					}
				}
			}
			int sbLength = contextPathSb.length();
			if (sbLength > 0) {
				// This drops the trailing colon: lines a and b build "a:b:", which becomes "a:b".
				contextPathSb.deleteCharAt(contextPathSb.length() - 1);
			}
			String contextPath = contextPathSb.toString();
			logger.debug("Context path:{}", new Object[] { contextPath });
			if (StringUtils.hasText(contextPath)) {
				super.setContextPath(contextPath);
			} else {
				super.setClassesToBeBound(new Class[] { EmptyJaxbRootElement.class });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
