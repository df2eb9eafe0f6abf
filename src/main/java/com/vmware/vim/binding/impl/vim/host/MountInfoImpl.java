/*
 * Describes a mount as a path, an access mode, two optional Boolean states and an inaccessibility
 * reason, held in a mutable DynamicDataImpl object. Each Boolean has two readers, isX and getX,
 * that return the same field, plus one setter. toString prints dynamicType and dynamicProperty,
 * then the five fields in declaration order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see MountInfo
 */
public class MountInfoImpl extends DynamicDataImpl implements MountInfo {

   private static final long serialVersionUID = 1L;

   private String path;

   private String accessMode;

   /**
    * A boxed Boolean, so null is possible. Callers who unbox isMounted or getMounted into a
    * boolean get a NullPointerException when it is null.
    */
   private Boolean mounted;

   /**
    * Same nullable Boolean handling as mounted.
    */
   private Boolean accessible;

   /**
    * Stored independently of accessible. Nothing clears it when accessible becomes true, and
    * nothing requires it when accessible is false.
    */
   private String inaccessibleReason;

   /**
    * Default constructor
    */
   public MountInfoImpl() {
      super();
   }

   /**
    * Constructor that initializes all fields of the class
    */
   public MountInfoImpl(String path, String accessMode, Boolean mounted, Boolean accessible,
         String inaccessibleReason) {
      // Puts each argument straight into its field; the Boolean arguments may be null.
      super();
      this.path = path;
      this.accessMode = accessMode;
      this.mounted = mounted;
      this.accessible = accessible;
      this.inaccessibleReason = inaccessibleReason;
   }

   @Override
   public String getPath() {
      return path;
   }

   @Override
   public void setPath(String path) {
      this.path = path;
   }

   @Override
   public String getAccessMode() {
      return accessMode;
   }

   @Override
   public void setAccessMode(String accessMode) {
      this.accessMode = accessMode;
   }

   /**
    * Returns the same field as getMounted, null included.
    */
   @Override
   public Boolean isMounted() {
      return mounted;
   }

   @Override
   public Boolean getMounted() {
      return mounted;
   }

   @Override
   public void setMounted(Boolean mounted) {
      this.mounted = mounted;
   }

   /**
    * Returns the same field as getAccessible, null included.
    */
   @Override
   public Boolean isAccessible() {
      return accessible;
   }

   @Override
   public Boolean getAccessible() {
      return accessible;
   }

   @Override
   public void setAccessible(Boolean accessible) {
      this.accessible = accessible;
   }

   @Override
   public String getInaccessibleReason() {
      return inaccessibleReason;
   }

   @Override
   public void setInaccessibleReason(String inaccessibleReason) {
      this.inaccessibleReason = inaccessibleReason;
   }

   /*
    * Object methods
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.host.MountInfo) {\n");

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
      objString.append("path = ");
      objString.append(getPath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("accessMode = ");
      objString.append(getAccessMode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("mounted = ");
      // isMounted and isAccessible are appended through append(Object), so a null Boolean prints
      // as null rather than failing.
      objString.append(isMounted());
      objString.append(",\n");
      objString.append("   ");
      objString.append("accessible = ");
      objString.append(isAccessible());
      objString.append(",\n");
      objString.append("   ");
      objString.append("inaccessibleReason = ");
      // As the last field, it is followed by a newline only.
      objString.append(getInaccessibleReason());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
