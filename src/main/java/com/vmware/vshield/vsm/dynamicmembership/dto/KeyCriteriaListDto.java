/*
 * Wraps a list of key criteria for XStream under the keyCriteriaListDto alias.
 */
package com.vmware.vshield.vsm.dynamicmembership.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("keyCriteriaListDto")
public class KeyCriteriaListDto implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Package-private and not initialised, so it stays null unless it is passed to the constructor
   * or the setter.
   */
  List<KeyCriteriaDto> keyCriteriaDtoList;

  public KeyCriteriaListDto() {
  }

  public KeyCriteriaListDto(List<KeyCriteriaDto> list) {
    this.keyCriteriaDtoList = list;
  }

  public List<KeyCriteriaDto> getKeyCriteriaDtoList() {
    return keyCriteriaDtoList;
  }

  public void setKeyCriteriaDtoList(List<KeyCriteriaDto> keyCriteriaDtoList) {
    this.keyCriteriaDtoList = keyCriteriaDtoList;
  }
}
