package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.NetworkShaperInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>NetworkShaperInfo</code> data object type contains network
 * shaper information.
 */
public class NetworkShaperInfoImpl extends DynamicDataImpl
   implements NetworkShaperInfo {
   /**
    * Fixed at 1 so serialized instances stay readable. Changing it makes previously serialized
    * objects fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Boxed types let each field stay null to mean "not set", and toString then prints the word
    * null.
    */
   private Boolean enabled;
   private Long peakBps;
   private Long averageBps;
   private Long burstSize;

   /**
    * Default constructor.
    */
   public NetworkShaperInfoImpl() {}

   /**
    * Compact constructor which initializes all fields.
    */
   public NetworkShaperInfoImpl(
         Boolean enabled,
         Long peakBps,
         Long averageBps,
         Long burstSize) {
      // Values are stored as given, with no null or range checks. peakBps, averageBps and
      // burstSize all take Long, so swapping two of them still compiles.
      this.enabled = enabled;
      this.peakBps = peakBps;
      this.averageBps = averageBps;
      this.burstSize = burstSize;
   }

   /**
    * Returns whether network shaping is enabled.
    * @return a boolean value which is 'true' when shaping is enabled
    */
   @Override
   public Boolean isEnabled() {
      // isEnabled and getEnabled read the same field, and both are required by the interface. A
      // null field unboxed into boolean throws NullPointerException.
      return this.enabled;
   }

   /**
    * Returns whether network shaping is enabled.
    * @return a boolean value which is 'true' when shaping is enabled
    */
   @Override
   public Boolean getEnabled() {
      return this.enabled;
   }

   /**
    * Sets whether network shaping is enabled.
    * @param enabled a boolean value which is 'true' when shaping is enabled
    */
   @Override
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Returns the peak rate.
    * @return the peakBps value of the NetworkShaper
    */
   @Override
   public Long getPeakBps() {
      return this.peakBps;
   }

   /**
    * Sets the peak rate.
    * @param peakBps the peakBps value of the NetworkShaper
    */
   @Override
   public void setPeakBps(Long peakBps) {
      this.peakBps = peakBps;
   }

   /**
    * Returns the average rate.
    * @return the averageBps value of the NetworkShaper
    */
   @Override
   public Long getAverageBps() {
      return this.averageBps;
   }

   /**
    * Sets the average rate.
    * @param averageBps the averageBps value of the NetworkShaper
    */
   @Override
   public void setAverageBps(Long averageBps) {
      this.averageBps = averageBps;
   }

   /**
    * Returns the burst size.
    * @return the burstSize value of the NetworkShaper
    */
   @Override
   public Long getBurstSize() {
      return this.burstSize;
   }

   /**
    * Sets the burst size.
    * @param burstSize the burstSize value of the NetworkShaper
    */
   @Override
   public void setBurstSize(Long burstSize) {
      this.burstSize = burstSize;
   }

   /**
    * Returns a string representation.
    *
    * @return the string form of this object
    */
   @Override
   public String toString() {
      // 240 is only a starting capacity, and the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.NetworkShaperInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header and closing bracket with no
      // elements.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null before it is indented.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after every element but the last, so three elements give two commas.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("enabled = ");
      objString.append(this.isEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("peakBps = ");
      objString.append(this.getPeakBps());
      objString.append(",\n");
      objString.append("   ");
      objString.append("averageBps = ");
      objString.append(this.getAverageBps());
      objString.append(",\n");
      objString.append("   ");
      objString.append("burstSize = ");
      objString.append(this.getBurstSize());
      // The last field ends with a bare newline, not a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
