/*
 * Implements TerraBlender's initialization callback so the mod's TerraBlender region is registered
 * once TerraBlender has finished initializing.
 */
package branera.undergroundworlds.fabric.integration;

import branera.undergroundworlds.integration.IntegrationUtils;

import terrablender.api.TerraBlenderApi;

public class TerraBlenderInitializer implements TerraBlenderApi {

    @Override
    public void onTerraBlenderInitialized() {
        IntegrationUtils.registerTerraBlenderRegion();
    }
}
