/*
 * Describes one dynamic set for XStream as an operator string plus a set of criteria, each written
 * as a dynamicCriteria element directly under dynamicSet. equals compares the operator ignoring
 * case and compares the criteria by set equality. hashCode folds case through caseInsensitiveHash,
 * so objects that are equal also hash alike.
 */
package com.vmware.vshield.vsm.dynamicmembership.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

@XStreamAlias("dynamicSet")
public class DynamicSetDto implements Serializable {

  private static final long serialVersionUID = 1L;

  public DynamicSetDto() {

  }

  public DynamicSetDto(String op, Set<DynamicCriteriaDto> criteriaDtoList) {
    this.operator = op;
    // Keeps the caller's set itself, so later changes to that set show through this object.
    this.dynamicCriteria = criteriaDtoList;
  }

  private String operator;

  @XStreamImplicit(itemFieldName = "dynamicCriteria")
  private Set<DynamicCriteriaDto> dynamicCriteria = new HashSet<DynamicCriteriaDto>();

  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  public Set<DynamicCriteriaDto> getDynamicCriteria() {
    return dynamicCriteria;
  }

  public void setDynamicCriteria(Set<DynamicCriteriaDto> dynamicCriteriaDto) {
    this.dynamicCriteria = dynamicCriteriaDto;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((operator == null) ? 0 : caseInsensitiveHash(operator));
    result = prime * result + ((dynamicCriteria == null) ? 0 : dynamicCriteria.hashCode());
    return result;
  }

  /**
   * Uses the same polynomial as String.hashCode, but maps each char to upper case and then lower
   * case, the way equalsIgnoreCase compares characters. For example, "A" and "a" both hash to 97.
   */
  private static int caseInsensitiveHash(String s) {
    int h = 0;
    for (int i = 0; i < s.length(); i++) {
      h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
    }
    return h;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    DynamicSetDto other = (DynamicSetDto) obj;

    if (operator == null) {
      if (other.operator != null) return false;
    }
    else if (!(operator.equalsIgnoreCase(other.operator))) return false;

    if (dynamicCriteria == null) {
      if (other.dynamicCriteria != null) return false;
    }
    else if (!dynamicCriteria.equals(other.dynamicCriteria)) return false;
    return true;
  }

  @Override
  public String toString() {
    return new StringBuilder(operator == null ? "" : operator.toString())
        .append(" {")
        .append(dynamicCriteria == null ? "" : dynamicCriteria.toString())
        .append("}")
        .toString();
  }
}
