/*
 * Maps a row that ties an application instance, keyed by a string id the caller assigns, to the
 * cell it runs on, joined through cell_uuid to the cell's uuid key; both the cell and the
 * application id columns are declared non-null.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A cell application running on a cell, as the table "cell_application_instance" keeps it.
 */
@Entity
@Table(name = "cell_application_instance")
public class CellApplicationInstanceModel implements Serializable {

   private static final long serialVersionUID = 1L;

   @Id
   @Column(name = "id", nullable = false)
   private String id;

   @ManyToOne
   @JoinColumn(name = "cell_uuid", nullable = false)
   private CellModel cell;

   @Column(name = "application_id", nullable = false)
   private String applicationId;
}
