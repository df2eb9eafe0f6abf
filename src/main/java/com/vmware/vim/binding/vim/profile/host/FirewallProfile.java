package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Firewall profile
 * 
 * <p>
 * List of firewall rulesets has to be set in
 * <code>ruleset</code> field. Ruleset is set by
 * using the key field in <code>RulesetProfile</code>.
 * 
 * For example,
 *          
 * <pre>
 * {
 *    ...
 *    key = "sshServer",
 * }
 * </pre>
 *   
 * </p>
 * 
 */
@versionClass(version5.class)
@wsdlName("FirewallProfile")
@data
@propertyOrder("ruleset")
public interface FirewallProfile extends ApplyProfile {

/**
    * 
    *                
    * 
    * @return the current value of the property
    * @see #setRuleset
    */
   @map
   @optional
   @versionClass(version5.class)
   RulesetProfile[] getRuleset();
   
   /**
    * Set the value of the property.
    * @param val the value to set
    * @see #getRuleset
    */
   @map
   @optional
   @versionClass(version5.class)
   void setRuleset(RulesetProfile[] val);

/**
    * Firewall Ruleset profile.
    * 
    * <p>
    *              
    * Key is set for <code>RulesetProfile</code>.
    * For example,
    *              
    * <pre>
    * {
    *    ...
    *    key = "sshServer",
    * }
    * </pre>
    * 
    * Firewall ruleset with above mentioned key will be
    * enabled.
    *            
    * </p>
    * 
    */
@versionClass(version5.class)
   @wsdlName("FirewallProfileRulesetProfile")
@data
   @propertyOrder("key")
   public interface RulesetProfile extends ApplyProfile {

   /**
       * 
       *                      
       * 
       * @return the current value of the property
       * @see #setKey
       */
      @versionClass(version5.class)
      String getKey();
      
      /**
       * Set the value of the property.
       * @param val the value to set
       * @see #getKey
       */
      @versionClass(version5.class)
      void setKey(String val);

   } // RulesetProfile
   
} // FirewallProfile
