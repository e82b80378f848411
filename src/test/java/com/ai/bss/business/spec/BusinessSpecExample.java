/*
 * Runs the application and, for each code given as an argument, saves a spec with that code and
 * one characteristic use tied to char spec 100, then reads the spec back through the service by
 * id. Afterwards it resolves the first code, lists and fetches that spec's uses, deletes them and
 * then the spec, and prints the code's lookup once more. Try-with-resources closes the context
 * when main ends or throws.
 */
package com.ai.bss.business.spec;

import com.ai.bss.business.spec.model.BusinessSpec;
import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;
import com.ai.bss.business.spec.service.BusinessSpecCharacteristicUseService;
import com.ai.bss.business.spec.service.BusinessSpecService;

import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/** A caller's part: one spec, with one characteristic use, for each code given. */
public class BusinessSpecExample {

    public static void main(String[] codes) {
        try (ConfigurableApplicationContext context = SpringApplication.run(BusinessSpecApplication.class)) {
            BusinessSpecService specs = context.getBean(BusinessSpecService.class);
            BusinessSpecCharacteristicUseService uses = context.getBean(BusinessSpecCharacteristicUseService.class);
            for (String code : codes) {
                BusinessSpec spec = new BusinessSpec();
                spec.setSpecCode(code);
                BusinessSpecCharacteristicUse use = new BusinessSpecCharacteristicUse();
                // The use is linked to the spec the save returns, which the service tests expect
                // to carry its generated id.
                use.setBusinessSpec(specs.saveBusinessSpec(spec));
                use.setCharSpecId(100L);
                uses.saveBusinessSpecCharacteristicUse(use);
                System.out.println("acquired spec " + spec.getSpecId() + ": " + specs.acquireBusinessSpec(spec.getSpecId()).getSpecCode());
            }
            // With no arguments the loop does nothing and codes[0] throws
            // ArrayIndexOutOfBoundsException.
            Long first = specs.findBusinessSpecBySpecCode(codes[0]).getSpecId();
            System.out.println(codes[0] + " is spec " + first + ", none is " + specs.findBusinessSpecBySpecCode("none"));
            List<BusinessSpecCharacteristicUse> firstUses = uses.findBusinessSpecCharacteristicUses(first);
            firstUses.forEach(use -> System.out.println("use " + use.getId() + " of " + first + ": char spec " + use.getCharSpecId()));
            // Char spec 100 is the id each use above was given, so this pair matches.
            System.out.println("use linking " + first + " to 100: " + uses.findBusinessSpecCharacteristicUse(first, 100L).getId());
            // The uses go before the spec they reference through their many-to-one link.
            uses.deleteBusinessSpecCharacteristicUse(firstUses);
            specs.deleteBusinessSpec(first);
            System.out.println("after delete, " + codes[0] + " is " + specs.findBusinessSpecBySpecCode(codes[0]));
        }
    }
}
