// Stand-in for Minecraft's RegistryFriendlyByteBuf (no network here).
package net.minecraft.network;

public class RegistryFriendlyByteBuf {}
