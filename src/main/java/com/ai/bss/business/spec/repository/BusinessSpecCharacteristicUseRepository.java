/*
 * Spring Data repository for characteristic uses, queried by spec id through each use's spec
 * reference.
 */
package com.ai.bss.business.spec.repository;

import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BusinessSpecCharacteristicUseRepository extends JpaRepository<BusinessSpecCharacteristicUse, Long> {

    List<BusinessSpecCharacteristicUse> findByBusinessSpec_SpecId(Long specId);

    /**
     * Single result: null when no row matches, IncorrectResultSizeDataAccessException when several
     * do.
     */
    BusinessSpecCharacteristicUse findByBusinessSpec_SpecIdAndCharSpecId(Long specId, Long charSpecId);
}
