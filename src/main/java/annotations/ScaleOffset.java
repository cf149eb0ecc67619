/*
 * Runtime-retained annotation holding one required double, readable through reflection.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScaleOffset {
  double value();
}
