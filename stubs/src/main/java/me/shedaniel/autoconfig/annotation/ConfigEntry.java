// Stand-in for cloth-config's settings entry annotations (not served).
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class ConfigEntry {
    public static final class Gui {
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.FIELD)
        public @interface PrefixText {
        }

        /**
         * Tooltip has no count element here, unlike cloth-config's, which takes a line count that
         * defaults to one.
         */
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.FIELD)
        public @interface Tooltip {
        }

        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.FIELD)
        public @interface EnumHandler {
            /**
             * option has no default here and must be given, unlike cloth-config, where it defaults
             * to DROPDOWN.
             */
            EnumDisplayOption option();

            /**
             * Only BUTTON exists here; cloth-config also has DROPDOWN.
             */
            enum EnumDisplayOption {
                BUTTON
            }
        }
    }
}
