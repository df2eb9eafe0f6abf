/*
 * Carries the criteria for selecting flows: source, destination and service strings, directions,
 * flow and rule IDs, actions, an app GUID and three Boolean flags. Every field starts null, which
 * callers can tell apart from an empty list or false. Setters store the given list itself, while
 * the add methods skip null or empty input, create an ArrayList only on first use, and then append
 * into whatever list the field holds. toString prints every field, and any unset field appears as
 * null.
 */
package com.vmware.vshield.flow.appvisibility.model;

import java.util.ArrayList;
import java.util.List;

public class AppVisibilityFlowFilter {

    private List<String> sourceFilterList;

    private List<String> destinationFilterList;

    private List<AppVisibilityFlowDirection> directionList;

    private List<String> serviceFilterList;

    /**
     * Like the other Boolean flags here, null leaves the flag unset, which is distinct from FALSE.
     */
    private Boolean hidden;

    private Boolean allUndefinedServices;

    private List<Long> flowIds;

    /**
     * An Integer, so null can stand for no app GUID given.
     */
    private Integer appGuid;

    private Boolean allNonStandardPortFlows;

    private List<Long> ruleIds;

    private List<AppVisibilityFlowAction> actions;
    
    public List<AppVisibilityFlowDirection> getDirectionList() {
        return directionList;
    }

    public void setDirectionList(List<AppVisibilityFlowDirection> directionList) {
        this.directionList = directionList;
    }

    public List<String> getSourceFilterList() {
        return sourceFilterList;
    }

    /**
     * Stores the caller's list itself, so later add calls write into that same list; if it is
     * unmodifiable, they throw UnsupportedOperationException.
     */
    public void setSourceFilterList(List<String> sourceFilterList) {
        this.sourceFilterList = sourceFilterList;
    }

    /**
     * Appends all elements in order and keeps duplicates; a null or empty argument leaves the
     * field untouched, even if it is still null.
     */
    public void addSourceFilterList(List<String> sourceFilterList) {
        if (sourceFilterList == null || sourceFilterList.isEmpty()) {
            return;
        }
        if (this.sourceFilterList == null) {
            this.sourceFilterList = new ArrayList<String>();
        }
        this.sourceFilterList.addAll(sourceFilterList);
    }

    /**
     * An empty string is dropped like null, so addSourceFilter("") keeps the list null when
     * nothing was added before.
     */
    public void addSourceFilter(String sourceFilter) {
        if (sourceFilter == null || sourceFilter.isEmpty()) {
            return;
        }
        if (sourceFilterList == null) {
            sourceFilterList = new ArrayList<String>();
        }
        sourceFilterList.add(sourceFilter);
    }

    public List<String> getDestinationFilterList() {
        return destinationFilterList;
    }

    public void setDestinationFilterList(List<String> destinationFilterList) {
        this.destinationFilterList = destinationFilterList;
    }

    /**
     * Same rules as the source variant: nothing is created for null or empty input, and duplicates
     * are kept.
     */
    public void addDestinationFilterList(List<String> destFilterList) {
        if (destFilterList == null || destFilterList.isEmpty()) {
            return;
        }
        if (destinationFilterList == null) {
            destinationFilterList = new ArrayList<String>();
        }
        destinationFilterList.addAll(destFilterList);
    }

    /**
     * Null or "" is ignored; the first real value creates the list.
     */
    public void addDestinationFilter(String destFilter) {
        if (destFilter == null || destFilter.isEmpty()) {
            return;
        }
        if (destinationFilterList == null) {
            destinationFilterList = new ArrayList<String>();
        }
        destinationFilterList.add(destFilter);
    }

    public List<String> getServiceFilterList() {
        return serviceFilterList;
    }

    /**
     * Keeps the caller's reference, so the add method below mutates that list.
     */
    public void setServiceFilterList(List<String> serviceList) {
        this.serviceFilterList = serviceList;        
    }

    /**
     * Only a bulk add exists for services, with the same null, empty and duplicate handling as the
     * source list.
     */
    public void addServiceFilterList(List<String> serviceFilterList) {
        if (serviceFilterList == null || serviceFilterList.isEmpty()) {
            return;
        }
        if (this.serviceFilterList == null) {
            this.serviceFilterList = new ArrayList<String>();
        }
        this.serviceFilterList.addAll(serviceFilterList);
    }

    public Boolean getHidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public Boolean getAllUndefinedServices() {
        return allUndefinedServices;
    }

    public void setAllUndefinedServices(Boolean allUndefinedServices) {
        this.allUndefinedServices = allUndefinedServices;
    }

    public List<Long> getFlowIds() {
        return flowIds;
    }

    /**
     * Stores the list as given, with no copy or null check.
     */
    public void setFlowIds(List<Long> flowIds) {
        this.flowIds = flowIds;
    }

    public Integer getAppGuid() {
        return appGuid;
    }

    public void setAppGuid(Integer appGuid) {
        this.appGuid = appGuid;
    }

    public Boolean getAllNonStandardPortFlows() {
        return allNonStandardPortFlows;
    }

    public void setAllNonStandardPortFlows(Boolean allNonStandardPortFlows) {
        this.allNonStandardPortFlows = allNonStandardPortFlows;
    }

    public List<Long> getRuleIds() {
        return ruleIds;
    }

    public void setRuleIds(List<Long> ruleIds) {
        this.ruleIds = ruleIds;
    }

    public List<AppVisibilityFlowAction> getActions() {
        return actions;
    }

    /**
     * Stores the list as given; null clears the criterion.
     */
    public void setActions(List<AppVisibilityFlowAction> action) {
        this.actions = action;
    }

    /**
     * Lists each field in declaration order; unset fields print as null and lists use their own
     * toString, e.g. [a, b] for an ArrayList.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AppVisibilityFlowFilter [sourceFilterList=");
        builder.append(sourceFilterList);
        builder.append(", destinationFilterList=");
        builder.append(destinationFilterList);
        builder.append(", directionList=");
        builder.append(directionList);
        builder.append(", serviceFilterList=");
        builder.append(serviceFilterList);
        builder.append(", hidden=");
        builder.append(hidden);
        builder.append(", allUndefinedServices=");
        builder.append(allUndefinedServices);
        builder.append(", flowIds=");
        builder.append(flowIds);
        builder.append(", appGuid=");
        builder.append(appGuid);
        builder.append(", allNonStandardPortFlows=");
        builder.append(allNonStandardPortFlows);
        builder.append(", ruleIds=");
        builder.append(ruleIds);
        builder.append(", actions=");
        builder.append(actions);
        builder.append("]");
        return builder.toString();
    }

}
