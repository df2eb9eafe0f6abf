package com.vmware.vcloud.networking.api.securitytags.spec;

import java.util.Objects;

/**
 * Self-typed base class, so the fluent setters return the subclass type.
 */
public class BasicTagSpec<T extends BasicTagSpec> {

   private String value = null;

   private String scope = null;

   /**
    * Set Value and return the T object.
    *
    * @param value The value to be assigned to the T object
    *
    * @return Entity object of type T
    */
   public T value(String value) {
      this.value = value;
      // Unchecked cast. It is correct only when T is the runtime class of this object, as in class
      // X extends BasicTagSpec<X>.
      return (T) this;
   }

   /**
    * Get Value.
    *
    * @return value The value of the T object
    */
   public String getValue() {
      return value;
   }


   public void setValue(String value) {
      this.value = value;
   }


   /**
    * Sets scope and return the T object.
    *
    * @param scope The scope to be assigned to the T object
    *
    * @return Entity object of type T
    */
   public T scope(String scope) {
      this.scope = scope;
      return (T) this;
   }

   /**
    * Gets scope.
    *
    * @return scope The scope of the Entity object
    */
   public String getScope() {
      return scope;
   }

   public void setScope(String scope) {
      this.scope = scope;
   }

   @Override
   public boolean equals(java.lang.Object o) {
      if (this == o) {
         return true;
      }
      // Because getClass is compared, a subclass instance never equals a plain BasicTagSpec, even
      // when value and scope match.
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      BasicTagSpec basicTag = (BasicTagSpec) o;
      return Objects.equals(value, basicTag.value) &&
            Objects.equals(scope, basicTag.scope);
   }

   @Override
   public int hashCode() {
      return Objects.hash(value, scope);
   }

}
