/*
 * Extends the regex MatchResult with group lookups by name, plus ordered and name-keyed views of
 * the groups.
 */
package com.vmware.vcloud.api.framework.utils;

import java.util.List;
import java.util.Map;
import java.util.regex.MatchResult;

public interface NamedMatchResult extends MatchResult {
    List<String> orderedGroups();

    Map<String, String> namedGroups();

    String group(String name);

    int start(String name);

    int end(String name);
}
