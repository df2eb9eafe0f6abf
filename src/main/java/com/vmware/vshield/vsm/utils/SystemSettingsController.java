/*
 * Serves a persistent key-value settings store over REST, with a GET handler reading and a PUT
 * handler writing each value type. Plain paths handle strings, while the /boolean, /integer and
 * /long prefixes select typed values. Every handler passes the key straight to the injected
 * PersistentSettingCache, which holds all state; the controller keeps none of its own.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping({"/1.0/systemsettings/*"})
@VsmPublicController
public class SystemSettingsController extends BaseRestController
{
    // Injected by Spring, this is the single store that all eight handlers delegate to.
    @Autowired
    private PersistentSettingCache persistentSetting;

    // Because {key} matches one path segment, /boolean/x reaches the boolean handlers rather than
    // this one.
    @RequestMapping(value = {"/{key}"}, method = {RequestMethod.GET})
    @ResponseBody
    public String getStringValue(@PathVariable("key") String key)
    {
        return this.persistentSetting.getString(key);
    }

    // The new value comes from the required request parameter named value, not from the body, and
    // nothing is returned.
    @RequestMapping(value = {"/{key}"}, method = {RequestMethod.PUT})
    @ResponseBody
    public void setStringValue(@PathVariable("key") String key, @RequestParam("value") String value) {
        this.persistentSetting.setString(key, value);
    }

    @RequestMapping(value = {"/boolean/{key}"}, method = {RequestMethod.GET})
    @ResponseBody
    public boolean getBooleanValue(@PathVariable("key") String key) {
        return this.persistentSetting.getBool(key);
    }

    @RequestMapping(value = {"/boolean/{key}"}, method = {RequestMethod.PUT})
    @ResponseBody
    public void setBooleanValue(@PathVariable("key") String key, @RequestParam("value") boolean value) {
        this.persistentSetting.setBool(key, value);
    }

    @RequestMapping(value = {"/integer/{key}"}, method = {RequestMethod.GET})
    @ResponseBody
    public int getIntValue(@PathVariable("key") String key) {
        return this.persistentSetting.getInt(key);
    }

    @RequestMapping(value = {"/integer/{key}"}, method = {RequestMethod.PUT})
    @ResponseBody
    public void setIntValue(@PathVariable("key") String key, @RequestParam("value") int value) {
        this.persistentSetting.setInt(key, value);
    }

    @RequestMapping(value = {"/long/{key}"}, method = {RequestMethod.GET})
    @ResponseBody
    public long getLongValue(@PathVariable("key") String key) {
        return this.persistentSetting.getLong(key);
    }

    @RequestMapping(value = {"/long/{key}"}, method = {RequestMethod.PUT})
    @ResponseBody
    public void setLongValue(@PathVariable("key") String key, @RequestParam("value") long value) {
        this.persistentSetting.setLong(key, value);
    }
}
