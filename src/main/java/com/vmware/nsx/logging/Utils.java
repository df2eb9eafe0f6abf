package com.vmware.nsx.logging;

import java.util.Iterator;
import java.util.Set;

public class Utils {

    /*
     * Formatted messages longer than this are truncated to avoid large log
     * messages.
     */
    public static final int DEFAULT_MAX_MSG_SIZE = 16384;

    /**
     * {} serves as a replacement token. To keep a brace as is, precede it
     * with a backslash. A token without a matching param stays as {}.
     * 
     * e.g.,
     * 
     * params = {"p0"}
     * 
     * pattern = "Count: {}, A: {1}, Skipping {tag}..., {}; \{}"
     *
     * result = "Count: p0, A: {1}, Skipping {tag}..., {}; {}"
     */
    public static String formatAsLogSFPattern(final String pattern, final Object... arguments) {
        // A null pattern returns null, not the string "null".
        if (pattern == null)
            return null;
        
        StringBuilder sb = new StringBuilder();
        final int length = pattern.length();
        int currOffset = 0;
        int argsNeeded = 0;
        int startOffset;
        int matchingTokenStartOffset = pattern.indexOf("{");
        while (matchingTokenStartOffset >= 0) {
            // A backslash before a brace is dropped and the brace is copied literally. The search
            // resumes after that brace, so "\{}" yields "{}" without using an argument.
            if (matchingTokenStartOffset > 0 && pattern.charAt(matchingTokenStartOffset - 1) == '\\') {
                sb.append(pattern.substring(currOffset, matchingTokenStartOffset - 1)).append("{");
                currOffset = matchingTokenStartOffset + 1;
                startOffset = currOffset;
            } else {
                sb.append(pattern.substring(currOffset, matchingTokenStartOffset));
                startOffset = matchingTokenStartOffset + 1;
                // A brace not immediately followed by "}", including one at the very end, is
                // copied as is. That is why "{1}" and "{tag}" stay unchanged.
                if (startOffset >= length || pattern.charAt(startOffset) != '}') {
                    sb.append("{");
                    currOffset = startOffset;
                } else {
                    // A null argument array behaves like an empty one. Tokens beyond the supplied
                    // arguments are left as "{}".
                    if (arguments == null || argsNeeded >= arguments.length) {
                        sb.append("{}");
                    } else {
                        /*
                         * Per slf4j behaviour, replace the null object with a "null" literal.
                         */
                        sb.append(arguments[argsNeeded] != null ? arguments[argsNeeded] : "null");
                        argsNeeded++;
                    }
                    // Skips both characters of the "{}" token.
                    currOffset = matchingTokenStartOffset + 2;
                }
            }

            // In the token case startOffset points at the closing brace, which cannot match "{",
            // so the search continues past the token.
            matchingTokenStartOffset = pattern.indexOf("{", startOffset);
        }

        // Copies the tail after the last brace, or the whole pattern when it has no braces.
        sb.append(pattern.substring(currOffset));

        /*
         * Truncate the message at the threshold.
         */
        return sb.length() > DEFAULT_MAX_MSG_SIZE ? sb.substring(0, DEFAULT_MAX_MSG_SIZE) : sb.toString();
    }

    /**
     * Returns the value tagged "TicketNumber" (case-sensitive) on this thread, or null when
     * absent. getContext never returns null, so this never throws on a fresh thread.
     */
    public static String getTicketNumber() {

        NsxThreadContext nsxThreadContext = NsxThreadContextHolder.getContext();
        Set<String> prefixKeys = nsxThreadContext.getOperationTagNames();
        Iterator<String> it = prefixKeys.iterator();
        while (it.hasNext()) {
            String tagName = it.next();
            String tagValue = nsxThreadContext.getOperationTagValue(tagName);
            if (tagName.equals("TicketNumber")) {
                return tagValue;
            }
        }
        return null;
    }

}
