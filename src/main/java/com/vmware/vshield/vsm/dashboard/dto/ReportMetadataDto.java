/*
 * Describes a report for XStream, written as reportMetadata: identity and text, a grouping
 * category with its display name, weight, refresh interval, a system flag and its creator.
 * Instances are Comparable by weight alone, so sorting a list of them needs no separate
 * comparator.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * What a report is: its id, type, title and description, its category, weight and refresh interval (ms).
 * Reports are listed by weight, the lightest first.
 */
@XStreamAlias("reportMetadata")
public class ReportMetadataDto implements Serializable, Comparable<ReportMetadataDto> {

    private static final long serialVersionUID = 1L;

    private String id;
    private String type;
    private String title;
    private String description;
    private String groupByCategory;
    private String groupByCategoryDisplayName;
    /**
     * The only field compareTo reads; no other field plays any part in ordering.
     */
    private long weight;
    private long recommendedRefreshInterval;
    /**
     * Primitive, so false unless set; read through getSystemResource rather than an isX accessor.
     */
    private boolean systemResource;
    private String createdBy;

    public ReportMetadataDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupByCategory() {
        return groupByCategory;
    }

    public void setGroupByCategory(String groupByCategory) {
        this.groupByCategory = groupByCategory;
    }

    public String getGroupByCategoryDisplayName() {
        return groupByCategoryDisplayName;
    }

    public void setGroupByCategoryDisplayName(String groupByCategoryDisplayName) {
        this.groupByCategoryDisplayName = groupByCategoryDisplayName;
    }

    public long getWeight() {
        return weight;
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    public long getRecommendedRefreshInterval() {
        return recommendedRefreshInterval;
    }

    public void setRecommendedRefreshInterval(long recommendedRefreshInterval) {
        this.recommendedRefreshInterval = recommendedRefreshInterval;
    }

    public boolean getSystemResource() {
        return systemResource;
    }

    public void setSystemResource(boolean systemResource) {
        this.systemResource = systemResource;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Long.compare avoids the overflow that subtracting two weights could cause. Example: weights
     * 10 and 20 give -1, so the weight-10 report comes first; equal weights give 0, and a stable
     * sort such as Collections.sort keeps such reports in their prior order. A null argument
     * throws NullPointerException when other.weight is read.
     */
    @Override
    public int compareTo(ReportMetadataDto other) {
        return Long.compare(weight, other.weight);
    }
}
