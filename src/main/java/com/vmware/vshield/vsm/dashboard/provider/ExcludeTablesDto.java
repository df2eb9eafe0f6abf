/*
 * Serialises as excludeTables and lists the table kinds that a backup leaves out, with value
 * equality on that list.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The kinds of tables a backup leaves out.
 */
@XStreamAlias("excludeTables")
public class ExcludeTablesDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Each entry is written as its own excludeTable element directly under excludeTables.
    */
   @XStreamImplicit(itemFieldName = "excludeTable")
   private List<String> excludeTables;

   public List<String> getExcludeTables() {
      return excludeTables;
   }

   public void setExcludeTables(List<String> excludeTables) {
      this.excludeTables = excludeTables;
   }

   /**
    * The hash is 0 when the list is null, which matches equals treating two null lists as equal.
    */
   @Override
   public int hashCode() {
      return Objects.hashCode(excludeTables);
   }

   /**
    * List equality depends on order, so the same kinds listed in a different order are not equal.
    */
   @Override
   public boolean equals(Object obj) {
      return obj instanceof ExcludeTablesDto && Objects.equals(excludeTables, ((ExcludeTablesDto) obj).excludeTables);
   }
}
