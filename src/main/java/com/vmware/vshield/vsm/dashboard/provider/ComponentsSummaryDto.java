/*
 * Wraps one map from group name to ComponentsDto as a serializable bean that XStream writes under
 * the componentsSummary element.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

@XStreamAlias("componentsSummary")
public final class ComponentsSummaryDto implements Serializable {

   private static final long serialVersionUID = -5698514827576907843L;

   /**
    * The map starts as an empty TreeMap, so groups iterate and print in the natural string order
    * of their names, and putting a null key into it throws NullPointerException.
    */
   private Map<String, ComponentsDto> componentsByGroup = new TreeMap<String, ComponentsDto>();

   /**
    * Default Constructor.
    */
   public ComponentsSummaryDto() {
      super();
   }

   /**
    * Returns the live map rather than a copy, so callers add groups directly; setComponentsByGroup
    * swaps in any map, including null or an unsorted one.
    */
   public Map<String, ComponentsDto> getComponentsByGroup() {
      return componentsByGroup;
   }

   public void setComponentsByGroup(Map<String, ComponentsDto> componentsByGroup) {
      this.componentsByGroup = componentsByGroup;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Map.hashCode sums the entry hashes, so an empty map and a null map both give 31 here, even
      // though the two are not equal.
      result = prime * result + ((componentsByGroup == null) ? 0 : componentsByGroup.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      ComponentsSummaryDto other = (ComponentsSummaryDto) obj;
      if (componentsByGroup == null) {
         if (other.componentsByGroup != null) {
            return false;
         }
      } else if (!componentsByGroup.equals(other.componentsByGroup)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ComponentsSummaryDto [componentsByGroup=");
      builder.append(componentsByGroup);
      builder.append("]");
      return builder.toString();
   }

}
