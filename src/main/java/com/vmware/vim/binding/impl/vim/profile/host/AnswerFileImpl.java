/*
 * Holds user input for a host answer file: an array of deferred policy option parameters plus
 * created and modified timestamps. Values come in through the constructor or setters and go back
 * out as the same references. toString prints them, along with the inherited dynamic fields, as an
 * indented block.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.host.AnswerFile;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The class contains the user input information.
 */
public class AnswerFileImpl extends DynamicDataImpl implements AnswerFile {
  /**
   * Fixed serialization version. Changing it breaks reading streams written with the current
   * value.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Kept as the same array the caller supplied. Null is allowed, and toString prints it as null.
   */
  private DeferredPolicyOptionParameter[] userInput;

  /**
   * Calendar is mutable and the getter returns this same instance. A caller that changes it
   * changes this object's recorded time.
   */
  private Calendar createdTime;

  private Calendar modifiedTime;

  public AnswerFileImpl() {
  }

  /**
   * Only the implicit call to DynamicDataImpl's no-argument constructor runs before the three
   * values are stored without validation. For example, modifiedTime may be earlier than
   * createdTime.
   */
  public AnswerFileImpl(DeferredPolicyOptionParameter[] userInput,
      Calendar createdTime, Calendar modifiedTime) {

    this.userInput = userInput;
    this.createdTime = createdTime;
    this.modifiedTime = modifiedTime;
  }

  public DeferredPolicyOptionParameter[] getUserInput() {
    return this.userInput;
  }

  public void setUserInput(DeferredPolicyOptionParameter[] userInput) {
    this.userInput = userInput;
  }

  public Calendar getCreatedTime() {
    return this.createdTime;
  }

  public void setCreatedTime(Calendar createdTime) {
    this.createdTime = createdTime;
  }

  public Calendar getModifiedTime() {
    return this.modifiedTime;
  }

  public void setModifiedTime(Calendar modifiedTime) {
    this.modifiedTime = modifiedTime;
  }

  /**
   * Capacity hint of 200. The field order is dynamicType, dynamicProperty, userInput, createdTime,
   * modifiedTime.
   */
  public String toString() {
    StringBuilder objString = new StringBuilder(200);
    objString.append("(vim.profile.host.AnswerFile) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(this.getDynamicType());
    objString.append(",\n");
    objString.append("   ");
    objString.append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; ++i) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("userInput = ");
    // A null array prints null. Otherwise each parameter's text goes through StringUtil.indent
    // with true, and every element except the last gets a trailing comma.
    if (this.getUserInput() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.profile.DeferredPolicyOptionParameter) [\n");
      for (int i = 0; i < this.getUserInput().length; ++i) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + this.getUserInput()[i], true));
        if (i < this.getUserInput().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
    }
    objString.append(",\n");

    objString.append("   ");
    objString.append("createdTime = ");
    // A Calendar is appended using its own toString, which dumps its internal fields rather than a
    // formatted date. A null value prints as "null".
    objString.append(this.getCreatedTime());
    objString.append(",\n");

    objString.append("   ");
    objString.append("modifiedTime = ");
    objString.append(this.getModifiedTime());
    // modifiedTime closes the list, so it gets no comma.
    objString.append("\n");

    objString.append("}");
    return objString.toString();

  }

}
