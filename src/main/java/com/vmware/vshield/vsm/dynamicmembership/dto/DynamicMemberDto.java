/*
 * Carries a dynamic membership definition as a list of dynamic sets. XStream maps it to a
 * dynamicDefinition element whose dynamicSet children appear directly, with no wrapping list
 * element. Equality, hashing and text output all come from that one list.
 */
package com.vmware.vshield.vsm.dynamicmembership.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("dynamicDefinition")
public class DynamicMemberDto implements Serializable {

  private static final long serialVersionUID = 1L;

  @XStreamImplicit(itemFieldName = "dynamicSet")
  private List<DynamicSetDto> dynamicSetDtoList;

  public DynamicMemberDto() {
    // Starts empty so callers can add sets at once. The setter can still put null, and hashCode,
    // equals and toString each handle that.
    dynamicSetDtoList = new ArrayList<DynamicSetDto>();
  }

  public List<DynamicSetDto> getDynamicSetDtoList() {
    return dynamicSetDtoList;
  }

  public void setDynamicSetDtoList(List<DynamicSetDto> dynamicSetDtoList) {
    this.dynamicSetDtoList = dynamicSetDtoList;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((dynamicSetDtoList == null) ? 0 : dynamicSetDtoList.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    DynamicMemberDto other = (DynamicMemberDto) obj;
    if (dynamicSetDtoList == null) {
      if (other.dynamicSetDtoList != null)
        return false;
    }
    else if (!dynamicSetDtoList.equals(other.dynamicSetDtoList))
      return false;
    return true;
  }

  @Override
  public String toString() {
    if (dynamicSetDtoList != null) {
      // Adds a second pair of brackets around the list's own, so one set prints as [[AND {...}]].
      // A null list gives an empty string.
      return new StringBuilder("[").append(dynamicSetDtoList).append("]").toString();
    }
    return "";
  }
}
