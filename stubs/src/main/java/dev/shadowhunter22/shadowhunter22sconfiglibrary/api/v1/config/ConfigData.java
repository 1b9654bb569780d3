// Stand-in for ShadowHunter22's Config Library settings type (not served).
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

public interface ConfigData {
}
