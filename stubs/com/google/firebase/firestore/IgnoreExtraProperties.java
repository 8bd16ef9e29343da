// Stand-in for Cloud Firestore's @IgnoreExtraProperties (firebase-firestore). The stand-in's
// mapping ignores document fields a class has no property for in any case.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
