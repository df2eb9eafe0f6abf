/*
 * Non-entity domain object that keeps a raw text value as given and returns it unchanged from
 * toString.
 */
package com.vmware.vshield.vsm.model;

public class IPPortSet extends DomainObject {
   private static final long serialVersionUID = 1L;
   private String value;

   public IPPortSet(String value) {
      parse(value);

   }

   private void parse(String value) {
      this.value = value;
   }

   public String toString() {
      return this.value;
   }
}
