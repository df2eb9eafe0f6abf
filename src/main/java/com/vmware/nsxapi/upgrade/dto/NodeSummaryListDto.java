/*
 * Serializable wrapper for an array of node summaries, aliased for XStream and compared by the
 * array's contents rather than its identity.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Arrays;

@XStreamAlias("NodeSummaries")
public class NodeSummaryListDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * setResults stores the given array as is, so the caller and this object share one array
     * instance.
     */
    private NodeSummaryDto[] results;

    public NodeSummaryDto[] getResults() {
        return results;
    }

    public void setResults(NodeSummaryDto[] results) {
        this.results = results;
    }

    @Override
    /**
     * @return HashCode
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((results == null) ? 0 : Arrays.deepHashCode(results));
        return result;
    }

    @Override
    /**
     * @return Boolean equals
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        NodeSummaryListDto other = (NodeSummaryListDto) obj;
        // Null matches only null; otherwise Arrays.deepEquals checks length and each element in
        // order, so reordered summaries are not equal.
        if (results == null) {
            if (other.results != null)
                return false;

        } else if (!Arrays.deepEquals(results, other.results))
            return false;
        return true;
    }

}
