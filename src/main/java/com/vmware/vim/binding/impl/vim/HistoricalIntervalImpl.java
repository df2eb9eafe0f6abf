/*
 * Mutable data object describing a historical interval. It holds an int key, a sampling period, a
 * name, a length, an optional level and an enabled flag. The constructor or setters store the
 * values without checks, and the getters return them unchanged. toString prints the inherited
 * dynamic fields and then each of the six values on its own line.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HistoricalIntervalImpl
      extends DynamicDataImpl
      implements  HistoricalInterval
{
   private static final long serialVersionUID = 1L;

   /**
    * A primitive, so it defaults to 0. Nothing here checks that keys are unique or in any range.
    */
   private int key;
   /**
    * samplingPeriod and length are both primitive ints. A value left unset reads back as 0, the
    * same as one set to 0.
    */
   private int samplingPeriod;
   private String name;
   private int length;
   /**
    * The only boxed number in the class, so null can mean that no level was given.
    */
   private Integer level;
   /**
    * Defaults to false with the no-argument constructor.
    */
   private boolean enabled;

   public HistoricalIntervalImpl() {
   }

   /**
    * Stores all six values as given. A null level is accepted, and no relation between
    * samplingPeriod and length is enforced.
    */
   public HistoricalIntervalImpl(
      int key,
      int samplingPeriod,
      String name,
      int length,
      Integer level,
      boolean enabled
   )
   {
      this.key = key;
      this.samplingPeriod = samplingPeriod;
      this.name = name;
      this.length = length;
      this.level = level;
      this.enabled = enabled;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#getKey() */
   public int getKey() {
      return key;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#setKey(int) */
   public void setKey(int key) {
      this.key = key;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#getSamplingPeriod() */
   public int getSamplingPeriod() {
      return samplingPeriod;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#setSamplingPeriod(int) */
   public void setSamplingPeriod(int samplingPeriod) {
      this.samplingPeriod = samplingPeriod;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#getName() */
   public String getName() {
      return name;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#setName(String) */
   public void setName(String name) {
      this.name = name;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#getLength() */
   public int getLength() {
      return length;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#setLength(int) */
   public void setLength(int length) {
      this.length = length;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#getLevel() */
   public Integer getLevel() {
      // May return null. Unboxing the result into an int without a null check throws
      // NullPointerException.
      return level;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#setLevel(Integer) */
   public void setLevel(Integer level) {
      this.level = level;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#isEnabled() */
   public boolean isEnabled() {
      return enabled;
   }

   /* @see com.vmware.vim.binding.vim.HistoricalInterval#setEnabled(boolean) */
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * For a new HistoricalIntervalImpl() this prints key = 0, samplingPeriod = 0, name = null,
    * length = 0, level = null and enabled = false, each on its own line. The dynamicType and
    * dynamicProperty entries come before them.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.HistoricalInterval) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("samplingPeriod = ");
      objString.append(getSamplingPeriod());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("length = ");
      objString.append(getLength());
      objString.append(",\n");
      objString.append("   ");
      objString.append("level = ");
      // level goes through append(Object), so null prints "null" instead of throwing.
      objString.append(getLevel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      objString.append(isEnabled());
      objString.append("\n}");

      return objString.toString();
   }
}
