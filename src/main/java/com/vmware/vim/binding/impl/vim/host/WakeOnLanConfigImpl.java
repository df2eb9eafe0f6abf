/*
 * Holds a broadcast address, an array of MAC address strings and a device name as a mutable bean
 * built on DynamicDataImpl. Fields are filled either all at once by the constructor or one at a
 * time by setters, and nothing is validated, so any of them may be null. toString renders the
 * inherited dynamic type and dynamic properties followed by the three fields as an indented,
 * multi-line text block, reading each value back through its getter.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.WakeOnLanConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class WakeOnLanConfigImpl extends DynamicDataImpl implements WakeOnLanConfig {
   private static final long serialVersionUID = 1L;

   private String broadcastAddress;

   /**
    * Both the constructor and setMacAddress store the caller's array reference itself, so later
    * changes the caller makes to its elements show up in the getter and in toString.
    */
   private String[] macAddress;

   private String deviceName;

   /**
    * Leaves all three fields null, and toString prints each of them as "null".
    */
   public WakeOnLanConfigImpl() {
   }

   public WakeOnLanConfigImpl(final String broadcastAddress,
            final String[] macAddress,
            final String deviceName) {
      this.broadcastAddress = broadcastAddress;
      this.macAddress = macAddress;
      this.deviceName = deviceName;
   }

   public String getBroadcastAddress() {
      return this.broadcastAddress;
   }

   public void setBroadcastAddress(final String broadcastAddress) {
      this.broadcastAddress = broadcastAddress;
   }

   public String[] getMacAddress() {
      return this.macAddress;
   }

   public void setMacAddress(final String[] macAddress) {
      this.macAddress = macAddress;
   }

   public String getDeviceName() {
      return this.deviceName;
   }

   public void setDeviceName(final String deviceName) {
      this.deviceName = deviceName;
   }


   /**
    * Entries come out in a fixed order (dynamicType, dynamicProperty, then the own fields), and
    * each entry after the first is preceded by ",\n" plus three spaces; 200 is only the starting
    * capacity, since StringBuilder grows as needed.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.WakeOnLanConfig) {\n");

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
            // The "" + element concatenation turns a null element into the text "null" before
            // StringUtil.indent sees it.
            objString.append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1 ) {
                 objString.append(",");
             }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("broadcastAddress = ");
      // A null address is appended as "null" by StringBuilder.append.
      objString.append(getBroadcastAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("macAddress = ");
      // A null array prints "null". Otherwise each element is put on its own line, indented six
      // spaces, with a comma after every element but the last: {"a","b"} gives "(STRING) [", "
      // a,", "      b", "   ]". An empty array gives the header and "   ]" with nothing between
      // them.
      if (getMacAddress() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getMacAddress().length; i++) {
            objString.append("      ");
            objString.append(getMacAddress()[i]);
             if (i < getMacAddress().length - 1 ) {
                 objString.append(",");
             }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      // deviceName is the last field, so only the closing "\n}" follows it.
      objString.append("deviceName = ");
      objString.append(getDeviceName());

      objString.append("\n}");

      return objString.toString();
   }
}
