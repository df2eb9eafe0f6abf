package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.utils.DateUtil;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "xvs_vdr_id")
@NamedQueries({
               // Yields the vdrId column values as integers, not VdrIdModel entities.
               @NamedQuery(name = "getAllVdrIds", query = "select vim.vdrId from VdrIdModel vim")
})
public class VdrIdModel
{
   @Id
   @GeneratedValue
   @Column(name = "ID", insertable = true, updatable = false, nullable = false)
   private int id;
   
   // Kept apart from the generated primary key id.
   @Column(name = "vdr_id")
   private int vdrId;
   
   @Column(name = "vdr_res_id")
   private int vdrResId;
   
   @Column(name = "ts")
   private Timestamp ts;
   
   @Column(name = "is_global")
   private boolean isGlobal;

   /**
    * @return the id
    */
   public int getId()
   {
      return id;
   }

   /**
    * @param id
    *           the id to set
    */
   public void setId(int id)
   {
      this.id = id;
   }

   /**
    * @return the vdrId
    */
   public int getVdrId()
   {
      return vdrId;
   }

   /**
    * @param vdrId the vdrId to set
    */
   public void setVdrId(int vdrId)
   {
      this.vdrId = vdrId;
   }

   /**
    * @return the isGlobal
    */
   public boolean isGlobal()
   {
      return isGlobal;
   }

   /**
    * @param isGlobal the isGlobal to set
    */
   public void setGlobal(boolean isGlobal)
   {
      this.isGlobal = isGlobal;
   }

   /**
    * @return the vdrResId
    */
   public int getVdrResId()
   {
      return vdrResId;
   }

   /**
    * @param vdrResId the vdrResId to set
    */
   public void setVdrResId(int vdrResId)
   {
      this.vdrResId = vdrResId;
   }

   /**
    * @return the ts
    */
   public Timestamp getTs()
   {
      // Returns a clone, so changing the returned Timestamp does not alter the stored one. A null
      // value is returned as null.
      return (Timestamp) (ts == null ? ts : ts.clone());
   }

   /**
    * @param ts the ts to set
    */
   public void setTs(Timestamp ts)
   {
      this.ts = DateUtil.safeTimestamp(ts);
   }
}
