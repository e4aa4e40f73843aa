// Stand-in for the Firebase Realtime Database client (not served here): names the JSON key of a
// model field that DataSnapshot.getValue fills.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Fields only here; the Firebase annotation also goes on getters and setters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PropertyName {
    String value();
}
