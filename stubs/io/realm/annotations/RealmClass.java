// Stand-in for io.realm.annotations.RealmClass (Realm Java 10); kept at run time for the in-memory store.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface RealmClass {
  /** An embedded class lives only inside its parent object and is copied with it. */
  boolean embedded() default false;
}
