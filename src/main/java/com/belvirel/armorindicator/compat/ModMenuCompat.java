/*
 * Gives Mod Menu a factory that asks the chosen Service for a config screen, passing Mod Menu's
 * current screen as the parent.
 */
package com.belvirel.armorindicator.compat;

import com.belvirel.armorindicator.config.Service;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuCompat implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return screen -> Service.getService().getConfigScreen(screen);
    }
}
