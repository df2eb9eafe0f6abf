package com.vmware.vshield.vsm.dynamicmembership.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * A dynamic membership key with the criteria (operators) that may be used with it.
 */
@XStreamAlias("keyCriteriaDto")
public class KeyCriteriaDto implements Serializable {

  private static final long serialVersionUID = 1L;

  private String key;

  private List<String> criteriaList;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public List<String> getCriteriaList() {
    return criteriaList;
  }

  public void setCriteriaList(List<String> criteriaList) {
    this.criteriaList = criteriaList;
  }
}
