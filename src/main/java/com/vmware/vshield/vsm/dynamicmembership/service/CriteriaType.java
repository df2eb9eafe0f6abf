/*
 * Lists the comparison operators a criterion may use, each paired with its text form, and maps
 * that text back to a constant.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

/**
 * Represents type of criteria Eg. {@code = }
 * 
 */
public enum CriteriaType {
    EQUALS("="), NOT_EQUALS("!="), CONTAINS("contains"), STARTS_WITH(
                    "starts_with"), ENDS_WITH("ends_with"), BELONGS_TO("belongs_to"), SIMILAR_TO(
                    "similar_to");
    private String criteria;

    private CriteriaType(String criteria) {
        this.criteria = criteria;
    }

    public String getCriteria() {
        return criteria;
    }

    @Override
    public String toString() {
        return criteria.toString();
    }

    /**
     * Compares case-insensitively against the text form, so "Contains" yields CONTAINS; null or
     * unmatched text returns null rather than throwing.
     */
    public static CriteriaType fromString(String value) {
        if (value != null) {
            for (CriteriaType type : CriteriaType.values()) {
                if (value.equalsIgnoreCase(type.getCriteria())) {
                    return type;
                }
            }
        }
        return null;
    }
}
