/*
 * Bundles the identities chosen for a sync profile: groups and users in string-keyed maps, a flag
 * about nested group members, and three lists of group DN strings. Constructors and setters store
 * the references they are given without copying. Getters hand the same objects back, so a change
 * made through a getter is seen by every holder of the instance. The nested builder gathers values
 * first. It merges maps into its own HashMaps but keeps lists by reference, then passes all of
 * them to the six-argument constructor.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.Builder;

public class IdentityCollection implements Serializable {

    /**
     * Defaults to an empty map so an instance from the no-argument constructor returns an empty
     * map rather than null; a constructor given null replaces it with null.
     */
    private Map<String, IdentityGroup> identityGroupInfo = new HashMap<>();
    private Map<String, IdentityUser> identityUserInfo = new HashMap<>();
    private boolean excludeNestedGroupMembers;
    /**
     * The three DN lists start empty for the same reason. Each multi-argument constructor
     * overwrites only the lists it takes and leaves the rest empty.
     */
    private List<String> allGroupsSelectedGroupDns = new ArrayList<>();
    private List<String> groupNameOnlyGroupDNs = new ArrayList<>();
    private List<String> entitledGroupsGroupDNs = new ArrayList<>();

    /**
     * The maps have no setters, so an instance made here keeps empty maps unless a caller adds to
     * the maps returned by the getters.
     */
    public IdentityCollection() {
    }

    /**
     * The constructors form a chain of growing argument lists. Each stores its arguments as given,
     * so the caller keeps sharing the same map and list objects, and any field a constructor does
     * not take keeps its default (flag false, lists empty).
     */
    public IdentityCollection(Map<String, IdentityGroup> identityGroup,
                              Map<String, IdentityUser> identityUser) {
        this.identityGroupInfo = identityGroup;
        this.identityUserInfo = identityUser;
    }

    public IdentityCollection(Map<String, IdentityGroup> identityGroup,
                              Map<String, IdentityUser> identityUser, boolean excludeNestedGroupMembers) {
        this.identityGroupInfo = identityGroup;
        this.identityUserInfo = identityUser;
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;
    }

    public IdentityCollection(Map<String, IdentityGroup> identityGroup,
                              Map<String, IdentityUser> identityUser, boolean excludeNestedGroupMembers,
                              List<String> allGroupsSelectedGroupDns) {
        this.identityGroupInfo = identityGroup;
        this.identityUserInfo = identityUser;
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;
        this.allGroupsSelectedGroupDns = allGroupsSelectedGroupDns;
    }

    public IdentityCollection(Map<String, IdentityGroup> identityGroup,
                              Map<String, IdentityUser> identityUser, boolean excludeNestedGroupMembers,
                              List<String> allGroupsSelectedGroupDns, List<String> groupNameOnlyGroupDNs) {
        this.identityGroupInfo = identityGroup;
        this.identityUserInfo = identityUser;
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;
        this.allGroupsSelectedGroupDns = allGroupsSelectedGroupDns;
        this.groupNameOnlyGroupDNs = groupNameOnlyGroupDNs;
    }

    public IdentityCollection(Map<String, IdentityGroup> identityGroup,
                              Map<String, IdentityUser> identityUser, boolean excludeNestedGroupMembers,
                              List<String> allGroupsSelectedGroupDns, List<String> groupNameOnlyGroupDNs,
                              List<String> entitledGroupsGroupDNs) {
        this.identityGroupInfo = identityGroup;
        this.identityUserInfo = identityUser;
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;
        this.allGroupsSelectedGroupDns = allGroupsSelectedGroupDns;
        this.groupNameOnlyGroupDNs = groupNameOnlyGroupDNs;
        this.entitledGroupsGroupDNs = entitledGroupsGroupDNs;
    }

    /**
     * Returns the live map, not a copy. With no setter, changing group entries after construction
     * is done through this returned map.
     */
    public Map<String, IdentityGroup> getIdentityGroupInfo() {
        return identityGroupInfo;
    }

    public Map<String, IdentityUser> getIdentityUserInfo() {
        return identityUserInfo;
    }

    public boolean isExcludeNestedGroupMembers() {
        return excludeNestedGroupMembers;
    }

    public void setExcludeNestedGroupMembers(boolean excludeNestedGroupMembers) {
        this.excludeNestedGroupMembers = excludeNestedGroupMembers;
    }

    public List<String> getAllGroupsSelectedGroupDns() {
        return allGroupsSelectedGroupDns;
    }

    public void setAllGroupsSelectedGroupDns(List<String> allGroupsSelectedGroupDns) {
        this.allGroupsSelectedGroupDns = allGroupsSelectedGroupDns;
    }

    public List<String> getGroupNameOnlyGroupDNs() {
        return groupNameOnlyGroupDNs;
    }

    public void setGroupNameOnlyGroupDNs(List<String> groupNameOnlyGroupDNs) {
        this.groupNameOnlyGroupDNs = groupNameOnlyGroupDNs;
    }

    public List<String> getEntitledGroupsGroupDNs() {
        return this.entitledGroupsGroupDNs;
    }

    public void setEntitledGroupsGroupDNs(List<String> entitledGroupsGroupDNs) {
        this.entitledGroupsGroupDNs = entitledGroupsGroupDNs;
    }


    /**
     * Map fields accumulate across calls while list fields are replaced. Start from
     * aIdentityCollectionBuilder, since the constructor is private.
     */
    public static class IdentityCollectionBuilder implements Builder<IdentityCollection> {

        private Map<String, IdentityGroup> identityGroupInfo = new HashMap<>();
        private Map<String, IdentityUser> identityUserInfo = new HashMap<>();
        private boolean excludeNestedGroupMembers;
        private List<String> allGroupsSelectedGroupDns = new ArrayList<>();
        private List<String> groupNameOnlyGroupDNs = new ArrayList<>();
        private List<String> entitledGroupsGroupDNs = new ArrayList<>();

        private IdentityCollectionBuilder() {
        }

        public static IdentityCollectionBuilder aIdentityCollectionBuilder() {
            return new IdentityCollectionBuilder();
        }

        /**
         * putAll merges into the builder's map, so repeated calls add entries and a duplicate key
         * takes the later value. For example, calls with {a=g1} then {a=g2, b=g3} leave {a=g2,
         * b=g3}. A null argument makes HashMap.putAll throw NullPointerException.
         */
        public IdentityCollectionBuilder withIdentityGroup(Map<String, IdentityGroup> identityGroup) {
            this.identityGroupInfo.putAll(identityGroup);
            return this;
        }

        public IdentityCollectionBuilder withIdentityUser(Map<String, IdentityUser> identityUser) {
            this.identityUserInfo.putAll(identityUser);
            return this;
        }

        public IdentityCollectionBuilder withExcludeNestedGroupMembers(
                boolean excludeNestedGroupMembers) {
            this.excludeNestedGroupMembers = excludeNestedGroupMembers;
            return this;
        }

        /**
         * Replaces the list rather than merging, and keeps the caller's reference; a null argument
         * replaces the empty default with null.
         */
        public IdentityCollectionBuilder withAllGroupsSelectedGroupsDns(
                List<String> allGroupsSelectedGroupDns) {
            this.allGroupsSelectedGroupDns = allGroupsSelectedGroupDns;
            return this;
        }

        public IdentityCollectionBuilder withGroupNameOnlyGroupDNs(List<String> groupNameOnlyGroupDNs) {
            this.groupNameOnlyGroupDNs = groupNameOnlyGroupDNs;
            return this;
        }

        public IdentityCollectionBuilder withEntitledGroupsGroupDNs(List<String> entitledGroupsGroupDNs) {
            this.entitledGroupsGroupDNs = entitledGroupsGroupDNs;
            return this;
        }

        @Override
        public IdentityCollection build() {
            return new IdentityCollection(identityGroupInfo, identityUserInfo,
                    excludeNestedGroupMembers, allGroupsSelectedGroupDns, groupNameOnlyGroupDNs,
                    entitledGroupsGroupDNs);
        }
    }
}
