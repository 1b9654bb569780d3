// Stand-in for ShadowHunter22's Config Library enum specification (not served): the constants of an enum that a
// migration may take from the old file.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration;

import java.util.HashSet;
import java.util.Set;

public class EnumSpecification {
    private final Class<? extends Enum<?>> enumClass;
    private final Set<String> names = new HashSet<>();

    public EnumSpecification(Class<? extends Enum<?>> enumClass) {
        this.enumClass = enumClass;
    }

    public void add(String name) {
        names.add(name);
    }

    public void add(Enum<?> constant) {
        add(constant.name());
    }

    /** The constant of that name, when it is listed and the enum has it; null otherwise. */
    Enum<?> constant(String name) {
        for (Enum<?> constant : enumClass.getEnumConstants()) {
            if (constant.name().equals(name) && names.contains(name)) {
                return constant;
            }
        }
        return null;
    }
}
