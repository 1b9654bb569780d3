// Stand-in for ShadowHunter22's Config Library migration builder (not served).
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

public abstract class AbstractConfigMigrationBuilder<T extends ConfigData> {
    protected abstract ConfigMigration<T> build();

    public void migrate() {
        build().run();
    }
}
