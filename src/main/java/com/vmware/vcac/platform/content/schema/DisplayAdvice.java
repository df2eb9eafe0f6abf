/*
 * Lists the UI control kinds a datum can be shown with. Each kind pairs a wire id with whether it
 * supports single values, multiple values or both. fromId resolves an id through a static map
 * built once when the class initializes. The lookup is exact and case-sensitive, so "dataTable"
 * matches but "datatable" does not. An unknown or null id throws IllegalArgumentException.
 */
package com.vmware.vcac.platform.content.schema;

import java.util.HashMap;
import java.util.Map;

/**
 * Used for displaying UI for a datum.
 * These values are used to display particular controls (e.g. Textboxes) in the UI.
 */
public enum DisplayAdvice
{
   TEXTBOX("textbox", MultiplicitySupport.SINGLE_AND_MULTI),
   HYPERLINK("hyperlink", MultiplicitySupport.SINGLE_AND_MULTI),
   EMAIL("email", MultiplicitySupport.SINGLE_AND_MULTI),
   TEXTAREA("textarea", MultiplicitySupport.SINGLE_ONLY),
   DATE_TIME_PICKER("datetimepicker", MultiplicitySupport.SINGLE_AND_MULTI),
   CHECKBOX("checkbox", MultiplicitySupport.SINGLE_ONLY),
   YES_NO("yesno", MultiplicitySupport.SINGLE_ONLY),
   CHECKBOX_GROUP("checkboxgroup", MultiplicitySupport.MULTI_ONLY),
   DUAL_LIST("duallist", MultiplicitySupport.MULTI_ONLY),
   RADIO_GROUP("radiogroup", MultiplicitySupport.SINGLE_ONLY),
   DROPDOWN("dropdown", MultiplicitySupport.SINGLE_ONLY),
   LIST("list", MultiplicitySupport.SINGLE_ONLY),
   SEARCHER("searcher", MultiplicitySupport.SINGLE_AND_MULTI),
   TREE("tree", MultiplicitySupport.SINGLE_AND_MULTI),
   FORM("form", MultiplicitySupport.SINGLE_ONLY),
   IMAGE("image", MultiplicitySupport.SINGLE_ONLY),
   SLIDER("slider", MultiplicitySupport.SINGLE_ONLY),
   /**
    * Mixed-case ids such as dataTable, valuePicker and confirmPassword must be passed in exactly
    * this case.
    */
   DATA_TABLE("dataTable", MultiplicitySupport.MULTI_ONLY),
   VALUE_PICKER("valuePicker", MultiplicitySupport.SINGLE_AND_MULTI),
   CONFIRM_PASSWORD("confirmPassword", MultiplicitySupport.SINGLE_ONLY);

   /**
    * Written only in the static block below. Every id is distinct, so no constant replaces
    * another.
    */
   private final static Map<String, DisplayAdvice> ADVICE_BY_ID =
      new HashMap<>();
   static {
      for (DisplayAdvice advice : values()) {
         ADVICE_BY_ID.put(advice.getId(), advice);
      }
   }

   public static DisplayAdvice fromId(String id)
   {
      DisplayAdvice result = ADVICE_BY_ID.get(id);
      if (result != null) {
         return result;
      }

      throw new IllegalArgumentException("Invalid Display Advice Id: " + id);
   }

   DisplayAdvice(String id, MultiplicitySupport multiplicitySupport)
   {
      this._id = id;
      this._multiplicitySupport = multiplicitySupport;
   }

   /**
    * Not final, but assigned only in the constructor.
    */
   private String _id;
   private MultiplicitySupport _multiplicitySupport;

   public String getId() { return this._id; }

   public MultiplicitySupport getMultiplicitySupport() { return this._multiplicitySupport; }
}
