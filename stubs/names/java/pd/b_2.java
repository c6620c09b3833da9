package pd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands for kotlinx.serialization.SerialName, which Java can't put on a field: the element's name
 * in the serial form. The class's own generated serializer names its elements itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface b_2 {
    String value();
}
