/*
 * Exception for invalid input, built from a message pattern, an ErrorId, an attribute name or a
 * prepared Errors object.
 */
package com.vmware.vshield.commons.exceptions;

public class InvalidArgumentException extends BaseException {

    private Errors errors;

    public InvalidArgumentException(String msg, Object... params) {
        super(msg, params);
    }

    public InvalidArgumentException(ErrorId errorCode, Object... params) {
      super(errorCode, null, params);
    }

    /**
     * A call with one string resolves here rather than to the varargs constructor, so that string
     * is used as an attribute name.
     */
    public InvalidArgumentException(String attributeName) {
        super("Invalid value passed for attribute {}", attributeName);
    }

    public InvalidArgumentException(Errors errors){
        super ("The specified input is invalid.", errors);
        this.errors = errors;
    }

    /**
     * Returns the Errors given to the Errors constructor when there is one, otherwise the base
     * class's list.
     */
    @Override
    public Errors getErrors(){
        if(errors == null){
            return super.getErrors();
        } else{
            return errors;
        }
    }
}
