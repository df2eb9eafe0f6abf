/*
 * Stands in for the pair type of the cloud back end's utility library (outside code): two values
 * kept together.
 */
package com.vmware.ssdc.util;

import java.io.Serializable;

public class Pair<A, B> implements Serializable {

   private static final long serialVersionUID = 1L;

   private final A first;

   private final B second;

   public Pair(A first, B second) {
      this.first = first;
      this.second = second;
   }

   public A getFirst() {
      return first;
   }

   public B getSecond() {
      return second;
   }
}
