/*
 * Reports the outcome for one disk: the disk itself, a state string, a vsanUuid string, an
 * optional exception and a nullable degraded flag. Instances are either built empty and filled
 * through setters, or filled by the five-argument constructor. That constructor's parameters run
 * disk, state, vsanUuid, error, degraded, and the three String and Exception slots are easy to
 * misorder at a call site. toString lays the fields out after the inherited dynamic type and
 * property list, and prints null for any unset field.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vsan.host.DiskResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DiskResultImpl extends DynamicDataImpl implements DiskResult {
   private static final long serialVersionUID = 1L;

   private ScsiDisk disk;

   /**
    * Stored exactly as given, and nothing here checks it against a fixed set of values.
    */
   private String state;

   private String vsanUuid;

   /**
    * Held as data and not thrown by this class. toString prints it through the exception's own
    * toString, which gives its class name and message.
    */
   private Exception error;

   /**
    * A Boolean rather than a boolean, so null means unset. Neither accessor unboxes it, so a null
    * value never throws here.
    */
   private Boolean degraded;

   public DiskResultImpl() {
   }

   public DiskResultImpl(
      final ScsiDisk disk,
      final String state,
      final String vsanUuid,
      final Exception error,
      final Boolean degraded
   ) {
      this.disk = disk;
      this.state = state;
      this.vsanUuid = vsanUuid;
      this.error = error;
      this.degraded = degraded;
   }

   // Property accessors

   public ScsiDisk getDisk() {
      return this.disk;
   }

   public void setDisk(final ScsiDisk disk) {
      this.disk = disk;
   }

   public String getState() {
      return this.state;
   }

   public void setState(final String state) {
      this.state = state;
   }

   public String getVsanUuid() {
      return this.vsanUuid;
   }

   public void setVsanUuid(final String vsanUuid) {
      this.vsanUuid = vsanUuid;
   }

   public Exception getError() {
      return this.error;
   }

   public void setError(final Exception error) {
      this.error = error;
   }

   /**
    * Returns the same field as getDegraded. toString reads the flag through this accessor.
    */
   public Boolean isDegraded() {
      return this.degraded;
   }

   public Boolean getDegraded() {
      return this.degraded;
   }

   public void setDegraded(final Boolean degraded) {
      this.degraded = degraded;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.host.DiskResult) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("disk = ");
      if (this.getDisk() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDisk(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("state = ");
      // A null state appends the text null, because StringBuilder.append writes null for a null
      // reference.
      objString.append(this.getState());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vsanUuid = ");
      objString.append(this.getVsanUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("error = ");
      if (this.getError() == null) {
         objString.append("null");
      } else {
         // Only a non-null error reaches this call, so the empty-string concatenation never sees
         // null here.
         objString.append(StringUtil.indent("" + this.getError(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("degraded = ");
      // With the flag unset this line prints degraded = null, and there is no trailing comma
      // because it is the last field.
      objString.append(this.isDegraded());

      objString.append("\n}");
      return objString.toString();
   }
}
