// Stand-in for ShadowHunter22's Config Library settings annotation (not served): the settings are kept in
// CONFIG_DIR/NAME/FILE.json.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
    String name();

    String file();
}
