/*
 * JPA entity with a generated id that records a spec id as a plain number rather than an entity
 * reference.
 */
package com.ai.bss.business.spec.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class BusinessSpecRelation {

    @Id
    @GeneratedValue
    private Long id;

    private Long specId;

    public void setSpecId(Long specId) {
        this.specId = specId;
    }
}
