package com.vmware.vim.binding.vmodl;

/**
 * Names a managed object on the server by its type and its value (the server's id for it).
 * Two references are equal when both type and value are equal.
 */
@wsdlName("ManagedObjectReference")
public class ManagedObjectReference implements DataObject {
   private static final long serialVersionUID = 1L;

   private String type;
   private String value;

   public ManagedObjectReference() {
   }

   public ManagedObjectReference(String type, String value) {
      this.type = type;
      this.value = value;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ManagedObjectReference)) {
         return false;
      }
      ManagedObjectReference other = (ManagedObjectReference) obj;
      return java.util.Objects.equals(type, other.type)
            && java.util.Objects.equals(value, other.value);
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(type, value);
   }

   @Override
   public String toString() {
      return "ManagedObjectReference: type = " + type + ", value = " + value;
   }
}
