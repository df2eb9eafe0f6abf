package com.vmware.vcloud.api.framework.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A regular expression whose groups may be named, as "(?&lt;id&gt;[0-9]+)", so that what they
 * match can be looked up by name.
 */
public class NamedPattern {

    /** The opening of a named group that is not escaped: "(?<" followed by a group name. */
    private static final Pattern NAMED_GROUP = Pattern.compile("(?<!\\\\)\\(\\?<([a-zA-Z][a-zA-Z0-9]*)>");

    private final Pattern pattern;

    private final List<String> groupNames;

    private NamedPattern(Pattern pattern, List<String> groupNames) {
        this.pattern = pattern;
        this.groupNames = groupNames;
    }

    /**
     * @throws java.util.regex.PatternSyntaxException if the expression is not valid
     */
    public static NamedPattern compile(String regex) {
        Pattern pattern = Pattern.compile(regex);
        List<String> names = new ArrayList<String>();
        Matcher matcher = NAMED_GROUP.matcher(regex);
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return new NamedPattern(pattern, Collections.unmodifiableList(names));
    }

    public NamedMatcher matcher(CharSequence input) {
        return new NamedMatcher(pattern.matcher(input), groupNames);
    }
}
