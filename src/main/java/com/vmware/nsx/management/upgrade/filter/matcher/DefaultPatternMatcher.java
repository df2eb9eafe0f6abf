package com.vmware.nsx.management.upgrade.filter.matcher;

import com.vmware.nsx.management.upgrade.filter.PatternMatcher;

/**
 * Default implementation of PatternMatcher. Strings are matched with a case-insensitive "contains", booleans and
 * ints by equality with the parsed pattern.
 */
public class DefaultPatternMatcher implements PatternMatcher {

    @Override
    public boolean match(String data, String pattern) {
        // Both sides are upper-cased with the default locale before the substring test, so data
        // "abc" matches pattern "B". A null data or pattern throws NullPointerException.
        return data.toUpperCase().contains(pattern.toUpperCase());
    }

    @Override
    public boolean match(boolean data, String pattern) {
        // Boolean.parseBoolean is true only for "true" in any case, so every other pattern, null
        // included, matches only false data.
        if (Boolean.parseBoolean(pattern) == data) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean match(int data, String pattern) {
        try {
            // A pattern that is not a decimal int, such as "1.0" or null, throws here and counts
            // as no match.
            int parsedInt = Integer.parseInt(pattern);
            if (parsedInt == data) {
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            // could not parse, not a match
            return false;
        }
    }

}
