package com.vmware.spring.security.multitenancy.impl;

import java.util.ResourceBundle;

/**
 * Utility class for generating localized messages.
 */
public final class Messages {

	/**
	 * Base name of the resource bundle holding every message text; each key used below must exist
	 * in it.
	 */
	private static final String BUNDLE = "com.vmware.spring.security.multitenancy.impl.messages"; //$NON-NLS-1$

	/**
	 * Only static methods, so instances are never created.
	 */
	private Messages() {
	}

	/**
	 * @return the resolved message.
	 */
	public static String baseContextNotSet() {
		return getString("baseContextNotSet"); //$NON-NLS-1$
	}

	/**
	 * @param elementName
	 *            value of <code>elementName</code>.
	 * @return the resolved message.
	 */
	public static String cannotUseAttributeAndElement(String elementName) {
		return getString("cannotUseAttributeAndElement", elementName); //$NON-NLS-1$
	}

	/**
	 * @return the resolved message.
	 */
	public static String contextNotMultitenant() {
		return getString("contextNotMultitenant"); //$NON-NLS-1$
	}

	/**
	 * @return the resolved message.
	 */
	public static String expressionNotSet() {
		return getString("expressionNotSet"); //$NON-NLS-1$
	}

	/**
	 * @param argumentName
	 *            value of <code>argumentName</code>.
	 * @return the resolved message.
	 */
	public static String illegalNegativeArgument(String argumentName) {
		return getString("illegalNegativeArgument", argumentName); //$NON-NLS-1$
	}

	/**
	 * @param elementName
	 *            value of <code>elementName</code>.
	 * @return the resolved message.
	 */
	public static String multitenancyInitializerFailed(String elementName) {
		return getString("multitenancyInitializerFailed", elementName); //$NON-NLS-1$
	}

	/**
	 * @param methodName
	 *            value of <code>methodName</code>.
	 * @return the resolved message.
	 */
	public static String parameterNamesCouldNotBeDetermined(String methodName) {
		return getString("parameterNamesCouldNotBeDetermined", methodName); //$NON-NLS-1$
	}

	/**
	 * @return the resolved message.
	 */
	public static String referenceCannotBeEmptyString() {
		return getString("referenceCannotBeEmptyString"); //$NON-NLS-1$
	}

	/**
	 * @return the resolved message.
	 */
	public static String tenantIsNotValid() {
		return getString("tenantIsNotValid"); //$NON-NLS-1$
	}

	/**
	 * @param tenantName
	 *            value of <code>tenantName</code>.
	 * @return the resolved message.
	 */
	public static String tenantNameIsNotValid(String tenantName) {
		return getString("tenantNameIsNotValid", tenantName); //$NON-NLS-1$
	}

	/**
	 * @return the resolved message.
	 */
	public static String tenantProviderNotSet() {
		return getString("tenantProviderNotSet"); //$NON-NLS-1$
	}

	/**
	 * @param url
	 *            value of <code>url</code>.
	 * @return the resolved message.
	 */
	public static String urlNotValid(String url) {
		return getString("urlNotValid", url); //$NON-NLS-1$
	}

	/**
	 * The bundle is looked up on every call. A key missing from the bundle throws
	 * MissingResourceException. The text is a String.format pattern, so placeholders are written
	 * as %s or %1$s, and arguments with no placeholder are ignored.
	 */
	private static String getString(String key, Object... arguments) {
		return String.format(ResourceBundle.getBundle(BUNDLE).getString(key), arguments);
	}
}
