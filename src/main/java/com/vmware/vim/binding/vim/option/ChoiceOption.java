package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type contains a set of possible values allowed by a knob.
 */
@versionClass(version1.class)
@wsdlName("ChoiceOption")
@data @propertyOrder({"choiceInfo","defaultIndex",})
public interface ChoiceOption extends OptionType {


      /**
       * The array of text choices.
       */
      @map @versionClass(version1.class) @localizable ElementDescription[] getChoiceInfo();

      @map @versionClass(version1.class) @localizable void setChoiceInfo(ElementDescription[] choiceInfo);


      /**
       * An index to indicate the default choice in the array of choices.
       */
      @optional @versionClass(version1.class) Integer getDefaultIndex();

      // When set, this index points into the choiceInfo array, so it must lie between 0 and length
      // minus one; null means no default is given. For example, with three choices the valid range
      // is 0 to 2.
      @optional @versionClass(version1.class) void setDefaultIndex(Integer defaultIndex);
}
