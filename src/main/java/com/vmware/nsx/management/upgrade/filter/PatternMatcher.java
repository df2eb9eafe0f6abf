/*
 * Matches a string, boolean or int value against a string pattern.
 */
package com.vmware.nsx.management.upgrade.filter;

public interface PatternMatcher {

    boolean match(final String data, final String pattern);

    boolean match(final boolean data, final String pattern);

    boolean match(final int data, final String pattern);
}
