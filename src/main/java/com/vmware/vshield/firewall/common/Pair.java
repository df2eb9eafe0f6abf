/*
 * Holds two values of independent types in mutable fields. The no-argument constructor leaves both
 * null, and either setter can replace a value later, so a pair is never fixed once built.
 */
package com.vmware.vshield.firewall.common;

/**
 * Two values kept together, e.g. a section and its position.
 */
public class Pair<A, B> {

   private A value1;
   private B value2;

   public Pair() {
   }

   public Pair(A value1, B value2) {
      this.value1 = value1;
      this.value2 = value2;
   }

   public A getValue1() {
      return value1;
   }

   public void setValue1(A value1) {
      this.value1 = value1;
   }

   public B getValue2() {
      return value2;
   }

   public void setValue2(B value2) {
      this.value2 = value2;
   }
}
