/*
 * Client-side entry point that binds each of the two entity types to its GeckoLib renderer, so
 * both mobs are drawn on the client.
 */
package com.galnotra.scp.client;

import com.galnotra.scp.client.renderer.FrankSCPRenderer;
import com.galnotra.scp.client.renderer.SmileSCPRenderer;
import com.galnotra.scp.registry.SCPEntityType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class SCPClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		registerRenderers();
	}

	/**
	 * Each renderer is created per context through its constructor reference, and being public
	 * static lets this be called on its own.
	 */
	public static void registerRenderers() {
		EntityRendererRegistry.register(SCPEntityType.SMILE_SCP, SmileSCPRenderer::new);
		EntityRendererRegistry.register(SCPEntityType.FRANK_SCP, FrankSCPRenderer::new);
	}
}
