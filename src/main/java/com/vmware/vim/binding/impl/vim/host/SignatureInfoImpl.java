/*
 * Holds signature data as a mutable object on top of DynamicDataImpl: the signing method and key
 * as strings, the raw signature and nonce as byte arrays, and a Calendar timestamp. The full
 * constructor and the setters store each argument as given, and the getters return those same
 * references. Arrays and the Calendar are therefore shared with the caller rather than copied.
 * toString reads every value back through the getters to build an indented, multi-line dump,
 * starting with the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SignatureInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class SignatureInfoImpl
    extends DynamicDataImpl
    implements SignatureInfo
{

   private static final long serialVersionUID = 1L;
   private String            signingMethod;
   private byte[]         signatureValue;
   private String            signingKey;
   private byte[]         nonce;
   private java.util.Calendar dateTime;

    /*
     * Default constructor. It may leave the object in an invalid state.
     */
    public SignatureInfoImpl(){}

    /**
     * Takes every field at once with no checks; any argument may be null, and a null field later
     * prints as "null" in toString.
     */
    public SignatureInfoImpl(
            final String                    signingMethod,
            final byte[]                 signatureValue,
            final String                    signingKey,
            final byte[]                 nonce,
            final java.util.Calendar        dateTime)
    {
        this.signingMethod = signingMethod;
        this.signatureValue = signatureValue;
        this.signingKey = signingKey;
        this.nonce = nonce;
        this.dateTime = dateTime;
    }
    

   public String getSigningMethod() {
      return signingMethod;
   }
   
   public void setSigningMethod(final String signingMethod)  {
      this.signingMethod = signingMethod;
   }

   public byte[] getSignatureValue() {
      return signatureValue;
   }
   
   public void setSignatureValue(final byte[] signatureValue)  {
      this.signatureValue = signatureValue;
   }

   public String getSigningKey() {
      return signingKey;
   }
   
   public void setSigningKey(final String signingKey)  {
      this.signingKey = signingKey;
   }

   public byte[] getNonce() {
      return nonce;
   }
   
   public void setNonce(final byte[] nonce)  {
      this.nonce = nonce;
   }

   public java.util.Calendar getDateTime() {
      return dateTime;
   }
   
   public void setDateTime(final java.util.Calendar dateTime)  {
      this.dateTime = dateTime;
   }

	@Override
	public java.lang.String toString() {
	  // 280 is only a starting capacity; the builder grows if the dump turns out longer.
	  StringBuilder objString = new StringBuilder(280);
	  objString.append("(vim.host.SignatureInfo) {\n");
	  objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
	  objString.append("   ").append("dynamicProperty = ");
	  if (getDynamicProperty() == null) {
	      objString.append("null");
	  } else {
	    objString.append("(vmodl.DynamicProperty) [\n");
	    // Each dynamic property is turned into a string and passed through StringUtil.indent. A
	    // comma follows every element except the last, so two properties a and b give "      a,\n
	    // b\n".
	    for (int i = 0; i < getDynamicProperty().length; i++) {
	      objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
	      if (i < getDynamicProperty().length - 1) {
	        objString.append(",");
	      }
	      objString.append("\n");
	    }
	    objString.append("   ").append("]");
	  }
	  objString.append(",").append("\n");
	  objString.append("   ").append("signingMethod = ").append(getSigningMethod()).append(",\n");
	  objString.append("   ").append("signatureValue = ");
	  if (getSignatureValue() == null) {
	      objString.append("null");
	  } else {
	    // Bytes are appended as signed decimals, one per line, so a byte of 0xFF prints as -1. An
	    // empty array yields the "(BYTE) [" line followed directly by the closing "]".
	    objString.append("(BYTE) [\n");
	    for (int i = 0; i < getSignatureValue().length; i++) {
	      objString.append("      ").append(getSignatureValue()[i]);
	      if (i < getSignatureValue().length - 1) {
	        objString.append(",");
	      }
	      objString.append("\n");
	    }
	    objString.append("   ").append("]");
	  }
	  objString.append(",").append("\n");
	  objString.append("   ").append("signingKey = ").append(getSigningKey()).append(",\n");
	  objString.append("   ").append("nonce = ");
	  if (getNonce() == null) {
	      objString.append("null");
	  } else {
	    objString.append("(BYTE) [\n");
	    for (int i = 0; i < getNonce().length; i++) {
	      objString.append("      ").append(getNonce()[i]);
	      if (i < getNonce().length - 1) {
	        objString.append(",");
	      }
	      objString.append("\n");
	    }
	    objString.append("   ").append("]");
	  }
	  objString.append(",").append("\n");
	  // The Calendar is appended through its own toString rather than any date format. dateTime is
	  // the last entry, so it ends with a bare newline and no comma.
	  objString.append("   ").append("dateTime = ").append(getDateTime()).append("\n");
	  objString.append("}");
	  return objString.toString();
	}
}
