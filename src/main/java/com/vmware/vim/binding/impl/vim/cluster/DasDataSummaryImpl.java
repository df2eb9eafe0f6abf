/*
 * Holds three long counters as a plain data object built on DasDataImpl. They are filled either by
 * the full constructor or one setter at a time, and each getter returns whatever was last stored.
 * toString renders the inherited dynamicType and dynamicProperty values first, then the three
 * counters, as one indented text block. Nothing ties the counters to each other, and no setter
 * checks its value.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DasDataSummary;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DasDataSummaryImpl
      extends DasDataImpl
   implements DasDataSummary {

   private static final long serialVersionUID = 1L;

   /**
    * With the default constructor all three counters start at 0, because Java zero-fills long
    * fields.
    */
   private long hostListVersion;
   private long clusterConfigVersion;
   private long compatListVersion;

   /**
    * Default constructor
    */
   public DasDataSummaryImpl() {
   }

   /**
    * Full constructor
    */
   public DasDataSummaryImpl(
      long hostListVersion,
      long clusterConfigVersion,
      long compatListVersion           ){
      // The explicit super() runs the parent's no-argument constructor before the three counters
      // are assigned.
      super();
      this.hostListVersion = hostListVersion;
      this.clusterConfigVersion = clusterConfigVersion;
      this.compatListVersion = compatListVersion;
   }

   public long getHostListVersion() {
      return this.hostListVersion;
   }

   public void setHostListVersion(long hostListVersion) {
      this.hostListVersion = hostListVersion;
   }

   public long getClusterConfigVersion() {
      return this.clusterConfigVersion;
   }

   public void setClusterConfigVersion(long clusterConfigVersion) {
      this.clusterConfigVersion = clusterConfigVersion;
   }

   public long getCompatListVersion() {
      return this.compatListVersion;
   }

   public void setCompatListVersion(long compatListVersion) {
      this.compatListVersion = compatListVersion;
   }

   public String toString() {
      // The capacity of 200 is only a sizing hint; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.DasDataSummary) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last: with three properties, commas come after
         // indexes 0 and 1 only. An empty array prints the opening bracket line followed directly
         // by the closing bracket.
         for (int i = 0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null array element into the text null rather than
            // throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostListVersion = ");
      objString.append(getHostListVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("clusterConfigVersion = ");
      objString.append(getClusterConfigVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("compatListVersion = ");
      objString.append(getCompatListVersion());
      // The last field closes the block with "\n}" instead of the ",\n" separator used between
      // fields.
      objString.append("\n}");

      return objString.toString();
   }

}
