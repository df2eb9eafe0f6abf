/*
 * Carries one optional number, serviceConsoleReservation, in a mutable DynamicDataImpl object with
 * a getter, a setter and a toString. toString prints the inherited dynamicType and dynamicProperty
 * before the field. The value is a boxed Long, so null is allowed, and null is what the
 * no-argument constructor leaves in place.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MemorySpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see MemorySpec
 */
public class MemorySpecImpl extends DynamicDataImpl implements MemorySpec {

   private static final long serialVersionUID = 1L;

   /**
    * Nullable, and no range check is made, so negative values are stored as given.
    */
   private Long serviceConsoleReservation;

   /**
    * Default constructor
    */
   public MemorySpecImpl() {
      super();
   }

   /**
    * Constructor that initializes all fields of the class
    */
   public MemorySpecImpl(Long serviceConsoleReservation) {
      super();
      this.serviceConsoleReservation = serviceConsoleReservation;
   }

   @Override
   public Long getServiceConsoleReservation() {
      return serviceConsoleReservation;
   }

   @Override
   public void setServiceConsoleReservation(Long serviceConsoleReservation) {
      this.serviceConsoleReservation = serviceConsoleReservation;
   }

   /*
    * Object methods
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.host.MemorySpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. A present array lists one entry per line, with a comma after
      // all but the last.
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
      objString.append("serviceConsoleReservation = ");
      // append(Object) renders null as null and a number in decimal. As the last field, it ends
      // with a newline and no comma.
      objString.append(getServiceConsoleReservation());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
