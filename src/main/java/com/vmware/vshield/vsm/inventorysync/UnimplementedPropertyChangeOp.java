package com.vmware.vshield.vsm.inventorysync;

/**
 * Thrown when a property change carries an operation other than assign.
 */
class UnimplementedPropertyChangeOp extends Exception {

   private static final long serialVersionUID = 1L;

   UnimplementedPropertyChangeOp() {
      super();
   }

   UnimplementedPropertyChangeOp(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Parsers pass the property name and op, giving a message like propName:config op:add.
    */
   UnimplementedPropertyChangeOp(String message) {
      super(message);
   }

   UnimplementedPropertyChangeOp(Throwable cause) {
      super(cause);
   }
}
