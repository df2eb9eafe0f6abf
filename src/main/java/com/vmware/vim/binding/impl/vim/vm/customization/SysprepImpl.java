/*
 * Holds the settings of a Sysprep identity customization in five mutable references, typed
 * GuiUnattended, UserData, GuiRunOnce, Identification and LicenseFilePrintData, on top of the
 * state inherited from IdentitySettingsImpl. Values arrive through the five-argument constructor
 * or the setters, and no value is checked, so any of them may be null. Each getter returns the
 * stored reference unchanged. toString reads every value back through the getters, so a subclass
 * that overrides a getter also changes the printed text.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.GuiRunOnce;
import com.vmware.vim.binding.vim.vm.customization.GuiUnattended;
import com.vmware.vim.binding.vim.vm.customization.Identification;
import com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData;
import com.vmware.vim.binding.vim.vm.customization.Sysprep;
import com.vmware.vim.binding.vim.vm.customization.UserData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SysprepImpl extends IdentitySettingsImpl implements Sysprep {
   /**
    * Fixed serial version: changing it stops earlier serialized instances from deserializing into
    * this class.
    */
   private static final long serialVersionUID = 1L;

   private GuiUnattended guiUnattended;
   private UserData userData;
   private GuiRunOnce guiRunOnce;
   private Identification identification;
   private LicenseFilePrintData licenseFilePrintData;

   public SysprepImpl() {
   }

   /**
    * Stores the five arguments as given, with no null checks; passing null for one leaves it
    * unset, just as the no-argument constructor leaves every field null.
    */
   public SysprepImpl(GuiUnattended guiUnattended, UserData userData, GuiRunOnce guiRunOnce, Identification identification, LicenseFilePrintData licenseFilePrintData) {
     this.guiUnattended = guiUnattended;
     this.userData = userData;
     this.guiRunOnce = guiRunOnce;
     this.identification = identification;
     this.licenseFilePrintData = licenseFilePrintData;
   }

   @Override
  public GuiUnattended getGuiUnattended() {
     return this.guiUnattended;
   }
   @Override
  public void setGuiUnattended(GuiUnattended guiUnattended) {
     this.guiUnattended = guiUnattended;
   }
   @Override
  public UserData getUserData() {
     return this.userData;
   }
   @Override
  public void setUserData(UserData userData) {
     this.userData = userData;
   }
   @Override
  public GuiRunOnce getGuiRunOnce() {
     return this.guiRunOnce;
   }
   @Override
  public void setGuiRunOnce(GuiRunOnce guiRunOnce) {
     this.guiRunOnce = guiRunOnce;
   }
   @Override
  public Identification getIdentification() {
     return this.identification;
   }
   @Override
  public void setIdentification(Identification identification) {
     this.identification = identification;
   }
   @Override
  public LicenseFilePrintData getLicenseFilePrintData() {
     return this.licenseFilePrintData;
   }
   @Override
  public void setLicenseFilePrintData(LicenseFilePrintData licenseFilePrintData) {
     this.licenseFilePrintData = licenseFilePrintData;
   }

   /**
    * String representation
    */
    @Override
   public String toString()
   {
      // 280 is only an initial capacity hint; the builder grows on its own when nested values
      // print longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.customization.Sysprep) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // getDynamicType is inherited; StringBuilder.append writes the text "null" when it returns
      // null.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property goes on its own line behind six spaces; with two entries the
         // first line ends in "," and the second does not, and an empty array prints only the
         // opening and closing brackets.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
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
      objString.append("guiUnattended = ");
      // Each nested value is checked for null first so the literal "null" is written; otherwise ""
      // + value calls that object's own toString, and the result is passed through
      // StringUtil.indent before being appended.
      if (this.getGuiUnattended() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getGuiUnattended(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("userData = ");
      if (this.getUserData() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getUserData(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("guiRunOnce = ");
      if (this.getGuiRunOnce() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getGuiRunOnce(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("identification = ");
      if (this.getIdentification() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getIdentification(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("licenseFilePrintData = ");
      if (this.getLicenseFilePrintData() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getLicenseFilePrintData(), false));
      }
      // The last field ends with a bare newline instead of ",\n", so no comma comes before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
