/*
 * Spring Data repository for relations, whose derived delete removes every relation holding a
 * given spec id.
 */
package com.ai.bss.business.spec.repository;

import com.ai.bss.business.spec.model.BusinessSpecRelation;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BusinessSpecRelationRepository extends JpaRepository<BusinessSpecRelation, Long> {

    void deleteBySpecId(Long specId);
}
