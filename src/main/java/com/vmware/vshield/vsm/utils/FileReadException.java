package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * Thrown when a file cannot be opened or read. Carries FILE_READ_ERROR, the file path and the
 * underlying cause.
 */
public class FileReadException extends BaseException {
   private static final long serialVersionUID = 3377821504611139912L;

   /**
    * Create an instance.
    *
    * @param cause Nested cause if any
    * @param file Path of the file that could not be read
    */
   public FileReadException(Throwable cause, String file) {
      super(ErrorCode.FILE_READ_ERROR, null, cause, file, new Object[0]);
   }
}
