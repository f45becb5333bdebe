/*
 * Stand-in for androidx.hilt's Assisted (androidx.hilt 1.0.0-alpha, which no registry here serves):
 * marks the view model constructor parameter that the view-model factory hands in, the
 * SavedStateHandle, rather than Dagger.
 */
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
