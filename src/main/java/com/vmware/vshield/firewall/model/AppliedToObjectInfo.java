/*
 * JPA entity for a firewall rule's applied-to entries, extending ObjectInfo with a set of cluster
 * ids. The set lives in memory, and through property access it is persisted as one comma-delimited
 * cluster_list column. The named queries filter and update on that column, for example matching a
 * cluster id with a like pattern. getClusterListAsString and setClusterListAsString convert
 * between the set and the string through toStr and toList.
 */
package com.vmware.vshield.firewall.model;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "firewall_rule_applied_to_list")
@NamedQueries({
        @NamedQuery(name = "selectRulesByAppliedTo", query = "select r.rule from AppliedToObjectInfo r where r.value = :value"),
        @NamedQuery(name = "selectRuleIdsByAppliedTo", query = "select r.rule.id from AppliedToObjectInfo r where r.value = :value"),
        @NamedQuery(name = "selectRuleIdByCluster", query = "select distinct a.rule.id from AppliedToObjectInfo a where a.clusterListAsString like :clusterId"),
        @NamedQuery(name = "selectClusterByRuleId", query = "select distinct a.value, a.clusterListAsString from AppliedToObjectInfo a where a.rule.id = :ruleId"),
        @NamedQuery(name = "selectAppliedToByValue", query = "select a from AppliedToObjectInfo a where a.value in (:valueList)"),
        @NamedQuery(name = "selectAppliedToByType", query = "select a from AppliedToObjectInfo a where a.type = :type"),
        @NamedQuery(name = "countAppliedToByValue", query = "select count(a) from AppliedToObjectInfo a where a.value = :value"),
        @NamedQuery(name = "changeAppliedToNameByValue", query = "update AppliedToObjectInfo a set a.name = :name where a.value = :value"),
        @NamedQuery(name = "changeAppliedToValidByValue", query = "update AppliedToObjectInfo a set a.valid = :valid where a.value = :value"),
        @NamedQuery(name = "updateAppliedToByType", query = "update AppliedToObjectInfo a set a.clusterListAsString = :clusterList where a.type in (:types)")})
public class AppliedToObjectInfo extends ObjectInfo {
    private static final long serialVersionUID = 1L;

    // Not mapped directly; it is stored only through the cluster_list property below.
    @Transient
    private Set<String> clusterList;

    // With property access the persistence provider reads this getter when writing the row, and a
    // null or empty set stores a null column.
    @Access(AccessType.PROPERTY)
    @Column(name = "cluster_list")
    public String getClusterListAsString() {
        String clusterListStr = null;
        if (this.clusterList != null && !this.clusterList.isEmpty()) {
            clusterListStr = toStr(this.clusterList);
        }

        return clusterListStr;
    }

    public Set<String> getClusterList() {
        return this.clusterList;
    }

    public void setClusterList(Set<String> clusterList) {
        this.clusterList = clusterList;
    }

    // Writes a comma before each id and one at the end, so {"c1","c2"} becomes ",c1,c2," in set
    // iteration order. Every id is therefore enclosed by commas.
    private String toStr(Set<String> clusterList) {
        if (clusterList != null) {
            StringBuilder str = new StringBuilder();
            for (String cluster : clusterList) {
                str.append(',');
                str.append(cluster);
            }
            str.append(',');
            return str.toString();
        }
        return null;
    }

    // Drops the first character, which is expected to be the leading comma from toStr, then splits
    // on commas. String.split discards trailing empty strings, so ",c1,c2," yields {"c1","c2"}.
    // Null or empty input gives an empty set.
    public static Set<String> toList(String str) {
        Set<String> clusterIds = new HashSet<String>();
        if (str == null || str.length() == 0) {
            return clusterIds;
        }

        clusterIds.addAll(Arrays.asList(str.substring(1).split(",")));
        return clusterIds;
    }

    // A null column leaves the current set as it is instead of clearing it.
    public void setClusterListAsString(String clusterListStr) {
        if (clusterListStr != null) {
            this.clusterList = toList(clusterListStr);
        }
    }

    public AppliedToObjectInfo(String name, String type, String value,
            Boolean valid) {
        super(name, type, value, valid, null);
    }

    public AppliedToObjectInfo(String name, String type, String value,
            Boolean valid, FirewallRule rule) {
        super(name, type, value, valid, rule);
    }

    public AppliedToObjectInfo() {
        super();
    }

    // hashCode and equals add the cluster set to the superclass comparison. The getClass check
    // means instances of different classes are never equal.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
                + ((clusterList == null) ? 0 : clusterList.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        AppliedToObjectInfo other = (AppliedToObjectInfo) obj;
        if (clusterList == null) {
            if (other.clusterList != null)
                return false;
        } else if (!clusterList.equals(other.clusterList))
            return false;
        return true;
    }
}
