/*
 * Per-thread bag of operation tags keyed by name. The map starts small, and setOperationTags
 * replaces it wholesale, after which every read and write goes to the supplied map.
 */
package com.vmware.nsx.logging;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NsxThreadContext {
    private Map<String, String> operationTags;

    public NsxThreadContext() {
        this.operationTags = new HashMap<String, String>(2);
    }

    public String getOperationTagValue(final String key) {
        return this.operationTags.get(key);
    }

    public void addOperationTag(final String key, final String value) {
        this.operationTags.put(key, value);
    }

    public Map<String, String> getOperationTags() {
        return this.operationTags;
    }

    public void setOperationTags(final Map<String, String> operationTags) {
        this.operationTags = operationTags;
    }

    /**
     * Live key set view of the current map, so tags added later appear in it.
     */
    public Set<String> getOperationTagNames() {
        return this.operationTags.keySet();
    }
}
