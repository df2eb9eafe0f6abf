/*
 * Treats a byte array as a value: equality and hashing follow the array's contents, and toString
 * reports only its length.
 */
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.Binary;

/**
 * Wraps a byte array as given (not copied).
 */
public class BinaryImpl implements Binary {
   private static final long serialVersionUID = 1L;

   private final byte[] bytes;

   public BinaryImpl(byte[] bytes) {
      this.bytes = bytes;
   }

   public byte[] asArray() {
      return bytes;
   }

   @Override
   public boolean equals(Object obj) {
      // Compares contents with any Binary implementation, so distinct arrays holding the same
      // bytes are equal, as are two null arrays.
      return obj instanceof Binary && java.util.Arrays.equals(bytes, ((Binary) obj).asArray());
   }

   @Override
   public int hashCode() {
      return java.util.Arrays.hashCode(bytes);
   }

   @Override
   public String toString() {
      return bytes == null ? "null" : "(binary) [" + bytes.length + " bytes]";
   }
}
