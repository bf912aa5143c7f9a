/*
 * Stand-in for Realm Java's io.realm.annotations.PrimaryKey (Realm's native library can't load on
 * the JVM). It is kept at run time so the in-memory store can find a model's key field.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
