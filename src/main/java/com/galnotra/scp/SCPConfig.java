/*
 * Holds the user-editable spawn settings for the two mobs as public static fields that
 * MidnightConfig reads and writes through their annotations. All entries share the "mobConfig"
 * category, and the three Comment fields carry no value.
 */
package com.galnotra.scp;

import eu.midnightdust.lib.config.MidnightConfig;

public class SCPConfig extends MidnightConfig {
    @Comment(category = "mobConfig") public static Comment biomeConfig;
    @Comment(category = "mobConfig") public static Comment spacer;
    @Comment(category = "mobConfig") public static Comment spacer2;

    @Entry(category = "mobConfig") public static int frankSpawnWeight = 5;

    /**
     * Group sizes are sliders bounded to 1 through 8, while the spawn weights have no annotated
     * bound.
     */
    @Entry(category = "mobConfig", isSlider = true, min = 1, max = 8) public static int frankSpawnMinGroupSize = 1;
    @Entry(category = "mobConfig", isSlider = true, min = 1, max = 8) public static int frankSpawnMaxGroupSize = 1;

    @Entry(category = "mobConfig") public static int smileSpawnWeight = 5;
    @Entry(category = "mobConfig", isSlider = true, min = 1, max = 8) public static int smileSpawnMinGroupSize = 1;
    @Entry(category = "mobConfig", isSlider = true, min = 1, max = 8) public static int smileSpawnMaxGroupSize = 1;
}
