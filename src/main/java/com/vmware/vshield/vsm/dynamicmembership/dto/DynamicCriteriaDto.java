package com.vmware.vshield.vsm.dynamicmembership.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

/**
 * One criterion of a dynamic set: key (e.g. VM.NAME), criteria (e.g. contains, belongs_to),
 * value, and the operator that joins it with the other criteria of the set. For a belongs_to
 * criterion the object it names is given, and isValid tells whether that object still exists.
 */
@XStreamAlias("dynamicCriteria")
public class DynamicCriteriaDto implements Serializable {

  private static final long serialVersionUID = 1L;

  private String operator;

  private String key;

  private String criteria;

  private String value;

  private boolean isValid = true;

  private BasicDomainObjectInfo object;

  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getCriteria() {
    return criteria;
  }

  public void setCriteria(String criteria) {
    this.criteria = criteria;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public boolean getIsValid() {
    return isValid;
  }

  public void setIsValid(boolean isValid) {
    this.isValid = isValid;
  }

  public BasicDomainObjectInfo getObject() {
    return object;
  }

  public void setObject(BasicDomainObjectInfo object) {
    this.object = object;
  }

  @Override
  public String toString() {
    return "DynamicCriteriaDto [operator=" + operator + ", key=" + key + ", criteria=" + criteria + ", value="
        + value + ", isValid=" + isValid + "]";
  }
}
