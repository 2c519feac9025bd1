// Stand-in for Realm's io.realm.annotations.RealmField (Realm is not served): the column's name in
// the file; the in-memory store keeps fields by their own names.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RealmField {
    String value() default "";
}
