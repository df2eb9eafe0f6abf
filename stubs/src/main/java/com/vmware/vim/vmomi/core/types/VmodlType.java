// Stand-in for the vmomi core client library (outside code): a binding type as the remote API
// names it.
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

public class VmodlType {

   private static final String BINDING_PACKAGE = "com.vmware.vim.binding.";

   private final Class<?> typeClass;

   VmodlType(Class<?> typeClass) {
      this.typeClass = typeClass;
   }

   public Class<?> getTypeClass() {
      return typeClass;
   }

   /** The wire name: the type's wsdlName, else its name within its package without dots. */
   public String getWsdlName() {
      return wsdlNameOf(typeClass);
   }

   /** The dotted vmodl name, such as "vim.Task". */
   public String getName() {
      fullyQualifiedVmodlName name = typeClass.getAnnotation(fullyQualifiedVmodlName.class);
      if (name != null) {
         return name.value();
      }
      String className = typeClass.getName().replace('$', '.');
      return className.startsWith(BINDING_PACKAGE) ? className.substring(BINDING_PACKAGE.length()) : className;
   }

   static String wsdlNameOf(Class<?> type) {
      wsdlName name = type.getAnnotation(wsdlName.class);
      if (name != null) {
         return name.value();
      }
      String className = type.getName();
      return className.substring(className.lastIndexOf('.') + 1).replace("$", "");
   }

   @Override
   public String toString() {
      return getName();
   }
}
