/*
 * Boots the Spring application that holds these specs, with annotation-driven caching switched on.
 */
package com.ai.bss.business.spec;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

@SpringBootApplication
@EnableCaching
public class BusinessSpecApplication {
}
