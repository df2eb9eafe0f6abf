/*
 * Describes a security group as a container whose membership comes from three sources: a set of
 * static members, a set of excluded members, and an optional dynamic membership definition.
 * XStream writes each member and excluded member directly under securitygroup as repeated member
 * and excludeMember elements. toString appends each part after the parent container's text.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;

import java.util.Collections;
import java.util.Set;

@XStreamAlias(value = "securitygroup")
public class SecurityGroupDto extends VsmContainerDto {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as the immutable shared set from Collections.emptySet, so adding to the set returned
     * by getMembers before setMembers runs throws UnsupportedOperationException. The setter stores
     * the caller's set reference as is.
     */
    @XStreamImplicit(itemFieldName = "member")
    private Set<BasicDomainObjectInfo> members = Collections.emptySet();

    /**
     * Has the same unmodifiable empty starting value as members, so it must be replaced through
     * setExcludeMembers before anything is added.
     */
    @XStreamImplicit(itemFieldName = "excludeMember")
    private Set<BasicDomainObjectInfo> excludeMembers = Collections.emptySet();

    private DynamicMemberDto dynamicMemberDefinition;

    // Setters and Getters

    public Set<BasicDomainObjectInfo> getMembers() {
        return this.members;
    }

    public void setMembers(Set<BasicDomainObjectInfo> members) {
        this.members = members;
    }

    public void setExcludeMembers(Set<BasicDomainObjectInfo> excludeMembers) {
        this.excludeMembers = excludeMembers;
    }

    public Set<BasicDomainObjectInfo> getExcludeMembers() {
        return this.excludeMembers;
    }

    public DynamicMemberDto getDynamicMemberDefinition() {
        return dynamicMemberDefinition;
    }

    public void setDynamicMemberDefinition(DynamicMemberDto dynamicMemberDefinition) {
        this.dynamicMemberDefinition = dynamicMemberDefinition;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());

        // The setters accept null, so a null set is skipped entirely, while an empty set still
        // prints "Members = []".
        if (this.members != null) {
            stringBuilder.append("Members = [");
            // Entries are joined with no separator and follow the set's iteration order.
            for (BasicDomainObjectInfo member : this.members) {
                stringBuilder.append(member.toString());
            }
            stringBuilder.append("]");
        }

        if (this.excludeMembers != null) {
            stringBuilder.append("ExcludeMembers = [");
            for (BasicDomainObjectInfo excludeMember : this.excludeMembers) {
                stringBuilder.append(excludeMember.toString());
            }
            stringBuilder.append("]");
        }

        // Printed only when a dynamic definition is present; otherwise nothing is printed for it.
        if (this.dynamicMemberDefinition != null) {
            stringBuilder.append("DynamicMemberDefinition = [");
            stringBuilder.append(this.dynamicMemberDefinition.toString());
            stringBuilder.append("]");
        }

        return stringBuilder.toString();
    }
}
