package com.vmware.vcloud.api.framework.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Matches a {@link NamedPattern} against a text; after a match its groups can be read by number
 * or by name.
 */
public class NamedMatcher implements NamedMatchResult {

    private final Matcher matcher;

    private final List<String> groupNames;

    NamedMatcher(Matcher matcher, List<String> groupNames) {
        this.matcher = matcher;
        this.groupNames = groupNames;
    }

    /**
     * @return whether the whole text matches the pattern
     */
    public boolean matches() {
        return matcher.matches();
    }

    @Override
    public List<String> orderedGroups() {
        List<String> groups = new ArrayList<String>();
        for (int i = 1; i <= matcher.groupCount(); i++) {
            groups.add(matcher.group(i));
        }
        return groups;
    }

    /**
     * @return each named group with what it matched (null for a group that matched nothing)
     */
    @Override
    public Map<String, String> namedGroups() {
        Map<String, String> groups = new LinkedHashMap<String, String>();
        for (String name : groupNames) {
            groups.put(name, matcher.group(name));
        }
        return groups;
    }

    @Override
    public String group(String name) {
        return matcher.group(name);
    }

    @Override
    public int start(String name) {
        return matcher.start(name);
    }

    @Override
    public int end(String name) {
        return matcher.end(name);
    }

    @Override
    public int start() {
        return matcher.start();
    }

    @Override
    public int start(int group) {
        return matcher.start(group);
    }

    @Override
    public int end() {
        return matcher.end();
    }

    @Override
    public int end(int group) {
        return matcher.end(group);
    }

    @Override
    public String group() {
        return matcher.group();
    }

    @Override
    public String group(int group) {
        return matcher.group(group);
    }

    @Override
    public int groupCount() {
        return matcher.groupCount();
    }
}
