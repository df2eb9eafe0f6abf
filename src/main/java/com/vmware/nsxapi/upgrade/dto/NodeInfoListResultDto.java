/*
 * List result carrying an array of node info entries under an XStream alias, adding that array to
 * the parent's hashCode and equals.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.ListResultDto;

import java.util.Arrays;

@XStreamAlias("NodeInfos")
public class NodeInfoListResultDto extends ListResultDto {
    private static final long serialVersionUID = 1L;

    private NodeInfoDto[] results;

    public NodeInfoDto[] getResults() {
        return results;
    }

    public void setResults(NodeInfoDto[] results) {
        this.results = results;
    }

    /**
     * @return HashCode
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = super.hashCode();
        // With a null array the result is 31 times the parent hash; otherwise deepHashCode folds
        // in each element's hash.
        result = prime * result + ((results == null) ? 0 : Arrays.deepHashCode(results));
        return result;
    }

    /**
     * @return Boolean equals
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Parent equality is required first; then a null array matches only null, and non-null
        // arrays need equal length and pairwise equal elements.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        NodeInfoListResultDto other = (NodeInfoListResultDto) obj;
        if (results == null) {
            if (other.results != null)
                return false;
        } else if (!Arrays.deepEquals(results, other.results))
            return false;
        return true;
    }
}
