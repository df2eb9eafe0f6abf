package com.vmware.horizon.security;

import com.vmware.horizon.security.exceptions.InvalidPaddingException;

/**
 * Streamlined PKCS7 padding validation.
 */
@Deprecated
public class PKCS7Padding {

  /**
   * No default public ctor.
   */
  private PKCS7Padding() {
    // Only static members provided
  }

  /**
   * Validates pad bytes in last block of cipher text.  Returns pad count if
   * valid; throws InvalidPaddingException if corrupted / invalid padding.
   *
   * @param in a full block containing padding worth of data.
   * @throws InvalidPaddingException if invalid padding bytes.
   * @return the number of padding bytes (if valid).
   */
  public static int padCount(byte[] in) throws InvalidPaddingException {
    // The mask reads the last byte as unsigned, 0..255. An empty array throws
    // ArrayIndexOutOfBoundsException here.
    final int lastByte = in[in.length - 1] & 0xFF;
    final byte padByte = (byte) lastByte;

    boolean failed = lastByte > in.length || lastByte == 0;

    // Never exits early: every byte is checked and the results OR-ed together. For a block ending
    // 03 03 03, only the last three bytes must equal 3.
    for (int i = 0; i < in.length; i++) {
      boolean isPaddingByte = in.length - i <= lastByte;
      boolean isValidPadByte = in[i] == padByte;
      failed |= isPaddingByte && !isValidPadByte;
    }
  
    if (failed) {
      throw new InvalidPaddingException("pad block corrupted");
    }

    return lastByte;
  }
}
