/*
 * Base issue record: an int key, which queryIssue and resolve take in arrays, plus a description
 * string and a Calendar time.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

import java.util.Calendar;

@data
public interface Issue extends DynamicData {

   int getKey();

   void setKey(int key);

   String getDescription();

   void setDescription(String description);

   Calendar getTime();

   void setTime(Calendar time);
}
