// Stand-in for cloth-config's settings type (not served).
package me.shedaniel.autoconfig;

public interface ConfigData {
}
