/*
 * Stand-in for the field-name annotation CPATaskBean imports from a JSON binding library that no
 * registry serves: names the JSON key of a field. Gson does not read it.
 */
package com.json.binding.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldName {
    String value();
}
