/*
 * Spring Data repository for specs, with a derived lookup of one spec by its code.
 */
package com.ai.bss.business.spec.repository;

import com.ai.bss.business.spec.model.BusinessSpec;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BusinessSpecRepository extends JpaRepository<BusinessSpec, Long> {

    BusinessSpec findBySpecCode(String specCode);
}
