package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the support library's annotation of this name (not served in Maven Central); a marker only. */
@Retention(RetentionPolicy.CLASS)
public @interface UiThread {
}
