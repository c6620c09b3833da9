/*
 * A marker annotation for methods that is visible at runtime and has no members, so only its
 * presence on a method matters.
 */
package net.eltaria;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SkipCallbackExecutor {
}
